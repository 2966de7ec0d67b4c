/*
 * Mutable holder pairing one char with one long, with no behaviour of its own.
 */
package app.message;

public final class CharLongPair {
    public char character;
    public long number;
}
