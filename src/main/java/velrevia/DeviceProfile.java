/*
 * Table of per-device constants chosen by the app's package name. getDeviceIndex maps the package
 * to an index, and PROFILES holds one entry per index, each with two rows of four floats and a
 * flipped flag. Index 0, used for any unknown package, and index 7 both hold two rows of {1, 0, 0,
 * 0}.
 */
package velrevia;

import android.content.Context;

public final class DeviceProfile {
	public static final DeviceProfile[] PROFILES;

	public final boolean flipped;
	public final float[][] matrices;

	public static int getDeviceIndex(Context context) {
		String packageName = context.getPackageName();
		// Seven known package names map to 1 through 7 and any other gives 0, so every result is a
		// valid index into the eight-entry PROFILES array.
		switch (packageName) {

		case "com.samsung.accessory.atticmgr":
			return 1;
		case "com.samsung.accessory.neobeanmgr":
			return 2;
		case "com.samsung.accessory.berrymgr":
			return 3;
		case "com.samsung.accessory.zenithmgr":
			return 4;
		case "com.samsung.accessory.jellymgr":
			return 5;
		case "com.samsung.accessory.paranmgr":
			return 6;
		case "com.samsung.accessory.ablemgr":
			return 7;
		default:
			return 0;
		}
	}

	static {
		// Entries are listed in index order, so a new package needs both a case in getDeviceIndex
		// and an entry at the matching position here.
		PROFILES = (DeviceProfile[]) new DeviceProfile[] {
				new DeviceProfile(
						new float[][] { { 1, 0, 0, 0 }, { 1, 0, 0, 0 }, },
						false),
				new DeviceProfile(
						new float[][] {
								{ 0.030f, 0.663f, -0.344f,
										-0.664f },
								{ 0.141f, -0.798f,
										0.000f,
										-0.586f } },
						false),
				new DeviceProfile(
						new float[][] {
								{ 0.5743f, -0.7319f,
										-0.0254f,
										-0.3659f },
								{ 0.4747f, 0.165f,
										0.6969f,
										-0.5117f } },
						true),
				new DeviceProfile(
						new float[][] {
								{ 0.0851f, 0.6631f,
										0.0951f,
										0.7376f },
								{ 0.0851f, 0.6631f,
										0.0951f,
										-0.7376f } },
						true),
				new DeviceProfile(
						new float[][] {
								{ 0.445f, 0.546f,
										-0.215f, 0.676f },
								{ 0.539f, 0.444f,
										0.231f,
										-0.677f } },
						false),
				new DeviceProfile(
						new float[][] {
								{ 0.7421f, 0.0005f,
										-0.4442f,
										-0.5019f },
								{ 0.485f, 0.381f,
										-0.029f,
										-0.786f } },
						false),
				new DeviceProfile(
						new float[][] {
								{ 0.785f, -0.120f,
										-0.463f,
										-0.393f },
								{ 0.640f, 0.355f,
										0.116f,
										-0.671f } },
						false),
				new DeviceProfile(
						new float[][] { { 1, 0, 0, 0 }, { 1, 0, 0, 0 }, },
						false) };
	}

	public DeviceProfile(float[][] matrices, boolean flipped) {
		// The array is stored as passed, not copied.
		this.matrices = matrices;
		this.flipped = flipped;
	}
}
