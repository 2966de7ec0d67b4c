package fenravo.message;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Sub message -95, downloading control. result is the sub-command: 0 MTU (mtu, a little-endian
 * short, follows) or 1 file (reason, the id of the file asked for, follows). The reply repeats the
 * sub-command with its value.
 */
public final class DownloadingCtrlMessage extends HotCommandMessage {
    public static final byte SUB_ID = (byte) -95;

    public Integer result;
    public Integer reason;
    public Integer mtu;

    public DownloadingCtrlMessage(byte[] frame) {
        super(frame);
        ByteBuffer buffer = fields();
        this.result = readByte(buffer);
        if (this.result != null && this.result.intValue() == 0) {
            this.mtu = readShort(buffer);
        } else {
            this.reason = readByte(buffer);
        }
    }

    /** The reply: the sub-command and its value (the MTU or the file id). */
    public DownloadingCtrlMessage(int subCommand, int value) {
        super(SUB_ID);
        this.result = subCommand;
        if (subCommand == 0) {
            this.mtu = value;
        } else {
            this.reason = value;
        }
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeValue(out, this.result);
        if (this.result != null && this.result.intValue() == 0) {
            int value = this.mtu == null ? 0 : this.mtu.intValue();
            out.write(value);
            out.write(value >> 8);
        } else {
            writeValue(out, this.reason);
        }
    }
}
