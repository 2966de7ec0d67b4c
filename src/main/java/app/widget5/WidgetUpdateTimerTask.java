/*
 * A TimerTask whose run is chosen by type. Type 0 logs and clears WidgetTimers.pendingAction, then
 * asks every widget provider to update through Application.instance. Any other type sets
 * CapsuleProvider.z to false.
 */
package app.widget5;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.sdk.bixby2.provider.CapsuleProvider;

import java.util.TimerTask;

public final class WidgetUpdateTimerTask extends TimerTask {
    public final int type;

    public WidgetUpdateTimerTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Log.d("Paran_WidgetActionUpdateTimer", "run() " + WidgetTimers.pendingAction);
                WidgetTimers.pendingAction = null;
                WidgetHelper.updateAllWidgets(Application.instance);
                return;
            default:
                CapsuleProvider.z = false;
                return;
        }
    }
}
