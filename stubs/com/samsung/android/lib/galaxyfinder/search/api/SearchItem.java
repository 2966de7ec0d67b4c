// Stand-in for the vendor's device-search library (com.samsung.android.lib.galaxyfinder, through which
// the phone's system search asks apps for results; not served by any registry); only the members
// this app calls.
package com.samsung.android.lib.galaxyfinder.search.api;

import android.net.Uri;

/** One result row: a key, an icon, a title, the group it belongs to and the tap action. */
public class SearchItem {

    public final String key;
    public final Uri icon;
    public final String title;
    public final String category;
    public final ActionInfo action;

    public SearchItem(String key, Uri icon, String title, String category, ActionInfo action) {
        this.key = key;
        this.icon = icon;
        this.title = title;
        this.category = category;
        this.action = action;
    }
}
