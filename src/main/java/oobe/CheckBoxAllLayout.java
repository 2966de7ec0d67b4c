package oobe;

import android.util.Log;
import android.view.View;

import java.util.HashSet;

/**
 * The "agree to all" row of a terms step and the optional items it governs. Ticking or unticking
 * the row (a user tap) sets every item the same way, as the user's own choice; the terms step keeps
 * the row's box in step with the items (TermsStepBase.updateAllCheckboxState).
 */
public final class CheckBoxAllLayout {
    private static final String TAG = "Paran_CheckBoxAllLayout";

    public final HashSet<OobeCheckboxItem> items = new HashSet<>();
    public final OobeCheckboxItem masterItem;

    public CheckBoxAllLayout(View layout, int titleResId) {
        this.masterItem = new OobeCheckboxItem(layout, titleResId, false, null, (button, checked) -> onMasterChanged(checked), null);
    }

    /** Puts an item under the row; adding it twice keeps one entry. */
    public void add(OobeCheckboxItem item) {
        this.items.add(item);
    }

    private void onMasterChanged(boolean checked) {
        // Only a tap on the row itself counts; refreshing the row's box from the items must not
        // change them back.
        if (!this.masterItem.pending) {
            return;
        }
        this.masterItem.pending = false;
        Log.i(TAG, "all: " + checked);
        for (OobeCheckboxItem item : this.items) {
            item.pending = true;
            item.setChecked(checked);
            item.updateView();
        }
        this.masterItem.updateView();
    }
}
