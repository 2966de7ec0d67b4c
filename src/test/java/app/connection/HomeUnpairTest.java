/*
 * Checks that unpairing waits for confirmation. Clicking the unpair row only shows a dialog, and
 * the bond and the home stay as they were. The positive button then moves the device to BOND_NONE
 * and leaves the home finishing.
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

/** The home's unpair asks first; on confirm the bond is removed and the home closes with its task. */
@RunWith(RobolectricTestRunner.class)
public class HomeUnpairTest {
    @Test
    public void unpairAsksThenRemovesTheBond() throws Exception {
        // bond() returns the bonded device whose state is read before and after the confirm.
        BluetoothDevice device = HomeScreen.bond();
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            HomeOneUI8xActivity home = HomeScreen.openHome().get();
            home.findViewById(ViewIds.layout_unpair_in_bt_function).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Together with the next line, this shows the row's click alone neither removes the
            // bond nor closes the home.
            assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());
            assertFalse(home.isFinishing());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls up to 2000 until the home is finishing, and only then reads the bond state.
            EarbudLinkTest.pump(2000, home::isFinishing);
            assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());
            assertTrue(home.isFinishing());
        } finally {
            earbud.stop();
        }
    }
}
