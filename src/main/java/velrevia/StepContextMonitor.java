/*
 * Turns head tracking off on each of the mobile's own steps and schedules resetTask to run a
 * second after the latest step. Steps arrive as sensor code 14 through onSensor and count only
 * between start2 and stop. handler and resetTask are set from outside and must be present before
 * the first step or the first stop.
 */
package velrevia;

import android.os.Handler;

// resetTask was an androidx.lifecycle.C_2 (kind 1), which stays out of the build; MultiTargetHandler sets it as a Runnable.

import app.helper.AppUtil;
import app.version.VelreViaController;

public final class StepContextMonitor implements TrackingStrategy {

	public boolean active;

	public VelreViaController controller;

	public Handler handler;
	public Runnable resetTask;

	@Override
	public final synchronized void onSensor(int sensorType, float [] values) {
		if(sensorType == 14){
			if(this.controller !=null && this.active){
				AppUtil.logInfoWithTag("MobileStepContextMonitor", "Step detected- ixnotro disabled");
				// Removing the pending task first means a run of steps keeps pushing it back, so
				// it fires 1000 ms after the last step rather than the first.
				this.handler.removeCallbacks(this.resetTask);
				this.controller.disableIxnoTro();
				this.handler.postDelayed(this.resetTask, 1000);
			}
		}
	}

	@Override
	public final synchronized boolean start2(VelreViaController velreViaController) {
		// Always succeeds, even when already active, and replaces the controller.
		this.controller= velreViaController;
		this.active=true;
		return true;
	}

	@Override
	public final synchronized void stop() {
		this.controller=null;
		// Cancels any pending reset so it cannot run after stopping.
		this.handler.removeCallbacks(this.resetTask);
		this.active=false;
	}

}
