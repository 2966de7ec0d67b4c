package fenravo.message;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import app.message.Message2;

/**
 * A message of the voice command (hot command) download, message id 15. Its data starts with the
 * sub message id and a header: target, revision, length (little-endian short) and flags; the
 * fields of each sub message follow. Replies repeat the header of the request they answer.
 */
public abstract class HotCommandMessage extends Message2 {
    public static final byte MSG_ID = 15;

    public final byte subId;
    public int target;
    public int revision;
    public int length;
    public int flags;

    /** An outgoing message. */
    protected HotCommandMessage(byte subId) {
        super(MSG_ID);
        this.subId = subId;
    }

    /** A received frame; the header is read, readFields reads the rest. */
    protected HotCommandMessage(byte[] frame) {
        super(frame);
        ByteBuffer buffer = getDataBuffer();
        this.subId = buffer.get();
        if (buffer.remaining() >= 5) {
            this.target = buffer.get();
            this.revision = buffer.get();
            this.length = buffer.getShort();
            this.flags = buffer.get();
        }
    }

    /** The data after the header of a received frame (little-endian). */
    protected final ByteBuffer fields() {
        ByteBuffer buffer = getDataBuffer();
        buffer.position(Math.min(buffer.position() + 6, buffer.limit()));
        return buffer;
    }

    /** Reads one byte of the fields, or null when the frame is too short. */
    protected static Integer readByte(ByteBuffer buffer) {
        return buffer.remaining() >= 1 ? Integer.valueOf(buffer.get()) : null;
    }

    /** Reads a little-endian short of the fields, or null when the frame is too short. */
    protected static Integer readShort(ByteBuffer buffer) {
        return buffer.remaining() >= 2 ? Integer.valueOf(buffer.getShort()) : null;
    }

    /** Writes the fields after the header of an outgoing message. */
    protected abstract void writeFields(ByteArrayOutputStream out);

    @Override
    public byte[] getPayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(this.subId);
        out.write(this.target);
        out.write(this.revision);
        out.write(this.length);
        out.write(this.length >> 8);
        out.write(this.flags);
        writeFields(out);
        return out.toByteArray();
    }

    protected static void writeValue(ByteArrayOutputStream out, Integer value) {
        out.write(value == null ? 0 : value.intValue());
    }
}
