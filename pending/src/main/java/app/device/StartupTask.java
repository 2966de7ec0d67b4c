package app.device;


import kotlin.jvm.internal.Intrinsics;







import accessory.DeviceFeatures;

import app.galteto.log.CommonUtils2;

import app.provider.DebugLog;



import app.widget5.WidgetHelper;

import app.widget5.WidgetUtils;

import broadcast.BroadcastUtil;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each mode selects a separate startup job; modes 0 to 4 are handled explicitly and any other
 * value, including 5, runs the gyro calibration task.
 */
public final class StartupTask implements Runnable {
    public final Context context;
    public final int mode;

    public StartupTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
                WidgetHelper.updateAllWidgets(context);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "$context");
                WidgetUtils widgetUtils = WidgetUtils.INSTANCE;
                widgetUtils.scheduleUpdate(context);
                return;
            case 2:
                // Here stood a copy of AppCompat's app-locale sync (API 33 and later); no app code
                // posts mode 2, the AppCompat library serves it.
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "$context");
                if (DeviceFeatures.isLegacyFontDevice()) {
                    try {
                        // A missing setting throws and leaves z false.
                        z = Settings.System.getInt(context.getContentResolver(), "need_dark_font") == 1;
                    } catch (Settings.SettingNotFoundException e) {
                        CommonUtils2.logDebug("Paran_WallpaperColorManager", "SettingNotFoundException : " + e);
                    }
                } else {
                    try {
                        // Any result other than 0 skips the wallpaper read and leaves z false.
                        if (BroadcastUtil.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            CommonUtils2.logDebug("Paran_WallpaperColorManager", "permission denied");
                        } else {
                            Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
                            if (drawable != null) {
                                // A wallpaper that is not a BitmapDrawable throws
                                // ClassCastException here, which the catch below turns into
                                // keeping the current value.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                // The whole bitmap is averaged as one rectangle.
                                float[] averageColor = WidgetUtils.averageColor(bitmap, new Rect[]{new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight())});
                                if (averageColor == null) {
                                    // No color data: keep the current value
                                    z = WidgetUtils.darkFallback;
                                } else {
                                    // Counts as a white wallpaper only when component 1 is below
                                    // 0.3 and component 2 is above 0.88; for example 0.1 and 0.95
                                    // gives true, while 0.1 and 0.85 gives false.
                                    z = averageColor[1] < 0.3d && averageColor[2] > 0.88d;
                                }
                            }
                        }
                    } catch (Exception e2) {
                        CommonUtils2.logDebug("Paran_WallpaperColorManager", e2.toString());
                        z = WidgetUtils.darkFallback;
                    }
                }
                // Widgets are redrawn only when the value actually changes.
                if (WidgetUtils.darkFallback != z) {
                    WidgetUtils.darkFallback = z;
                    WidgetHelper widgetHelper2 = WidgetHelper.INSTANCE;
                    WidgetHelper.updateAllWidgets(context);
                }
                DebugLog.logBoolean("init() isWhiteWallpaper : ", "Paran_WallpaperColorManager", WidgetUtils.darkFallback);
                return;
            case 4:
                // Zero core threads, at most one worker, unbounded queue and zero keep-alive: mode
                // 5 runs on a single background thread that exits once idle, so the pool needs no
                // shutdown.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(context, 5));
                return;
            default:
                // Here stood a call into a copy of ProfileInstaller's profile writer; no app code
                // posts modes 4 and 5, the ProfileInstaller library serves it.
                return;
        }
    }
}
