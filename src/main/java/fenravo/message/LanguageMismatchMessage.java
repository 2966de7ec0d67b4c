package fenravo.message;

import java.io.ByteArrayOutputStream;

/** Sub message 0: the earbuds report whether their voice command language matches (result 0). */
public final class LanguageMismatchMessage extends HotCommandMessage {
    public static final byte SUB_ID = 0;

    public Integer result;

    public LanguageMismatchMessage(byte[] frame) {
        super(frame);
        this.result = readByte(fields());
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeValue(out, this.result);
    }
}
