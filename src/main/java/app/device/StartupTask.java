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
/* left out: Here stood a copy of AppCompat's app-locale sync (API 33 and later); no app code posts mode 2, the AppCompat library serves it.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    // From API 33 the enabled state of this component acts as a one-time marker:
                    // it is set to enabled at the end, so later runs skip the locale migration.
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat applicationLocales = null;
                        if (sdkInt >= 33) {
                            // Reads the app locales through the first delegate that still has a context
                            WeakRefIterator iterator = new WeakRefIterator(NotificationListAdapter.activeDelegates);
                            while (iterator.hasNext()) {
                                NotificationListAdapter delegate = (NotificationListAdapter) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((NotificationListAdapterImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                Object localeService = delegateContext.getSystemService("locale");
                                if (localeService != null) {
                                    applicationLocales = new LocaleListCompat(new LocaleListWrapper(LocaleManagerHelper.getApplicationLocales(localeService)));
                                }
                                // The loop stops at the first delegate with a context even when it
                                // has no locale service, so later delegates are never consulted.
                                break;
                            }
                            if (applicationLocales == null) {
                                applicationLocales = LocaleListCompat.EMPTY;
                            }
                        } else {
                            applicationLocales = NotificationListAdapter.storedLocales;
                            if (applicationLocales == null) {
                                applicationLocales = LocaleListCompat.EMPTY;
                            }
                        }
                        // Saved language tags are pushed to the system only when it reports no app
                        // locales, so a choice the platform already holds is not overwritten.
                        if (applicationLocales.wrapper.list.isEmpty()) {
                            String savedTags = LanguagePrefs.getSavedTags(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales(systemService, LocaleList.forLanguageTags(savedTags));
                            }
                        }
                        // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP,
                        // so marking the migration done does not restart the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including below API 33 and when the marker was already
                // enabled.
                NotificationListAdapter.localesInitialized = true;
*/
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
