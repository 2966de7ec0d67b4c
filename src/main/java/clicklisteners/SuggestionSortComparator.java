package clicklisteners;

import java.text.Collator;
import java.util.Comparator;

import suggestion.SuggestionData;

/**
 * Orders search suggestions by keyword in the user's language (kind 2, the search tags of
 * SearchAllSuggestionActivity).
 */
public final class SuggestionSortComparator implements Comparator<SuggestionData> {
    public final int kind;

    public SuggestionSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SuggestionData first, SuggestionData second) {
        String a = first == null ? null : first.keyword;
        String b = second == null ? null : second.keyword;
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return Collator.getInstance().compare(a, b);
    }
}
