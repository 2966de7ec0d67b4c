/*
 * Handles a click on a dialog from the hearing test screen, and the mode given at construction
 * picks the action. Mode 0 cancels the test through the shared manager and closes the activity,
 * mode 1 resumes the test tone, and any other mode only closes the activity.
 */
package app.hearing.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.audio2.DallaLinHolder;
import app.audio2.DallaLinManager;
import app.runnable.TaskRunnable;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingTestingActivity;

public final class DallaLinDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final HearingTestingActivity activity;

    public DallaLinDialogListener(HearingTestingActivity act, int m) {
        this.mode=m;
        this.activity=act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final HearingTestingActivity act = this.activity;
        switch (this.mode){
            default:
                act.finish();
                break;

            case 0:
                DallaLinHolder.manager.cancelTest();
                act.finish();
                break;

            case 1:
                // Set before the tone restarts so that the window-focus handler skips starting it
                // a second time; the task is posted on the main thread after 2000 ms.
                act.mHasPendingAction = true;
                DallaLinManager manager = DallaLinHolder.manager;
                manager.fixVolume2();
                manager.startTone();
                Handler mainLooperHandler = new Handler(Looper.getMainLooper());
                mainLooperHandler.postDelayed(new TaskRunnable(24, this), 200 * 10);
                break;
        }
    }
}
