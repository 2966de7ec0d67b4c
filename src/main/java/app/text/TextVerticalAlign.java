/*
 * Wraps an int vertical alignment code with value-based equality and hashing. toString maps 1 to
 * Top, 2 to Center, 3 to Bottom, and any other code, such as 0, to Invalid.
 */
package app.text;

public final class TextVerticalAlign{

    public final int value;
    public TextVerticalAlign(int value) {
        this.value = value;
    }

    public static boolean isEqual(int value, int other) {
        return value == other;
    }

    public boolean equals( Object other) {
        return other instanceof TextVerticalAlign && this.value == ((TextVerticalAlign)other).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return isEqual(this.value, 1) ? "Top" : (isEqual(this.value, 2) ? "Center" : (isEqual(this.value, 3) ? "Bottom" : "Invalid"));
    }
}
