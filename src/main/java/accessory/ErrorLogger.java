package accessory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * Small helpers shared across the app: error logging, the CRC-16 of the earbuds' messages, hex
 * formatting of bytes, nibble access, and registering FilterReceivers and sending broadcasts.
 */
public final class ErrorLogger {

    /** Prefix of the app's log tags; the Application sets it. */
    public static String tagPrefix = "";

    private ErrorLogger() {
    }

    private static String tag() {
        return tagPrefix + "ErrorLogger";
    }

    // ---------------------------------------------------------------- logs

    public static void log(String message) {
        Log.e(tag(), String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.e(tag(), String.valueOf(throwable), throwable);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void e(String message) {
        log(message);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        log(throwable);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    // ---------------------------------------------------------------- CRC-16 of messages

    /**
     * CRC-16 (polynomial 0x1021, initial value 0) of the first length bytes. A message followed by
     * its CRC, high byte first, gives 0.
     */
    public static int computeChecksum(int length, byte[] data) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;
                } else {
                    crc <<= 1;
                }
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    public static int checksum(int length, byte[] data) {
        return computeChecksum(length, data);
    }

    // ---------------------------------------------------------------- bytes

    /** The high four bits, 0 to 15. */
    public static int highNibble(byte value) {
        return (value & 0xF0) >> 4;
    }

    /** The high four bits, which carry the left earbud's value. */
    public static byte getPlacementLeft(byte value) {
        return (byte) highNibble(value);
    }

    /** Two upper-case hex digits. */
    public static String formatByte(byte value) {
        return String.format("%02X", value & 0xFF);
    }

    public static String byteToHex(byte value) {
        return formatByte(value);
    }

    public static String describe(byte value) {
        return formatByte(value);
    }

    public static String byteToString(Byte value) {
        return value == null ? "null" : formatByte(value);
    }

    /** Hex digits of each byte, separated by spaces; "null" for a null array. */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(formatByte(data[i]));
        }
        return sb.toString();
    }

    public static String formatBytes(byte[] data) {
        return toHexString(data);
    }

    public static String bytesToHex(byte[] data) {
        return toHexString(data);
    }

    // ---------------------------------------------------------------- receivers and broadcasts

    /** Registers the receiver for the actions it names, once; flags as for Context.registerReceiver. */
    public static void registerReceiver(Context context, FilterReceiver receiver, int flags) {
        if (context == null || receiver == null || receiver.registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        receiver.configureFilter(filter);
        context.registerReceiver(receiver, filter, flags);
        receiver.registered = true;
    }

    public static void register(Context context, FilterReceiver receiver, int flags) {
        registerReceiver(context, receiver, flags);
    }

    public static void unregisterReceiver(Context context, FilterReceiver receiver) {
        if (context == null || receiver == null || !receiver.registered) {
            return;
        }
        receiver.registered = false;
        unregisterReceiverSafe(context, receiver);
    }

    public static void unregister(Context context, FilterReceiver receiver) {
        unregisterReceiver(context, receiver);
    }

    /** Unregisters, ignoring a receiver that is not registered. */
    public static void unregisterReceiverSafe(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Log.w(tag(), "unregisterReceiver() : " + e);
        }
        if (receiver instanceof FilterReceiver) {
            ((FilterReceiver) receiver).registered = false;
        }
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void sendBroadcastIntent(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    public static void dispatch(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    /** A Handler on a new, started worker thread of that name. */
    public static Handler createLooperHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    /** Whether the setup wizard has been completed. */
    public static boolean isSetupFinished() {
        return com.bumptech.glide.c_2.x("preference_setup_wizard.done", false);
    }

    // ---------------------------------------------------------------- call traces

    /** Logs (debug) the method that called it, with its class and line, as a trace of the flow. */
    public static void logCall() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StackTraceElement caller = null;
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(ErrorLogger.class.getName())) {
                caller = element;
                break;
            }
        }
        if (caller != null) {
            Log.d(tagPrefix + caller.getClassName().substring(caller.getClassName().lastIndexOf('.') + 1),
                    caller.getMethodName() + "() : " + caller.getLineNumber());
        }
    }

    public static void d() {
        logCall();
    }

    public static void logEvent() {
        logCall();
    }

    public static void flush() {
        logCall();
    }

    /** Traces that a new privacy notice version was agreed to and stored. */
    public static void onPrivacyNoticeUpdated() {
        logCall();
    }

    // ---------------------------------------------------------------- state

    /** Whether the setup is done, so the app runs on its own: launches from events, auto connect. */
    public static boolean isEnabled() {
        return isSetupFinished();
    }

    /** Whether SPP is opened on its own when the session's earbuds connect: once set up. */
    public static boolean isAutoConnectEnabled() {
        return isSetupFinished();
    }

    /**
     * Whether the current earbuds have been set up (their setup wizard was completed); before that
     * a launch goes to the setup screens.
     */
    public static boolean isDeviceConnected() {
        return isSetupFinished();
    }

    /** Sends the intent to the receivers of this process (LocalBroadcastManager). */
    public static void sendLocalBroadcast(Context context, Intent intent) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
