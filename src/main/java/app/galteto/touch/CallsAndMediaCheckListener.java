/*
 * Reacts to two touch-control switches, picked by the type given at construction: type 0 handles
 * the double-tap-to-answer-calls switch, and any other type handles the media-controls switch.
 * Each change writes the new state into the activity's shared EarBudsInfo. It sends a
 * lock-touchpad message only while the activity is not refreshing its views, then records an
 * analytics event and a status value.
 */
package app.galteto.touch;

import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;
import app.provider.DebugLog;
import app.galteto.logutil.LogUtil;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;

public final class CallsAndMediaCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TouchControlsActivity activity;
    /**
     * Selects the branch in onCheckedChanged: 0 for the calls switch, every other value for media
     * controls.
     */
    public final int type;

    public CallsAndMediaCheckListener(TouchControlsActivity touchControlsActivity, int i) {
        this.type = i;
        this.activity = touchControlsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TouchControlsActivity touchControlsActivity = this.activity;
        switch (this.type) {
            case 0: {
                LogUtil.logWithValue(" mForCallsDoubleTapSwitch onCheckedChanged ", "Paran_TouchControlsActivity", z);
                EarBudsInfo earBudsInfo = touchControlsActivity.earbudsInfo;
                earBudsInfo.callAnswerOrIgnore = z;
                // The fields are set before this check, so when the message is sent it carries the
                // new value; during a view refresh only the in-memory state changes.
                if (!touchControlsActivity.isUpdatingViews) {
                    TouchControlsActivity.sendMessageLockTouchpad(earBudsInfo);
                }
                Util.sendEvent2("event0084", "SET310", null, z ? "1" : "0");
                Util.setStatusString2("status0032", z ? "1" : "0");
                return;
            }
            default: {
                LogUtil.logWithValue(" mMediaControls onCheckedChanged ", "Paran_TouchControlsActivity", z);
                CommonUtils2.logDebug("Paran_TouchControlsActivity", "handleMediaControlsClicked: " + z);
                // All media control gestures follow the one switch
                EarBudsInfo earBudsInfo = touchControlsActivity.earbudsInfo;
                earBudsInfo.tapOn = z;
                earBudsInfo.doubleTapOn = z;
                earBudsInfo.tripleTapOn = z;
                earBudsInfo.swipeOn = z;
                if (!touchControlsActivity.isUpdatingViews) {
                    TouchControlsActivity.sendMessageLockTouchpad(earBudsInfo);
                }
                Util.sendEvent2("event0079", "SET310", null, z ? "1" : "0");
                Util.setStatusString2("status0029", z ? "1" : "0");
                return;
            }
        }
    }
}
