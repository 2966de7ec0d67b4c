package coreservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import accessory.AddressFormatter;
import accessory.ErrorLogger;
import accessory.LooperHandler;

import app.galteto.log.AppLog;

import broadcast.BroadcastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The connection log of the earbuds: SPP bytes sent (channel 0), headset (3), A2DP (4) and bond (5)
 * state changes and FOTA events (7) are written, one time-stamped line each, to
 * files/log/buds_connection.log on a worker thread. Lines arrive as messages on workerHandler
 * (RegistrationChecker.sendLog2/sendLogBytes); they are written only while recording runs
 * (start(), requested through the main service's dump) and the manager is not stopped.
 * The file is rotated to buds_connection.log.1 at MAX_FILE_SIZE. One instance per process, made by
 * RegistrationChecker.getLogManager().
 */
public final class BudsLogManager implements Handler.Callback {
    public static final String logTag = "Paran_BudsLogManager";
    public static final String FILE_NAME = "buds_connection.log";
    public static final long MAX_FILE_SIZE = 1024L * 1024L;
    public static BudsLogManager instance;

    public final HandlerThread thread;
    public final LooperHandler logLooper;
    /** Where log messages are sent; the same handler as logLooper. */
    public final Handler workerHandler;
    /** Bluetooth headset, A2DP and bond broadcasts, logged on channels 3, 4 and 5. */
    public final BroadcastReceiver logReceiver;
    /** Set by Application: true after onTerminate, when nothing more is written. */
    public volatile boolean stopped = true;
    public volatile boolean isRunning;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    public BudsLogManager() {
        this.thread = new HandlerThread("BudsLogManager");
        this.thread.start();
        this.logLooper = new LooperHandler(this.thread);
        this.logLooper.callback = this;
        this.workerHandler = this.logLooper;
        this.logReceiver = new StateReceiver();
        Context context = Application.instance;
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            BroadcastUtil.registerReceiver(context, this.logReceiver, filter, null, 2);
        }
    }

    /** Starts recording. */
    public final void start() {
        AppLog.logDebug(logTag, "start()");
        this.isRunning = true;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (this.stopped || !this.isRunning) {
            return true;
        }
        String text;
        if (message.obj instanceof byte[]) {
            text = ErrorLogger.toHexString((byte[]) message.obj);
        } else {
            text = String.valueOf(message.obj);
        }
        write(message.what, text);
        return true;
    }

    private void write(int channel, String text) {
        Context context = Application.instance;
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(logTag, "write() : no log directory");
            return;
        }
        File file = new File(dir, FILE_NAME);
        if (file.length() > MAX_FILE_SIZE) {
            File old = new File(dir, FILE_NAME + ".1");
            if (old.exists()) {
                old.delete();
            }
            file.renameTo(old);
        }
        String line = this.timeFormat.format(new Date()) + " [" + channel + "] " + text + "\n";
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(logTag, "write() : " + e);
        }
    }

    private static String stateChange(int previous, int current) {
        return previous + " -> " + current;
    }

    /** Address of the device of the last Bluetooth state broadcast (set by AppEventReceiver kind 2). */
    public String deviceAddress;

    /** One log line for a state change of manager.deviceAddress: masked address, then previous -> current. */
    public static String describeStateChange(BudsLogManager manager, int previous, int current) {
        return AddressFormatter.mask(manager.deviceAddress) + " " + stateChange(previous, current);
    }

    private final class StateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) {
                Log.e(logTag, "device is null!!");
                return;
            }
            String action = intent.getAction();
            int channel;
            int previous;
            int current;
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                channel = 5;
                previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, Integer.MIN_VALUE);
                current = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Integer.MIN_VALUE);
            } else {
                channel = "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED".equals(action) ? 4 : 3;
                previous = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);
                current = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
            }
            workerHandler.obtainMessage(channel, AddressFormatter.mask(device.getAddress()) + " " + stateChange(previous, current)).sendToTarget();
        }
    }
}
