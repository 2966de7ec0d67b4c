/*
 * Lists the three read-aloud filter choices, each tied to a string resource that serves as its
 * label.
 */
package app.notificationsettings;

import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.Application;

public enum ReadAloudMode {
    Allowed(StringRes.menu_read_aloud),
    Blocked(StringRes.menu_not_read_aloud),
    All(StringRes.menu_all);

    public final int labelRes;

    ReadAloudMode(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Resolves the label through Application.instance, so lists that display toString show the
     * localized text; Application.instance must be set first.
     */
    @Override
    public final String toString() {
        return Application.instance.getString(labelRes);
    }
}
