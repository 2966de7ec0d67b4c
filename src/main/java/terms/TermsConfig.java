package terms;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the agreement items (by item id, e.g. "A01") of the terms the app shows. The app-wide
 * instance is current(); an item without a text of its own is shown by its id.
 */
public final class TermsConfig {

    private static volatile TermsConfig current = new TermsConfig();

    private final Map<String, String> texts = new HashMap<>();

    public static TermsConfig current() {
        return current;
    }

    public static void setCurrent(TermsConfig config) {
        current = config == null ? new TermsConfig() : config;
    }

    public synchronized TermsConfig put(String itemId, String text) {
        texts.put(itemId, text);
        return this;
    }

    /** The text of the item, or its id when it has none. */
    public synchronized String textOf(String itemId) {
        String text = texts.get(itemId);
        return text != null ? text : itemId;
    }
}
