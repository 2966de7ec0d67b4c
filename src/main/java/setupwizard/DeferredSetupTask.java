/*
 * Runnable that carries one of three setup-finishing steps for a YouAreAllSetFragment, chosen by
 * mode: mode 0 marks the fragment resumed and may queue a finish, mode 1 queues a finish, and any
 * other mode calls finishSetupWizard2 directly.
 */
package setupwizard;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

public final class DeferredSetupTask implements Runnable {
    public final int mode;
    public final YouAreAllSetFragment fragment;

    public DeferredSetupTask(YouAreAllSetFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        YouAreAllSetFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Log.i("Paran_YouAreAllSetFragment", "doneVIAnimation()");
                fragment.isResumed = true;
                // A finish is queued only when the core service is connected or not yet ready, so
                // not connected but ready leaves the wizard open.
                if (Application.coreService.connected || !Application.coreService.isReady()) {
                    fragment.handler.post(new DeferredSetupTask(fragment, 2));
                    break;
                }
                break;
            case 1:
                Log.i("Paran_YouAreAllSetFragment", "timeoutFinishSetupWizard()");
                fragment.handler.post(new DeferredSetupTask(fragment, 2));
                break;
            default:
                fragment.finishSetupWizard2();
                break;
        }
    }
}
