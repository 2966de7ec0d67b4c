/*
 * Outgoing message whose payload is the timestamp as eight bytes in the ByteWriter's byteOrder,
 * followed by the value as written by writeInt.
 */
package app.message;

import app.buds.control.ByteWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TimedValueMsg extends Message2 {
    public long timestamp;
    public int value;

    public TimedValueMsg(byte msgId) {
        super(msgId);
    }

    @Override
    public final byte[] getPayload() {
        ByteWriter byteWriter = new ByteWriter(0);
        ByteBuffer allocate = ByteBuffer.allocate(8);
        // Without this the buffer would keep ByteBuffer's default big-endian order whatever order
        // the writer holds.
        allocate.order((ByteOrder) byteWriter.byteOrder);
        allocate.putLong(this.timestamp);
        byteWriter.writeBuffer(allocate);
        byteWriter.writeInt(this.value);
        return byteWriter.toByteArray();
    }
}
