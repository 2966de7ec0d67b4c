// Stand-in for the vendor's device-search library (com.samsung.android.lib.galaxyfinder, through which
// the phone's system search asks apps for results; not served by any registry); only the members
// this app calls.
package com.samsung.android.lib.galaxyfinder.search.api;

/** A result that items are added to one by one while a query is answered. */
public class SearchResultBuilder extends SearchResult {

    public SearchResultBuilder(String query) {
        super(query);
    }
}
