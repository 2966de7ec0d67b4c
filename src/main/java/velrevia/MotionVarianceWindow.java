/*
 * Sliding window of the last 200 samples with a running sum and sum of squares, used to tell
 * whether a signal has held steady.
 */
package velrevia;

import java.util.LinkedList;

public final class MotionVarianceWindow {

    public final LinkedList samples = new LinkedList();
    public final int capacity = 200;
    public final float varianceLimit = 100.0f;
    public float sum = 0.0f;
    public float sumSquares = 0.0f;

    public MotionVarianceWindow() {
        this.samples.clear();
        this.sum = 0.0f;
        this.sumSquares = 0.0f;
    }

    public final boolean isStill() {
        // Reports still only for a full window. Variance is the mean of squares minus the square
        // of the mean: 200 samples all equal to 5 give 25 − 25 = 0, below the limit of 100.
        if (this.samples.size() < this.capacity) {
            return false;
        }
        float mean = this.sum / ((float) this.samples.size());
        return (this.sumSquares / ((float) this.samples.size())) - (mean * mean) < this.varianceLimit;
    }

    public final void addSample(float f) {
        this.samples.addLast(f);
        this.sum += f;
        this.sumSquares += f * f;
        // When the 201st sample arrives the oldest is evicted and its terms subtracted, so sum and
        // sumSquares keep matching the window.
        if (this.samples.size() > this.capacity) {
            f = (Float) this.samples.removeFirst();
            this.sum -= f;
            this.sumSquares -= f * f;
        }
    }
}
