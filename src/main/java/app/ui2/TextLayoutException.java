/*
 * Abstract checked exception with no members; only subclasses can be instantiated and thrown.
 */
package app.ui2;

public abstract class TextLayoutException extends Exception {
}
