package app.version;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui3.PageIndicatorCallback;
import app.zendedex.ShtCoreImpl;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.sht.sensor.RelativeQuat;

import inject.InstanceProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One class serving several small roles; each constructor fixes the role.
 * <ul>
 * <li>(kind, owner): a callback bound to an owner. Kind 5 is the search result callback of
 * SearchResultActivity, kind 13 the page indicator callback of TipsAndUserManualActivity
 * ({@link #activity}), kind 21 the head tracker's listener of ShtCoreImpl; other kinds only hold their
 * owner in {@link #target} (the head tracking controllers use it as the RelativeQuat whose tracking
 * they switch).</li>
 * <li>(text, linkCount): a link text. The text marks link i with "%(2i+1)$s" before and
 * "%(2i+2)$s" after it; the markers are removed and spans can be set on each link.</li>
 * <li>(handler): the FOTA response timeouts; a timed-out request arrives at the handler as a
 * message whose what is the message id.</li>
 * <li>(device): the connection status of a Bluetooth device.</li>
 * <li>(data): the parameters of a pushed notification.</li>
 * </ul>
 */
public final class VelreViaController implements ActivityResultCallback<ActivityResult>, PageIndicatorCallback, InstanceProvider, RelativeQuat.Listener {

    private static final String TAG = "VelreViaController";

    public final int kind;
    /** The owner given with the kind. */
    public final Object target;
    /** The owner when it is an activity (page indicator callback of the tips screen). */
    public final Object activity;

    /** Library versions registered at run time; guarded by the set itself. */
    public final Set registeredVersions = new HashSet();

    /** Render thread of a touch driven renderer (set by the renderer's owner). */
    public Object renderThread;
    /** 1 renders continuously, 0 only on request. */
    public int renderMode;

    /** Link text: the text without markers, as a SpannableString. */
    public Object spannable;
    /** Same object as {@link #spannable}. */
    public Object text;
    private int[] linkStarts;
    private int[] linkEnds;

    /** FOTA timeouts. */
    public Handler timeoutHandler;

    /** Bluetooth device whose status is asked. */
    public BluetoothDevice device;

    /** Notification parameters. */
    public Bundle data;

    public VelreViaController(int kind, Object owner) {
        this.kind = kind;
        this.target = owner;
        this.activity = owner;
    }

    public VelreViaController(String text, int linkCount) {
        this.kind = -1;
        this.target = null;
        this.activity = null;
        String source = text == null ? "" : text.replace("<br>", "\n");
        this.linkStarts = new int[linkCount];
        this.linkEnds = new int[linkCount];
        StringBuilder sb = new StringBuilder(source);
        for (int i = 0; i < linkCount; i++) {
            String open = "%" + (i * 2 + 1) + "$s";
            String close = "%" + (i * 2 + 2) + "$s";
            int start = sb.indexOf(open);
            if (start >= 0) {
                sb.delete(start, start + open.length());
                // earlier links keep their positions only if they lie before this marker
                shiftLinks(i, start, -open.length());
            }
            int end = sb.indexOf(close);
            if (end >= 0) {
                sb.delete(end, end + close.length());
                shiftLinks(i, end, -close.length());
            }
            if (start < 0 || end < 0 || end < start) {
                // No markers: the link covers the whole text.
                this.linkStarts[i] = -1;
                this.linkEnds[i] = -1;
            } else {
                this.linkStarts[i] = start;
                this.linkEnds[i] = end;
            }
        }
        for (int i = 0; i < linkCount; i++) {
            if (this.linkStarts[i] < 0) {
                this.linkStarts[i] = 0;
                this.linkEnds[i] = sb.length();
            }
        }
        SpannableString spannableString = new SpannableString(sb.toString());
        this.spannable = spannableString;
        this.text = spannableString;
    }

    public VelreViaController(Handler handler) {
        this.kind = -1;
        this.target = null;
        this.activity = null;
        this.timeoutHandler = handler;
    }

    public VelreViaController(BluetoothDevice device) {
        this.kind = -1;
        this.target = null;
        this.activity = null;
        this.device = device;
    }

    public VelreViaController(Bundle data) {
        this.kind = -1;
        this.target = null;
        this.activity = null;
        this.data = new Bundle(data);
    }

    private void shiftLinks(int count, int position, int delta) {
        for (int j = 0; j < count; j++) {
            if (this.linkStarts[j] > position) {
                this.linkStarts[j] += delta;
            }
            if (this.linkEnds[j] > position) {
                this.linkEnds[j] += delta;
            }
        }
    }

    // ---- callbacks bound to an owner ----

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 5) {
            // The result is handed on only when it carries a data intent.
            Intent intent = result == null ? null : result.getData();
            if (intent != null) {
                int resultCode = result.getResultCode();
                Log.d("SearchResultActivity", "getResultCode : " + resultCode);
                ((SearchResultActivity) this.target).updateSearchAdapterValue(resultCode, intent.getStringExtra("query"));
            }
        }
    }

    @Override
    public final Object get() {
        return this.target;
    }

    /** Kind 21: hands the head's relative yaw, pitch and roll (degrees) to the owner's core thread (message 10). */
    @Override
    public final void onRelativeAttitude(float yaw, float pitch, float roll) {
        Handler handler = ((ShtCoreImpl) this.target).coreHandler;
        if (handler != null) {
            handler.obtainMessage(10, new float[]{yaw, pitch, roll}).sendToTarget();
        }
    }

    /** Turns head tracking of the RelativeQuat owner on. */
    public final void enableIxnoTro() {
        ((RelativeQuat) this.target).handler.obtainMessage(1, Boolean.TRUE).sendToTarget();
    }

    /** Turns head tracking of the RelativeQuat owner off. */
    public final void disableIxnoTro() {
        ((RelativeQuat) this.target).handler.obtainMessage(1, Boolean.FALSE).sendToTarget();
    }

    public final void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        // The neck calibration core's result (1 yaw found, 0 not) is the tracking's calibration state (message 12).
        if (this.renderThread instanceof neckposture.NeckPostureTrackingImpl) {
            ((neckposture.NeckPostureTrackingImpl) this.renderThread).handler.obtainMessage(12, renderMode).sendToTarget();
        }
    }

    // ---- link text ----

    /** Sets span on link index, over the link's characters. */
    public final void applySpan(int index, Object span) {
        ((SpannableString) this.spannable).setSpan(span, this.linkStarts[index], this.linkEnds[index], 33);
    }

    public final void setSpan(int index, Object span) {
        applySpan(index, span);
    }

    /** Makes link index clickable; a tap runs listener with the tapped view. */
    public final void setClickListener(int index, final View.OnClickListener listener) {
        applySpan(index, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        });
    }

    public final void setLinkClickListener(int index, View.OnClickListener listener) {
        setClickListener(index, listener);
    }

    public final void setClickSpan(int index, View.OnClickListener listener) {
        setClickListener(index, listener);
    }

    // ---- FOTA timeouts ----

    /** Arms the timeout of message id; it replaces one already armed for the same id. */
    public final void startTimeout(int messageId, long delayMillis) {
        if (this.timeoutHandler == null) {
            return;
        }
        this.timeoutHandler.removeMessages(messageId);
        this.timeoutHandler.sendEmptyMessageDelayed(messageId, delayMillis);
    }

    /** The response of message id arrived: its timeout is dropped. */
    public final void cancelTimeout(int messageId) {
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(messageId);
        }
    }

    /** Drops every armed timeout. */
    public final void reset() {
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    // ---- Bluetooth device ----

    /** 1 when the device is connected, -1 when it is not or the state cannot be read. */
    public final int getStatus() {
        if (this.device == null) {
            return -1;
        }
        try {
            Method isConnected = BluetoothDevice.class.getMethod("isConnected");
            return Boolean.TRUE.equals(isConnected.invoke(this.device)) ? 1 : -1;
        } catch (Exception | LinkageError e) {
            Log.w(TAG, "getStatus() : " + e);
            return -1;
        }
    }

    // ---- notification parameters ----

    /** The key without its "gcm.n." prefix, for log lines. */
    public static String describeKey(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    private static String altKey(String key) {
        return key.startsWith("gcm.n.") ? "gcm.notification." + key.substring(6) : key;
    }

    /** The value of key, also looked up under the long "gcm.notification." prefix. */
    public final String getString(String key) {
        Bundle bundle = this.data;
        if (bundle == null) {
            return null;
        }
        if (bundle.containsKey(key)) {
            return bundle.getString(key);
        }
        return bundle.getString(altKey(key));
    }

    /** "1" and "true" (any case) are true. */
    public final boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public final Integer getInteger(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + describeKey(key) + "(" + value + ") into an int");
            return null;
        }
    }

    public final JSONArray getJSONArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + describeKey(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    /**
     * The plain value of key, or else the string resource named by key + "_loc_key" in
     * packageName, formatted with the JSON array key + "_loc_args"; null when neither is there.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getString(key + "_loc_key");
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int id = resources.getIdentifier(locKey, "string", packageName);
        if (id == 0) {
            Log.w("NotificationParams", describeKey(key + "_loc_key") + " resource not found: " + locKey);
            return null;
        }
        JSONArray args = getJSONArray(key + "_loc_args");
        if (args == null) {
            return resources.getString(id);
        }
        ArrayList<String> formatArgs = new ArrayList<>();
        for (int i = 0; i < args.length(); i++) {
            formatArgs.add(args.optString(i));
        }
        try {
            return resources.getString(id, formatArgs.toArray());
        } catch (java.util.MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + describeKey(key) + ": " + e);
            return null;
        }
    }

    /** The analytics values ("google.c.a." keys) of the payload. */
    public final Bundle getAnalyticsData() {
        Bundle result = new Bundle();
        if (this.data != null) {
            for (String key : this.data.keySet()) {
                if (key.startsWith("google.c.a.") || key.equals("from")) {
                    result.putString(key, this.data.getString(key));
                }
            }
        }
        return result;
    }
}
