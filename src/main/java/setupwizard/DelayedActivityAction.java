package setupwizard;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.YouAreAllSetActivity;

/**
 * The all-set screen's timed steps (the activity counterpart of DeferredSetupTask). Mode 0 runs
 * when the completion animation is done: the screen may finish from now on, and finishes at once
 * when the earbuds are already connected (or the core service is not ready). Mode 1 is the
 * timeout that finishes whatever the connection state. Any other mode finishes setup.
 */
public final class DelayedActivityAction implements Runnable {
    public final YouAreAllSetActivity activity;
    public final int mode;

    public DelayedActivityAction(YouAreAllSetActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        YouAreAllSetActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Log.i("Paran_YouAreAllSetActivity", "doneVIAnimation()");
                // From now on a device status or disconnect broadcast finishes the screen.
                activity.finished = true;
                if (Application.coreService.connected || !Application.coreService.isReady()) {
                    activity.handler.post(new DelayedActivityAction(activity, 2));
                }
                return;
            case 1:
                Log.i("Paran_YouAreAllSetActivity", "timeoutFinishSetupWizard()");
                activity.handler.post(new DelayedActivityAction(activity, 2));
                return;
            default:
                activity.finishSetupWizard4();
                return;
        }
    }
}
