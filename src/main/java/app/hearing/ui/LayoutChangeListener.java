/*
 * Responds to layout changes in one of two ways, chosen by type. Type 0 re-anchors the
 * HearingResultActivity's profile name dialog to the stored LinearLayout each time layout changes,
 * so the dialog follows its anchor. Any other type posts a TaskRunnable, built with 29 and this
 * listener, to the changed view's queue.
 */
package app.hearing.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.runnable.TaskRunnable;
import chartui.ProfileNameAlertDialog;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    
    public final View view;
    /**
     * Cast to HearingResultActivity only for type 0; other types pass it on through the
     * TaskRunnable.
     */
    public final Object host;
    public final int type;

    public LayoutChangeListener(Object host, View view, int type) {
        this.type = type;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            default: {
                // post runs the task after the current layout pass rather than inside it.
                view.post(new TaskRunnable(29, this));
                break;
            }
            case 0: {
                HearingResultActivity activity = (HearingResultActivity) this.host;
                ProfileNameAlertDialog dialog = activity.profileNameDialog;
                // The dialog may not exist yet and the stored view may be null; either case skips
                // re-anchoring.
                if (dialog != null) {
                    LinearLayout linearLayout = (LinearLayout) this.view;
                    if (linearLayout != null) {
                        dialog.setAnchor(linearLayout);
                    }
                }
                break;
            }
        }
    }
}
