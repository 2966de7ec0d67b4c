package builders;

/**
 * Small shared StringBuilder helpers.
 */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    /** Appends first and second to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A new builder holding first, second and third, ready for more appends. */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
