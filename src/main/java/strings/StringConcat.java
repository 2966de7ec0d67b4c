package strings;

/** Starts log texts that mix words and numbers. */
public final class StringConcat {

    private StringConcat() {
    }

    /** A builder holding the five parts in order, e.g. ("keep : ", 3, ", max : ", 10, ", ") gives "keep : 3, max : 10, ". */
    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
