package textutil;

/** Builders that start from a given text (the end user license agreement text of SppSendHelper). */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** A new builder holding the text ("" for null). */
    public static StringBuilder create(String text) {
        return new StringBuilder(text == null ? "" : text);
    }
}
