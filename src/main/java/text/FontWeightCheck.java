package text;

/** Compares widget text font weights (100 to 900; 400 normal, 600 semi-bold, 700 bold). */
public final class FontWeightCheck {
    private FontWeightCheck() {
    }

    public static boolean matches(int weight, int other) {
        return weight == other;
    }
}
