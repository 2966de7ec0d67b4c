/*
 * Ties the bottom sheet's hidden state to the activity's lifetime: once the sheet reaches
 * STATE_HIDDEN the activity is finished, and the slide callback does nothing.
 */
package dashboardui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;

/** Closes the bottom-sheet dashboard once the user drags the sheet away. */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DeviceDashboardBottomSheetActivity activity;

    public SheetStateCallback(DeviceDashboardBottomSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Other states, such as collapsed, expanded or dragging, leave the activity open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.finish();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
