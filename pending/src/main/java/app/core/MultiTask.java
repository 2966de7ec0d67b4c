package app.core;

import app.dashboard.ProfileListener;
import app.dashboard.StringPair;

import com.samsung.accessory.hearablemgr.module.settings.CustomSaSettingsMenuItem;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

// Shared callback implementation; kind selects which behaviour each method runs.
// The other callbacks merged into this class (Firebase Messaging, transport-runtime event store, Firebase components and cloud SDK internals) were removed: their real libraries serve them.
public final class MultiTask implements ProfileListener {
    /**
     * Set once in the constructor. Each interface method casts target and payload to the types its
     * kind expects, so a mismatched kind fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void accept(Object obj) {
        StringPair stringPair = (StringPair) obj;
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        // A destroyed or finishing activity gets no update. Otherwise the view work is posted to
        // the UI thread, since views may only be touched there.
        if (settingsActivity.isDestroyed() || settingsActivity.isFinishing()) {
            return;
        }
        settingsActivity.runOnUiThread(new UiTask(settingsActivity, (CustomSaSettingsMenuItem) this.payload, stringPair, 1));
    }

}
