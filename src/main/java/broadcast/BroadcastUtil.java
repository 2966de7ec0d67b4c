package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Receiver registration, broadcasts, colours and permission checks through a Context. */
public final class BroadcastUtil {

    private BroadcastUtil() {
    }

    /**
     * Registers the receiver. The flags are Context.RECEIVER_EXPORTED (2) or
     * Context.RECEIVER_NOT_EXPORTED (4); they apply from Android 13 on, where a runtime receiver
     * must state one of them. Before Android 13 every runtime receiver is exported.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, broadcastPermission, null, flags);
        }
        // Only the instant-apps flag (1) is known before Android 13.
        return context.registerReceiver(receiver, filter, broadcastPermission, null, flags & 1);
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, int flags) {
        return registerReceiver(context, receiver, filter, broadcastPermission, flags);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, int flags) {
        return registerReceiver(context, receiver, filter, broadcastPermission, flags);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void sendAction(String action, Context context) {
        context.sendBroadcast(new Intent(action));
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static ColorStateList getColorStateList(Context context, int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }
}
