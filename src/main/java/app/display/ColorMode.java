/*
 * Int-backed value type for a color mode with value equality. toString maps 2 to monotone, 3 to
 * both modes, and every other value, including 0 and 1, to colorful.
 */
package app.display;

public final class ColorMode {

    public ColorMode(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int first, int second) {
        // Compares raw ints, so callers can test modes without creating ColorMode objects.
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColorMode && this.value == ((ColorMode) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return switch (value) {
            case 2 -> "monotone";
            case 3 -> "colorful|monotone";
            default -> "colorful";
        };
    }
    public final int value;
}
