/*
 * Reacts to wallpaper color changes by scheduling a StartupTask for the monitor's owner 3 seconds
 * later, on the looper of the thread that delivered the callback.
 */
package app.device;

import app.galteto.log.AppLog;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {

    public final DeviceStateMonitor monitor;

    public WallpaperColorsListener(DeviceStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.app.WallpaperManager.OnColorsChangedListener
    public final void onColorsChanged(WallpaperColors wallpaperColors, int which) {
        DeviceStateMonitor monitor = this.monitor;
        AppLog.logDebug("Paran_WidgetManager", "onColorsChangedListener colors is changed");
        Looper looper = Looper.myLooper();
        // The callback must arrive on a thread that has a Looper; otherwise requireNonNull throws.
        Objects.requireNonNull(looper);
        Handler handler = new Handler(looper);
        // monitor.owner must be a Context, or this cast throws ClassCastException.
        Context context = (Context) monitor.owner;
        // Each color change posts another task and earlier pending ones are not removed, so rapid
        // changes run several tasks.
        handler.postDelayed(new StartupTask(context, 1), 3000L);
    }
}
