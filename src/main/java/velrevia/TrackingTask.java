/*
 * Runnable that changes recenter state on the controller's RelativeQuat, choosing the change by
 * kind. Kind 0 marks a recenter as pending, kind 1 clears that mark and starts a recenter
 * unconditionally, and any other kind starts one only if none is running. AlignmentTracker and
 * StepHeadTracker post kind 2 to the tracker's handler, so the change runs on that handler's
 * thread.
 */
package velrevia;

import app.helper.AppUtil;
import app.version.VelreViaController;

import com.samsung.sht.sensor.RelativeQuat;

public final class TrackingTask implements Runnable {

    public final VelreViaController owner;
    public final int kind;

    public TrackingTask(VelreViaController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RelativeQuat relativeQuat;
        switch (kind) {
            case 0:
                relativeQuat = (RelativeQuat) this.owner.target;
                // Only the first request sets the time, so recenterPendingSince keeps the oldest
                // pending request.
                if (!relativeQuat.recenterPending) {
                    relativeQuat.recenterPending = true;
                    relativeQuat.recenterPendingSince = System.currentTimeMillis();
                    return;
                } else return;
            case 1:
                relativeQuat = (RelativeQuat) this.owner.target;
                relativeQuat.recenterPending = false;
                relativeQuat.recentering = true;
                relativeQuat.recenterYaw = (float) relativeQuat.yawFilter.getAngle();
                // The step is a tenth of the current filtered yaw: a yaw of 45 gives 4.5.
                relativeQuat.recenterYawStep = ((float) relativeQuat.yawFilter.getAngle()) / 10.0f;
                return;
            default:
                relativeQuat = (RelativeQuat) this.owner.target;
                // Unlike kind 1, this branch leaves recenterPending alone and does not restart a
                // recenter that is already running.
                if (!relativeQuat.recentering) {
                    AppUtil.logInfoWithTag("RelativeQuat", "Recentering Started!");
                    relativeQuat.recentering = true;
                    relativeQuat.recenterYaw = (float) relativeQuat.yawFilter.getAngle();
                    relativeQuat.recenterYawStep = ((float) relativeQuat.yawFilter.getAngle()) / 10.0f;
                    return;
                }
        }
    }

}
