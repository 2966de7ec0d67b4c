package app.buds.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import app.widget5.WidgetInfo;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * One class serving three roles, fixed by the constructor used.
 * <ul>
 * <li>{@code ByteWriter(0)}: builds a message payload for the earbuds. Numbers are written in the
 * earbuds' byte order, little endian ({@link #byteOrder}).</li>
 * <li>{@code ByteWriter(context, providerClass)}: the stored settings of the app widgets of one
 * provider, kept in the "preference_widget" preferences under keys scoped to the widget id.</li>
 * <li>{@code ByteWriter()}: a weak handle on the search screen ({@link #activityRef}), with the
 * last activity taken from it cached in {@link #activity}.</li>
 * </ul>
 */
public final class ByteWriter {

    private static final String TAG = "Paran_ByteWriter";
    private static final String WIDGET_PREFERENCE = "preference_widget";

    // ---- payload ----

    /** ByteOrder of the numbers written. */
    public final Object byteOrder;
    private final ByteArrayOutputStream stream;

    // ---- widget settings ----

    /** The Context the settings are read with. */
    public final Object context;
    /** The AppWidgetProvider class the widgets belong to. */
    public final Class providerClass;

    // ---- search screen handle ----

    /** WeakReference to the search activity. */
    public Object activityRef;
    /** The activity last taken from activityRef. */
    public Object activity;

    /** A payload writer; the argument is the initial capacity (0 for the default). */
    public ByteWriter(int initialSize) {
        this.byteOrder = ByteOrder.LITTLE_ENDIAN;
        this.stream = new ByteArrayOutputStream(initialSize > 0 ? initialSize : 32);
        this.context = null;
        this.providerClass = null;
    }

    public ByteWriter(Context context, Class providerClass) {
        this.byteOrder = ByteOrder.LITTLE_ENDIAN;
        this.stream = null;
        this.context = context;
        this.providerClass = providerClass;
    }

    public ByteWriter() {
        this.byteOrder = ByteOrder.LITTLE_ENDIAN;
        this.stream = null;
        this.context = null;
        this.providerClass = null;
    }

    // ---- payload ----

    public final void writeByte(byte value) {
        this.stream.write(value);
    }

    /** Two bytes in {@link #byteOrder}. */
    public final void writeShort(short value) {
        ByteBuffer buffer = ByteBuffer.allocate(2).order((ByteOrder) this.byteOrder);
        buffer.putShort(value);
        this.stream.write(buffer.array(), 0, 2);
    }

    /** Four bytes in {@link #byteOrder}. */
    public final void writeInt(int value) {
        ByteBuffer buffer = ByteBuffer.allocate(4).order((ByteOrder) this.byteOrder);
        buffer.putInt(value);
        this.stream.write(buffer.array(), 0, 4);
    }

    /**
     * The bytes put into buffer so far (index 0 up to its position); a buffer already flipped or
     * never written to gives its remaining bytes.
     */
    public final void writeBuffer(ByteBuffer buffer) {
        ByteBuffer source = buffer.duplicate();
        if (source.position() > 0) {
            source.flip();
        }
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        this.stream.write(bytes, 0, bytes.length);
    }

    /** The text as UTF-8 bytes. */
    public final void write(String text) {
        if (text == null) {
            return;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        this.stream.write(bytes, 0, bytes.length);
    }

    /** A copy of everything written so far. */
    public final byte[] toByteArray() {
        return this.stream.toByteArray();
    }

    // ---- widget settings ----

    /** key scoped to one widget, e.g. "preference_widget.widget_style_alpha_12". */
    public final String widgetKey(int appWidgetId, String key) {
        return key + "_" + appWidgetId;
    }

    private SharedPreferences preferences() {
        // 4 is Context.MODE_MULTI_PROCESS: widgets and the settings screen may run apart.
        return ((Context) this.context).getSharedPreferences(WIDGET_PREFERENCE, 4);
    }

    /**
     * The stored settings of the widget; a widget with nothing stored gets the defaults
     * (background on at full opacity, colors matching the phone theme, no shape).
     */
    public final WidgetInfo loadWidgetInfo(int appWidgetId) {
        SharedPreferences prefs = preferences();
        WidgetInfo info = new WidgetInfo();
        info.mIdWidget = prefs.getInt(widgetKey(appWidgetId, "preference_widget.widget_id"), appWidgetId);
        info.alpha = prefs.getInt(widgetKey(appWidgetId, "preference_widget.widget_style_alpha"), 100);
        info.color = prefs.getInt(widgetKey(appWidgetId, "preference_widget.widget_style_color"), 0);
        info.themeMatchPhone = prefs.getBoolean(widgetKey(appWidgetId, "preference_widget.theme_mode_match_phone"), true);
        info.mVersionSDK = prefs.getInt(widgetKey(appWidgetId, "preference_widget.widget_version_sdk"), Build.VERSION.SDK_INT);
        info.bgShape = prefs.getInt(widgetKey(appWidgetId, "preference_widget.widget_shape"), 0);
        info.backgroundOn = prefs.getBoolean(widgetKey(appWidgetId, "preference_widget.widget_background"), true);
        info.enabled = true;
        Log.d(TAG, "loadWidgetInfo() : " + info);
        return info;
    }

    /** Same as {@link #loadWidgetInfo(int)}. */
    public final WidgetInfo getWidgetInfo(int appWidgetId) {
        return loadWidgetInfo(appWidgetId);
    }

    /** Stores the settings of the widget; a null info stores nothing. */
    public final void saveWidgetInfo(int appWidgetId, WidgetInfo info) {
        if (info == null) {
            Log.e(TAG, "saveWidgetInfo() : info is null");
            return;
        }
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt(widgetKey(appWidgetId, "preference_widget.widget_id"), appWidgetId);
        editor.putInt(widgetKey(appWidgetId, "preference_widget.widget_style_alpha"), info.alpha);
        editor.putInt(widgetKey(appWidgetId, "preference_widget.widget_style_color"), info.color);
        editor.putBoolean(widgetKey(appWidgetId, "preference_widget.theme_mode_match_phone"), info.themeMatchPhone);
        editor.putInt(widgetKey(appWidgetId, "preference_widget.widget_version_sdk"), Build.VERSION.SDK_INT);
        editor.putInt(widgetKey(appWidgetId, "preference_widget.widget_shape"), info.bgShape);
        editor.putBoolean(widgetKey(appWidgetId, "preference_widget.widget_background"), info.backgroundOn);
        editor.apply();
        Log.d(TAG, "saveWidgetInfo() : " + appWidgetId + " " + info);
    }

    /**
     * Makes sure the widget has stored settings: a widget with none gets the defaults written, so
     * every later read sees the same values. Returns the settings.
     */
    public final WidgetInfo refresh(int appWidgetId) {
        WidgetInfo info = loadWidgetInfo(appWidgetId);
        if (!preferences().contains(widgetKey(appWidgetId, "preference_widget.widget_id"))) {
            Log.i(TAG, "refresh() : no settings for " + appWidgetId + ", defaults stored");
            saveWidgetInfo(appWidgetId, info);
        }
        return info;
    }
}
