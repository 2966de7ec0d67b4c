package setupwizard;

import android.util.Log;

import app.buds.home.BudsHomeAdapter;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

/**
 * The work of the background task that DialogClickListener starts for kind 7 (home screen, task
 * kind 3) and kind 8 (buds home adapter, task kind 5) once the network is there. No screen
 * creates those listener kinds now, and the work the task did is not known; it ends by letting go
 * of the owner's task, so the next click may start a new one.
 */
public final class TaskCallback implements Runnable {

    public final int kind;
    public final DialogClickListener listener;

    public TaskCallback(int kind, DialogClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        Log.i("Paran_DialogClickListener", "TaskCallback.run() kind=" + kind);
        Object owner = listener.owner;
        if (kind == 3 && owner instanceof HomeOneUI8xActivity) {
            ((HomeOneUI8xActivity) owner).task = null;
        } else if (kind == 5 && owner instanceof BudsHomeAdapter) {
            ((BudsHomeAdapter) owner).task = null;
        }
    }
}
