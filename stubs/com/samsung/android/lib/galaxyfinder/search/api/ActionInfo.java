// Stand-in for the vendor's device-search library (com.samsung.android.lib.galaxyfinder, through which
// the phone's system search asks apps for results; not served by any registry); only the members
// this app calls.
package com.samsung.android.lib.galaxyfinder.search.api;

import android.content.Intent;

/** What tapping a search item does: the intent, and how it is started (the action type). */
public class ActionInfo {

    public final int type;
    public final Intent intent;

    public ActionInfo(int type, Intent intent) {
        this.type = type;
        this.intent = intent;
    }
}
