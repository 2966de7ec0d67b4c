/*
 * Listens for core-service broadcasts on behalf of YouAreAllSetFragment, in two kinds: kind 0
 * watches extended status, disconnection and the FMM config result, and kind 1 watches only the
 * config result. configureFilter decides which actions arrive and onReceive reacts to them: a
 * successful config result for a device not in lost mode closes a showing lost-device dialog and
 * the activity, and a status or disconnect event posts a deferred setup task while the fragment is
 * resumed.
 */
package setupwizard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import accessory.FilterReceiver;

public final class YouAreAllSetReceiver extends FilterReceiver {

    /**
     * Picks both the filter and the onReceive branch; every value other than 0 behaves as the
     * config-only kind 1.
     */
    public final int kind;

    /**
     * The fragment whose handler, isResumed flag and lostDeviceDialog this receiver uses.
     */
    public final YouAreAllSetFragment fragment;

    public YouAreAllSetReceiver(YouAreAllSetFragment fragment, int action) {
        kind = action;
        this.fragment = fragment;
    }


    @Override // accessory.FilterReceiver
    public final void configureFilter(IntentFilter intentFilter) {
        switch (this.kind) {
            case 0:
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                return;
            default:
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                return;
        }
    }

    @Override // accessory.FilterReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Log.i("Paran_YouAreAllSetFragment", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                // getClass() throws NullPointerException for an intent without an action, before
                // any branch runs.
                action.getClass();
                // 0: status ready, 1: FMM config result, 2: disconnected
                int actionIndex = -1;
                // String switch: the hash picks a candidate case and equals confirms it, so a
                // different string with the same hash leaves actionIndex at -1.
                switch (action.hashCode()) {
                    case -1553437513:
                        if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")) {
                            actionIndex = 0;
                        }
                        break;
                    case 89245058:
                        if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT")) {
                            actionIndex = 1;
                        }
                        break;
                    case 1335721824:
                        if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                            actionIndex = 2;
                        }
                        break;
                }
                final YouAreAllSetFragment youAreAllSetFragment = this.fragment;
                // Index 0 and index 2 both reach the isResumed check below, while -1 and a handled
                // index 1 return inside this block.
                if (actionIndex != 0) {
                    if (actionIndex == 1) {
                        // A missing response extra defaults to 1 and is ignored, as is any
                        // non-zero response or a device still in lost mode; only response 0 for a
                        // device not in lost mode continues.
                        if (intent.getIntExtra("response", 1) != 0 || app.wellavo.RegistrationChecker.isLostDevice()) {
                            return;
                        }
                        Dialog dialog = youAreAllSetFragment.lostDeviceDialog;
                        // Only a dialog still on screen leads to closing; with no dialog or a
                        // hidden one the event is dropped.
                        if (dialog == null || !dialog.isShowing()) {
                            return;
                        }
                        youAreAllSetFragment.lostDeviceDialog.dismiss();
                        // The activity is finished only after the dialog has been dismissed.
                        youAreAllSetFragment.requireActivity().finish();
                        return;
                    }
                    if (actionIndex != 2) {
                        return;
                    }
                }
                // Status ready and disconnect both post DeferredSetupTask kind 2 to the fragment's
                // handler, and only while isResumed is true; onDestroy removes it if it is still
                // pending.
                if (youAreAllSetFragment.isResumed) {
                    youAreAllSetFragment.handler.post(new DeferredSetupTask(youAreAllSetFragment, 2));
                    return;
                }
                return;
            default:
                Log.i("Paran_YouAreAllSetFragment", "onReceive() : " + intent.getAction());
                String action2 = intent.getAction();
                action2.getClass();
                // Same rule as kind 0's config branch: response 0, with 1 as the default, and a
                // device not in lost mode; both receivers get this action, and the isShowing check
                // means only a dialog still on screen finishes the activity.
                if (action2.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT") && intent.getIntExtra("response", 1) == 0 && !app.wellavo.RegistrationChecker.isLostDevice()) {
                    YouAreAllSetFragment youAreAllSetFragment2 = this.fragment;
                    Dialog dialog2 = youAreAllSetFragment2.lostDeviceDialog;
                    if (dialog2 == null || !dialog2.isShowing()) {
                        return;
                    }
                    youAreAllSetFragment2.lostDeviceDialog.dismiss();
                    youAreAllSetFragment2.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}
