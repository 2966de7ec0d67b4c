/*
 * Routes many kinds of app and platform broadcasts to one UI screen, service or helper each,
 * chosen by the integer kind given at construction. Every instance holds a kind and an untyped
 * target. onReceive switches on the kind, casts the target to the type that branch expects, and
 * then reads the intent's action to refresh views, post debounced handler messages, update cached
 * flags or send further broadcasts. Kinds 19 and 23 to 28 are handled by the private handle
 * methods above onReceive. Any kind outside 1 to 28 falls to the customize sound branch. The
 * caller must pair each kind with a target of the matching type, or the cast fails with
 * ClassCastException on the first broadcast.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.fmm.receiver.FmmRequestReceiver;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDeviceInfoActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDumpLogActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity;
import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity;
import com.samsung.accessory.hearablemgr.module.dallalin.DallaLinActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.WelnetixVoiceWakeUpActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import app.galteto.log.AppLog;
import app.galteto.text.MultiTargetHandler;
import app.galteto.text.StringUtil;
import app.galteto.touch.TouchAndHoldAdapter;
import app.galteto.touch.OptionItem;
import app.provider.DebugLog;
import app.dashboard.AccountLog;
import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.notice.BaseNotice;
import coreservice.BudsLogManager;
import app.connection.DeviceManager;
import app.connection.FotaTransferManager;
import app.widget.remote.RemoteViewsTranslator;
import app.widget5.WidgetHelper;
import app.quickpanel.QuickPanelManager;
import app.earbuds.EarBudsInfo;
import app.wellavo.RegistrationChecker;
import app.device.StartupTask;
import app.device.DeviceStateMonitor;
import app.gartetix.BroadcastSender;
import app.routine.RoutineQueue;
import app.buds.control.BudsControllerMessengerManager;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.provider2.DeviceInfo;
import app.ui4.AlertDialogParams;
import ralvavio.DialogClickListener;
import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import audio.helper.AudioPathHelper;
import alrenia.task.BudsDeviceFilter;
import app.fota.AccessoryState;
import app.request.AccessoryConnector;
import dialog.AlertDialogBuilder;
import receiver.IntentDispatcher;
import base.BaseActivity;
import cleanup.UnpairedDeviceCleaner;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * One receiver class serves many registrations; which code runs depends only on kind, so two
 * instances with different kinds never share a branch, though they may share the same target type.
 */
public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; being final, one instance keeps serving the same screen or
     * helper for its whole life.
     */
    public final int kind;
    /**
     * Object the selected branch casts and calls into; it is not checked against kind, so a wrong
     * pairing fails only when a matching broadcast arrives.
     */
    public Object target;

    /**
     * Both values are stored as given with no validation; a kind with no case of its own reaches
     * the default branch, which casts target to CustomizeSoundActivity once an action is present.
     */
    public AppEventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The no-argument constructor (used only by Firebase Messaging's connectivity receiver) was removed with kind 0.
/* left out: The no-argument constructor (used only by Firebase Messaging's connectivity receiver) was removed with kind 0.
    /**
     * With this constructor `kind` is 0 and `target` stays null, so the connectivity branch finds
     * a null target and ignores every broadcast.
     */
/*
    public AppEventReceiver() {
        this.kind = 0;
    }
*/

    private final void handleWidgetIntent(Context context, Intent intent) {
        // Intents that carry the widget sender marker were raised by the widget itself, so they
        // are logged and skipped before any widget update is broadcast for them.
        if (Objects.equals("com.samsung.accessory.appwidget.WIDGET_INTENT_SENDER_ID_FROM_WIDGET",
                intent.getStringExtra("com.samsung.accessory.appwidget.WIDGET_INTENT_SENDER"))) {
            DebugLog.logValue("onReceive not work, from widget : ", intent.getAction(), "Paran_WidgetManager");
            return;
        }
        // logAndGetAction yields the action to switch on; a null result ends the call, so every
        // case below works with a non-null string.
        String action = BroadcastSender.logAndGetAction("onReceive : ", intent.getAction(), "Paran_WidgetManager", intent);
        if (action == null) {
            return;
        }
        // For kind 19 the target is a DeviceStateMonitor, and only the configuration branch reads
        // or writes its darkMode flag.
        DeviceStateMonitor this_$receiver = (DeviceStateMonitor) this.target;
        switch (action) {
            // A status update sends only the battery widget action rather than a full redraw,
            // keeping routine battery changes cheap.
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                WidgetHelper.broadcastWidgetAction(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_BATTERY");
                return;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED":
                WidgetHelper.broadcastWidgetAction(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_BLOCK_TOUCHES");
                return;
            case "android.intent.action.WALLPAPER_CHANGED":
                // Looper.myLooper() is the looper of the thread running onReceive, so StartupTask
                // mode 1 runs on that same thread 3000 ms later; the delay is fixed, not reset by
                // a second wallpaper change.
                new Handler(Looper.myLooper()).postDelayed(new StartupTask(context, 1), 3000L);
                return;
            // All three noise-related updates collapse into the same noise-control widget action,
            // so the widget redraws its noise control once per broadcast whichever setting
            // changed.
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_REDUCTION_UPDATED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AMBIENT_SOUND_UPDATED":
                WidgetHelper.broadcastWidgetAction(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_NOISE_CONTROL");
                return;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                // Call and SCO changes also refresh the noise-control widget; isCPCall and
                // isScoConnected are only logged here and do not change which widget action is
                // sent.
                AppLog.logDebug("Paran_WidgetManager", "isCPCall() : " + DeviceFeatures.isCPCall() + ", isScoConnected() : " + DeviceFeatures.isScoConnected());
                WidgetHelper.broadcastWidgetAction(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_NOISE_CONTROL");
                return;
            case "android.intent.action.CONFIGURATION_CHANGED": {
                Application context2 = Application.instance;
                // uiMode & 0x30 isolates the night-mode bits of the system configuration and 32 is
                // the night-yes value, so uiMode 0x21 gives 0x20 = 32 (dark) while 0x11 gives 0x10
                // = 16 (not dark); the system Resources are read, not the context's.
                boolean darkMode = (Resources.getSystem().getConfiguration().uiMode & 0x30) == 32;
                // Widgets are redrawn only when the cached flag differs, so configuration
                // broadcasts that leave night mode unchanged cost nothing beyond the comparison.
                if (this_$receiver.darkMode != darkMode) {
                    DebugLog.logFlag("updateDarkMode : ", "Paran_WidgetManager", darkMode);
                    this_$receiver.darkMode = darkMode;
                    // The redraw passes the Application instance rather than the broadcast
                    // context.
                    WidgetHelper.updateAllWidgets(context2);
                }
                return;
            }
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE":
                WidgetHelper.broadcastWidgetAction(context, "com.samsung.accessory.appwidget.WIDGET_ACTION_UPDATE_SPATIAL_AUDIO");
                return;
            // Extended status, disconnect, background-update disconnect and alias rename all
            // rebuild every widget rather than one part, since each can change what the whole
            // widget shows.
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA":
            case "android.bluetooth.device.action.ALIAS_CHANGED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                WidgetHelper.updateAllWidgets(context);
                return;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED":
                // The feature table is built before the widgets redraw, so they render the newly
                // connected device.
                CoreServiceModel.getInstance();
                // After the feature table is built, every widget is redrawn with the broadcast
                // context.
                WidgetHelper.updateAllWidgets(context);
                return;
            case "android.bluetooth.device.action.BOND_STATE_CHANGED":
                // Bond changes post StartupTask mode 0 with the same 3000 ms delay as the
                // wallpaper branch; unrelated actions reach the default and do nothing.
                new Handler(Looper.myLooper()).postDelayed(new StartupTask(context, 0), 3000L);
                return;
            default:
                return;
        }
    }

    /**
     * Closes the DallaLin screen when an earbud is out of the ear, or shows a message and closes
     * it when a call starts; actions are first mapped to indices 0 to 2, and anything else stays
     * -1 and does nothing.
     */
    private final void handleDallaLinIntent(Context context, Intent intent) {
        AppLog.logDebug("Paran_DallaLinActivity", "onReceive() : " + intent.getAction());
        String action = intent.getAction();
        int index = -1;
        switch (action) {
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                index = 0;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                index = 1;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                index = 2;
                break;
            default:
                break;
        }
        DallaLinActivity dallaLinActivity = (DallaLinActivity) this.target;
        // Status updates require both earbuds worn; one removed is enough, e.g. wearingLeft true
        // and wearingRight false finishes the activity, while both true leaves it open.
        if (index == 0) {
            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
            if (!earBudsInfo.wearingLeft || !earBudsInfo.wearingRight) {
                dallaLinActivity.finish();
            }
        } else if ((index == 1 || index == 2) && DeviceFeatures.isInCall()) {
            int cant_auto_adjust_sound_during_a_call = StringRes.cant_auto_adjust_sound_during_a_call;
            // The localized message text is passed to WidgetUtils.openLink together with the
            // activity, and the activity is finished right after.
            WidgetUtils.openLink(dallaLinActivity, dallaLinActivity.getString(cant_auto_adjust_sound_during_a_call));
            dallaLinActivity.finish();
        }
    }

    /**
     * Turns status broadcasts into messages for the buds controller messenger: indices 0 to 7 all
     * end in one debounced message 1000, and a device connection (8) sends the connection state at
     * once.
     */
    private final void handleBudsControllerIntent(Context context, Intent intent) {
        Log.i("Paran_BudsControllerMessengerManager", "onReceive : " + intent.getAction());
        String action = intent.getAction();
        int index = -1;
        switch (action) {
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                index = 0;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED":
                index = 1;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE":
                index = 2;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY":
                index = 3;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED":
                index = 4;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE":
                index = 5;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED":
                index = 6;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE":
                index = 7;
                break;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED":
                index = 8;
                break;
            default:
                break;
        }
        BudsControllerMessengerManager this_$receiver = (BudsControllerMessengerManager) this.target;
        // Removing any pending message 1000 before re-posting it with a 300 ms delay means a burst
        // yields one message 300 ms after the last update; e.g. updates at 0, 100 and 250 ms
        // produce a single message at 550 ms.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Coalesce bursts of updates into one delayed message
                ((MultiTargetHandler) this_$receiver.primary).removeMessages(1000);
                ((MultiTargetHandler) this_$receiver.primary).sendEmptyMessageDelayed(1000, 300L);
                break;
            case 8:
                // A connection skips the debounce and calls sendConnectionState with null straight
                // away.
                this_$receiver.sendConnectionState(null);
                break;
            default:
                break;
        }
    }

    /**
     * Drives the quick panel: most setting changes call sendChangeMessage directly, while sound
     * level updates are compared with the last sent JSON, dropped while an update is running and
     * otherwise posted as a delayed task.
     */
    private final void handleQuickPanelIntent(Context context, Intent intent) {
        String action = BroadcastSender.logAndGetAction("onReceive : ", DebugLog.getCheckedAction(context, "context", intent, "intent"),
                "Paran_BudsControllerQuickPanelManager", intent);
        // A null action ends the call, so the switch below only sees real strings.
        if (action == null) {
            return;
        }
        QuickPanelManager this_$receiver = (QuickPanelManager) this.target;
        switch (action) {
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED":
            case "android.intent.action.LOCALE_CHANGED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED":
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_UHQ_UPDATED":
                // Eleven actions, including locale change, spatial audio, voice boost and
                // disconnect, share this one path with no debounce.
                this_$receiver.sendChangeMessage();
                return;
            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE": {
                // A fresh device JSON is built on every level update and compared as text with
                // lastJson; identical text means nothing changed and the update is dropped, while
                // a null lastJson always lets it through.
                JSONObject json = QuickPanelManager.getDeviceJson();
                if (this_$receiver.lastJson != null && Objects.equals(json.toString(), String.valueOf(this_$receiver.lastJson))) {
                    AppLog.logDebug("Paran_BudsControllerQuickPanelManager", "No any changed to send");
                    return;
                }
                // While updating is true the new level is dropped, not queued, so a change that
                // arrives during an update is only sent if another broadcast follows.
                if (this_$receiver.updating) {
                    return;
                }
                // Any pending task is removed before a new FmmTaskRunnable with mode 26 is stored
                // in listener and posted 1000 ms later, so only the newest JSON in a burst is
                // delivered; e.g. levels at 0 ms and 400 ms run once, at 1400 ms, with the second
                // JSON.
                FmmTaskRunnable this_$iv = this_$receiver.listener;
                Handler handler_$iv = this_$receiver.handler;
                if (this_$iv != null) {
                    handler_$iv.removeCallbacks(this_$iv);
                }
                FmmTaskRunnable task = new FmmTaskRunnable(json, 26, this_$receiver);
                // listener is replaced before posting so the next level update can find and cancel
                // this task.
                this_$receiver.listener = task;
                handler_$iv.postDelayed(task, 1000L);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Reports earbud connection, status and ring events as FmmTaskRunnable mode 28 tasks, but only
     * when the accessory supports offline finding and the installed Fmm package advertises support
     * in its metadata; otherwise it logs and returns.
     */
    private final void handleFmmIntent(Context context, Intent intent) {
        // Both checks run on every broadcast, so installing or removing the Fmm package takes
        // effect without registering the receiver again.
        if (CoreServiceModel.isSupported(AccessoryFeature.OFFLINE_FINDING)) {
            PackageManager packageManager = Application.instance.getPackageManager();
            boolean supported;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled; a
                // package without a meta-data block yields null metaData and counts as
                // unsupported.
                BaseBundle metaData = packageManager.getApplicationInfo("com.samsung.android.fmm", 128).metaData;
                if (metaData != null) {
                    // Bundle.getBoolean returns false when the key is absent, so only an explicit
                    // true enables reporting.
                    supported = metaData.getBoolean("com.samsung.android.fmm.supportFME");
                } else {
                    supported = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                supported = false;
            } catch (NullPointerException e) {
                e.printStackTrace();
                supported = false;
            }
            DebugLog.logFlag("isFmmSupport() : ", "Paran_FmmUtils", supported);
            if (supported) {
                String action = intent.getAction();
                if (action != null) {
                    // For kind 26 the target is a DeviceStateMonitor whose darkMode field here
                    // stores the last fmmStatus reported, not a night-mode value.
                    DeviceStateMonitor this_$receiver = (DeviceStateMonitor) this.target;
                    switch (action) {
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED": {
                            DeviceManager status = Application.coreService;
                            // Status changes are compared only once extended status is ready;
                            // before that the cache is left as is and nothing is posted.
                            if (status.extendedStatusReady) {
                                boolean cachedState = this_$receiver.darkMode;
                                boolean currentState = status.earBudsInfo.fmmStatus;
                                // A STATUS_CHANGE task is posted only on a change; e.g. cached
                                // false and current true stores true and posts one task, and a
                                // second identical update posts none.
                                if (cachedState != currentState) {
                                    this_$receiver.darkMode = currentState;
                                    // new Handler() binds to the calling thread's looper, so the
                                    // task runs on this thread after onReceive returns.
                                    new Handler().post(new FmmTaskRunnable("STATUS_CHANGE", 28, context));
                                }
                            }
                            return;
                        }
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY":
                            // Extended status ready seeds the cache with the current fmmStatus
                            // before reporting CONNECTION, so the next status update compares
                            // against that baseline instead of a stale value.
                            this_$receiver.darkMode = Application.coreService.earBudsInfo.fmmStatus;
                            AppLog.logDebug("Paran_FmmDeviceStatusReceiver", "FMM:CONNECTION");
                            new Handler().post(new FmmTaskRunnable("CONNECTION", 28, context));
                            return;
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_FROM_CONNECT":
                        // Both disconnect variants report CONNECTION without touching the cache;
                        // it is reseeded on the next extended status ready.
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA":
                            AppLog.logDebug("Paran_FmmDeviceStatusReceiver", "FMM:CONNECTION");
                            new Handler().post(new FmmTaskRunnable("CONNECTION", 28, context));
                            return;
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MUTE_EARBUD_STATUS_UPDATED":
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STATUS_UPDATED": {
                            // Ring and mute updates raised in reply to an Fmm request carry
                            // FmmRequestReceiver's class name as senderId and are not echoed back
                            // as RINGSTATUS; updates with no senderId or any other sender post it.
                            String stringExtra = intent.getStringExtra("senderId");
                            if (stringExtra != null && Objects.equals(FmmRequestReceiver.class.getName(), stringExtra)) {
                                AppLog.logDebug("Paran_FmmDeviceStatusReceiver",
                                        "This intent from Fmm request. Do not send ring status. senderId : ".concat(stringExtra));
                                return;
                            }
                            new Handler().post(new FmmTaskRunnable("RINGSTATUS", 28, context));
                            return;
                        }
                        default:
                            return;
                    }
                }
                return;
            }
        }
        AppLog.logDebug("Paran_FmmDeviceStatusReceiver", "Not supported fmm");
    }

    /**
     * Refreshes the auto ambient sound screen on phone state, call, siren detection, conversation
     * detection and SCO changes; other actions and a null action leave it untouched.
     */
    private final void handleAutoAmbientIntent(Context context, Intent intent) {
        AutoAmbientSoundActivity this_$receiver = (AutoAmbientSoundActivity) this.target;
        // The log tag is built from the activity's simple class name on each broadcast.
        String logTag = "Paran_" + AutoAmbientSoundActivity.class.getSimpleName();
        String action = BroadcastSender.logAndGetAction("onReceive() : ", intent.getAction(), logTag, intent);
        if (action != null) {
            switch (action) {
                case "android.intent.action.RECIVE_PHONE_STATE":
                case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIREN_DETECT_UPDATE":
                case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED":
                case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                    this_$receiver.updateUI();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Refreshes the voice wake-up state only for the AOM update action; every other action is
     * logged and ignored.
     */
    private final void handleWelnetixIntent(Context context, Intent intent) {
        AppLog.logDebug("Paran_WelnetixVoiceWakeUpActivity", "onReceive() : " + intent.getAction());
        String action = intent.getAction();
        if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED")) {
            ((WelnetixVoiceWakeUpActivity) this.target).updateVoiceWakeUpState();
        }
    }

    // registerConnectivityReceiver (Firebase Messaging's connectivity sync hook) was removed: the real library serves it.
/* left out: registerConnectivityReceiver (Firebase Messaging's connectivity sync hook) was removed: the real library serves it.
    /**
     * Registration and unregistration (kind 0) use the same context held by the messaging object.
     * Level 3 is Log.DEBUG.
     */
/*
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((ConnectivitySyncTask) this.target).messaging).c.registerReceiver(this, intentFilter);
    }
*/

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Each case below casts target to its own type, so a kind registered with the wrong target
        // fails here rather than at construction.
        switch (this.kind) {
            // Kind 0 (Firebase Messaging's connectivity change handling) was removed: the real library serves it.
/* left out: Kind 0 (Firebase Messaging's connectivity change handling) was removed: the real library serves it.
            // This branch is one-shot. Once connected, the task goes to FirebaseMessaging.b with
            // delay 0, the receiver unregisters itself, and `target` is nulled, so a late
            // broadcast finds a null target and does nothing.
            case 0: {
                ConnectivitySyncTask this_$receiver = (ConnectivitySyncTask) this.target;
                if (this_$receiver != null && this_$receiver.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    ConnectivitySyncTask syncTask = (ConnectivitySyncTask) this.target;
                    FirebaseMessaging.b(syncTask, 0L);
                    ((FirebaseMessaging) ((ConnectivitySyncTask) this.target).messaging).c.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
*/
            case 1: {
                AppLog.logDebug("Paran_SettingsActivity", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                boolean equalizerUpdated = action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED");
                SettingsActivity this_$receiver2 = (SettingsActivity) this.target;
                // Only the profile-changed action refreshes the settings sub-texts; the equalizer
                // action and all others return with the screen unchanged.
                if (!equalizerUpdated) {
                    if (action.equals("com.samsung.android.mobileservice.profile.ACTION_PROFILE_CHANGED")) {
                        AccountLog.info("Paran_SettingsActivity", "Samsung account profile updated broadcast received");
                        this_$receiver2.updateSubTexts();
                    }
                }
                return;
            }
            case 2: {
                // Without a device extra only an error is logged; otherwise the device address is
                // stored on the BudsLogManager for every broadcast, even one whose action matches
                // none of the three below.
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                if (bluetoothDevice != null) {
                    String address = bluetoothDevice.getAddress();
                    BudsLogManager logManager = (BudsLogManager) this.target;
                    logManager.deviceAddress = address;
                    // Profile state and previous state are read up front for the A2DP and headset
                    // branches, with defaults 0 and -1 when the extras are absent.
                    int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    int intExtra2 = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);
                    String action2 = intent.getAction();
                    if (action2 != null) {
                        if (action2.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                            // Bond broadcasts use their own pair of extras, and Integer.MIN_VALUE
                            // marks a missing one.
                            int previousBondState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);
                            int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                            // Log category 5 goes with bond changes, 4 with A2DP and 3 with
                            // headset; the previous state is always passed before the new one.
                            RegistrationChecker.sendLog2(5, BudsLogManager.describeStateChange(logManager, previousBondState, bondState));
                        } else if (action2.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                            RegistrationChecker.sendLog2(4, BudsLogManager.describeStateChange(logManager, intExtra2, intExtra));
                        } else if (action2.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                            RegistrationChecker.sendLog2(3, BudsLogManager.describeStateChange(logManager, intExtra2, intExtra));
                        }
                    }
                } else {
                    Log.e("Paran_BudsLogManager", "device is null!!");
                }
                return;
            }
            case 3: {
                // The checked action is logged and returned, and a null result skips all work.
                String action3 = BroadcastSender.logAndGetAction("onReceive() : ", DebugLog.getCheckedAction(context, "context", intent, "intent"),
                        "Paran_FotaTransferManager", intent);
                if (action3 != null) {
                    // On disconnect during a transfer, the listener if present receives error 3,
                    // the manager resets its status, the in-progress flag is cleared, and
                    // requested and the running marker are reset.
                    if (action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                        DebugLog.logFlag("FotaRequestController.isInProgress : ", "Paran_FotaTransferManager", AccessoryState.isInProgress);
                        if (AccessoryState.isInProgress) {
                            if (AccessoryConnector.current.getListener() != null) {
                                AccessoryConnector.notifyError(3);
                            }
                            ((FotaTransferManager) this.target).initFotaStatus();
                            // Only isInProgress is written inside the lock; requested is reset
                            // after the lock is released.
                            synchronized (AccessoryState.lock) {
                                AccessoryState.isInProgress = false;
                            }
                            AccessoryState.requested = false;
                            RemoteViewsTranslator.clearFotaRunning();
                        }
                        // sendFotaBroadcast(false) goes out on every disconnect, whether or not a
                        // transfer was running, while the debug all-data action sends true.
                        RemoteViewsTranslator.sendFotaBroadcast(false);
                    } else if (action3.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA")) {
                        RemoteViewsTranslator.sendFotaBroadcast(true);
                    }
                }
                return;
            }
            case 4: {
                String i = DebugLog.getCheckedAction(context, "context", intent, "intent");
                // An empty or null action is ignored; SWB state changes refresh the clear call
                // sound option and UHQ changes refresh the UHQ state.
                if (!TextUtils.isEmpty(i)) {
                    AdvancedSoundQualityActivity this_$receiver3 = (AdvancedSoundQualityActivity) this.target;
                    Log.i(this_$receiver3.logTag, "onReceive() : " + i);
                    if (Objects.equals(i, "com.samsung.bt.hfp.intent.action.SWB_ENABLED_STATE_CHANGED")) {
                        this_$receiver3.updateClearCallSound();
                    } else if (Objects.equals(i, "com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED")) {
                        this_$receiver3.updateUhqState();
                    }
                }
                return;
            }
            case 5: {
                String i2 = DebugLog.getCheckedAction(context, "context", intent, "intent");
                // Only the sound craft UI update action redraws the detail view; an empty or null
                // action is ignored.
                if (!TextUtils.isEmpty(i2)) {
                    SoundCraftDetailActivity this_$receiver4 = (SoundCraftDetailActivity) this.target;
                    Log.i(this_$receiver4.TAG, "onReceive() : " + i2);
                    if (Objects.equals(i2, "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE")) {
                        this_$receiver4.updateView();
                    }
                }
                return;
            }
            case 6: {
                String i3 = DebugLog.getCheckedAction(context, "context", intent, "intent");
                if (!TextUtils.isEmpty(i3)) {
                    SoundEffectActivity this_$receiver5 = (SoundEffectActivity) this.target;
                    DebugLog.logText("onReceive() : ", i3, this_$receiver5.logTag);
                    String action4 = i3;
                    if (action4 != null) {
                        // Each sound-effect action refreshes one part of the screen, and the two
                        // adaptive switches are set straight from soundEffectSettings without a
                        // full redraw.
                        switch (action4) {
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED":
                                this_$receiver5.updateEqualizerUI();
                                break;
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE":
                                this_$receiver5.updateZendeDexUI();
                                break;
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE":
                                this_$receiver5.refreshSoundEffectUI();
                                break;
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE":
                                this_$receiver5.updateVoiceBoostUI();
                                break;
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED":
                                this_$receiver5.updateVolumeNormalizationUI();
                                break;
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_VOLUME_CONTROL": {
                                SwitchCompat switchCompat = this_$receiver5.adaptiveVolumeSwitch;
                                // The adaptive volume switch is skipped when it has not been
                                // created, leaving the rest of the screen as it was.
                                if (switchCompat != null) {
                                    EarBudsInfo earBudsInfo = this_$receiver5.soundEffectSettings;
                                    switchCompat.setChecked(earBudsInfo.adaptiveVolumeEnabled);
                                }
                                break;
                            }
                            case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_MODE": {
                                SwitchCompat switchCompat2 = this_$receiver5.adaptiveEqModeSwitch;
                                EarBudsInfo earBudsInfo2 = this_$receiver5.soundEffectSettings;
                                // Any nonzero adaptiveEqMode turns the switch on; e.g. 2 shows on,
                                // 0 shows off.
                                switchCompat2.setChecked(earBudsInfo2.adaptiveEqMode != 0);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return;
            }
            case 7: {
                MediaControlActivity this_$receiver6 = (MediaControlActivity) this.target;
                Log.i(this_$receiver6.getLogTag(), "onReceive() : " + intent.getAction());
                String action5 = intent.getAction();
                if (action5 != null
                        && (action5.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED")
                        || action5.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_OPTION_UPDATED"))) {
                    // setTouchLockedFlag(true) stays set while the switch bar and accessibility
                    // are refreshed, and is reset to false afterwards.
                    this_$receiver6.setTouchLockedFlag(true);
                    SeslSwitchBar seslSwitchBar = this_$receiver6.getSwitchBar();
                    if (seslSwitchBar != null) {
                        EarBudsInfo earBudsInfo3 = this_$receiver6.earBudsInfo;
                        // The switch bar shows on only when tap, double tap, triple tap and swipe
                        // are all enabled; any one off shows it off.
                        seslSwitchBar.setChecked(earBudsInfo3.tapOn && earBudsInfo3.doubleTapOn
                                && earBudsInfo3.tripleTapOn && earBudsInfo3.swipeOn);
                    }
                    this_$receiver6.updateAccessibility();
                    this_$receiver6.setTouchLockedFlag(false);
                }
                return;
            }
            case 8: {
                AppLog.logDebug("Paran_TouchAndHoldActivity", "onReceive() : " + intent.getAction());
                String action6 = intent.getAction();
                int index = -1;
                // Package added, changed, removed and replaced (1 to 4) rebuild the option list
                // for the current side with a new adapter, while status updates (0) only toggle
                // enabled flags on the existing list.
                switch (action6) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        index = 0;
                        break;
                    case "android.intent.action.PACKAGE_REPLACED":
                        index = 1;
                        break;
                    case "android.intent.action.PACKAGE_CHANGED":
                        index = 2;
                        break;
                    case "android.intent.action.PACKAGE_REMOVED":
                        index = 3;
                        break;
                    case "android.intent.action.PACKAGE_ADDED":
                        index = 4;
                        break;
                    default:
                        break;
                }
                TouchAndHoldActivity this_$receiver7 = (TouchAndHoldActivity) this.target;
                if (index != 0) {
                    if (index == 1 || index == 2 || index == 3 || index == 4) {
                        // The new list is stored in itemList and a new adapter replaces the old
                        // one, so later status updates toggle items of this list.
                        ArrayList touchAndHoldList = this_$receiver7.itemList = this_$receiver7.buildItemList(this_$receiver7.side);
                        TouchAndHoldAdapter adapter = this_$receiver7.optionAdapter = new TouchAndHoldAdapter(touchAndHoldList, this_$receiver7);
                        this_$receiver7.recyclerView.setAdapter(adapter);
                        this_$receiver7.optionAdapter.notifyDataSetChanged();
                    }
                } else {
                    this_$receiver7.updateStatus();
                    int previousCount = this_$receiver7.previousCount;
                    int currentCount = this_$receiver7.budsStatus.count;
                    ArrayList arrayList = this_$receiver7.itemList;
                    // Items are enabled when count moves from zero or below to positive, and
                    // disabled on the opposite move; e.g. previous 0 and current 1 enables all,
                    // while previous 2 and current 1 changes nothing.
                    if (previousCount <= 0 && currentCount > 0) {
                        for (int i6 = 0; i6 < arrayList.size(); i6++) {
                            ((OptionItem) arrayList.get(i6)).enabled = true;
                        }
                    } else if (previousCount > 0 && currentCount <= 0) {
                        for (int i7 = 0; i7 < arrayList.size(); i7++) {
                            ((OptionItem) arrayList.get(i7)).enabled = false;
                        }
                    }
                    // previousCount is updated after the comparison so the next broadcast detects
                    // the next transition, and the adapter redraws either way.
                    this_$receiver7.previousCount = this_$receiver7.budsStatus.count;
                    this_$receiver7.optionAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 9: {
                AppLog.logDebug("Paran_TouchControlsActivity", "onReceive() : " + intent.getAction());
                String action7 = intent.getAction();
                int index = -1;
                switch (action7) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        index = 0;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED":
                        index = 1;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_AND_HOLD_OPTION_UPDATED":
                        index = 2;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_TOUCH_OPTION_UPDATED":
                        index = 3;
                        break;
                    default:
                        break;
                }
                TouchControlsActivity this_$receiver10 = (TouchControlsActivity) this.target;
                // Status updates only recolor the touch-and-hold sub-text, touch-and-hold option
                // updates rewrite that text, and lock and touch option updates redraw the whole
                // UI.
                if (index == 0) {
                    this_$receiver10.updateTouchAndHoldSubTextColor();
                } else if (index == 2) {
                    this_$receiver10.updateTouchAndHoldSubText();
                } else if (index == 1 || index == 3) {
                    // isUpdatingViews stays true only while updateUi sets the switches, so their listeners send nothing.
                    this_$receiver10.isUpdatingViews = true;
                    this_$receiver10.updateUi();
                    this_$receiver10.isUpdatingViews = false;
                }
                return;
            }
            case 10: {
                Log.i("Paran_UhmDatabase", "onReceive() : " + intent.getAction());
                String action8 = intent.getAction();
                int index;
                // Adapter, LE audio, headset and A2DP changes refresh connected devices; alias
                // changes refresh names; the BluetoothManager ready action runs
                // UnpairedDeviceCleaner over the bonded set and then refreshes both.
                switch (action8) {
                    case "android.bluetooth.adapter.action.STATE_CHANGED":
                        index = 0;
                        break;
                    case "com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED":
                        index = 1;
                        break;
                    case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
                        index = 2;
                        break;
                    case "android.bluetooth.device.action.ALIAS_CHANGED":
                        index = 3;
                        break;
                    case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED":
                        index = 4;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY":
                        index = 5;
                        break;
                    case "android.bluetooth.device.action.BOND_STATE_CHANGED":
                        index = 6;
                        break;
                    default:
                        index = -1;
                        break;
                }
                switch (index) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                        Application.routineReceiverManager.refreshConnectedDevices();
                        break;
                    case 3:
                        Application.routineReceiverManager.refreshDeviceNames();
                        break;
                    case 5: {
                        Log.i("Paran_UhmDatabase", "cleanUpUnpairedDevices()");
                        UnpairedDeviceCleaner cleaner = new UnpairedDeviceCleaner();
                        try {
                            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                            // A disabled adapter and a null bonded set are raised as exceptions so
                            // they reach the same path as any error from cleanUp: ErrorLogger.log,
                            // then onFailure with the message; a device without Bluetooth, where
                            // getDefaultAdapter returns null, ends there too.
                            if (!defaultAdapter.isEnabled()) {
                                throw new Exception("BluetoothAdapter.isEnabled() == false");
                            }
                            BluetoothAdapter defaultAdapter2 = BluetoothAdapter.getDefaultAdapter();
                            Set<BluetoothDevice> bondedDevices = defaultAdapter2.getBondedDevices();
                            if (bondedDevices == null) {
                                throw new Exception("bondedDevices == null");
                            }
                            cleaner.cleanUp(bondedDevices);
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                            cleaner.onFailure(e.toString());
                        }
                        // Names and connected devices are refreshed even when the cleanup failed.
                        Application.routineReceiverManager.refreshDeviceNames();
                        Application.routineReceiverManager.refreshConnectedDevices();
                        break;
                    }
                    case 6: {
                        int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                        // 10 is BluetoothDevice.BOND_NONE and 12 is BOND_BONDED; bonding in
                        // progress (11) or a missing extra leaves the switch, while both 10 and 12
                        // go on to the cleanup below.
                        if (bondState == 10) {
                            // Device was unpaired: drop its stored record and account data
                            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                            BudsDeviceFilter this_$receiver11 = (BudsDeviceFilter) this.target;
                            if (device != null) {
                                String address = device.getAddress();
                                // Only the first stored record that matches both the address and
                                // the package name is removed, and the account preferences file is
                                // cleared; records of other packages for the same address are
                                // kept.
                                Iterator it = Application.routineReceiverManager.getDevices().iterator();
                                while (it.hasNext()) {
                                    DeviceInfo deviceInfo = (DeviceInfo) it.next();
                                    if (DeviceFeatures.isSame(deviceInfo.address, address)
                                            && DeviceFeatures.isSame(deviceInfo.packageName, "com.samsung.accessory.paranmgr")) {
                                        Application.routineReceiverManager.removeDevice(deviceInfo.address);
                                        c_2.k(address);
                                        this_$receiver11.context.getSharedPreferences("samsung_account_prefs", 0).edit().clear().apply();
                                        // This break leaves only the while loop, so the cleanup
                                        // below still runs after a removal.
                                        break;
                                    }
                                }
                            }
                        } else if (bondState != 12) {
                            break;
                        }
                        // Unlike the ready case, this cleanup does not refresh names or connected
                        // devices afterwards.
                        Log.i("Paran_UhmDatabase", "cleanUpUnpairedDevices()");
                        UnpairedDeviceCleaner cleaner = new UnpairedDeviceCleaner();
                        try {
                            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                            if (!defaultAdapter.isEnabled()) {
                                throw new Exception("BluetoothAdapter.isEnabled() == false");
                            }
                            BluetoothAdapter defaultAdapter2 = BluetoothAdapter.getDefaultAdapter();
                            Set<BluetoothDevice> bondedDevices = defaultAdapter2.getBondedDevices();
                            if (bondedDevices == null) {
                                throw new Exception("bondedDevices == null");
                            }
                            cleaner.cleanUp(bondedDevices);
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                            cleaner.onFailure(e.toString());
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 11: {
                AppLog.logDebug("Paran_VerificationDeviceInfoActivity", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                // When all debug data arrives, both serial numbers with their info are shown, left
                // and right on separate lines, the device info text is shown, and the request
                // button is re-enabled at full opacity.
                if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DEBUG_GET_ALL_DATA")) {
                    StringBuilder builder = StringUtil.newBuilder("[Left SN] :").append(" " + Application.coreService.earBudsInfo.leftSerialNumber)
                            .append(" (" + Application.coreService.earBudsInfo.leftSerialInfo + ")").append("\n[Right SN] :")
                            .append(" " + Application.coreService.earBudsInfo.rightSerialNumber)
                            .append(" (" + Application.coreService.earBudsInfo.rightSerialInfo + ")");
                    int id = ViewIds.layout_device_serial_number;
                    VerificationDeviceInfoActivity this_$receiver12 = (VerificationDeviceInfoActivity) this.target;
                    ((TextView) this_$receiver12.findViewById(id)).setText(builder);
                    ((TextView) this_$receiver12.findViewById(ViewIds.layout_device_info_data)).setText(Application.coreService.earBudsInfo.deviceInfo);
                    this_$receiver12.requestButton.setAlpha(1.0f);
                    this_$receiver12.requestButton.setEnabled(true);
                }
                return;
            }
            case 12: {
                AppLog.logDebug("Paran_VerificationDumpLogActivity", "onReceive() : " + intent.getAction());
                String action9 = intent.getAction();
                VerificationDumpLogActivity this_$receiver13 = (VerificationDumpLogActivity) this.target;
                // Each log action writes a fixed status word to dumpLogStatus and shows it in the
                // device info view; only session close re-enables the start button, and both
                // disconnect actions clear the text.
                switch (action9) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_SESSION_CLOSE":
                        this_$receiver13.dumpLogStatus = "close session";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        this_$receiver13.startButton.setAlpha(1.0f);
                        this_$receiver13.startButton.setEnabled(true);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_TRACE_DATA":
                        this_$receiver13.dumpLogStatus = "trace data";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_COREDUMP_DATA_SIZE":
                        this_$receiver13.dumpLogStatus = "coredump data size";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_COREDUMP_DATA":
                        this_$receiver13.dumpLogStatus = "core dump data";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA":
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED":
                        this_$receiver13.dumpLogStatus = "";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_LOG_COREDUMP_COMPLETE":
                        this_$receiver13.dumpLogStatus = "coredump complete";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_SESSION_OPEN":
                        this_$receiver13.dumpLogStatus = "open session";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.MSG_ID_LOG_TRACE_COMPLETE":
                        this_$receiver13.dumpLogStatus = "trace complete";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_TRACE_START":
                        this_$receiver13.dumpLogStatus = "trace start";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOG_TRACE_ROLE_SWITCH":
                        this_$receiver13.dumpLogStatus = "role switch";
                        ((TextView) this_$receiver13.findViewById(ViewIds.layout_device_info_data)).setText(this_$receiver13.dumpLogStatus);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 13: {
                AppLog.logDebug("Paran_LabsActivity", "onReceive() : " + intent.getAction());
                String action10 = intent.getAction();
                boolean gamingModeUpdated = action10.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED");
                LabsActivity this_$receiver14 = (LabsActivity) this.target;
                // Gaming mode updates set gameModeEnabled to true and sync the switch with
                // settings.gamingMode; UHQ changes call updateGamingModeUi instead.
                if (!gamingModeUpdated) {
                    if (action10.equals("com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED")) {
                        this_$receiver14.updateGamingModeUi();
                    }
                } else {
                    this_$receiver14.gameModeEnabled = true;
                    this_$receiver14.gamingModeSwitch.setChecked(this_$receiver14.settings.gamingMode);
                }
                return;
            }
            // Every intent, whatever its action, is handed to the IntentDispatcher target.
            case 14:
                ((IntentDispatcher) this.target).dispatch(intent);
                return;
            case 15:
                // Unlike most kinds, this branch guards against a null intent or action and only
                // logs an error for them.
                if (intent != null && intent.getAction() != null) {
                    String action11 = intent.getAction();
                    AppUtil.logInfoWithTag("AudioPathHelper", "onReceive() : action is " + action11);
                    // Active A2DP device changes send message 5 with the device address and
                    // dual-play changes send message 6 with the enable flag; both are dropped with
                    // an error log when the monitor is not running, and silently when its handler
                    // is not alive.
                    boolean activeDeviceChanged = action11.equals("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED");
                    AudioPathHelper this_$receiver15 = (AudioPathHelper) this.target;
                    if (!activeDeviceChanged) {
                        if (action11.equals("com.samsung.bluetooth.a2dp.intent.action.DUAL_PLAY_MODE_ENABLED")) {
                            if (!this_$receiver15.isRunning()) {
                                AppUtil.logErrorWithTag("AudioPathHelper",
                                        "onReceive() : dual play mode is enabled, but monitor is not running");
                            } else {
                                // A missing enable extra counts as enabled.
                                boolean enabled = intent.getBooleanExtra("enable", true);
                                AppUtil.logInfoWithTag("AudioPathHelper", "onReceive() : dual play mode is " + enabled);
                                if (this_$receiver15.isHandlerAlive()) {
                                    AudioPathHelper.getHandler(this_$receiver15).obtainMessage(6, Boolean.valueOf(enabled)).sendToTarget();
                                }
                            }
                        }
                    } else if (!this_$receiver15.isRunning()) {
                        AppUtil.logErrorWithTag("AudioPathHelper",
                                "onReceive() : active a2dp device is changed, but monitor is not running");
                    } else {
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            AppUtil.logErrorWithTag("AudioPathHelper",
                                    "onReceive() : active a2dp device is changed, but extras is null");
                        } else {
                            BluetoothDevice device;
                            // API 33 and later use the typed getParcelable overload; older
                            // releases read the extra through the untyped Bundle.get.
                            if (Build.VERSION.SDK_INT >= 33) {
                                device = (BluetoothDevice) extras.getParcelable("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                            } else {
                                device = (BluetoothDevice) extras.get("android.bluetooth.device.extra.DEVICE");
                            }
                            if (device == null) {
                                AppUtil.logErrorWithTag("AudioPathHelper",
                                        "onReceive() : active a2dp device is changed, but device is null");
                            } else {
                                String address = device.getAddress();
                                AppUtil.logInfoWithTag("AudioPathHelper",
                                        "onReceive() : active a2dp device is changed, address is " + address);
                                if (this_$receiver15.isHandlerAlive()) {
                                    AudioPathHelper.getHandler(this_$receiver15).obtainMessage(5, address).sendToTarget();
                                }
                            }
                        }
                    }
                } else {
                    AppUtil.logErrorWithTag("AudioPathHelper", "onReceive() : intent information is null");
                }
                return;
            case 16: {
                Log.i("Paran_CompanionAppsApplication", intent != null ? intent.getAction() : null);
                String action = null;
                if (intent != null) {
                    action = intent.getAction();
                }
                if (!Objects.equals(action,
                        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED")) {
                    Objects.equals(action,
                            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
                }
                return;
            }
            // The action is not checked, so any broadcast this instance was registered for
            // finishes the activity.
            case 17:
                Log.w("Paran_ConnectionActivity", "CoreService.ACTION_DEVICE_DISCONNECTED -> finish()");
                ((BaseActivity) this.target).finish();
                return;
            case 18: {
                AppLog.logDebug("Paran_RalvaVioActivity", "onReceive() : " + intent.getAction());
                String action12 = intent.getAction();
                int index = -1;
                switch (action12) {
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        index = 0;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                        index = 1;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CHECK_THE_FIT_OF_EARBUDS_RESULT":
                        index = 2;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_STATUS":
                        index = 3;
                        break;
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                        index = 4;
                        break;
                    default:
                        break;
                }
                RalvaVioActivity activity = (RalvaVioActivity) this.target;
                // Fit-test results (2) cancel delayHandler work and send a false fit-test message;
                // adaptive EQ status (3) shows a noise dialog or moves to state 3 or 2; call (1)
                // and SCO (4) fall through to the in-call checks; status (0) checks earbud
                // wearing.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            activity.delayHandler.removeCallbacksAndMessages(null);
                            RalvaVioActivity.sendFitTestMessage(false);
                            return;
                        }
                        if (index == 3) {
                            // Pending uiHandler work is cancelled before the new state is applied,
                            // so an older queued update cannot override it.
                            activity.uiHandler.removeCallbacksAndMessages(null);
                            EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                            if (earBudsInfo.noiseDetected) {
                                // Noise detection takes priority: the dialog is shown and the fit
                                // results are not read.
                                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                                String title = Application.instance.getString(StringRes.noise_detect_dialog_title);
                                AlertDialogParams params = (AlertDialogParams) builder.params;
                                params.title = title;
                                params.message = Application.instance.getString(StringRes.there_is_too_much_noise);
                                builder.setPositiveButton(Application.instance.getString(StringRes.ok), new DialogClickListener(activity, 0));
                                builder.show();
                                return;
                            }
                            // State 3 needs fitResultLeft and fitResultRight both equal to 1; e.g.
                            // left 1 and right 0 gives state 2.
                            boolean leftDone = earBudsInfo.fitResultLeft == 1;
                            boolean rightDone = earBudsInfo.fitResultRight == 1;
                            if (leftDone && rightDone) {
                                activity.currentState = 3;
                                activity.updateUiForState(3);
                                return;
                            }
                            activity.currentState = 2;
                            activity.updateUiForState(2);
                            return;
                        }
                        if (index != 4) {
                            return;
                        }
                    }
                    // In state 1 a call stops the test sound and resets the state; in state 3 it
                    // only stops the sound; other states ignore the call.
                    if (DeviceFeatures.isInCall() && activity.currentState == 1) {
                        AppUtil.showSnackbarById(activity, StringRes.can_t_start_during_call);
                        activity.stopTestSound();
                        RalvaVioActivity.resetState(activity);
                    } else if (DeviceFeatures.isInCall() && activity.currentState == 3) {
                        AppUtil.showSnackbarById(activity, StringRes.can_t_play_during_call);
                        activity.stopTestSound();
                    }
                } else {
                    EarBudsInfo earBudsInfo4 = Application.coreService.earBudsInfo;
                    // Removing either earbud during state 1 stops the test sound and resets the
                    // state; other states are left alone.
                    if ((!earBudsInfo4.wearingLeft || !earBudsInfo4.wearingRight) && activity.currentState == 1) {
                        AppUtil.showSnackbarById(activity, StringRes.put_your_earbuds_in_to_start);
                        activity.stopTestSound();
                        RalvaVioActivity.resetState(activity);
                    }
                }
                return;
            }
            case 19:
                handleWidgetIntent(context, intent);
                return;
            // Any broadcast reloads the notice target, whatever its action.
            case 20:
                ((BaseNotice) this.target).reload();
                return;
            case 21: {
                String action = BroadcastSender.logAndGetAction("onReceive : ", DebugLog.getCheckedAction(context, "context", intent, "intent"),
                        "Paran_RoutineQueue", intent);
                if (action != null
                        && action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")) {
                    RoutineQueue queue = (RoutineQueue) this.target;
                    AppLog.logDebug("Paran_RoutineQueue", "startQueueAction()");
                    // started makes this one-shot: only the first extended-status-ready broadcast
                    // calls runNext, and later ones only log.
                    if (!queue.started) {
                        queue.started = true;
                        queue.runNext();
                    }
                }
                return;
            }
            case 22: {
                long longVersionCode;
                try {
                    longVersionCode = Application.instance.getPackageManager()
                            .getPackageInfo("com.samsung.android.app.routines", 128).getLongVersionCode();
                } catch (PackageManager.NameNotFoundException e) {
                    AppLog.logDebug("Paran_RoutineUtils", "routine package is null");
                    longVersionCode = -1L;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 30 the routines package must be at version 312100000 or above; above API
                // 30 any version passes, even -1 for a missing package; below API 30 nothing
                // happens. E.g. API 30 with 312000000 fails, while API 31 always passes.
                if (sdkInt == 30 ? longVersionCode >= 312100000L : sdkInt > 30) {
                    int connectionCount = c_2.J("preference_routine.routine_connection_count", "manager", 0);
                    // Counts 0 and 1 take the first path with count + 1 under the same key; at 2
                    // or more the recommendation path runs, gated on the flag key with default
                    // false, and TRUE is written for that key before the intent goes out.
                    if (connectionCount < 2) {
                        c_2.x0("preference_routine.routine_connection_count", connectionCount + 1, "manager", false);
                    } else if (!c_2.w("preference_routine.routine_recommend_broadcast_"
                            .concat("recommend_move;recommend_buds2_pro_commute"), "manager", false)) {
                        AppLog.logDebug("Paran_RoutineUtils",
                                "sendRecommendBroadcast() : ".concat("recommend_move;recommend_buds2_pro_commute"));
                        c_2.x0("preference_routine.routine_recommend_broadcast_"
                                .concat("recommend_move;recommend_buds2_pro_commute"), Boolean.TRUE, "manager", false);
                        Bundle bundle = new Bundle();
                        bundle.putString("recommend_tag", "recommend_move;recommend_buds2_pro_commute");
                        Intent intent2 = new Intent();
                        // The recommendation intent is addressed only to the routines package and
                        // carries the tag in the recommend_tag extra.
                        intent2.setPackage("com.samsung.android.app.routines");
                        intent2.setAction("com.samsung.android.app.routines.intent.ACTION_REQUEST_RECOMMEND_FORCED_REGISTRATION");
                        intent2.putExtras(bundle);
                        Application.instance.sendBroadcast(intent2);
                    }
                }
                return;
            }
            case 23:
                handleDallaLinIntent(context, intent);
                return;
            case 24:
                handleBudsControllerIntent(context, intent);
                return;
            case 25:
                handleQuickPanelIntent(context, intent);
                return;
            case 26:
                handleFmmIntent(context, intent);
                return;
            case 27:
                handleAutoAmbientIntent(context, intent);
                return;
            case 28:
                handleWelnetixIntent(context, intent);
                return;
            // Any kind not matched above, including 0, lands here and casts target to
            // CustomizeSoundActivity, but only after a non-null action is found.
            default: {
                String action13 = intent.getAction();
                if (action13 != null) {
                    Log.i("Paran_CustomizeSoundActivity", "onReceive() : ".concat(action13));
                    int index = -1;
                    switch (action13) {
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                            index = 0;
                            break;
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE":
                            index = 1;
                            break;
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CUSTOMIZE_SOUND_UPDATE":
                            index = 2;
                            break;
                        case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED":
                            index = 3;
                            break;
                        default:
                            break;
                    }
                    CustomizeSoundActivity this_$receiver16 = (CustomizeSoundActivity) this.target;
                    // Customize sound updates are debounced: message 300 is removed and sent again
                    // 1500 ms later, so a burst yields one message 1500 ms after the last update,
                    // while status, call and SCO changes redraw the UI at once.
                    if (index == 2) {
                        this_$receiver16.uiHandler.removeMessages(300);
                        this_$receiver16.uiHandler.sendEmptyMessageDelayed(300, 1500L);
                        return;
                    }
                    if (index == 0 || index == 1 || index == 3) {
                        this_$receiver16.updateUi();
                    }
                }
                return;
            }
        }
    }
}
