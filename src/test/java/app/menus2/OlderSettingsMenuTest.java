package app.menus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.View;

import app.connection.AdvancedSettingsTest;
import app.connection.EarbudLinkTest;
import app.connection.HomeScreen;
import app.resources.ViewIds;

import com.osp.app.signin.StandInAccount;
import com.osp.app.signin.StandInAccountSettingsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchReminderActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older home's settings menu, started by its component: its rows open their screens, the account row opens
 * the account app's settings for the signed-in user, and reset puts the earbuds back, after which the app closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingsMenuTest {
    @Test
    public void rowsOpenTheirScreensAccountAndReset() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        HomeScreen.bond();
        // The account row only leads to account settings for a signed-in user, so sign-in is set
        // before the screen is built.
        StandInAccount.setSignedIn(app, true);
        ComponentName accountSettings = new ComponentName(app, StandInAccountSettingsActivity.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(accountSettings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(accountSettings,
                new IntentFilter("com.msc.action.elsanor.accountsetting"));
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            // The menu rows live in the main menu fragment's root view, not directly in the
            // activity layout.
            View menu = settings.mainMenuFragment.rootView;
            AdvancedSettingsTest.opens(menu.findViewById(ViewIds.layout_item_in_ear_detection),
                    InEarDetection4Buds3Activity.class);
            AdvancedSettingsTest.opens(menu.findViewById(ViewIds.layout_item_welnetix_wake_up),
                    VoiceControlsActivity.class);
            AdvancedSettingsTest.opens(menu.findViewById(ViewIds.layout_item_neck_stretch),
                    NeckStretchReminderActivity.class);

            settings.findViewById(ViewIds.samsung_account_frame).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            ResolveInfo resolved = app.getPackageManager().resolveActivity(next, 0);
            assertNotNull(resolved);
            assertEquals(StandInAccountSettingsActivity.class.getName(), resolved.activityInfo.name);
            // The component is set on the intent so the built activity receives exactly the extras
            // the account row sent.
            StandInAccountSettingsActivity account = Robolectric.buildActivity(StandInAccountSettingsActivity.class,
                    next.setComponent(accountSettings)).setup().get();
            assertEquals(StandInAccount.loginId, account.account.getText().toString());

            menu.findViewById(ViewIds.layout_item_reset).performClick();
            ShadowDialog.getLatestDialog().findViewById(ViewIds.button_reset).performClick();
            assertNotNull(earbud.awaitMessage(StandInEarbud.MSG_RESET, 5000));
            // Pumps for up to 5000 ms until the reset answer makes the settings screen finish.
            EarbudLinkTest.pump(5000, settings::isFinishing);
            assertTrue(settings.isFinishing());
        } finally {
            earbud.stop();
        }
    }
}
