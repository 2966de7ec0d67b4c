package app.preset;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.audio2.CompanionAppCore;
import app.buds.control.CheckBoxGroup;
import app.dashboard2.DashboardAdapter;
import app.earbuds.EarBudsInfo;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;

/**
 * Actions of the adapt sound preset list. Action 0 is the "add personalized sound profile" row:
 * with a user preset already saved it shows the adapter's limit toast (CheckBoxGroup third), with
 * an earbud out of the ear the "put both earbuds in" toast (CheckBoxGroup second), and otherwise
 * starts the hearing test (HearingInstructionActivity, result false). Action 1 is the settings
 * area of a row, which opens the hearing result screen of the profile.
 */
public final class PresetActionListener implements View.OnClickListener {
    private static final String TAG = "HearingPresetAdapter";
    /** EarBudsInfo placement code of an earbud that is in the ear. */
    private static final int IN_EAR = 1;

    public final DashboardAdapter adapter;
    public final int position;
    public final int action;

    public PresetActionListener(DashboardAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.context != null ? this.adapter.context : view.getContext();
        if (this.action == 1) {
            Log.i(TAG, "onClick() : settings of preset " + this.position);
            context.startActivity(new Intent(context, HearingResultActivity.class));
            return;
        }
        CheckBoxGroup toasts = this.adapter.allDevices instanceof CheckBoxGroup ? (CheckBoxGroup) this.adapter.allDevices : null;
        if (CompanionAppCore.getUserPresetCount() >= 1) {
            Log.i(TAG, "onClick() : user preset limit reached");
            if (toasts != null && toasts.third instanceof Toast) {
                ((Toast) toasts.third).show();
            }
            return;
        }
        EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
        if (earBudsInfo.placementL != IN_EAR || earBudsInfo.placementR != IN_EAR) {
            Log.i(TAG, "onClick() : both earbuds are not worn");
            if (toasts != null && toasts.second instanceof Toast) {
                ((Toast) toasts.second).show();
            }
            return;
        }
        Intent intent = new Intent(context, HearingInstructionActivity.class);
        intent.putExtra("result", false);
        context.startActivity(intent);
    }
}
