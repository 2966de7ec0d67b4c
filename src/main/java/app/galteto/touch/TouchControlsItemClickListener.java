/*
 * Handles clicks on touch-controls rows, guarded by SingleClickListener, with the action picked by
 * type. Some types show an interpreter-controls info dialog or open other screens, logging
 * analytics first. Others forward the click to a switch with performClick, so the switch's own
 * listeners apply the change.
 */
package app.galteto.touch;

import android.content.Intent;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;
import app.provider.DebugLog;
import app.galteto.logutil.LogUtil;
import app.dashboard.DialogDismissListener;
import app.galteto.analytics.Util;
import app.resources.StringRes;

import app.ui3.SingleClickListener;

public final class TouchControlsItemClickListener extends SingleClickListener {
    public final TouchControlsActivity activity;
    public final int type;

    public TouchControlsItemClickListener(TouchControlsActivity touchControlsActivity, int i) {
        super();
        this.type = i;
        this.activity = touchControlsActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        TouchControlsActivity touchControlsActivity = this.activity;
        switch (this.type) {
            case 0: {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(touchControlsActivity);
                String string = touchControlsActivity.getString(StringRes.interpreter_controls);
                builder.setTitle(string);
                StringBuilder sb = new StringBuilder();
                // The message is the first description, a blank line, then the second, all built
                // in one StringBuilder.
                LogUtil.appendStringWithSeparator(Application.appContext, StringRes.interpreter_decs1, sb, "\n\n");
                builder.setMessage(DebugLog.appendAndBuild(Application.appContext, StringRes.interpreter_decs2, sb));
                builder.setPositiveButton(StringRes.ok, new DialogDismissListener(13));
                // Cancelable, so the back key also closes the dialog besides the OK button.
                builder.setCancelable(true);
                builder.show();
                return;
            }
            case 1:
                touchControlsActivity.pinchAndHoldRightSwitch.performClick();
                return;
            case 2:
                Util.sendEvent2("event0082", "SET310", null, null);
                // Index 1 goes with the right-side rows (case 1 clicks the right switch), and 0
                // goes with the left-side rows below.
                TouchControlsActivity.openTouchOptionSettings(touchControlsActivity, 1);
                return;
            case 3:
                touchControlsActivity.pinchAndHoldLeftSwitch.performClick();
                return;
            case 4:
                Util.sendEvent2("event0080", "SET310", null, null);
                TouchControlsActivity.openTouchOptionSettings(touchControlsActivity, 0);
                return;
            case 5:
                // performClick toggles the switch and runs its listeners, so the media state is
                // written the same way as by a direct tap.
                touchControlsActivity.mediaControlsSwitch.performClick();
                return;
            default:
                Util.sendEvent2("event0088", "SET310", null, null);
                // Opens the media-control screen without extra flags, so it stacks on top of this
                // one.
                touchControlsActivity.startActivity(new Intent(touchControlsActivity, MediaControlActivity.class));
                return;
        }
    }
}
