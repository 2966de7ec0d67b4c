/*
 * Text size units carrying int codes, SP as 2 and DP as 1. TextStyle falls back to SP.
 */
package app.text;

public enum TextUnitType {

    SP(Constants.SP),
    DP(Constants.DP);

    public final int value;

    TextUnitType(final int value) {
        this.value = value;
    }

    private static class Constants {
        private static final int SP = 2;
        private static final int DP = 1;
    }
}
