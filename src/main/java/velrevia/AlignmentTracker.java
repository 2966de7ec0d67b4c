/*
 * Detects when the mobile device turns steadily in one yaw direction while its roll and pitch hold
 * steady, and while that lasts asks the controller's RelativeQuat to start recentering.
 * Quaternions arrive as sensor code 13 through the synchronized onSensor. processQuaternion feeds
 * yaw steps into an AlignmentWindow and roll and pitch into two MotionVarianceWindows, then
 * recomputes the aligned flag. start2 clears all three windows and attaches the controller; stop
 * detaches it, after which samples still update the windows but nothing is posted.
 */
package velrevia;

import app.helper.AppUtil;
import app.version.VelreViaController;

import com.bumptech.glide.c_2;
import com.samsung.sht.sensor.RelativeQuat;

import java.util.Arrays;

public final class AlignmentTracker implements TrackingStrategy {
	public VelreViaController controller;
	public AlignmentWindow yawWindow;
	public MotionVarianceWindow rollWindow;
	public MotionVarianceWindow pitchWindow;
	public boolean aligned;
	public boolean enabled;

	@Override
	public final synchronized void onSensor(int sensorType, float[] values) {

		if (sensorType == 13) {
			processQuaternion(values);
		}
	}

	@Override
	public final synchronized boolean start2(VelreViaController hbrc) {
		// A second start2 without a stop is refused and leaves the windows untouched.
		if (this.enabled) {
			return false;
		}
		this.controller = hbrc;
		AlignmentWindow alignmentWindow = this.yawWindow;
		// 400 is the marker tested in processQuaternion, so the first yaw after a start adds no
		// step.
		alignmentWindow.lastYaw = 400.0f;
		alignmentWindow.upCount = 0;
		alignmentWindow.downCount = 0;
		alignmentWindow.history.clear();
		MotionVarianceWindow motionVarianceWindow = this.rollWindow;
		motionVarianceWindow.samples.clear();
		motionVarianceWindow.sumSquares = 0.0f;
		motionVarianceWindow.sum = 0.0f;
		motionVarianceWindow = this.pitchWindow;
		motionVarianceWindow.samples.clear();
		motionVarianceWindow.sumSquares = 0.0f;
		motionVarianceWindow.sum = 0.0f;
		this.enabled = true;
		this.aligned = false;
		return true;
	}

	public final void processQuaternion(float[] quat) {
		Arrays.copyOf(quat, 4);
		// The first three entries of the returned array are used as roll, pitch and yaw.
		float[] angles = c_2.l(quat);
		float roll = angles[0];
		float pitch = angles[1];
		float yaw = angles[2];
		AlignmentWindow yw = this.yawWindow;
		// a last yaw of 360 or more means no previous sample
		if (((double) yw.lastYaw) < 360.0d) {
			float delta = yaw - yw.lastYaw;
			// Wraps the step into -180..180 so that crossing the seam is not read as a near-full
			// turn: a last yaw of 179 and a new yaw of -179 give -358, corrected to +2.
			if (delta < -180.0f) {
				delta += 360.0f;
			} else if (delta > 180.0f) {
				delta -= 360.0f;
			}

			int sign;
			// Steps within ±0.05 count as no movement (sign 0) but still take a slot in the
			// window.
			if (delta > yw.minDelta)
				sign = 1;
			else if (delta < -yw.minDelta)
				sign = -1;
			else
				sign = 0;

			if (sign == 1) {
				yw.upCount++;
			} else if (sign == -1) {
				yw.downCount++;
			}
			yw.history.addLast(Integer.valueOf(sign));
			// Keeps at most 200 signs and adjusts the counts for the evicted one, so upCount and
			// downCount always match the history.
			if (yw.history.size() > yw.windowSize) {
				int old = ((Integer) yw.history.removeFirst()).intValue();
				if (old == 1)
					yw.upCount--;
				else if (old == -1)
					yw.downCount--;
			}
		}
		yw.lastYaw = yaw;

		this.rollWindow.addSample(roll);
		this.pitchWindow.addSample(pitch);

		boolean wasAlign = this.aligned;
		int align;
		// The threshold is 160, so at least 160 of the last 200 steps must turn the same way; up
		// is checked first.
		if (this.yawWindow.upCount >= this.yawWindow.threshold)
			align = 1;
		else if (this.yawWindow.downCount >= this.yawWindow.threshold)
			align = -1;
		else
			align = 0;

		boolean isAlign = (align != 0) && this.rollWindow.isStill()
				&& this.pitchWindow.isStill();
		this.aligned = isAlign;
		if (this.controller == null)
			return;

		// The task is posted on every sample while aligned; kind 2 does nothing while a recenter
		// is running. The off message is logged only on the change from aligned.
		if (isAlign) {
			AppUtil.logInfo("Aligned on - mobile device rotating :" + align);
			VelreViaController ctrl = this.controller;
			((RelativeQuat) ctrl.target).handler.post(new TrackingTask(ctrl, 2));
		} else if (!isAlign && wasAlign) {
			AppUtil.logInfo("Align off - mobile device not rotating");
		}
	}

	@Override
	public final synchronized void stop() {
		// The windows are not cleared here; start2 clears them on the next start.
		this.controller = null;
		this.enabled = false;
	}
}
