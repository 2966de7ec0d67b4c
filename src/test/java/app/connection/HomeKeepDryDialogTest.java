/*
 * Checks the chain from an earbud status frame to the home's keep-dry notice. The earbud sends
 * frame 0x57, and the test waits for notification 503. It then takes the intent saved in that
 * notification's content intent and checks that it targets the home activity. Delivering that
 * intent to the already open home through `newIntent` shows a dialog in the home's
 * `privacyNoticeDialog` field. Pressing OK on that dialog must also cancel notification 503.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The earbuds' status alert (charging stopped) posts an ongoing notification; its tap brings the home
 * screen's keep-dry notice, whose OK closes it and the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeKeepDryDialogTest {
    /**
     * This private copy of the launcher-driven open returns the controller. The test needs it to
     * deliver a new intent later.
     */
    private static ActivityController<HomeOneUI8xActivity> openHome() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    private static void click(AlertDialog dialog, int button) {
        assertTrue(dialog.getButton(button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void earbudsStatusAlertNotifiesAndItsNotificationOpensTheKeepDryNotice() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            ActivityController<HomeOneUI8xActivity> controller = openHome();
            HomeOneUI8xActivity home = controller.get();
            // At the start the dialog held in `privacyNoticeDialog` must not be showing. This lets
            // the test later show that the tap is what brought it up.
            assertFalse(home.privacyNoticeDialog.isShowing());
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // The earbuds report that charging stopped (status alert, 0x57): an ongoing notification.
            earbud.sendFrame(0x57, new byte[]{1}, false);
            // Polls the shadow `NotificationManager` until notification id 503 appears. The same
            // id is read back here and checked as cancelled at the end.
            EarbudLinkTest.pump(5000, () -> shadowOf(notifications).getNotification(503) != null);
            Notification notification = shadowOf(notifications).getNotification(503);
            assertNotNull(notification);
            // The shadow of the content `PendingIntent` gives the intent that a tap would send.
            // The next line checks that it targets the home activity.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(HomeOneUI8xActivity.class.getName(), tap.getComponent().getClassName());

            // Its tap reaches the home on top: the keep-dry notice shows; OK closes it and the notification.
            controller.newIntent(tap);
            AlertDialog dialog = home.privacyNoticeDialog;
            assertTrue(dialog.isShowing());
            // The title is read from appcompat's `alertTitle` view, which confirms that this is
            // the keep-dry notice and not some other dialog using the same field.
            assertEquals(home.getString(StringRes.popup_keep_your_buds_and_case_dry_title),
                    ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertFalse(dialog.isShowing());
            // After OK, looking up id 503 returns null, so the notification was cancelled along
            // with the dialog.
            assertNull(shadowOf(notifications).getNotification(503));
        } finally {
            earbud.stop();
        }
    }
}
