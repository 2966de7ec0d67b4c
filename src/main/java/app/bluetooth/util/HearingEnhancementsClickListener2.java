/*
 * Handles clicks on the rows of the hearing enhancements screen, with mode choosing the row. Modes
 * 1 and 3 forward the click to the matching switch through performClick. The switch then toggles
 * and its check listener applies its rules, so the row and the switch share one code path. The
 * other modes open a detail screen; mode 2 does so only when no call is active.
 */
package app.bluetooth.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.SelraNorMainActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NoiseControlsWithOneEarBudActivity;

import accessory.DeviceFeatures;
import app.galteto.analytics.Util;
import app.resources.StringRes;
import app.util.ParanUtil;

public final class HearingEnhancementsClickListener2 implements View.OnClickListener {
    public final int mode;
    public final HearingEnhancementsActivity activity;

    public HearingEnhancementsClickListener2(HearingEnhancementsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HearingEnhancementsActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int code = HearingEnhancementsActivity.defaultCode;
                    Util.sendEvent2("event0073", "271", null, null);
                    // The hearing result screen is the default, and the intent is replaced only
                    // when both the feature check and the version check pass.
                    Intent intent = new Intent(activity.getApplicationContext(), HearingResultActivity.class);
                    // Newer devices that support it open the adapt sound screen instead.
                    if (DeviceFeatures.isSelraNorSupported() && DeviceFeatures.isVersionAtLeast(70000)) {
                        intent = new Intent(activity.getApplicationContext(), SelraNorMainActivity.class);
                    }
                    // Mode 0 uses the application context for the intent, while the other screens
                    // are opened with the activity as context.
                    activity.startActivity(intent);
                    return;
                }
            case 1:
                {
                    activity.customizeSoundSwitch.performClick();
                    return;
                }
            case 2:
                {
                    int code = HearingEnhancementsActivity.defaultCode;
                    // This is the same call check the ambient switch uses: during a call only a
                    // toast is shown, no event is sent and no screen opens.
                    if (DeviceFeatures.isCallActive()) {
                        Context context = Application.instance;
                        ParanUtil.showToast(0, context, context.getString(StringRes.labs_toast_cant_change_during_calll));
                    } else {
                        Util.sendEvent2(SA.Event.AMPLIFY_AMBIENT, "271", null, null);
                        activity.startActivity(new Intent(activity, CustomizeSoundActivity.class));
                    }
                    return;
                }
            case 3:
                {
                    activity.oneEarbudNoiseSwitch.performClick();
                    return;
                }
            default:
                {
                    int code = HearingEnhancementsActivity.defaultCode;
                    // The event id matches the status key the one-earbud switch reports in the
                    // check listener.
                    Util.sendEvent2("SET0005", "271", null, null);
                    activity.startActivity(new Intent(activity, NoiseControlsWithOneEarBudActivity.class));
                    return;
                }
        }
    }
}
