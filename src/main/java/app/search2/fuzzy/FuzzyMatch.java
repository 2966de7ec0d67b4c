package app.search2.fuzzy;

/** A search item that matched the query with distance edits; text is the item's text compared. */
public class FuzzyMatch {
    public final int distance;
    public final Object item;
    public final String text;

    public FuzzyMatch(int distance, Object item, String text) {
        this.distance = distance;
        this.item = item;
        this.text = text;
    }
}
