// Stand-in for the vendor's cover SDK class com.samsung.android.sdk.cover.ScoverState (state of a
// phone cover; not served by any registry); only the members this app calls.
package com.samsung.android.sdk.cover;

public class ScoverState {

    private final boolean switchState;
    private final boolean attached;

    public ScoverState(boolean switchState, boolean attached) {
        this.switchState = switchState;
        this.attached = attached;
    }

    /** true while the cover is open (or no cover is attached), false while it is closed. */
    public boolean getSwitchState() {
        return switchState;
    }

    public boolean getAttachState() {
        return attached;
    }
}
