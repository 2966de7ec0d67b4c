package app.message;

import java.nio.charset.StandardCharsets;

/**
 * Model number (SKU) of each earbud (id 0x22). Sent empty as a request; the answer's payload holds
 * the left and the right SKU as two equal ASCII halves, padded with zero bytes. An empty half gives
 * null.
 */
public final class MsgDebugSku extends Message2 {
    public static final byte MSG_ID = 0x22;

    public String leftSku;
    public String rightSku;

    public MsgDebugSku() {
        super(MSG_ID);
    }

    public MsgDebugSku(byte[] data) {
        super(data);
        byte[] body = getBody();
        int half = body.length / 2;
        this.leftSku = text(body, 0, half);
        this.rightSku = text(body, half, body.length);
    }

    private static String text(byte[] bytes, int from, int to) {
        int end = from;
        while (end < to && bytes[end] != 0) {
            end++;
        }
        return end == from ? null : new String(bytes, from, end - from, StandardCharsets.US_ASCII);
    }
}
