/*
 * Opens the find screen from the home screen and checks that its buttons drive the earbuds.
 * install registers packages with the package manager shadow, each carrying one boolean meta-data
 * key, and StandInAccessoryProvider is registered under its authority before any screen starts.
 * The test then follows the activity chain: the launch activity starts home, the home's row starts
 * FindMyEarbudsActivity, and each intent is taken from the next started activity. On that screen,
 * start (after a confirming dialog) rings both sides, a mute button silences one side, and the
 * same start button, now labelled stop, ends the rest.
 */
package app.phoneapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.connection.EarbudLinkTest;
import app.resources.StringRes;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.FindMyEarbudsActivity;
import com.samsung.android.fmm.StandInAccessoryProvider;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Find my earbuds from the home's other apps card: with the find app on the phone but these earbuds not
 * registered with it (the find app's provider stand-in), the card opens the app's own find screen; its start
 * button rings the stand-in earbuds after the play-sound question, a side's mute button mutes that side, stop
 * stops them, and the screen follows each.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyEarbudsScreenTest {
    /**
     * Builds a PackageInfo with a version name and a meta-data Bundle that holds metaKey set to
     * true, so code that reads the package's version or that flag finds them; below, the find app
     * gets the key "unused" and only needs to be installed with its version.
     */
    static void install(String packageName, String version, String metaKey) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putBoolean(metaKey, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theScreenRingsMutesAndStopsTheEarbuds() throws Exception {
        install("com.samsung.android.app.find", "1.1.0", "unused");
        install("com.samsung.android.fmm", "1.0", "com.samsung.android.fmm.supportWearableProgram");
        // Registering the provider before the screens start means queries to its authority are
        // answered by StandInAccessoryProvider.
        Robolectric.setupContentProvider(StandInAccessoryProvider.class, StandInAccessoryProvider.AUTHORITY);
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(70, 60, 50);
        try {
            // Both earbuds are set to the idle placement before anything rings.
            earbud.setPlacement(StandInEarbud.PLACEMENT_IDLE, StandInEarbud.PLACEMENT_IDLE);
            Robolectric.buildActivity(LaunchActivity.class).setup();
            HomeOneUI8xActivity home = Robolectric.buildActivity(HomeOneUI8xActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            home.findViewById(ViewIds.layout_item_find_my_earbuds).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FindMyEarbudsActivity.class.getName(), next.getComponent().getClassName());
            FindMyEarbudsActivity screen = Robolectric.buildActivity(FindMyEarbudsActivity.class, next).setup().get();
            // The start button's first label is kept so the end of the test can check that
            // stopping restores it.
            String start = screen.startButton.getText().toString();

            screen.startButton.performClick();
            // The earbuds can ring while worn: the screen asks first.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            EarbudLinkTest.pump(3000, () -> earbud.isRinging(true) && earbud.isRinging(false));
            assertTrue(earbud.isRinging(true) && earbud.isRinging(false));
            assertEquals(screen.getString(StringRes.settings_find_my_gear_btn_stop), screen.startButton.getText().toString());
            // While both sides ring, the left mute button is activated; after the left is muted it
            // is deactivated, while the right one stays activated because that side still rings.
            assertTrue(screen.muteLeftButton.isActivated());

            screen.muteLeftButton.performClick();
            EarbudLinkTest.pump(3000, () -> !earbud.isRinging(true));
            assertFalse(earbud.isRinging(true));
            assertTrue(earbud.isRinging(false));
            assertFalse(screen.muteLeftButton.isActivated());
            assertTrue(screen.muteRightButton.isActivated());

            // The start button now reads stop, so this second click stops the right side that is
            // still ringing, and the label returns to its first text.
            screen.startButton.performClick();
            EarbudLinkTest.pump(3000, () -> !earbud.isRinging(false));
            assertFalse(earbud.isRinging(false));
            assertEquals(start, screen.startButton.getText().toString());
        } finally {
            earbud.stop();
        }
    }
}
