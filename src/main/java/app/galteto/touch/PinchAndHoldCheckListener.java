/*
 * Reacts to three switches, picked by type: 0 is the right earbud's pinch-and-hold switch, 1 is
 * the left one, and any other value is the touch-and-hold-for-calls switch. The two side cases
 * mirror the state onto the activity's switch and record analytics. They then set that side's
 * touchpad option in the shared EarBudsInfo and send a touchpad-option message. The calls case
 * sets callNoiseControls and sends a lock-touchpad message instead. Sends are skipped while the
 * activity's isUpdatingViews flag is set.
 */
package app.galteto.touch;

import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;
import accessory.DeviceFeatures;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;

public final class PinchAndHoldCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TouchControlsActivity activity;
    public final int type;

    public PinchAndHoldCheckListener(TouchControlsActivity touchControlsActivity, int i) {
        this.type = i;
        this.activity = touchControlsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TouchControlsActivity touchControlsActivity = this.activity;
        switch (this.type) {
            case 0: {
                CommonUtils2.logDebug("Paran_TouchControlsActivity", " mPinchAndHoldSwitchRight onCheckedChanged " + z);
                touchControlsActivity.pinchAndHoldRightSwitch.setChecked(z);
                Util.sendEvent2("event0083", "SET310", null, z ? "1" : "0");
                Util.setStatusString2("status0036", z ? "1" : "0");
                // Off stores 0, the same value the on branch treats as having no current option.
                // On takes the core service's current right option and passes it through
                // resolveTouchOption: a current value of 3 goes in as 3, while 0 is first replaced
                // by the preference read.
                if (!z) {
                    touchControlsActivity.earbudsInfo.touchpadOptionRight = 0;
                } else {
                    EarBudsInfo earBudsInfo = touchControlsActivity.earbudsInfo;
                    int optionRight = Application.coreService.earBudsInfo.touchpadOptionRight;
                    // Without a current option, fall back to the stored preference
                    earBudsInfo.touchpadOptionRight = TouchControlsActivity.resolveTouchOption(optionRight == 0
                            ? com.bumptech.glide.c_2.I(2, "preference_touchpad.touchpad_option_right") : optionRight);
                    // The digital-assistant choice for this side is reloaded only on devices that
                    // report support; otherwise touchpadDaRight keeps its old value.
                    if (DeviceFeatures.supportsDigitalAssistant()) {
                        touchControlsActivity.earbudsInfo.touchpadDaRight = com.bumptech.glide.c_2.I(0, "preference_touchpad.touchpad_gg_da_right");
                    }
                }
                // Sent after all fields are written, so the message carries both the option and
                // any refreshed assistant setting.
                if (!touchControlsActivity.isUpdatingViews) {
                    TouchControlsActivity.sendMessageTouchpadOption(touchControlsActivity.earbudsInfo);
                }
                return;
            }
            case 1: {
                CommonUtils2.logDebug("Paran_TouchControlsActivity", " mPinchAndHoldSwitchLeft onCheckedChanged " + z);
                touchControlsActivity.pinchAndHoldLeftSwitch.setChecked(z);
                Util.sendEvent2("event0081", "SET310", null, z ? "1" : "0");
                Util.setStatusString2("status0035", z ? "1" : "0");
                // Same steps as the right side, but on the left fields and preference keys, with
                // their own analytics ids.
                if (!z) {
                    touchControlsActivity.earbudsInfo.touchpadOptionLeft = 0;
                } else {
                    EarBudsInfo earBudsInfo = touchControlsActivity.earbudsInfo;
                    int optionLeft = Application.coreService.earBudsInfo.touchpadOptionLeft;
                    // Without a current option, fall back to the stored preference
                    earBudsInfo.touchpadOptionLeft = TouchControlsActivity.resolveTouchOption(optionLeft == 0
                            ? com.bumptech.glide.c_2.I(2, "preference_touchpad.touchpad_option_left") : optionLeft);
                    if (DeviceFeatures.supportsDigitalAssistant()) {
                        touchControlsActivity.earbudsInfo.touchpadDaLeft = com.bumptech.glide.c_2.I(0, "preference_touchpad.touchpad_gg_da_left");
                    }
                }
                if (!touchControlsActivity.isUpdatingViews) {
                    TouchControlsActivity.sendMessageTouchpadOption(touchControlsActivity.earbudsInfo);
                }
                return;
            }
            default: {
                CommonUtils2.logDebug("Paran_TouchControlsActivity", " mForCallsTouchAndHoldSwitch onCheckedChanged " + z);
                EarBudsInfo earBudsInfo = touchControlsActivity.earbudsInfo;
                // Uses the lock-touchpad message, as the calls and media switches do, not the
                // touchpad-option one.
                earBudsInfo.callNoiseControls = z;
                if (!touchControlsActivity.isUpdatingViews) {
                    TouchControlsActivity.sendMessageLockTouchpad(earBudsInfo);
                }
                Util.sendEvent2("event0085", "SET310", null, z ? "1" : "0");
                Util.setStatusString2("status0033", z ? "1" : "0");
                return;
            }
        }
    }
}
