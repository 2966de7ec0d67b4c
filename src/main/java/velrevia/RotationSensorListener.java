/*
 * Forwards Android sensor events to a RelativeQuat. Game rotation vector readings (type 15) are
 * reordered into w-first quaternions and sent to both the tracker's handler and its monitor
 * handler. Step counter readings (type 19) go only to the monitor handler. The codes 13 and 14
 * given to MultiTaskRunnable are the values the strategies' onSensor methods test for.
 */
package velrevia;

import app.connection.MultiTaskRunnable;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.samsung.sht.sensor.RelativeQuat;

public final class RotationSensorListener implements SensorEventListener {
	public final RelativeQuat tracker;

	public RotationSensorListener(RelativeQuat tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float[] quat;
		RelativeQuat tracker;

		// Other sensor types are ignored.
		if (event.sensor.getType() == 15) {
			tracker = this.tracker;
			quat = event.values;
			// reorder (x, y, z, w) to (w, x, y, z)
			quat = new float[] { quat[3], quat[0], quat[1], quat[2] };
			// Both consumers receive the new reordered array: message code 5 goes to the tracker
			// handler, and code 13 goes to the monitor handler.
			tracker.handler.sendMessage(this.tracker.handler.obtainMessage(5, quat));
			tracker.monitorHandler.post(new MultiTaskRunnable(tracker, 13, quat, 2));
		} else if (event.sensor.getType() == 19) {
			tracker = this.tracker;
			float[] values = event.values;
			int previousStepCount = RelativeQuat.stepCount;
			// Step counter values are passed on as the event's own array.
			tracker.monitorHandler.post(new MultiTaskRunnable(tracker, 14, values, 2));
		}
	}
}
