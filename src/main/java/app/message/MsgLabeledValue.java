/*
 * Wraps raw request bytes; its four fields are not set here and stay 0 or null until assigned.
 */
package app.message;

public final class MsgLabeledValue extends Message2 {
    public int index;
    public int count;
    public String label;
    public String value;

    public MsgLabeledValue(byte[] requestData) {
        super(requestData);
    }
}
