package app.params;

import com.bumptech.glide.manager.a_2;

import java.util.Collection;

/**
 * Spelling correction of the settings search: finds the indexed word the user probably meant.
 */
public final class WordMatcher {

    private WordMatcher() {
    }

    /**
     * The word to search with for the lowercased query. The query itself (not corrected, not
     * fuzzy) when an indexed word starts with it or none is close enough; otherwise the closest
     * indexed word, shown as a correction and searched fuzzily. Close means at most one edit for
     * queries up to five characters and at most two edits for longer ones (insertions, deletions
     * and substitutions); on a tie the first word found wins.
     */
    public static a_2 findMatch(String query, Collection<?> words) {
        int limit = query.length() <= 5 ? 1 : 2;
        String best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Object item : words) {
            if (item == null) {
                continue;
            }
            String word = item.toString().toLowerCase();
            if (word.startsWith(query)) {
                return new a_2(query, false, false);
            }
            int distance = distance(query, word, limit);
            if (distance <= limit && distance < bestDistance) {
                best = word;
                bestDistance = distance;
            }
        }
        return best == null ? new a_2(query, false, false) : new a_2(best, true, true);
    }

    /** Edit distance of the two texts, or limit + 1 as soon as it must exceed limit. */
    private static int distance(String a, String b, int limit) {
        if (Math.abs(a.length() - b.length()) > limit) {
            return limit + 1;
        }
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            int rowMin = current[0];
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
                rowMin = Math.min(rowMin, current[j]);
            }
            if (rowMin > limit) {
                return limit + 1;
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }
}
