package suggestion;

/** A search suggestion: the keyword (tag name) offered to the user. */
public class SuggestionData {
    public final String keyword;

    public SuggestionData(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return keyword;
    }
}
