package fenravo.message;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Sub message -91, downloading notify result: the earbuds report the update and download results
 * (0 success); the reply tells them whether the app took the update (0) or not (1).
 */
public final class DownloadingNotifyMessage extends HotCommandMessage {
    public static final byte SUB_ID = (byte) -91;

    public Integer updateResult;
    public Integer downloadResult;
    /** Set on the reply, once the result was handled. */
    public boolean notified;

    public DownloadingNotifyMessage(byte[] frame) {
        super(frame);
        ByteBuffer buffer = fields();
        this.updateResult = readByte(buffer);
        this.downloadResult = readByte(buffer);
    }

    public DownloadingNotifyMessage(int notifyResult) {
        super(SUB_ID);
        this.updateResult = notifyResult;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeValue(out, this.updateResult);
    }
}
