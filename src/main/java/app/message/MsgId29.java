package app.message;

import java.nio.charset.StandardCharsets;

/**
 * The earbuds' answer to the serial number request (id 0x29, sent as MsgStatusRequest): the left
 * and the right bud's serial number, 11 ASCII bytes each, padded with zero bytes. An empty field
 * gives null.
 */
public final class MsgId29 extends Message2 {
    public String leftSerialNumber;
    public String rightSerialNumber;

    public MsgId29(byte[] data) {
        super(data);
        byte[] body = getBody();
        this.leftSerialNumber = text(body, 0, Math.min(11, body.length));
        this.rightSerialNumber = text(body, Math.min(11, body.length), Math.min(22, body.length));
    }

    private static String text(byte[] bytes, int from, int to) {
        int end = from;
        while (end < to && bytes[end] != 0) {
            end++;
        }
        return end == from ? null : new String(bytes, from, end - from, StandardCharsets.US_ASCII);
    }
}
