/*
 * Sets a tips animation view's accessibility description to its fragment's title description
 * followed by a play or stop word, chosen by mode.
 */
package app.tips;

import app.resources.StringRes;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAnimationFragment;

public final class TipsAnimationAccessibilityDelegate extends View.AccessibilityDelegate {

    public final int mode;
    public final TipsAnimationFragment fragment;

    public TipsAnimationAccessibilityDelegate(TipsAnimationFragment tipsAnimationFragment, int i) {
        this.mode = i;
        this.fragment = tipsAnimationFragment;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        int i = this.mode;
        TipsAnimationFragment tipsAnimationFragment = this.fragment;
        // Mode 0 gives the play wording, and every other value, including negatives, gives the
        // stop wording. Super runs first, then the description replaces its value. A null title
        // description produces text starting with "null".
        switch (i) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(((Object) tipsAnimationFragment.getTitleDescription()) + ", " + ((Object) Application.instance.getString(StringRes.play)));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(((Object) tipsAnimationFragment.getTitleDescription()) + ", " + ((Object) Application.instance.getString(StringRes.stop)));
                return;
        }
    }
}
