package app.gartetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.welnetix.agent.VoiceWakeUpClient;

import app.connection.DeviceManager;
import app.galteto.log.AppLog;
import app.message.MsgNoiseControl;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

import broadcast.BroadcastUtil;

/**
 * Always-on microphone (AOM) support: the earbuds listen for the voice assistant's wake-up word and
 * the assistant agent app then listens through them. The static checks say whether the phone side
 * (agent installed, enabled and set up) and the earbuds side (firmware feature) are there; the
 * instance follows the listening state and tells the agent. Application holds one instance, which
 * registers three receivers in its constructor: agent package changes, earbuds disconnection and
 * locale changes (Application.onTerminate unregisters them), and observes the agent's language and
 * wake-up phrase settings, which it passes on to the connected earbuds.
 */
public final class AomSupport {
    private static final String TAG = "Paran_AomManager";
    public static final String AGENT_PACKAGE = "com.samsung.android.welnetix.agent";
    public static final String SETTINGS_URI = "content://com.samsung.android.welnetix.agent.common.settings";
    /** The assistant languages the earbuds know, in the order of their language index. */
    public static final String[] LOCALES = {"de-DE", "en-GB", "en-US", "es-ES", "fr-FR", "it-IT", "ko-KR", "pt-BR", "zh-CN", "es-MX"};

    public final Context context;
    /** Agent package added, replaced, changed or removed: the AOM availability may have changed. */
    public final BroadcastReceiver receiver1;
    /** Earbuds disconnected: the agent stops listening. */
    public final BroadcastReceiver receiver2;
    /** Phone language changed: the wake-up word is sent to the earbuds again. */
    public final BroadcastReceiver receiver3;

    /** The core service, for the observers' messages to the earbuds. */
    public final DeviceManager coreService;
    /** The agent's assistant language (0) and wake-up phrase (1) settings. */
    public final WelnetixObserver localeObserver;
    public final WelnetixObserver keywordObserver;

    public boolean aomEnabled;
    public boolean listening;
    public boolean socketWrite;

    public AomSupport(Context context) {
        this.context = context;
        this.receiver1 = new Receiver(this, 0);
        this.receiver2 = new Receiver(this, 1);
        this.receiver3 = new Receiver(this, 2);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        BroadcastUtil.registerReceiver(context, this.receiver1, packageFilter, null, 2);
        IntentFilter deviceFilter = new IntentFilter();
        deviceFilter.addAction(DeviceManager.ACTION_DEVICE_DISCONNECTED);
        BroadcastUtil.registerReceiver(context, this.receiver2, deviceFilter, null, 4);
        IntentFilter localeFilter = new IntentFilter();
        localeFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        BroadcastUtil.registerReceiver(context, this.receiver3, localeFilter, null, 2);
        this.coreService = Application.coreService;
        Handler handler = new Handler(Looper.getMainLooper());
        this.localeObserver = new WelnetixObserver(this, handler, 0);
        this.keywordObserver = new WelnetixObserver(this, handler, 1);
        try {
            context.getContentResolver().registerContentObserver(Uri.parse(SETTINGS_URI + "/welnetix_locale"), false, this.localeObserver);
            context.getContentResolver().registerContentObserver(Uri.parse(SETTINGS_URI + "/wakeup_phrase"), false, this.keywordObserver);
        } catch (Throwable e) {
            AppLog.logDebug(TAG, "registerContentObserver() : " + e);
        }
    }

    /**
     * Sends the assistant's language to the earbuds as its position (1 based) in LOCALES; a
     * language outside the list is not sent.
     */
    public static void onWelnetixLocaleChanged(AomSupport manager) {
        DeviceManager coreService = manager.coreService != null ? manager.coreService : Application.coreService;
        if (coreService == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = manager.context.getContentResolver().query(Uri.parse(SETTINGS_URI + "/welnetix_locale"), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                String language = cursor.getString(0);
                int localeIndex = java.util.Arrays.asList(LOCALES).indexOf(language);
                AppLog.logDebug(TAG, "sendSPPMessageWelnetixLanguage : " + (localeIndex + 1));
                if (localeIndex >= 0) {
                    coreService.sendMessage(new MsgNoiseControl((byte) -103, (byte) (localeIndex + 1)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // ---------------------------------------------------------------- static checks

    private static ApplicationInfo agentInfo() {
        Context context = Application.instance;
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(AGENT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The assistant agent app is installed. */
    public static boolean isWelnetixSupported() {
        return agentInfo() != null;
    }

    /** The assistant agent app is installed and not disabled. */
    public static boolean isWelnetixEnabled() {
        ApplicationInfo info = agentInfo();
        return info != null && info.enabled;
    }

    /** The agent can take wake-up events: installed and enabled. */
    public static boolean isAgentReady() {
        return isWelnetixEnabled();
    }

    /** The earbuds' firmware reports the voice wake-up feature. */
    public static boolean isFirmwareReady() {
        return CoreServiceModel.isSupported(AccessoryFeature.WELNETIX_VOICE_WAKEUP);
    }

    /** The phone side is complete: the agent is ready and the assistant has been set up. */
    public static boolean isSupported() {
        return isAgentReady() && WelnetixSettings.isProvisionCompleted();
    }

    /** AOM can be used now: phone side supported, earbuds firmware ready and the earbuds connected. */
    public static boolean isAvailable() {
        DeviceManager coreService = Application.coreService;
        return isSupported() && isFirmwareReady() && coreService != null && coreService.isConnected();
    }

    /** The user has voice wake-up on for the connected earbuds. */
    public static boolean isWakeUpEnabled() {
        DeviceManager coreService = Application.coreService;
        return coreService != null && coreService.earBudsInfo != null && coreService.earBudsInfo.voiceWakeUp;
    }

    // ---------------------------------------------------------------- state

    public final synchronized boolean isAomEnabled() {
        return this.aomEnabled;
    }

    /** Turning AOM off also stops any listening the agent is doing. */
    public final synchronized void setAomEnabled(boolean enabled) {
        AppLog.logDebug(TAG, "setAomEnabled() : " + enabled);
        this.aomEnabled = enabled;
        if (!enabled) {
            setListening(false);
        }
    }

    /** The earbuds heard the wake-up word: the agent starts listening through them. */
    public final synchronized void onVoiceWakeUpEvent() {
        AppLog.logDebug(TAG, "onVoiceWakeUpEvent()");
        if (!isAvailable()) {
            AppLog.logDebug(TAG, "onVoiceWakeUpEvent() : not available");
            return;
        }
        this.listening = true;
        VoiceWakeUpClient.startListening(this.context, this.socketWrite);
    }

    /** The earbuds' listening state; the agent is stopped when they stop listening. */
    public final synchronized void setListening(boolean listening) {
        AppLog.logDebug(TAG, "setListening() : " + listening);
        boolean wasListening = this.listening;
        this.listening = listening;
        if (wasListening && !listening) {
            VoiceWakeUpClient.stopListening(this.context);
        }
    }

    /** As setListening, with the earbuds' socket-write flag that the agent uses for its audio path. */
    public final synchronized void setListeningStatus(boolean listening, boolean socketWrite) {
        AppLog.logDebug(TAG, "setListeningStatus() : " + listening + ", socketWrite=" + socketWrite);
        this.socketWrite = socketWrite;
        setListening(listening);
    }

    /** Applies the earbuds' AOM state (non-zero is on) together with the wake-up switch. */
    public final synchronized void update(boolean wakeUp, int aomState) {
        AppLog.logDebug(TAG, "update() : wakeUp=" + wakeUp + ", aomState=" + aomState);
        this.aomEnabled = wakeUp && aomState != 0;
        if (!this.aomEnabled) {
            setListening(false);
        }
    }

    /** Passes the voice wake-up switch and its option to the agent. */
    public final synchronized void applyWakeUp(boolean enabled, int option) {
        AppLog.logDebug(TAG, "applyWakeUp() : " + enabled + ", option=" + option);
        if (!enabled) {
            setListening(false);
        }
        VoiceWakeUpClient.setWakeUp(this.context, enabled, option);
    }

    private static final class Receiver extends BroadcastReceiver {
        private final AomSupport owner;
        private final int kind;

        Receiver(AomSupport owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            AppLog.logDebug(TAG, "onReceive() : " + action);
            switch (this.kind) {
                case 0:
                    if (intent.getData() == null || !AGENT_PACKAGE.equals(intent.getData().getSchemeSpecificPart())) {
                        return;
                    }
                    if (!isAgentReady()) {
                        this.owner.setListening(false);
                    }
                    BroadcastSender.sendBroadcast(DeviceManager.ACTION_MSG_ID_AOM_UPDATED, context);
                    return;
                case 1:
                    this.owner.setListening(false);
                    return;
                default:
                    DeviceManager coreService = Application.coreService;
                    if (coreService != null && coreService.isConnected() && isSupported()) {
                        WelnetixSettings.sendWakeupKeyword(coreService, this.owner.context);
                        onWelnetixLocaleChanged(this.owner);
                    }
            }
        }
    }
}
