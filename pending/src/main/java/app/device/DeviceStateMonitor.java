package app.device;

import app.connection.ParanReceiver;

import app.core.AppEventReceiver;

import app.provider.DebugLog;

import app.soundeffect.click.SettingsContentObserver;

import app.widget5.WidgetUtils;





import accessory.DeviceFeatures;

import broadcast.BroadcastUtil;

import kotlin.jvm.internal.Intrinsics;









import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import android.app.WallpaperManager;

/**
 * owner is the Context and the other fields hold what was registered with it.
 */
public final class DeviceStateMonitor {
    public final Object owner;
    public Object observer;
    public Object listener;
    public final Object receiver;
    public boolean darkMode;

    /**
     * Mode 2 registers three receivers. Any other value registers one receiver plus either a
     * font-setting observer or a wallpaper color listener, records dark mode and schedules a
     * widget update.
     */
    public DeviceStateMonitor(Context context, int i) {
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(context, "mContext");
                this.owner = context;
                AppEventReceiver appEventReceiver = new AppEventReceiver(26, this);
                this.listener = appEventReceiver;
                ParanReceiver paranReceiver = new ParanReceiver(7);
                this.observer = paranReceiver;
                ParanReceiver paranReceiver2 = new ParanReceiver(6);
                this.receiver = paranReceiver2;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_FROM_CONNECT");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MUTE_EARBUD_STATUS_UPDATED");
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
                BroadcastUtil.registerReceiver(context, appEventReceiver, intentFilter, null, 4);
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                BroadcastUtil.registerReceiver(context, paranReceiver, intentFilter2, null, 2);
                IntentFilter intentFilter3 = new IntentFilter();
                intentFilter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SET_FMM_CONFIG_RESULT");
                intentFilter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GET_FMM_CONFIG_RESP");
                BroadcastUtil.registerReceiver(context, paranReceiver2, intentFilter3, null, 4);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "mContext");
                this.owner = context;
                AppEventReceiver appEventReceiver2 = new AppEventReceiver(19, this);
                this.receiver = appEventReceiver2;
                IntentFilter intentFilter4 = new IntentFilter();
                intentFilter4.addAction("android.bluetooth.device.action.ALIAS_CHANGED");
                intentFilter4.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                intentFilter4.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
                intentFilter4.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
                intentFilter4.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA");
                DebugLog.addActions(intentFilter4,
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_SOUND_UPDATED",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_REDUCTION_UPDATED");
                DebugLog.addActions(intentFilter4,
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE",
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
                intentFilter4.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE");
                intentFilter4.addAction("android.intent.action.CONFIGURATION_CHANGED");
                BroadcastUtil.registerReceiver(context, appEventReceiver2, intentFilter4, null, 2);
                // Legacy font devices expose the dark-font flag as a system setting and are
                // watched through it; other devices follow wallpaper color changes, delivered on
                // the main thread. This matches the split in StartupTask mode 3.
                if (DeviceFeatures.isLegacyFontDevice()) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.System.getUriFor("need_dark_font");
                    // new Handler() binds to the calling thread's Looper, so this constructor must
                    // run on a thread that has one or it throws.
                    Handler handler = new Handler();
                    SettingsContentObserver fontSettingsObserver = new SettingsContentObserver(this, handler, 3);
                    this.observer = fontSettingsObserver;
                    contentResolver.registerContentObserver(uriFor, false, fontSettingsObserver);
                } else {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                    WallpaperColorsListener wallpaperColorsListener = new WallpaperColorsListener(this);
                    this.listener = wallpaperColorsListener;
                    wallpaperManager.addOnColorsChangedListener(wallpaperColorsListener, new Handler(Looper.getMainLooper()));
                }
                // 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES; uiMode 0x21 masks to 0x20
                // and gives true, 0x11 masks to 0x10 and gives false. This reads the system
                // configuration, not app overrides.
                boolean z = (Resources.getSystem().getConfiguration().uiMode & 48) == 32;
                this.darkMode = z;
                DebugLog.logBoolean("initDarkModeValue : ", "Paran_WidgetManager", z);
                WidgetUtils widgetUtils = WidgetUtils.INSTANCE;
                widgetUtils.scheduleUpdate(context);
                return;
        }
    }

    // Here stood a copy of Compose UI's pointer-input event processor (a layout-tree constructor,
    // its process and dispose steps); no app code used it, the Compose UI library serves it.
}
