package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home's rename: the name typed in its dialog becomes the earbuds' alias and the shown name. */
@RunWith(RobolectricTestRunner.class)
public class HomeRenameTest {
    @Test
    public void renameChangesTheShownName() throws Exception {
        HomeScreen.bond();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            ActivityController<HomeOneUI8xActivity> controller = HomeScreen.openHome();
            HomeOneUI8xActivity home = controller.get();
            home.findViewById(ViewIds.layout_rename_in_bt_function).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The name goes into the activity's deviceNameEdit field while the dialog shows,
            // before the positive button is clicked.
            home.deviceNameEdit.setText("My Buds");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls until the dialog closes, with 2000 as the limit, so the checks below see the
            // confirmed rename.
            EarbudLinkTest.pump(2000, () -> !dialog.isShowing());
            assertEquals("My Buds", HomeScreen.text(home, ViewIds.text_app_name_large));
            // The alias is read from the default adapter's device at EarbudLinkTest.ADDRESS, the
            // same device bond() set up.
            assertEquals("My Buds", BluetoothAdapter.getDefaultAdapter().getRemoteDevice(EarbudLinkTest.ADDRESS).getAlias());
            // The title keeps the name when the home comes back.
            controller.pause().resume();
            assertEquals("My Buds", HomeScreen.text(home, ViewIds.text_app_name_large));
            // The about screen shows it too.
            assertTrue(home.findViewById(ViewIds.layout_item_about_earbuds).performClick());
            // The about screen is built from the intent the about row started, taken from the
            // home's shadow.
            NordaVioActivity about = Robolectric.buildActivity(NordaVioActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            assertEquals("My Buds", ((TextView) about.findViewById(ViewIds.device_name)).getText().toString());
        } finally {
            // Runs in finally, so the earbud is stopped even when an assertion fails.
            earbud.stop();
        }
    }

}
