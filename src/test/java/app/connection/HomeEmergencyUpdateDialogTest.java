/*
 * Checks how the home screen handles the core service's emergency update broadcast. The broadcast
 * is sent twice to the open home, and each time a dialog is read from the home's
 * `fotaEmergencyDialog` field. The first dialog is closed with its negative button. The second is
 * closed with its positive button, and the JobScheduler's pending jobs are then searched for a job
 * that runs `FotaRegisterJobIntentService`. The `click` helper asserts that a button has a click
 * handler and then runs the main looper, so the dialog's dismissal is visible before the next
 * check.
 */
package app.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.android.fotaagent.FotaRegisterJobIntentService;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The core service's emergency update broadcast: the home screen offers the update; "Later" closes
 * the dialog, "Update" hands the request to the update client.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEmergencyUpdateDialogTest {
    /**
     * Does the same as `HomeBatteryTest.openHome` but returns the controller, so the caller can
     * still drive the activity.
     */
    private static ActivityController<HomeOneUI8xActivity> openHome() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return Robolectric.buildActivity(HomeOneUI8xActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    private static void click(AlertDialog dialog, int button) {
        // `performClick` returns true only when the button has a click listener, so a button with
        // no handler fails here.
        assertTrue(dialog.getButton(button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emergencyUpdateDialogOffersTheUpdateOrLater() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = openHome().get();
            // Setting the package keeps the broadcast inside the app, so only the app's own
            // receivers get it.
            Intent emergency = new Intent(DeviceManager.ACTION_MSG_ID_FOTA_EMERGENCY).setPackage(home.getPackageName());

            // "Later" only closes the dialog.
            home.sendBroadcast(emergency);
            // Runs the main looper so the broadcast reaches the home's receiver and the dialog is
            // created before the field is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog later = home.fotaEmergencyDialog;
            assertTrue(later.isShowing());
            click(later, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(later.isShowing());

            // "Update" starts the update client; with the earbuds not registered yet, their registration.
            home.sendBroadcast(emergency);
            shadowOf(Looper.getMainLooper()).idle();
            // The field is read again after the second broadcast, because the earlier dialog was
            // dismissed.
            AlertDialog update = home.fotaEmergencyDialog;
            assertTrue(update.isShowing());
            click(update, DialogInterface.BUTTON_POSITIVE);
            assertFalse(update.isShowing());
            JobScheduler jobs = (JobScheduler) home.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            boolean registration = false;
            // ORs over every pending job, so the check passes if any job's service class is
            // `FotaRegisterJobIntentService`. It fails when there are no jobs at all.
            for (JobInfo job : jobs.getAllPendingJobs()) {
                registration |= job.getService().getClassName().equals(FotaRegisterJobIntentService.class.getName());
            }
            assertTrue(registration);
        } finally {
            earbud.stop();
        }
    }
}
