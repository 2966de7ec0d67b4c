/*
 * Message2 built from a code alone, with no fields or payload of its own.
 */
package app.message;

public final class SimpleMessage extends Message2 {

    public SimpleMessage(byte code) {
        super(code);
    }
}
