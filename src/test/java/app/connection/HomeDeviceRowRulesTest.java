/*
 * Checks the guards on the home's device row: the rename dialog and the unpair dialog.
 * `HomeScreen.bond` returns the paired device, whose alias and bond state the test reads after
 * each cancelled dialog. Both dialogs are taken from `ShadowDialog.getLatestDialog` right after
 * the click that opens them. Cancelling either one must leave the device and the home unchanged.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources.ViewIds;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules under the home's device row: the title and the rename dialog start from the earbuds' alias,
 * a name of only spaces cannot be applied, cancelling the rename changes nothing, and cancelling the
 * unpair keeps the earbuds paired and the home open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDeviceRowRulesTest {
    @Test
    public void renameAndUnpairGuards() throws Exception {
        BluetoothDevice device = HomeScreen.bond();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeScreen.openHome().get();
            assertEquals(HomeScreen.PAIRED_NAME, HomeScreen.text(home, ViewIds.text_app_name_large));

            home.findViewById(ViewIds.layout_rename_in_bt_function).performClick();
            // The latest shown dialog is the one the rename click opened. Its buttons and the
            // home's `deviceNameEdit` field are read from here.
            AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(HomeScreen.PAIRED_NAME, home.deviceNameEdit.getText().toString());
            // A name made only of spaces disables the positive button. A real name re-enables it
            // on the next line, so the rule follows each text change.
            home.deviceNameEdit.setText("   ");
            assertFalse(rename.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
            home.deviceNameEdit.setText("Other Buds");
            assertTrue(rename.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
            // The negative button dismisses the dialog without applying the typed "Other Buds";
            // both the alias and the title keep `PAIRED_NAME`.
            rename.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            EarbudLinkTest.pump(2000, () -> !rename.isShowing());
            assertFalse(rename.isShowing());
            assertEquals(HomeScreen.PAIRED_NAME, device.getAlias());
            assertEquals(HomeScreen.PAIRED_NAME, HomeScreen.text(home, ViewIds.text_app_name_large));

            home.findViewById(ViewIds.layout_unpair_in_bt_function).performClick();
            AlertDialog unpair = (AlertDialog) ShadowDialog.getLatestDialog();
            // Cancelling the unpair must leave the bond at `BOND_BONDED` and must not finish the
            // home.
            unpair.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            EarbudLinkTest.pump(2000, () -> !unpair.isShowing());
            assertFalse(unpair.isShowing());
            assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());
            assertFalse(home.isFinishing());
        } finally {
            earbud.stop();
        }
    }
}
