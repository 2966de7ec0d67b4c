package alrenia.task;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import accessory.AddressFormatter;

import app.connection.DeviceManager;
import app.core.AppEventReceiver;
import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;
import app.provider2.ProviderUris;
import app.search2.SearchProviderHelper;
import app.soundeffect.click.SettingsContentObserver;

import bluetooth.BluetoothManager2;
import bluetooth.leaudio.LeAudioStateUtil;
import broadcast.BroadcastUtil;

import com.samsung.accessory.hearablemgr.Application;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The registry of the earbuds known to the phone's wearable manager (its Device table, reached
 * through ProviderUris.DEVICE_URI). Rows are read into app.provider2.DeviceInfo records: bt_id as
 * the address (also deviceId), device_name as the name (also deviceName), last_launch as major
 * (also state), connected (the profile state, 2 connected) as minor and package_name as the
 * package of the plugin app that handles the device. A copy of the
 * rows is kept in deviceList and reloaded on the worker thread whenever the table changes, the
 * Bluetooth state of a device changes or a screen asks for it; every reload is announced with
 * ACTION_DB_UPDATED. Application builds one instance and removes its observer, receivers and
 * worker thread in onTerminate.
 */
public final class BudsDeviceFilter {
    private static final String TAG = "Paran_UhmDatabase";
    public static final String ACTION_DB_UPDATED = "com.samsung.accessory.hearablenmgr.core.alrenia.UhmDatabase.ACTION_DB_UPDATED";
    public static final String COLUMN_BT_ID = "bt_id";
    public static final String COLUMN_DEVICE_NAME = "device_name";
    public static final String COLUMN_LAST_LAUNCH = "last_launch";
    public static final String COLUMN_CONNECTED = "connected";
    public static final String COLUMN_MODEL_NAME = "model_name";
    public static final String COLUMN_SERIAL_NUMBER = "serial_number";
    public static final String COLUMN_PACKAGE_NAME = "package_name";

    /** Time stamps of the registry log lines. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public final Context context;
    public final Scheduler scheduler;
    /** The worker thread's handler; every registry read and write runs on it. */
    public final Handler handler;
    /** Watches the Device table. */
    public final ContentObserver observer;
    /** Bluetooth adapter, profile, alias, bond and BluetoothManager-ready broadcasts. */
    public final BroadcastReceiver receiver;
    /** Bluetooth device broadcasts of the device-address set. */
    public final SearchProviderHelper searchHelper;
    /** The rows last read; replaced as a whole, never changed in place. */
    public volatile ArrayList<DeviceInfo> deviceList = new ArrayList<>();
    /** While true, reloads wait for setFiltering(false). */
    public boolean filtering;

    public BudsDeviceFilter(Context context) {
        Log.i(TAG, "UhmDatabase()");
        this.context = context;
        this.scheduler = new Scheduler("UhmDatabase");
        this.handler = this.scheduler.handler;
        this.searchHelper = new SearchProviderHelper(context, 0);
        this.observer = new SettingsContentObserver(this, this.handler, 1);
        try {
            context.getContentResolver().registerContentObserver(ProviderUris.DEVICE_URI, true, this.observer);
        } catch (Throwable e) {
            Log.e(TAG, "registerContentObserver() : Exception : " + e);
        }
        this.receiver = new AppEventReceiver(10, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED");
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ALIAS_CHANGED");
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction(BluetoothManager2.ACTION_READY);
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        BroadcastUtil.registerReceiver(context, this.receiver, filter, null, 2);
        postUpdateDeviceList(true);
    }

    // ---------------------------------------------------------------- reading

    /** Reads the rows of one address, or every row when btId is null. An error gives an empty list. */
    public static ArrayList<DeviceInfo> queryDevices(String btId) {
        ArrayList<DeviceInfo> result = new ArrayList<>();
        Context context = Application.instance;
        if (context == null) {
            return result;
        }
        Cursor cursor = null;
        try {
            cursor = btId == null
                    ? context.getContentResolver().query(ProviderUris.DEVICE_URI, null, null, null, null)
                    : context.getContentResolver().query(ProviderUris.DEVICE_URI, null, COLUMN_BT_ID + " = ?", new String[]{btId}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    result.add(toDeviceInfo(cursor));
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "queryDevices() : Exception : " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private static DeviceInfo toDeviceInfo(Cursor cursor) {
        DeviceInfo info = new DeviceInfo();
        info.address = getString(cursor, COLUMN_BT_ID);
        info.name = getString(cursor, COLUMN_DEVICE_NAME);
        info.model = getString(cursor, COLUMN_MODEL_NAME);
        info.serial = getString(cursor, COLUMN_SERIAL_NUMBER);
        info.major = getInt(cursor, COLUMN_LAST_LAUNCH);
        info.minor = getInt(cursor, COLUMN_CONNECTED);
        info.packageName = getString(cursor, COLUMN_PACKAGE_NAME);
        info.state = info.major.intValue();
        info.deviceName = info.name;
        info.deviceId = info.address;
        return info;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Integer getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? Integer.valueOf(0) : Integer.valueOf(cursor.getInt(index));
    }

    /** The rows of one address. */
    public static ArrayList<DeviceInfo> loadDevices(String btId) {
        return queryDevices(btId);
    }

    /** The rows of one device id (its address). */
    public static ArrayList<DeviceInfo> getRegistryData(String deviceId) {
        return queryDevices(deviceId);
    }

    /** Drops the rows without an address, which no screen can show. */
    public static void filterDevices(ArrayList list) {
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            Object item = list.get(i);
            if (item instanceof DeviceInfo && ((DeviceInfo) item).address == null) {
                list.remove(i);
            }
        }
    }

    /** The address of the last launched device, else the session's address. */
    public static String getAddress() {
        BudsDeviceFilter manager = Application.routineReceiverManager;
        if (manager != null) {
            for (DeviceInfo info : manager.deviceList) {
                if (info.major != null && info.major.intValue() == 1 && info.address != null) {
                    return info.address;
                }
            }
        }
        return DeviceSession.getAddress();
    }

    // ---------------------------------------------------------------- device checks

    /** A device of this app: it offers the earbuds' SPP service. */
    public static boolean matches(BluetoothDevice device) {
        return device != null && DeviceManager.isSppUUIDsContainsTheDevice(Application.coreService, device);
    }

    public static boolean isSupported(BluetoothDevice device) {
        return matches(device);
    }

    public static boolean isBudsDevice(BluetoothDevice device) {
        return matches(device);
    }

    // ---------------------------------------------------------------- the list

    public final DeviceInfo getDevice(String address) {
        if (address == null) {
            return null;
        }
        for (DeviceInfo info : this.deviceList) {
            if (address.equalsIgnoreCase(info.address)) {
                return info;
            }
        }
        return null;
    }

    public final DeviceInfo find(String address) {
        return getDevice(address);
    }

    public final ArrayList<DeviceInfo> getDevices() {
        return new ArrayList<>(this.deviceList);
    }

    public final ArrayList<DeviceInfo> getAll() {
        return getDevices();
    }

    public final ArrayList<DeviceInfo> getDeviceList() {
        return getDevices();
    }

    /**
     * Rereads the table on the worker thread and announces it (ViewUpdateTask type 0); with
     * firstList the list is read once more and the listeners are told again (TaskRunnable 9).
     */
    public final void postUpdateDeviceList(boolean firstList) {
        synchronized (this) {
            if (this.filtering && !firstList) {
                return;
            }
        }
        this.handler.post(new ViewUpdateTask(this, firstList, 0));
    }

    public final void refreshDevices() {
        Log.i(TAG, "refreshDevices()");
        postUpdateDeviceList(false);
    }

    /** Logs the rows read. */
    public static void logDeviceList(ArrayList devices) {
        for (Object item : devices) {
            DeviceInfo info = (DeviceInfo) item;
            Log.i(TAG, "device : " + AddressFormatter.mask(info.address) + ", " + info.name
                    + ", lastLaunch=" + info.major + ", connected=" + info.minor);
        }
    }

    /** Rereads the table into the application's registry, on the calling thread. */
    public static void reloadDevices() {
        BudsDeviceFilter manager = Application.routineReceiverManager;
        if (manager != null) {
            manager.deviceList = queryDevices(null);
        }
    }

    /** Announces the registry change inside the app. */
    public static void notifyListeners() {
        Context context = Application.instance;
        if (context != null) {
            Intent intent = new Intent(ACTION_DB_UPDATED);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    /** Logs a write to the table with its time and tells the table's observers. */
    public static void logUpdate(String what) {
        synchronized (dateFormat) {
            Log.i(TAG, "notifyChanged() : " + what + " at " + dateFormat.format(new java.util.Date()));
        }
        Context context = Application.instance;
        if (context != null) {
            try {
                context.getContentResolver().notifyChange(ProviderUris.DEVICE_URI, null);
            } catch (Throwable e) {
                Log.e(TAG, "notifyChanged() : Exception : " + e);
            }
        }
    }

    // ---------------------------------------------------------------- writing

    /** Deletes the rows of the address on the worker thread. */
    public final void removeDevice(String address) {
        Log.i(TAG, "removeDevice() : " + AddressFormatter.mask(address));
        this.handler.post(new DeviceRegistryTask(address, 0));
    }

    /** Copies each device's current Bluetooth name into its row, on the worker thread. */
    public final void refreshDeviceNames() {
        for (DeviceInfo info : this.deviceList) {
            if (info.address != null) {
                this.handler.post(new DeviceRegistryTask(info.address, 1));
            }
        }
    }

    /**
     * Writes each device's connection state (2 when a headset, A2DP or LE audio profile is
     * connected, else 0) through ConnectionTask type 0, which writes only a changed value.
     */
    public final void refreshConnectedDevices() {
        BluetoothManager2 manager = Application.bluetoothManager;
        for (DeviceInfo info : this.deviceList) {
            BluetoothDevice device = AddressFormatter.getRemoteDevice(info.address);
            if (device == null) {
                continue;
            }
            boolean connected = LeAudioStateUtil.getIntegratedState(device) == 2
                    || (manager != null && (manager.getHeadsetState(device) == 2 || manager.getA2dpState(device) == 2));
            this.handler.post(new ConnectionTask(connected ? 2 : 0, 0, info.address));
        }
    }

    // ---------------------------------------------------------------- holding back

    /** Reloads of the list are held back until stopRoutine or setFiltering(false). */
    public final void startRoutine() {
        setFiltering(true);
    }

    /** Ends holding back and reloads the list. */
    public final void stopRoutine() {
        setFiltering(false);
    }

    /**
     * true holds back reloads; false ends that and reloads the list on the worker thread. The
     * table observer calls setFiltering(false) on every change of the table.
     */
    public final void setFiltering(boolean filtering) {
        synchronized (this) {
            this.filtering = filtering;
        }
        if (!filtering) {
            postUpdateDeviceList(false);
        }
    }

    /** The registry's worker thread. */
    public static final class Scheduler {
        public final HandlerThread thread;
        public final Handler handler;

        public Scheduler(String name) {
            this.thread = new HandlerThread(name);
            this.thread.start();
            this.handler = new Handler(this.thread.getLooper());
        }

        /** Drops the pending work and ends the thread after the running task. */
        public final void stop() {
            this.handler.removeCallbacksAndMessages(null);
            this.thread.quitSafely();
        }
    }
}
