/*
 * State for headset step detection: the pedometer, its sampling window and the running step count.
 * StepHeadTracker reads and updates this state while holding this object's lock, the same monitor
 * that start uses.
 */
package velrevia;

import app.galteto.text.ActionHolder;
import app.helper.AppUtil;

import com.sec.swpedometer.Pedometer;
import com.sec.swpedometer.UserInfo;

public final class StepCounter {
	public static final UserInfo DEFAULT_USER = new UserInfo(170.0f, 65.0f, 1);
	public ActionHolder owner;
	public Pedometer pedometer;
	/**
	 * Zero means no accelerometer sample has arrived since the last start.
	 */
	public long lastSampleTime;
	public int stepWindowMs;
	public int sampleCount;
	public long lastStepTime;
	public int stepCount;
	public boolean running;

	public final synchronized void start() {
		AppUtil.logInfoWithTag("f", "start");
		this.lastSampleTime = 0L;
		this.stepWindowMs = 0;
		this.sampleCount = 0;
		// The pedometer is re-initialised with DEFAULT_USER on every start.
		this.pedometer.Init(DEFAULT_USER);
		this.pedometer.SetLcdStatus(Pedometer.Lcd.ON);
		this.lastStepTime = 0L;
		this.stepCount = 0;
		this.running = true;
	}
}
