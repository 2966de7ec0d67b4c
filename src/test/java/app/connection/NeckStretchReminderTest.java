package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;

import app.provider2.DeviceSession;
import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.advancedfeature.AdvancedFeatureActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchGuideActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchReminderActivity;

import earbuds.StandInEarbud;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * Neck care from the start: the calibration screen that advanced features opens while not calibrated; the neck
 * stretch reminder (started by its component) turns the reminder on at the earbuds and offers recalibration; the
 * earbuds' warning that the head is held down brings the notification, whose tap opens the stretch guide, and the
 * app acknowledges the event.
 */
@RunWith(RobolectricTestRunner.class)
public class NeckStretchReminderTest {
    /** From the home, advanced features' neck stretch row opens the calibration screen (not calibrated yet). */
    static NeckCalibrationActivity openCalibration() {
        HomeOneUI8xActivity home = HomeBatteryTest.openHome();
        AdvancedSettingsTest.featuresCard(home).getAdvancedFeaturesListener().onClick(home.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AdvancedFeatureActivity advanced = Robolectric.buildActivity(AdvancedFeatureActivity.class, next).setup().get();
        advanced.findViewById(ViewIds.layout_neck_stretch).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NeckCalibrationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NeckCalibrationActivity.class, next).setup().get();
    }

    @Test
    public void calibrationReminderAndTheEarbudsWarningOpenTheGuide() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            NeckCalibrationActivity calibration = openCalibration();
            assertNotNull(calibration.neckCalibrator);
            calibration.finish();

            // Calibrated (the forward, left and right values stored): the reminder's switch reaches the earbuds.
            for (int i = 0; i < 3; i++) {
                com.bumptech.glide.c_2.x0("preference_neck_stretch_value" + i, 10f * (i + 1), DeviceSession.current(), true);
            }
            ActivityController<NeckStretchReminderActivity> controller = Robolectric.buildActivity(NeckStretchReminderActivity.class).setup();
            NeckStretchReminderActivity reminder = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = ((Toolbar) reminder.findViewById(ViewIds.toolbar)).getMenu();
            assertTrue(menu.findItem(ViewIds.menu_recalibrate).isVisible());
            SeslSwitchBar bar = reminder.findViewById(ViewIds.switch_bar);
            assertFalse(bar.isChecked());
            bar.performClick();
            EarbudLinkTest.pump(5000, earbud::isNeckStretch);
            assertTrue(earbud.isNeckStretch());

            // The head held down: the earbuds warn, the app posts the notification and acknowledges (9).
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            earbud.setHeadDown(true);
            EarbudLinkTest.pump(5000, () -> shadowOf(notifications).getNotification(0) != null);
            Notification warning = shadowOf(notifications).getNotification(0);
            assertNotNull(warning);
            EarbudLinkTest.pump(5000, () -> earbud.getSetting(StandInEarbud.MSG_NECK_COMMAND) != null
                    && earbud.getSetting(StandInEarbud.MSG_NECK_COMMAND)[0] == 9);
            assertEquals(9, earbud.getSetting(StandInEarbud.MSG_NECK_COMMAND)[0]);
            Intent guideIntent = ((ShadowPendingIntent) shadowOf(warning.contentIntent)).getSavedIntent();
            assertEquals(NeckStretchGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
            Robolectric.buildActivity(NeckStretchGuideActivity.class, guideIntent).setup();

            // Raised again: released, the notification goes.
            earbud.setHeadDown(false);
            EarbudLinkTest.pump(5000, () -> shadowOf(notifications).getNotification(0) == null);
            assertEquals(0, shadowOf(notifications).size());
        } finally {
            earbud.stop();
        }
    }
}
