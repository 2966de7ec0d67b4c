package app.soundeffect.click;

/* left out: library-internal classes used only by the left-out kinds below
import Q5.C_2;
import Q5.s_2;
*/

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.samsung.accessory.hearablemgr.common.ui.FocusBlockLayout;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

/* left out: library-internal class used only by the left-out kinds below
import n.z_2;
*/

/* left out: library-internal class used only by the left-out kinds below
import o.H_2;
*/

/**
 * One layout listener class serves several views. kind picks the branch and target is cast to that
 * branch's type. Some branches remove themselves after the first layout; cases 1 and 4 keep
 * running on every layout.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which view this listener handles
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AdvancedSoundQualityActivity activity = (AdvancedSoundQualityActivity) obj;
                Log.i(activity.logTag, "onRestoreInstanceState() viewTreeObserver after onGlobalLayout ");
                View switchView = activity.uhqSwitch;
                ViewTreeObserver viewTreeObserver = switchView != null ? switchView.getViewTreeObserver() : null;
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                SwitchCompat uhqSwitch = activity.uhqSwitch;
                // Runs once per restore: the listener is removed before the dialog is shown.
                activity.showUhqDialog(uhqSwitch);
                return;
            }
/* left out: library copy merged here (Material snackbar, AppCompat popup/spinner, Material insets layout internals); no app code makes these kinds (app uses 0 and 2); the real library serves it
            case 1: {
                T5.c_2 insetsLayout = (T5.c_2) obj;
                insetsLayout.getLocationOnScreen(insetsLayout.D);
                int[] location = insetsLayout.D;
                // At top means the view's top edge is at screen y = 0.
                boolean atTop = location[1] == 0;
                s_2 insetDispatcher = insetsLayout.B;
                // Padding is recomputed only when the at-top state flips.
                if (insetDispatcher.Q != atTop) {
                    insetDispatcher.Q = atTop;
                    // S applies only when at top and u has no children, otherwise 0.
                    int topPadding = (insetDispatcher.u.getChildCount() > 0 || !insetDispatcher.Q) ? 0 : insetDispatcher.S;
                    View paddedView = insetDispatcher.t;
                    paddedView.setPadding(0, topPadding, 0, paddedView.getPaddingBottom());
                }
                insetsLayout.setDrawTopInsetForeground(atTop && insetsLayout.G);
                int left = location[0];
                // Left edge at x = 0, or the view sits fully left of it. For example, left = -300
                // with width 300.
                insetsLayout.setDrawLeftInsetForeground(left == 0 || insetsLayout.getWidth() + left == 0);
                Activity activity = C_2.a(insetsLayout.getContext());
                // Without an activity, the bottom and right flags keep their last values.
                if (activity != null) {
                    Rect appBounds = C_2.b(activity);
                    // Bottom edge meets the app bounds. For example, bounds height 2000, view
                    // height 1800, top at 200.
                    boolean atBottom = appBounds.height() - insetsLayout.getHeight() == location[1];
                    // A fully transparent navigation bar (alpha 0) suppresses the bottom
                    // foreground.
                    boolean opaqueNavigationBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    insetsLayout.setDrawBottomInsetForeground(atBottom && opaqueNavigationBar && insetsLayout.H);
                    insetsLayout.setDrawRightInsetForeground(appBounds.width() == location[0] || appBounds.width() - insetsLayout.getWidth() == location[0]);
                }
                return;
            }
*/
            case 2: {
                FocusBlockLayout focusBlockLayout = (FocusBlockLayout) obj;
                // Removed before initView so init runs only on the first layout.
                focusBlockLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                focusBlockLayout.initView2();
                return;
            }
/* left out: library copy merged here (Material snackbar, AppCompat popup/spinner, Material insets layout internals); no app code makes these kinds (app uses 0 and 2); the real library serves it
            case 3: {
                SnackbarContentLayout snackbarLayout = (SnackbarContentLayout) obj;
                snackbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (snackbarLayout.y != null) {
                    View actionView = snackbarLayout.u;
                    // 0 is View.VISIBLE; the post happens only when u is shown.
                    if (actionView != null && actionView.getVisibility() == 0) {
                        snackbarLayout.y.post(new A3.b_2(14, this));
                    }
                }
                return;
            }
            case 4: {
                z_2 popup = (z_2) obj;
                if (popup.a()) {
                    View anchorView = popup.J;
                    // A missing or hidden anchor dismisses the popup instead of calling B.r().
                    if (anchorView == null || !anchorView.isShown()) {
                        popup.dismiss();
                        return;
                    }
                    popup.B.r();
                    return;
                }
                return;
            }
            case 5: {
                AppCompatSpinner spinner = (AppCompatSpinner) obj;
                if (!spinner.getInternalPopup().a()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.y.k(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // This removes the listener stored in spinner.C, not this one, and clears the
                    // field.
                    viewTreeObserver.removeOnGlobalLayoutListener(spinner.C);
                    spinner.C = null;
                    return;
                }
                return;
            }
            default: {
                H_2 layoutTarget = (H_2) obj;
                // s() runs before r().
                layoutTarget.s();
                layoutTarget.r();
                return;
            }
*/
        }
    }
}
