package setupwizard;

import android.util.Log;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;

/**
 * Runs when a permission request of the setup flow has been settled without leaving the app.
 * Kind 1: LaunchActivity goes on with its setup state machine from the state it recorded.
 */
public final class ActionCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                Log.i("Paran_LaunchActivity", "settings permissions settled");
                ((LaunchActivity) this.target).runContinueState();
                return;
            default:
                return;
        }
    }
}
