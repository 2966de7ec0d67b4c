// Stand-in for the vendor's keyguard extension (a hidden KeyguardManager call of the vendor's
// Android build, not in the SDK): it shows a toast on the cover screen asking to unlock, and sends
// the PendingIntent once the phone is unlocked. Here: the vendor call when the platform has it,
// otherwise the intent is sent at once.
package keyguard;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.Method;

public final class CoverToastHelper {
    private static final String TAG = "CoverToastHelper";

    private CoverToastHelper() {
    }

    public static void show(KeyguardManager keyguardManager, PendingIntent pendingIntent, Intent options) {
        try {
            Method method = KeyguardManager.class.getMethod("semSetPendingIntentAfterUnlock", PendingIntent.class, Intent.class);
            method.invoke(keyguardManager, pendingIntent, options);
            return;
        } catch (ReflectiveOperationException e) {
            Log.d(TAG, "no cover unlock toast on this platform: " + e);
        }
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w(TAG, "pending intent cancelled", e);
        }
    }
}
