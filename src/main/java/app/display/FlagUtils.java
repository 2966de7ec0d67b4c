package app.display;

import java.util.ArrayList;
import java.util.List;

/**
 * Size mode of a widget: one flag per cell span (1 small, 2 1x2, 4 1x4, 8 2x2, 16 2x4, 32 4x4,
 * 64 4x6) or a set of them as a mask. Instances wrap one value and compare by it, so they can be
 * used as map keys and composition values; the static helpers work on plain int values.
 */
public final class FlagUtils {

    /** No size mode (the host gave none). */
    public static final int EMPTY = 0;
    /** Size mode used when none can be worked out. */
    public static final int DEFAULT = EMPTY;
    /** Every size flag. */
    public static final int ALL = 1 | 2 | 4 | 8 | 16 | 32 | 64;

    private static final String[] NAMES = {"1x1", "1x2", "1x4", "2x2", "2x4", "4x4", "4x6"};

    public final int value;

    public FlagUtils(int value) {
        this.value = value;
    }

    /** value contains flag (value 0 only matches flag 0). */
    public static boolean hasFlag(int value, int flag) {
        return flag == 0 ? value == 0 : (value & flag) == flag;
    }

    public static boolean matches(int value, int flag) {
        return hasFlag(value, flag);
    }

    public static boolean matchesFlag(int value, int flag) {
        return hasFlag(value, flag);
    }

    public static boolean isSame(int value, int other) {
        return value == other;
    }

    /** Orders size modes by value (a larger span has a larger flag). */
    public static int compare(int value, int other) {
        return Integer.compare(value, other);
    }

    /** The single flags of mask, smallest first. */
    public static List<FlagUtils> split(int mask) {
        List<FlagUtils> flags = new ArrayList<>();
        for (int bit = 0; bit < 31; bit++) {
            int flag = 1 << bit;
            if ((mask & flag) != 0) {
                flags.add(new FlagUtils(flag));
            }
        }
        return flags;
    }

    /** e.g. "2x2" for 8, "1x2|2x2" for 10, "EMPTY" for 0. */
    public static String describe(int value) {
        if (value == EMPTY) {
            return "EMPTY";
        }
        StringBuilder sb = new StringBuilder();
        for (int bit = 0; bit < 31; bit++) {
            int flag = 1 << bit;
            if ((value & flag) != 0) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(bit < NAMES.length ? NAMES[bit] : "0x" + Integer.toHexString(flag));
            }
        }
        return sb.toString();
    }

    public static String describeSizeFlags(int value) {
        return describe(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagUtils && ((FlagUtils) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "FlagUtils(" + describe(this.value) + ")";
    }
}
