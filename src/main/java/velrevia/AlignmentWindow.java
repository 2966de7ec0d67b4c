/*
 * Holds the sliding window of yaw step signs and the running up and down counts that
 * AlignmentTracker updates.
 */
package velrevia;

import java.util.LinkedList;

public final class AlignmentWindow {
	public final LinkedList history = new LinkedList();
	public final int windowSize = 200;
	/**
	 * 0.8 of 200 gives 160.
	 */
	public final int threshold = (int) (((float) this.windowSize) * 0.8f);
	public final float minDelta = 0.05f;
	public int downCount;
	public int upCount;
	public float lastYaw = 400.0f;

	public AlignmentWindow() {
		this.upCount = 0;
		this.downCount = 0;
		this.history.clear();
	}
}
