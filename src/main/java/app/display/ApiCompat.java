/*
 * Static one-line wrappers, each forwarding to a single platform call, such as typed Bundle and
 * Intent getters, back-callback registration, text layout builders and stream reads. The class
 * keeps no state and needs no call order, so callers can use the methods in any combination.
 */
package app.display;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SizeF;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

public abstract class ApiCompat {

    public static Object[] getPreviewRemoteViews(Bundle bundle) {
        // The class-typed getter returns null when the key is absent, so callers must handle a
        // null array.
        return bundle.getParcelableArray("previewRemoteViews", RemoteViews.class);
    }

    public static Object getBluetoothDevice(Bundle bundle) {
        // Same extra key as the Intent overload below, read from a Bundle instead.
        return bundle.getParcelable("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

	/**
	 * Register a default back callback (OnBackInvokedDispatcher.PRIORITY_DEFAULT == 0).
	 */
	public static void registerDefaultBackCallback(
			OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
	}

    // Looks up the WellaVo package info.
    public static PackageInfo getWellaVoInfo(PackageManager manager, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo("com.sec.android.app.wellavo", flags);
    }

    public static PackageManager.PackageInfoFlags noPackageInfoFlags() {
        // A flag value of 0 requests no extra package information.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(
            CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passing null lets the platform allocate new Metrics, and true enables fallback line
        // spacing. The result is null when the text cannot be laid out as a single boring line.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width,
            Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The constructor takes useFallbackLineSpacing last, after ellipsize and ellipsizedWidth.
        // This wrapper takes it before ellipsize, so callers must follow the wrapper's parameter
        // order, not the constructor's.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad,
                ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static OnBackInvokedCallback toBackCallback(Object callback) {
        // This is an unchecked cast, so passing any object that is not an OnBackInvokedCallback
        // throws ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static Object getBluetoothDevice(Intent intent) {
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

    public static Object getHomeGrid(Bundle bundle) {
        return bundle.getParcelable("hsHomeGrid", Point.class);
    }

    public static ArrayList getAppWidgetSizes(Bundle extras) {
        // The raw ArrayList holds SizeF entries, or is null when the key is missing.
        return extras.getParcelableArrayList("appWidgetSizes", SizeF.class);
    }

	public static void overrideTransition(Activity activity, int enterAnim, int exitAnim) {
		// The new enter and exit animations apply to the next activity transition.
		activity.overridePendingTransition(enterAnim, exitAnim);
	}

    public static void applyLineBreakConfig(
    		StaticLayout.Builder builder,
			LineBreakConfig lineBreakConfig) {
    	builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void disableAutoHandwriting(EditText editText) {
        // This turns off automatic stylus handwriting for this field only.
        editText.setAutoHandwritingEnabled(false);
    }

	/**
	 * Register an overlay back callback (PRIORITY_OVERLAY == 1_000_000).
	 */
	public static void registerBackCallback(
			OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
	}

    // Reads and discards the given number of bytes.
    public static void readAndDiscard(BufferedInputStream stream, int count) throws IOException {
        // The returned array is discarded. Near end of stream fewer than count bytes are consumed,
        // and no error is raised.
        stream.readNBytes(count);
    }
}
