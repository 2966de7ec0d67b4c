/*
 * Implements the timer callbacks; as a TimerTask, run executes on the thread of whichever Timer
 * schedules it. Kind 0 is the FOTA response timeout: it clears the manager's pending-timer field,
 * stops any current FOTA service task, then resets through initFotaStatus. The other kind drives a
 * DallaLinManager tone step, choosing among sending data, advancing on music playback, or
 * cancelling the test.
 */
package app.connection;

import android.media.AudioManager;
import android.util.Log;

import android.content.Context;

import com.samsung.accessory.hearablemgr.Application;

import app.audio2.DallaLinManager;
import app.fotaservice.FotaServiceHolder;
import app.galteto.log.CommonUtils2;

import java.util.TimerTask;

/**
 * Timer task with two behaviours chosen by kind: 0 treats owner as a FotaTransferManager, any
 * other value treats it as a DallaLinManager.
 */
public final class ScheduledAction extends TimerTask {
    public final int kind;
    public final Object owner;

    public ScheduledAction(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        final Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Log.i("Paran_FotaTransferManager", "FOTAUpdateResponseTimeOut");
                final FotaTransferManager manager = (FotaTransferManager) owner;
                // Nulled before initFotaStatus, so that method skips cancelling this
                // already-running task.
                manager.fotaTimeoutTask = null;
                CommonUtils2.logDebug("Paran_FotaTransferManager", "killFOTAProcess()");
                // The service is stopped only when it has a current task.
                if (FotaServiceHolder.instance.getCurrentTask() != null) {
                    FotaServiceHolder.stop(3);
                }
                manager.initFotaStatus();
                return;
            default:
                final DallaLinManager dallaLinManager = (DallaLinManager) owner;
                // Case order: a non-null context with no music playing sends the next message.
                // Music playing, with any context, goes to the second branch. Only a null context
                // with no music cancels the test.
                if (dallaLinManager.context != null && !((AudioManager) Application.instance.getSystemService(Context.AUDIO_SERVICE)).isMusicActive()) {
                    dallaLinManager.sendDataMessage2();
                    Log.i("DallaLinManager", "sendDataMessage() called at 800 ms interval");
                    return;
                } else if (((AudioManager) Application.instance.getSystemService(Context.AUDIO_SERVICE)).isMusicActive()) {
                    dallaLinManager.stopTimer();
                    Log.i("DallaLinManager", "stop and play next tone");
                    // After stopping the timer, one more message is sent only while playing is
                    // set, with the data byte changed first.
                    if (dallaLinManager.playing) {
                        dallaLinManager.setDataByte(2, 1);
                        dallaLinManager.sendDataMessage2();
                        return;
                    }
                    return;
                } else {
                    Log.i("DallaLinManager", "context null stop generating tone");
                    dallaLinManager.cancelTest();
                    return;
                }
        }
    }
}
