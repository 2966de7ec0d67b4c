/*
 * Contract for the tracking strategies: start2 attaches a controller and reports whether starting
 * took effect, stop detaches it, and onSensor receives values tagged with an integer sensor code.
 */
package velrevia;

import app.version.VelreViaController;

public interface TrackingStrategy {
	boolean start2(VelreViaController controller);
	void stop();
	void onSensor(int sensorType, float [] values);
}
