package strings;

/** Starts log texts from several parts. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
