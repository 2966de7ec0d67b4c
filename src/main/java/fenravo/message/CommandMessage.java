package fenravo.message;

import java.io.ByteArrayOutputStream;

/**
 * The in-case download commands (sub messages -90 emergency, -80 download needed, -79 hall IC
 * status, -78 open): one status byte, answered with the same sub message and a status.
 */
public final class CommandMessage extends HotCommandMessage {
    public Integer status;

    public CommandMessage(byte[] frame) {
        super(frame);
        this.status = readByte(fields());
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeValue(out, this.status);
    }
}
