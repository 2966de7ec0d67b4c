/*
 * Smooths angles given in degrees by averaging their sine and cosine, so values on either side of
 * 0/360 blend correctly.
 */
package velrevia;

public final class AngleAccumulator {
	// values above 1 mean that no angle has been added yet
	public double sinAverage = 2.0d;
	public double cosAverage = 2.0d;

	public final double getAngle() {
		return (this.sinAverage > 1.0d && this.cosAverage > 1.0d) ? 0.0d
				: Math.toDegrees(Math.atan2(this.sinAverage, this.cosAverage));
	}

	public final void addAngle(double angle) {
		// The first angle is taken as it is; each later one gets weight 0.5. Adding 350 then 10
		// averages sine to 0 and cosine to 0.985, so getAngle gives 0 rather than 180.
		if (this.sinAverage > 1.0d && this.cosAverage > 1.0d) {
			this.sinAverage = Math.sin(Math.toRadians(angle));
			this.cosAverage = Math.cos(Math.toRadians(angle));
		} else {
			this.sinAverage = (this.sinAverage * 0.5d)
					+ (0.5d * Math.sin(Math.toRadians(angle)));
			this.cosAverage = (this.cosAverage * 0.5d)
					+ (0.5d * Math.cos(Math.toRadians(angle)));
		}
	}
}
