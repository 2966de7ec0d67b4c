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
/* left out: Here stood a copy of Compose UI's pointer-input event processor (a layout-tree constructor, its process and dispose steps); no app code used it, the C
    /**
     * darkMode starts false, so the first applyUpdates call proceeds.
     */
/*
    public DeviceStateMonitor(androidx.compose.ui.node.a_2 root) {
        this.owner = root;
        this.listener = new ParanRetailHelper((RoutineDialogClickListener) root.O.c);
        this.observer = new com.bumptech.glide.f_2(3);
        this.receiver = new CacheFiles();
    }

    /**
     * Returns bit flags. Bit 1 is the result of onRequestFinished; bit 2 means an item with a
     * non-empty key is still dirty. Both give 3, and a re-entrant call gives 0.
     */
/*
    public int applyUpdates(UpdateRequest updateRequest, PreviewContentLambda previewContentLambda, boolean z) {
        boolean z2;
        int size;
        CacheFiles cacheFiles = (CacheFiles) this.receiver;
        // Re-entrant calls are ignored while an update is being applied
        if (this.darkMode) {
            return 0;
        }
        try {
            this.darkMode = true;
            com.bumptech.glide.manager.n_2 event = ((com.bumptech.glide.f_2) this.observer).A(updateRequest, previewContentLambda);
            ItemList item = (ItemList) event.v;
            try {
                int size2 = item.size();
                // If any item is detached or invalid, only items passing isLeadingOnly are
                // processed in the next loop.
                boolean z3 = true;
                for (int i = 0; i < size2; i++) {
                    NodeInfo nodeInfo = (NodeInfo) item.get(i);
                    if (nodeInfo.isDetached || nodeInfo.isInvalid) {
                        z3 = false;
                        break;
                    }
                }
                int size3 = item.size();
                for (int i2 = 0; i2 < size3; i2++) {
                    ParanRetailHelper retailHelper = (ParanRetailHelper) this.listener;
                    NodeInfo nodeInfo2 = (NodeInfo) item.get(i2);
                    if (z3 || AppHelper.isLeadingOnly(nodeInfo2)) {
                        boolean z4 = nodeInfo2.type == 1;
                        ((androidx.compose.ui.node.a_2) this.owner).r(nodeInfo2.index, (CacheFiles) this.receiver, z4, true);
                        // cacheFiles is the same object passed as receiver on the line above.
                        // Whatever it holds is handed to attachTargets, then cleared so the next
                        // item starts empty.
                        if (!cacheFiles.isEmpty()) {
                            retailHelper.attachTargets(nodeInfo2.key, cacheFiles);
                            cacheFiles.clear();
                        }
                    }
                }
                ParanRetailHelper retailHelper2 = (ParanRetailHelper) this.listener;
                ((ActionHolder) retailHelper2.auxRef).advanceAnimations();
                boolean onRequestFinished = retailHelper2.onRequestFinished(event, z);
                // When event.u is true, bit 2 is never reported.
                if (event.u) {
                    z2 = false;
                } else {
                    int size4 = item.size();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= size4) {
                            z2 = false;
                            break;
                        }
                        NodeInfo nodeInfo3 = (NodeInfo) item.get(i3);
                        long j = nodeInfo3.timestamp;
                        // Items whose key equals EMPTY_KEY never count as dirty.
                        if (!KeyUtils.matches(KeyUtils.makeKey(nodeInfo3.index, j), KeyUtils.EMPTY_KEY) && nodeInfo3.isDirty()) {
                            z2 = true;
                            break;
                        }
                        i3++;
                    }
                }
                size = (z2 ? 2 : 0) | (onRequestFinished ? 1 : 0);
                // The flag is cleared on every exit, exceptions included, so one failed update
                // does not block later ones.
                this.darkMode = false;
                return size;
            } catch (Throwable th2) {
                this.darkMode = false;
                throw th2;
            }
        } catch (Throwable th3) {
            this.darkMode = false;
            throw th3;
        }
    }

    /**
     * Does nothing while an update is running. Otherwise it drops pending items, releases every
     * tracked object in order and then empties the list.
     */
/*
    public void dispose() {
        if (!this.darkMode) {
            ((ItemList) ((com.bumptech.glide.f_2) this.observer).u).clear();
            ObjectList objectList = (ObjectList) ((ActionHolder) ((ParanRetailHelper) this.listener).auxRef).target;
            int i = objectList.size;
            // The size check keeps the do-while from touching items when the list is empty.
            if (i > 0) {
                Object[] items = objectList.items;
                int i2 = 0;
                do {
                    ((Releasable) items[i2]).release();
                    i2++;
                } while (i2 < i);
            }
            ((ObjectList) ((ActionHolder) ((ParanRetailHelper) this.listener).auxRef).target).clear();
        }
    }
*/
}
