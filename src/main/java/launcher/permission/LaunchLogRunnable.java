/*
 * Sends one analytics event when run, chosen by flag. A flag of 0 reports the view model's
 * autoUpdateEnabled setting under event 5311, and any other flag reports autoUpdateDefault under
 * 5312, each as "1" or "0".
 */
package launcher.permission;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;

public final class LaunchLogRunnable implements Runnable {
    public final int flag;
    public final LaunchActivity launchActivity;

    public LaunchLogRunnable(final LaunchActivity launchActivity, final int flag) {
        this.flag = flag;
        this.launchActivity = launchActivity;
    }

    @Override
    public final void run() {
        switch (this.flag) {
            case 0:
                Util.sendEvent2("5311", "553", null, this.launchActivity.viewModel.autoUpdateEnabled ? "1" : "0");
                break;
            default:
                Util.sendEvent2("5312", "553", null, this.launchActivity.viewModel.autoUpdateDefault ? "1" : "0");
                break;
        }
    }
}
