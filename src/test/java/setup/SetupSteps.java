package setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.connection.DeviceManager;
import app.notification.DeviceSettings;
import app.resources.ViewIds;
import com.msc.sa.service.RequestService;
import com.osp.app.signin.StandInAccount;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The user's side of the first run: earbuds that are paired and connected but not set up, the
 * phone's country, the system's permission prompts and settings screens, and the taps on the setup
 * screens' own buttons.
 */
final class SetupSteps {
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    private SetupSteps() {
    }

    /** The phone's country, as its sales code gives it. */
    static void country(String iso) {
        ShadowSystemProperties.override("ro.csc.countryiso_code", iso);
    }

    /**
     * Earbuds paired (bonded) and connected over the headset and A2DP profiles (EarbudLinkTest's recipe),
     * but never set up: no "preference_setup_wizard.done", so no SPP link opens on its own.
     */
    static BluetoothDevice pairNotSetUp() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setUuids(new ParcelUuid[]{new ParcelUuid(DeviceManager.SPP_SERVICE_UUID)});
        shadowOf(device).setConnected(true);
        shadowOf(adapter).setBondedDevices(new java.util.HashSet<>(java.util.Collections.singleton(device)));
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        com.bumptech.glide.c_2.x0("launch_activity.last_bt_address", ADDRESS, "manager", true);
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(headset).addConnectedDevice(device);
        shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        Application.bluetoothManager.openProfiles();
        idle(200);
        return device;
    }

    /** The account app, with its request service, and the user signed in to it or not. */
    static void accountApp(boolean signedIn) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.osp.app.signin", "com.msc.sa.service.RequestService"),
                new RequestService.StandInBinder());
        StandInAccount.setSignedIn(RuntimeEnvironment.getApplication(), signedIn);
        idle(100);
    }

    /** The launcher, as the pairing popup opens it for the earbuds. */
    static ActivityController<LaunchActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        intent.putExtra("deviceid", ADDRESS);
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        idle(100);
        return controller;
    }

    /** Runs the main looper's clock forward. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper (clock and real time) until done, for up to millis of real time. */
    static void pump(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The setup step that shows in the launcher's sheet. */
    static Fragment step(LaunchActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.fm_terms_and_conditions);
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.isShown());
        view.performClick();
        idle(100);
    }

    /** Reads the terms to their end ("More" pages down), ticks the required ones and agrees. */
    static void agreeToTerms(LaunchActivity activity) {
        Button button = activity.findViewById(ViewIds.button_continue);
        for (int i = 0; i < 10 && !"Agree".contentEquals(button.getText()); i++) {
            tap(activity, ViewIds.button_continue);
        }
        assertEquals("Agree", button.getText().toString());
        for (int required : new int[]{ViewIds.checkbox_item_eula, ViewIds.checkbox_item_privacy_notice,
                ViewIds.checkbox_item_at_least_14, ViewIds.checkbox_item_personal_info}) {
            tick(activity, required);
        }
        assertTrue(button.isEnabled());
        tap(activity, ViewIds.button_continue);
        idle(1000);
    }

    /** Ticks the item's box where the step shows that item. */
    static void tick(Activity activity, int itemId) {
        View item = activity.findViewById(itemId);
        if (item == null || !item.isShown()) {
            return;
        }
        CheckBox box = item.findViewById(ViewIds.checkbox);
        if (!box.isChecked()) {
            box.performClick();
        }
    }

    /** The permissions that the last system prompt asks for (null when there is none). */
    static String[] prompt(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request == null ? null : request.requestedPermissions;
    }

    /** The user answers the system's permission prompt: allows or denies everything it asks for. */
    static void answerPrompt(Activity activity, boolean allow) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
        }
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadow.getNextStartedActivityForResult();
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, result);
        idle(500);
    }

    /** Turns the app's notification access on or off, as in the system's notification access screen. */
    static void notificationAccess(boolean granted) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(manager).setNotificationListenerAccessGranted(
                new ComponentName(RuntimeEnvironment.getApplication(), DeviceSettings.getNotificationListener()), granted);
    }

    /** The dialog on screen now, if any. */
    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(100);
    }

    static final int OK = DialogInterface.BUTTON_POSITIVE;
    static final int CANCEL = DialogInterface.BUTTON_NEGATIVE;
}
