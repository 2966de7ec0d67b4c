/*
 * Presents a bottom-sheet dashboard that lists known earbud devices in two recycler views, one for
 * connected devices and one for disconnected devices. onCreate runs a fixed sequence of init
 * helpers that bind the views, the BottomSheetBehavior, the two adapters and the header icons. It
 * then registers two DeviceChangeListener instances, which onDestroy unregisters. onResume
 * rebuilds both lists through updateDeviceList2, which also hides each category header whose list
 * is empty. The sheet's state and draggability follow the pop-over configuration at creation and
 * on every configuration change, and a touch outside the sheet finishes the activity.
 */
package com.samsung.accessory.hearablemgr.module.dashboard;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

import app.resources.ViewIds;

import app.resources.LayoutIds;

import app.resources.DimenIds;

import alrenia.task.BudsDeviceFilter;

import app.provider2.DeviceSession;

import app.ui3.UiUtils;

import app.galteto.log.CommonUtils2;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import app.dashboard2.DashboardAdapter;
import dashboardui.DeviceChangeListener;
import dashboardui.SheetStateCallback;
import app.dashboard2.DashboardClickListener;
import app.dashboard2.DeviceInfo;

import app.dashboard.DashboardHelper;

import app.ui4.HostActivity;

import sorting.ItemComparator;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.accessory.hearablemgr.Application;

import java.util.ArrayList;
import com.samsung.android.SemPlatform;

public class DeviceDashboardBottomSheetActivity extends HostActivity {
    /**
     * Taken from the sheet view's CoordinatorLayout params in initBottomSheetView and null until
     * then. updateBottomSheetState and onConfigurationChanged depend on that having run.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout bottomSheetView;
    public ImageView optionMenuImage;
    public ImageView addDeviceImage;
    public RecyclerView connectedRecyclerView;
    public RecyclerView disconnectedRecyclerView;

    public DashboardAdapter connectedAdapter;
    public DashboardAdapter disconnectedAdapter;
    /**
     * Created in initRecyclerView2, then cleared and refilled by each updateDeviceList2 call
     * before being handed to the adapters.
     */
    public ArrayList connectedDevices;
    public ArrayList disconnectedDevices;
    public static final int INITIAL_STATE = 0;
    /**
     * Both hold this activity once initVariable runs. The adapters and the listener registration
     * read them, so initVariable has to come first.
     */
    public DeviceDashboardBottomSheetActivity activity;
    public DeviceDashboardBottomSheetActivity hostActivity;
    /**
     * Created with the activity and final, so the instances registered in onCreate are the same
     * ones onDestroy removes.
     */
    public final DeviceChangeListener connectionListener = new DeviceChangeListener(this, 0);
    public final DeviceChangeListener stateListener = new DeviceChangeListener(this, 1);

    /**
     * With pop-over support and the activity in pop-over, the sheet goes to state 3 (expanded),
     * cannot be dragged, and hides its handle. In every other case, including devices without
     * pop-over support, it goes to state 6 (half-expanded), is draggable, and shows the handle.
     */
    public final void updateBottomSheetState() {
        View view = findViewById(ViewIds.bottom_sheet_handler);
        if (DeviceFeatures.supportsPopOver()) {
            CommonUtils2.logInfo("Paran_DeviceDashboardBottomSheetActivity", "semIsPopOver : " + SemPlatform.semIsPopOver(getResources().getConfiguration()));
            if (SemPlatform.semIsPopOver(getResources().getConfiguration())) {
                bottomSheetBehavior.setState(3);
                bottomSheetBehavior.setDraggable(false);
                view.setVisibility(View.GONE);
                return;
            }
            bottomSheetBehavior.setState(6);
            bottomSheetBehavior.setDraggable(true);
            view.setVisibility(View.VISIBLE);
            return;
        }
        bottomSheetBehavior.setState(6);
        bottomSheetBehavior.setDraggable(true);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Both lists are emptied first, so each call reflects only the current query and entries never
     * pile up across calls.
     */
    public final void updateDeviceList2() {
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "updateDeviceList()");
        connectedDevices.clear();
        disconnectedDevices.clear();
        // From version 80000 on, only the single local Bluetooth device is listed, placed by its
        // connection state. Older versions read the device database instead.
        if (DeviceFeatures.isVersionAtLeast(80000)) {
            DeviceInfo device = DashboardHelper.getLocalBluetoothDevice();
            if (device.connectionState == 2) {
                connectedDevices.add(device);
            } else {
                disconnectedDevices.add(device);
            }
            connectedAdapter.updateDeviceLists2(connectedDevices);
            disconnectedAdapter.updateDeviceLists2(disconnectedDevices);
        } else {
            // filterDevices receives the queried list itself, and the loop below walks that same
            // list.
            ArrayList result = BudsDeviceFilter.queryDevices(null);
            BudsDeviceFilter.filterDevices(result);
            Log.i("Paran_UhmDatabase", "getDeviceListDashboard() : result.size() = " + result.size());
            for (int i = 0; i < result.size(); i++) {
                app.provider2.DeviceInfo deviceEntry = (app.provider2.DeviceInfo) result.get(i);
                DeviceInfo device2 = new DeviceInfo(deviceEntry);
                Log.d("Paran_DeviceDashboardBottomSheetActivity", "model: " + deviceEntry.model);
                // Only models that support this dashboard get a live connection state looked up by
                // device id. Other models keep the state carried in from the database record. A
                // value of 2 counts as connected.
                device2.connectionState = !DashboardHelper.isSupportedDashboard2(Application.instance, device2.modelName) ? device2.connectionState : DashboardHelper.getConnectionStatusByDeviceId(activity, device2.deviceId);
                if (device2.connectionState == 2) {
                    // contains relies on DeviceInfo equality, so a device returned twice by the
                    // query is listed once.
                    if (!connectedDevices.contains(device2)) {
                        // Pairing time stays 0 when no record matches the device id. Otherwise the
                        // first matching record's value is copied in.
                        long pairingTime = 0;
                        ArrayList<DeviceInfo> devices = DashboardHelper.getDevicesByDeviceId(this, device2.deviceId);
                        if (!devices.isEmpty()) {
                            DeviceInfo deviceInfo2 = devices.get(0);
                            pairingTime = deviceInfo2.pairingTime;
                            Log.i("Paran_DashboardHelper", "getPairingTimeByDeviceId() :" + deviceInfo2.deviceId + " - " + pairingTime);
                        }
                        device2.pairingTime = pairingTime;
                        connectedDevices.add(device2);
                    }
                } else if (!disconnectedDevices.contains(device2)) {
                    disconnectedDevices.add(device2);
                }
            }
            // Each list is sorted with its own comparator mode. The local-device branch needs no
            // sort because it puts at most one entry in each list.
            connectedDevices.sort(new ItemComparator(8));
            disconnectedDevices.sort(new ItemComparator(9));
            Log.i("Paran_DeviceDashboardBottomSheetActivity", "updateDeviceList() connected size: " + connectedDevices.size() + " disconnected size: " + disconnectedDevices.size());
            connectedAdapter.updateDeviceLists2(connectedDevices);
            disconnectedAdapter.updateDeviceLists2(disconnectedDevices);
        }
        // Both branches end here with a full adapter refresh. Each category header is then hidden
        // when its list is empty; for example, with only disconnected devices the connected header
        // disappears.
        disconnectedAdapter.notifyDataSetChanged();
        connectedAdapter.notifyDataSetChanged();
        if (connectedDevices.isEmpty()) {
            findViewById(ViewIds.connected_device_category).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.connected_device_category).setVisibility(View.VISIBLE);
        }
        if (disconnectedDevices.isEmpty()) {
            findViewById(ViewIds.disconnected_device_category).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.disconnected_device_category).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "dispatchTouchEvent()");
        // Only ACTION_DOWN is tested, so moves and ups always go through normal dispatch. The
        // edges count as inside: for a 1080 by 1200 sheet at screen point (0, 800), x 0..1080 and
        // y 800..2000 are inside, while a tap at y 500 finishes the activity and consumes the
        // event.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            int[] location = new int[2];
            bottomSheetView.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int width = bottomSheetView.getWidth() + left;
            int height = bottomSheetView.getHeight() + top;
            // A touch outside the sheet closes the screen
            if (rawX < left || rawX > width || rawY < top || rawY > height) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "onConfigurationChanged()");
        // Save flags 0 (SAVE_NONE) keep the behavior from restoring its own state, and the sheet
        // mode is then recomputed for the new configuration, such as entering or leaving pop-over.
        bottomSheetBehavior.setSaveFlags(INITIAL_STATE);
        updateBottomSheetState();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass is passed null rather than the bundle, so it restores no saved state and
        // the screen always starts fresh.
        super.onCreate(null);
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "onCreate start...");
        // Order matters: initVariable sets hostActivity before the adapters take it,
        // setContentView precedes every findViewById, and initRecyclerView2 assigns the icons that
        // initCallbackMethod2 wires up.
        initVariable();
        setContentView(LayoutIds.activity_device_dashboard_bottom_sheet);
        initBottomSheetView();
        initRecyclerView2();
        initCallbackMethod2();
        initContentView();
        // Both listeners are registered against the activity stored by initVariable, with codes 4
        // and 2. onDestroy removes the same two listeners.
        ErrorLogger.register(activity, connectionListener, 4);
        ErrorLogger.register(activity, stateListener, 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "onDestroy()");
        ErrorLogger.unregister(activity, connectionListener);
        ErrorLogger.unregister(activity, stateListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "onResume()");
        // The lists are filled on every resume rather than in onCreate, so coming back to the
        // screen shows current connection states.
        updateDeviceList2();
    }

   private void initVariable() {
        activity = this;
        hostActivity = this;
    }

    private void initBottomSheetView() {
        bottomSheetView = findViewById(ViewIds.bottom_sheet_view);
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "initBottomSheetView()");
        LinearLayout bottomSheetlayout = findViewById(ViewIds.bottom_sheet_view);
        int defaultPeekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO;
        ViewGroup.LayoutParams layoutParams = bottomSheetlayout.getLayoutParams();
        // Throws IllegalArgumentException when the sheet view is not inside a CoordinatorLayout or
        // has no BottomSheetBehavior. onCreate does not catch it.
        if ((layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                this.bottomSheetBehavior = (BottomSheetBehavior) behavior;
                this.bottomSheetBehavior.setSaveFlags(INITIAL_STATE);
                // On devices with pop-over support that are not in pop-over, the sheet height is
                // set from a dimension resource before the first state is applied.
                if (DeviceFeatures.supportsPopOver() && !SemPlatform.semIsPopOver(getResources().getConfiguration())) {
                    bottomSheetView.getLayoutParams().height = DeviceFeatures.getDimensionPixelSize(this, DimenIds.dashboard_max_height_margin);
                    bottomSheetView.requestLayout();
                }
                updateBottomSheetState();
                bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));
                return;
            }
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
    }

    private void initRecyclerView2() {
        addDeviceImage = findViewById(ViewIds.image_device_add);
        connectedRecyclerView = findViewById(ViewIds.dashboard_recycler_view);
        disconnectedRecyclerView = findViewById(ViewIds.dashboard_disconnected_recycler_view);
        optionMenuImage = findViewById(ViewIds.image_option_menu);
        connectedDevices = new ArrayList();
        disconnectedDevices = new ArrayList();
        // Adapter mode 2 serves the connected list and mode 1 the disconnected list.
        connectedAdapter = new DashboardAdapter(hostActivity, 2);
        // Orientation 1 is vertical and false means not reversed. Each recycler view gets its own
        // layout manager because one cannot be attached to two views.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        connectedRecyclerView.setLayoutManager(linearLayoutManager);
        connectedRecyclerView.setAdapter(connectedAdapter);
        disconnectedAdapter = new DashboardAdapter(hostActivity, 1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, 1, false);
        disconnectedRecyclerView.setLayoutManager(linearLayoutManager2);
        disconnectedRecyclerView.setAdapter(disconnectedAdapter);
    }

    private void initCallbackMethod2() {
        addDeviceImage.setOnClickListener(new DashboardClickListener(this, 0));
        optionMenuImage.setOnClickListener(new DashboardClickListener(this, 1));
    }

    private void initContentView() {
        // The sheet width is adjusted for the screen once, at creation. Configuration changes only
        // re-apply the sheet state.
        UiUtils.updateWidthForScreen(this, findViewById(ViewIds.bottom_sheet_view));
    }

}
