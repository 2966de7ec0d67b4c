package app.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.core.fmm.receiver.FmmRequestReceiver;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import earbuds.StandInEarbud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Earbuds in lost mode that this phone had unpaired: once the find service reads their configuration
 * from the earbuds, the home screen tells the user they are lost; OK marks the notice seen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLostDeviceDialogTest {
    @Test
    public void lostModeReadFromTheEarbudsShowsTheNoticeUntilOk() throws Exception {
        StandInEarbud earbud = EarbudLinkTest.connectStandIn(80, 80, 80);
        try {
            earbud.setLostMode(true);
            // The phone had removed the pairing of these earbuds before.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(EarbudLinkTest.ADDRESS);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(c_2.w("fmm_check_notice_lost_device", EarbudLinkTest.ADDRESS, false));

            HomeOneUI8xActivity home = HomeBatteryTest.openHome();
            assertNull(home.lostDeviceDialog);

            // The find service asks for the earbuds' settings; the app reads them from the earbuds.
            Intent request = new Intent().setClassName(home, FmmRequestReceiver.class.getName())
                    .putExtra("operation", "GET_DEVICE_INFO");
            home.sendBroadcast(request);
            EarbudLinkTest.pump(5000, () -> home.lostDeviceDialog != null && home.lostDeviceDialog.isShowing());
            AlertDialog dialog = home.lostDeviceDialog;
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());

            assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(c_2.w("fmm_check_notice_lost_device", EarbudLinkTest.ADDRESS, true));
        } finally {
            earbud.stop();
        }
    }
}
