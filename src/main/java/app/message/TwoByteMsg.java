/*
 * Parses two data bytes into firstByte and secondByte; each is sign-extended, so 0xFF is stored as
 * -1.
 */
package app.message;

import java.nio.ByteBuffer;

public final class TwoByteMsg extends Message2 {
    public final int firstByte;
    public final int secondByte;

    public TwoByteMsg(byte[] byteArray) {
        super(byteArray);
        ByteBuffer dataBuffer = getDataBuffer();
        this.firstByte = dataBuffer.get();
        this.secondByte = dataBuffer.get();
    }
}
