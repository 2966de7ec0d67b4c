// Stand-in for the vendor's device-search library (com.samsung.android.lib.galaxyfinder, through which
// the phone's system search asks apps for results; not served by any registry); only the members
// this app calls.
package com.samsung.android.lib.galaxyfinder.search.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The results for one query, in order, with the rank the app gives its results as a whole. */
public class SearchResult {

    public final String query;
    public int rank;
    private final List<SearchItem> items = new ArrayList<>();

    public SearchResult(String query) {
        this.query = query;
    }

    public void add(SearchItem item) {
        items.add(item);
    }

    public List<SearchItem> getItems() {
        return Collections.unmodifiableList(items);
    }
}
