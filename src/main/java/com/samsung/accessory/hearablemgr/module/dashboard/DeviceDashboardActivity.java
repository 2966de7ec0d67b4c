/*
 * Shows the user's paired devices as two lists, connected and disconnected, each in its own
 * RecyclerView backed by a DashboardAdapter. onCreate wires the views and registers two
 * DashboardReceiver listeners through ErrorLogger, and onDestroy unregisters those same instances.
 * Each onResume rebuilds both lists in updateDeviceList2. When
 * DeviceFeatures.isVersionAtLeast(80000) is false, that method reads the stored devices, sorts
 * them and looks up pairing times; otherwise it shows only the local Bluetooth device. The options
 * menu opens either the remove-devices flow in the manager package or the settings screen.
 */
package com.samsung.accessory.hearablemgr.module.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.receiver.AppActivity;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.GalaxyWearableSettingActivity;
import accessory.ErrorLogger;
import app.dashboard2.DashboardAdapter;
import app.dashboard.DashboardClickListener;
import app.dashboard.DashboardReceiver;
import app.dashboard.DashboardHelper;
import sorting.ItemComparator;
import alrenia.task.BudsDeviceFilter;
import app.dashboard2.DeviceInfo;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.util.ParanUtil;

import java.util.ArrayList;

import kotlinx.coroutines.c0_2;

public class DeviceDashboardActivity extends AppActivity {

    /**
     * Passed as the order value of both menu items, so they share one order and keep the order in
     * which they are added.
     */
    public static final int initialIndex = 0;

    private static final String TAG = "Paran_DashBoardActivity";
    /**
     * Menu.FIRST is 1, so the two item ids are 1 and 2; onOptionsItemSelected tells the items
     * apart by these ids.
     */
    private static final int MENU_REMOVE_DEVICES = Menu.FIRST;
    private static final int MENU_SETTINGS = Menu.FIRST + 1;

    /**
     * Both fields are set to this in onCreate and stay null until then.
     */
    public DeviceDashboardActivity self;
    public DeviceDashboardActivity context;

    public ImageView addDeviceImage;
    public RecyclerView deviceRecyclerView;
    public RecyclerView disconnectedRecyclerView;

    public ArrayList<DeviceInfo> connectedDevices;
    public ArrayList<DeviceInfo> disconnectedDevices;

    public FrameLayout tryWatchFaceButtonLayout;
    /**
     * Reset on every updateDeviceList2 call and set when any listed model fails
     * isSupportedDashboard2; while it is set, the try-watch-face button is hidden.
     */
    public boolean hasDisabledDevice = false;

    public DashboardAdapter connectedAdapter;
    public DashboardAdapter disconnectedAdapter;

    /**
     * Created with the activity, so the same two instances are registered in onCreate and
     * unregistered in onDestroy; the two receivers differ only in the integer passed to the
     * constructor.
     */
    public final DashboardReceiver connectionListener = new DashboardReceiver(this, 0);
    public final DashboardReceiver bondListener = new DashboardReceiver(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.self = this;
        this.context = this;
        setContentView(LayoutIds.activity_dashboard);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        this.addDeviceImage = findViewById(ViewIds.image_device_add);
        this.deviceRecyclerView = findViewById(ViewIds.dashboard_recycler_view);
        this.disconnectedRecyclerView = findViewById(ViewIds.dashboard_disconnected_recycler_view);
        this.connectedDevices = new ArrayList<>();
        this.disconnectedDevices = new ArrayList<>();
        // The two adapters differ only in their second constructor argument; each one gets its
        // list later, in updateDeviceList2.
        this.connectedAdapter = new DashboardAdapter(context,2);
        LinearLayoutManager connectedLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        deviceRecyclerView.setLayoutManager(connectedLayoutManager);
        deviceRecyclerView.setAdapter(connectedAdapter);
        this.disconnectedAdapter = new DashboardAdapter(context,1);
        LinearLayoutManager disconnectedLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        disconnectedRecyclerView.setLayoutManager(disconnectedLayoutManager);
        disconnectedRecyclerView.setAdapter(disconnectedAdapter);
        this.addDeviceImage.setOnClickListener(new DashboardClickListener(this, 0));

        // Hides the whole try-watch-face section when the app store package is missing. The button
        // inside it still gets a click listener below.
        if (!ParanUtil.isPackageInstalled("com.sec.android.app.samsungapps")) {
            findViewById(ViewIds.try_galaxy_watch_face_layout).setVisibility(View.GONE);
        }
        this.tryWatchFaceButtonLayout = findViewById(ViewIds.try_galaxy_watch_face_button_layout);
        this.tryWatchFaceButtonLayout.setOnClickListener(new DashboardClickListener(this, 1));

        // When this version check passes, the add-device button and the try-watch-face section are
        // hidden no matter which packages are installed.
        if (accessory.DeviceFeatures.isVersionAtLeast(80000)) {
            addDeviceImage.setVisibility(View.GONE);
            findViewById(ViewIds.try_galaxy_watch_face_layout).setVisibility(View.GONE);
        }

        // Must stay paired with the unregister calls in onDestroy, which pass the same listener
        // instances.
        ErrorLogger.register(this.self, connectionListener, 4);
        ErrorLogger.register(this.self, bondListener, 2);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The remove-devices item appears only when the add-device button is also shown, so
        // settings is the only item on newer versions.
        if (!accessory.DeviceFeatures.isVersionAtLeast(80000)) {
            menu.add(0, MENU_REMOVE_DEVICES, initialIndex, StringRes.remove_devices);
        }
        menu.add(0, MENU_SETTINGS, initialIndex, StringRes.menu_settings);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ErrorLogger.unregister(this.self, this.connectionListener);
        ErrorLogger.unregister(this.self, this.bondListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Every item id other than MENU_REMOVE_DEVICES, settings included, takes the else branch.
        // The super result is returned in both cases.
        if (item.getItemId() == MENU_REMOVE_DEVICES) {
            // go to [remove devices] page
            c0_2.W1("1111", "250", null, null);
            c0_2.W1("DRAW0004", "250", null, null);

            Log.i("Paran_UhmFwUtil", "startManageDevices() : " + true);
            String hamDeviceName = ParanUtil.getManagerPackageName();
            // The intent names only a package and extras, with no action or component. If nothing
            // resolves it, startActivity throws ActivityNotFoundException, and because finishing
            // comes after it inside the try, the dashboard then stays open.
            Intent intent = new Intent();
            intent.setPackage(hamDeviceName);
            intent.putExtra("connstatus", true);
            intent.putExtra("isFromPlugin", true);
            intent.putExtra("isManageDevice", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
                // Closes this task and then the package, but only after the launch succeeded.
                finishAffinity();
                ParanUtil.finishPackage(getPackageName());
            } catch (ActivityNotFoundException e) {
                Log.e("Paran_UhmFwUtil", "can not find activity, intent[" + intent + "]");
            }
        } else {
            // go to [settings]
            startActivity(new Intent(this, GalaxyWearableSettingActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilding on every resume makes changes made on other screens show up when the user
        // returns.
        updateDeviceList2();
    }

    public final void updateDeviceList2() {
        Log.i(TAG, "updateDeviceList()");

        // Clearing the flag and both lists first keeps repeated calls from carrying over old
        // entries.
        hasDisabledDevice = false;

        connectedDevices.clear();
        disconnectedDevices.clear();

        if (!accessory.DeviceFeatures.isVersionAtLeast(80000)) {
            ArrayList<app.provider2.DeviceInfo> deviceList = BudsDeviceFilter.queryDevices(null);
            BudsDeviceFilter.filterDevices(deviceList);

            Log.i("Paran_UhmDatabase", "getDeviceListDashboard() : result.size() = " + deviceList.size());
            for (int index = 0; index < deviceList.size(); index++) {
                app.provider2.DeviceInfo info = deviceList.get(index);
                DeviceInfo fotaRecord = new DeviceInfo(info);
                // An unsupported model sets the flag and skips the live status lookup below, so
                // its connectionState stays whatever the DeviceInfo constructor gave it.
                if (!DashboardHelper.isSupportedDashboard2(Application.appContext, fotaRecord.modelName)) {
                    hasDisabledDevice = true;
                }

                String lastDeviceId = fotaRecord.deviceId;
                if (DashboardHelper.isSupportedDashboard2(Application.appContext, fotaRecord.modelName)) {
                    fotaRecord.connectionState = DashboardHelper.getConnectionStatusByDeviceId(this.self, lastDeviceId);
                }

                // state 2: connected
                if (fotaRecord.connectionState == 2) {

                    // Duplicates are found through DeviceInfo equality and skipped, so a device
                    // appears at most once in each list.
                    if (!connectedDevices.contains(fotaRecord)) {
                        ArrayList<DeviceInfo> records;
                        long pairingTime = 0;
                        // The pairing time comes from the first record with the same deviceId and
                        // falls back to 0. For example, an empty result gives pairingTime 0.
                        records = DashboardHelper.getDevicesByDeviceId(this, lastDeviceId);
                        if (!records.isEmpty()) {
                            DeviceInfo record = records.get(0);
                            pairingTime = record.pairingTime;
                            Log.i("Paran_DashboardHelper", "getPairingTimeByDeviceId() :" + record.deviceId + " - " + pairingTime);
                        }
                        fotaRecord.pairingTime = pairingTime;
                        connectedDevices.add(fotaRecord);
                    }
                } else {
                    if (!disconnectedDevices.contains(fotaRecord)) {
                        disconnectedDevices.add(fotaRecord);
                    }
                }
            }

            // The two lists are sorted with different ItemComparator modes, 8 for connected
            // devices and 9 for disconnected ones.
            connectedDevices.sort(new ItemComparator(8));
            disconnectedDevices.sort(new ItemComparator(9));
            Log.i(TAG, "updateDeviceList() connected size: " + connectedDevices.size()
                    + " disconnected size: " + disconnectedDevices.size());

            // Each adapter receives its new list and then a full notifyDataSetChanged, which
            // redraws every row.
            connectedAdapter.updateDeviceLists2(connectedDevices);
            connectedAdapter.notifyDataSetChanged();
            disconnectedAdapter.updateDeviceLists2(disconnectedDevices);
            disconnectedAdapter.notifyDataSetChanged();

            // Inside this branch the version check has already returned false, so in practice
            // visibility depends only on hasDisabledDevice: true gives GONE, false gives VISIBLE.
            tryWatchFaceButtonLayout.setVisibility((hasDisabledDevice && !accessory.DeviceFeatures.isVersionAtLeast(80000)) ? View.GONE : View.VISIBLE);
        } else {
            // On newer versions only the local device is listed, and it goes to the connected list
            // when its state is 2. This path does no sorting, no pairing-time lookup and no change
            // to the try-watch-face button.
            DeviceInfo record = DashboardHelper.getLocalBluetoothDevice();
            if (record.connectionState == 2) {
                connectedDevices.add(record);
            } else {
                disconnectedDevices.add(record);
            }
            connectedAdapter.updateDeviceLists2(connectedDevices);
            disconnectedAdapter.updateDeviceLists2(disconnectedDevices);
            disconnectedAdapter.notifyDataSetChanged();
            connectedAdapter.notifyDataSetChanged();
        }
    }
}
