package drawing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import app.audio2.AudioPlaybackState;
import app.audio2.AudioStateHolder;
import app.galteto.logutil.DeviceStorage;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers of the software update screens and their services: the download progress
 * drawing flag and the update session state, the request signature of the update servers, the
 * settings-status preferences of the analytics, audio preview availability and undeliverable
 * stream errors.
 */
public final class PercentageDrawer {

    private static final String TAG = "PercentageDrawer";

    /** The download progress is being drawn (a download is running). */
    public static volatile boolean drawingPercentage;

    /** An update session is active (a download or its expiry handling is under way). */
    public static volatile boolean active;

    private PercentageDrawer() {
    }

    // ---- update session ----

    /** Stops drawing the download progress. */
    public static void reset() {
        Log.d(TAG, "reset()");
        drawingPercentage = false;
    }

    public static void setActive(boolean isActive) {
        Log.d(TAG, "setActive : " + isActive);
        active = isActive;
    }

    /**
     * Goes back to the idle update state after a failed or dismissed download: no progress is
     * drawn, no session is active and the stored update status is idle (0). With keepStatus the
     * stored status is left as it is.
     */
    public static void reenterIdle(boolean keepStatus) {
        Log.d(TAG, "reenterIdle : keepStatus=" + keepStatus);
        drawingPercentage = false;
        active = false;
        if (!keepStatus) {
            DeviceStorage.setFumoStatus(0);
        }
    }

    // ---- audio preview ----

    /** The hearing preview has audio tracks to play on. */
    public static boolean isAvailable() {
        AudioPlaybackState state = AudioStateHolder.state;
        return state != null && (state.leftTrack != null || state.rightTrack != null);
    }

    // ---- analytics settings status ----

    /** Preferences holding the settings status values registered with the analytics. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("analytics_setting_status", Context.MODE_PRIVATE);
    }

    // ---- stream errors ----

    /** An error no stream could deliver goes to the global reactive error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    // ---- server requests ----

    /**
     * Authorization header value of an update server request: the key id, the time (seconds) and
     * an HMAC-SHA256 signature, with secret, over the request parts and the time joined by
     * newlines. Empty when the key or secret is missing or signing fails (the header is then left
     * off).
     */
    public static String buildAuthorization(String key, String secret, String part1, String part2, String part3, long timeSeconds) {
        if (key == null || key.isEmpty() || secret == null || secret.isEmpty()) {
            Log.w(TAG, "buildAuthorization() : no key");
            return "";
        }
        String payload = nonNull(part1) + "\n" + nonNull(part2) + "\n" + nonNull(part3) + "\n" + timeSeconds;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            return "key=" + key + ",ts=" + timeSeconds + ",sig=" + Base64.encodeToString(signature, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "buildAuthorization() : " + e);
            return "";
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
