/*
 * Forwards a click on some other view to one of the activity's four noise-control check boxes, so
 * tapping a row or label behaves like tapping its box. Index 0 clicks ancCheckBox, 1
 * adaptiveCheckBox, 2 ambientCheckBox, and any other value offCheckBox.
 */
package app.galteto.touch;

import android.view.View;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;

public final class ButtonProxyClickListener implements View.OnClickListener {
    public final TouchAndHoldActivity activity;
    public final int index;

    public ButtonProxyClickListener(TouchAndHoldActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.ancCheckBox.performClick();
                return;
            case 1:
                activity.adaptiveCheckBox.performClick();
                return;
            case 2:
                activity.ambientCheckBox.performClick();
                return;
            default:
                activity.offCheckBox.performClick();
                return;
        }
    }
}
