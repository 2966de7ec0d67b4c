package fenravo.message;

import java.io.ByteArrayOutputStream;

/** Sub message -93, downloading update: the reply to a percent report or a final result. */
public final class DownloadingUpdateMessage extends HotCommandMessage {
    public static final byte SUB_ID = (byte) -93;

    public int size;

    public DownloadingUpdateMessage() {
        super(SUB_ID);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        out.write(this.size);
    }
}
