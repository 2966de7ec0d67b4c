package setupwizard;

import android.util.Log;

import app.dashboard.DashboardHelper;
import app.dashboard2.DashboardDialogClickListener;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;

/**
 * The connect request that app.timer.CountdownTimer runs once Bluetooth is on, after the user
 * agreed to turn it on in a DashboardDialogClickListener dialog. Kind 2: a dashboard device row,
 * whose dialog payload is the device id to connect. Kind 4: the home screen, which repeats its
 * connect request (refresh). Any other kind: the connections screen (requestConnect).
 */
public final class TimeoutCallback implements Runnable {
    private static final String TAG = "Paran_CountdownTimer";

    public final int kind;
    public final DashboardDialogClickListener listener;

    public TimeoutCallback(int kind, DashboardDialogClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                try {
                    DashboardHelper.requestConnect2((String) this.listener.payload);
                } catch (Exception e) {
                    Log.i(TAG, "requestConnect() : " + e);
                }
                return;
            case 4:
                ((HomeOneUI8xActivity) this.listener.owner).refresh();
                return;
            default:
                ((ConnectionsActivity) this.listener.owner).requestConnect();
                return;
        }
    }
}
