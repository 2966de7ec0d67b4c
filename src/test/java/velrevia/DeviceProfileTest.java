/*
 * Runs under a plain android.app.Application and checks that DeviceProfile.getDeviceIndex picks
 * entry 6 of PROFILES for this package, and that the flipped flag of that entry is false.
 */
package velrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application class is used in place of the app's own Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceProfileTest {
    @Test
    public void thisPackageGetsItsOwnProfile() {
        int index = DeviceProfile.getDeviceIndex(RuntimeEnvironment.getApplication());
        assertEquals(6, index);
        assertFalse(DeviceProfile.PROFILES[index].flipped);
    }
}
