package com.samsung.accessory.hearablemgr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the manifest's Application runs onCreate whole, then the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void startBuildsTheCoreServiceAndTheLauncherClosesWithNoEarbuds() {
        assertSame(RuntimeEnvironment.getApplication(), Application.instance);
        assertNotNull(Application.coreService);
        assertFalse(Application.coreService.isConnected());
        // No earbuds have been connected yet: there is nothing to set up or open.
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
    }
}
