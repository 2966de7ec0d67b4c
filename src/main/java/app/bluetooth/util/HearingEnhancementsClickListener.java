/*
 * Handles clicks on the hearing enhancements screen, with behaviour fixed by the mode given at
 * construction. The non-zero modes read selraNorSwitch's state and send the same analytics event
 * and status. They then turn the feature on or off through CompanionAppCore and
 * DallaLinHolder.manager. Mode 1 also updates Dispatcher's preset state and refreshes the
 * activity's description.
 */
package app.bluetooth.util;

import android.content.Intent;
import android.view.View;

import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.dispatch.Dispatcher;
import app.galteto.analytics.Util;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;

/**
 * One listener per mode: 0 forwards the click to selraNorSwitch, 1 applies adapt sound with
 * preset handling, and any other value first checks getPro3UserData.
 */
public final class HearingEnhancementsClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value takes the default branch.
     */
    public final int mode;
    public final HearingEnhancementsActivity activity;

    public HearingEnhancementsClickListener(HearingEnhancementsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // performClick runs the switch's own listeners, so the actual on/off handling
                // happens there, not in this case.
                activity.selraNorSwitch.performClick();
                break;
            }
            case 1: {
                int i = 0;

                // The event value and the status integer i both mirror the switch: checked gives
                // "1" and 1, unchecked gives "0" and 0.
                Util.sendEvent2("event0074", "271", null, activity.selraNorSwitch.isChecked() ? "1" : "0");
                if (activity.selraNorSwitch.isChecked()) {
                    i = 1;
                }
                Util.setStatusInt2(i, "status0026");
                if (activity.selraNorSwitch.isChecked()) {
                    DallaLinManager manager = DallaLinHolder.manager;
                    // The fitting preset is saved before setDefaultParams and
                    // syncSelraNorForMode can change the parameters.
                    manager.saveFittingPreset();

                    // Defaults are applied only when getSelraNorForMode returns 0; otherwise the
                    // existing parameters are synced as they are.
                    if (CompanionAppCore.getInstance().getSelraNorForMode() == 0) {
                        DallaLinManager.setDefaultParams();
                    }
                    DallaLinManager.syncSelraNorForMode();

                    // When enabling, the preset is recorded first, then the on flag is stored,
                    // applied to the manager, and preset mode is enabled. The disable branch
                    // repeats the last three steps with false.
                    Dispatcher.getInstance().insertSelectedPreset(com.bumptech.glide.c_2.I(0, "PRESET_MODE"));
                    CompanionAppCore.getInstance().setSelraNorOnOff(true);
                    manager.applySelraNor(true);
                    Dispatcher.getInstance().applyPresetMode(true);
                } else {
                    CompanionAppCore.getInstance().setSelraNorOnOff(false);
                    DallaLinHolder.manager.applySelraNor(false);
                    Dispatcher.getInstance().applyPresetMode(false);
                }
                // The description is refreshed in both directions here; the default branch never
                // calls updateDescription.
                activity.updateDescription();
                break;
            }
            default: {
                Intent intent;
                int i = 0;
                Util.sendEvent2("event0074", "271", null, activity.selraNorSwitch.isChecked() ? "1" : "0");
                if (activity.selraNorSwitch.isChecked()) {
                    i = 1;
                }
                Util.setStatusInt2(i, "status0026");
                if (activity.selraNorSwitch.isChecked()) {
                    // Without getPro3UserData, turning the switch on only opens the instruction
                    // screen with result=false. setSelraNorOnOff and applySelraNor are not
                    // called.
                    if (!CompanionAppCore.getInstance().getPro3UserData()) {
                        intent = new Intent(activity.getApplicationContext(), HearingInstructionActivity.class);
                        intent.putExtra("result", false);
                        activity.startActivity(intent);
                        // This break leaves the whole switch, so the instruction screen is the
                        // only effect of this click.
                        break;
                    } else {
                        CompanionAppCore.getInstance().setSelraNorOnOff(true);
                        DallaLinHolder.manager.applySelraNor(true);
                    }
                } else {
                    // Turning the switch off does not consult getPro3UserData.
                    CompanionAppCore.getInstance().setSelraNorOnOff(false);
                    DallaLinHolder.manager.applySelraNor(false);
                }
            }
        }
    }
}
