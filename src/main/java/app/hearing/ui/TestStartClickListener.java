/*
 * Gates the start of the hearing test behind a chain of checks; if all pass, it replaces the
 * instruction screen with HearingTestingActivity. The device must be ready, touch exploration must
 * be off, no music may be playing, and the phone must not be ringing or in a call. The first
 * failing check shows a toast and stops. A readiness failure shows unavailableToast, and every
 * later failure shows busyToast.
 */
package app.hearing.ui;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import app.audio2.CallManagerHolder;
import broadcast.BroadcastUtil;
import app.helper.AppUtil;
import app.holder2.TypedHolder;
import app.wrapper.AppContextHolder;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;

public final class TestStartClickListener implements View.OnClickListener {

    public final HearingInstructionActivity activity;
    public final Toast unavailableToast;
    public final Toast busyToast;

    public TestStartClickListener(HearingInstructionActivity activity, Toast unavailableToast, Toast busyToast) {
        this.activity = activity;
        this.unavailableToast = unavailableToast;
        this.busyToast = busyToast;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtil.isDeviceReady()) {
            this.unavailableToast.show();
            return;
        }
        
        HearingInstructionActivity activity = this.activity;
        Object systemService = activity.getSystemService("accessibility");
        boolean isEnabled = ((AccessibilityManager) systemService).isEnabled();
        boolean isTouchExploreEnabled = ((AccessibilityManager) systemService).isTouchExplorationEnabled();
        Toast toast = this.busyToast;
        // Accessibility blocks the test only when touch exploration is also on. Music activity is
        // read from the AudioManager held in AppContextHolder.activity.service.
        if ((isEnabled && isTouchExploreEnabled) || ((AudioManager) AppContextHolder.activity.service).isMusicActive()) {
            toast.show();
            return;
        }

        TypedHolder callStateHolder = CallManagerHolder.callManager;
        // A missing TelephonyManager is logged but not treated as busy. The state then stays -1
        // and the test starts.
        boolean isDead = ((TelephonyManager) callStateHolder.target) == null;
        if (isDead) {
            Log.e("CallManager", "isDead() : telephony manager is null");
        }
        
        int stateValue = -1;
        if (!isDead) {
            // 0 is PackageManager.PERMISSION_GRANTED. Without READ_PHONE_STATE, the state stays -1
            // and a call cannot block the test.
            int permissionResult = BroadcastUtil.checkPermission(com.samsung.accessory.hearablemgr.Application.getContext(), "android.permission.READ_PHONE_STATE");
            int callState = -1;
            if (permissionResult == 0) {
                // Below API 31 the state is taken as 0 (idle) without a query, so on those
                // versions a call never blocks the test.
                int currentCallState = Build.VERSION.SDK_INT >= 31 ? ((TelephonyManager) callStateHolder.target).getCallStateForSubscription() : 0;
                String stateString = "idle";
                if (currentCallState == 0) {
                    stateString = "idle";
                } else if (currentCallState == 1) {
                    stateString = "ringing";
                } else if (currentCallState == 2) {
                    stateString = "offhook";
                } else {
                    // The label is used only for logging. For example, state 2 logs
                    // "getCallState() : call state is offhook (2)".
                    stateString = "undetermined";
                }

                String logMessage = "getCallState() : call state is " + stateString + " (" + currentCallState + ")";
                Log.i("CallManager", logMessage);
                callState = currentCallState;
            } else {
                Log.i("CallManager", "getCallState() : permission for reading phone state is not granted");
            }
            stateValue = callState;
        }

        // Only ringing (1) and offhook (2) block the test; idle (0) and the unknown -1 let it
        // start.
        if (stateValue == 1 || stateValue == 2) {
            toast.show();
            return;
        }

        Intent intent = new Intent(activity.getApplicationContext(), HearingTestingActivity.class);
        activity.startActivity(intent);
        // finish removes the instruction screen, so leaving the test does not return to it.
        activity.finish();
    }
}
