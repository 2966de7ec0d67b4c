/*
 * Wraps an int alignment code with value-based equality and hashing. toString names the code
 * through alignName.
 */
package app.text;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    public static boolean isEqual(int value, int other) {
        return value == other;
    }

    public static String alignName(int a) {
        // Codes 1 to 5 map to Left, Right, Center, Start and End. Any other code, such as 0 or 6,
        // yields Invalid.
        return isEqual(a, 1) ? "Left" : (isEqual(a, 2) ? "Right" : (isEqual(a, 3) ? "Center" : (isEqual(a, 4) ? "Start" : (isEqual(a, 5) ? "End" : "Invalid"))));
    }

    public boolean equals(Object other) {
        return other instanceof TextAlign && this.value == ((TextAlign) other).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return alignName(this.value);
    }
}
