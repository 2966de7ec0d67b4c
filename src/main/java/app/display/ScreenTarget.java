/*
 * Int-backed value type for a display target, with value equality and readable names. The known
 * values are 1, 2, 4 and 16, each matched exactly. A combined value such as 3 or 5 therefore
 * prints as Unknown.
 */
package app.display;

public final class ScreenTarget {

    public final int value;

    public ScreenTarget(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int first, int second) {
        // Compares raw ints, so callers can compare targets without creating objects.
        return first == second;
    }

    public static String nameOf(int target) {
        // Uses the same mapping as toString, so a name can be derived from a bare int.
        return switch (target) {
            case 1 -> "Home";
            case 2 -> "LockAndAOD";
            case 4 -> "Cover";
            case 16 -> "DexHome";
            default -> "Unknown";
        };
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ScreenTarget && this.value == ((ScreenTarget) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return switch (value) {
            case 1 -> "Home";
            case 2 -> "LockAndAOD";
            case 4 -> "Cover";
            case 16 -> "DexHome";
            default -> "Unknown";
        };
    }
}
