/*
 * Starts and stops the app's process-wide services. At process start, onCreate stores the
 * application in static context fields, binds MainService and connects Bluetooth profile helpers.
 * It then registers broadcast receivers, builds the Bluetooth manager and creates the manager
 * objects kept in static fields, which other code reads through getContext, getCoreService and
 * getReceiverManager. onTerminate takes the same pieces down in a long fixed sequence that assumes
 * onCreate finished, because most fields are dereferenced without null checks.
 * onConfigurationChanged keeps the small-screen flag and the notification channels current, and
 * onTrimMemory asks for garbage collection when memory is critically low.
 */
package com.samsung.accessory.hearablemgr;

import accessory.AccessoryState;

import action.ActionSource;

import app.bluetooth.util.ActivityEventReceiver;

import app.galteto.analytics.Util;

import app.galteto.log.AppLog;
import app.galteto.log.CommonUtils2;

import audio.helper.AudioPathHelper;
import audio.helper.WellaVoHelper;

import app.gartetix.AomSupport;

import app.bluetooth.A2dpStaticHolder;
import app.bluetooth.BluetoothServiceListener;
import app.bluetooth.HeadsetStaticHolder;
import app.bluetooth.OperationModeManager;
import app.bluetooth.SwbIntentFilter;

import app.resources.FotaProviderApplication;
import app.resources.MainServiceConnection;

import broadcast.BroadcastUtil;

import bt.ConnectionHandler;
import app.core3.DefaultValues;
import bt.DeviceList;

import bluetooth.BluetoothManager2;

import alrenia.task.BudsDeviceFilter;

import kotlin.jvm.internal.Intrinsics;

import app.connection.AmbientCallNotiHandler;
import app.connection.AppBroadcastReceiver;
import app.connection.BackgroundFotaController;
import app.connection.BgSwitchingManager;
import coreservice.BudsLogManager;
import coreservice.DeviceLogManager;
import app.connection.DeviceManager;
import coreservice.EarBudsUsageReporter;
import app.connection.NeckPostureManager;
import app.connection.NeckReceiver;
import app.connection.ParanReceiver;
import app.connection.SpatialSensorManagerImpl;
import app.connection.SppConnectionManager;

import app.provider.DebugLog;

import app.device.DeviceStateMonitor;
import app.device.WallpaperColorsListener;

import app.core.AppEventReceiver;

import fmm.FmmManager;

import logging.Logger2;

import gaming.GamingModeSupport;

import app.search2.SearchProviderHelper;

import fenravo.FenraVoManager;

import app.core2.AppHelper;

import bluetooth.leaudio.AddressStateMap;
import bluetooth.leaudio.LeAudioProxy;
import bluetooth.leaudio.LeAudioStateUtil;
import bluetooth.leaudio.ProfileServiceListener;

import neckposture.NeckPostureTrackingImpl;

import notification.NotificationService;
import app.notification.TtsController;

import app.soundeffect.click.SettingsContentObserver;

import app.instanceid.MultiTypeHelper;

import profile.ProfileConnectionCallback;
import app.parcel.ShtCallback;

import provider.ProviderHolder;

import app.wellavo.RegistrationChecker;

import app.broadcast.SearchUtil;

import app.helper.AppUtil;

import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;

import app.zendedex.ShtCoreImpl;

import app.buds.control.CheckBoxGroup;
import app.buds.control.NeckPostureLibrary;
import app.buds.control.ParanRetailHelper;

import sysprop.CountryCodeProvider;

import system.SystemHelper;

import app.search.settings.HomeSearchView;

import util.BluetoothState;
import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import accessory.LooperHandler;

import com.samsung.accessory.hearablemgr.core.service.MainService;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Most static fields below stay null until onCreate runs, so static readers must not run before
 * the application object is created.
 */
public class Application extends android.app.Application {
    /**
     * Fixed once in the static initializer: true only when the ro.debuggable property reads
     * exactly 1.
     */
    public static final boolean isDebuggable;
    /**
     * Computed once from Build fields; when true, onTerminate skips logging the termination and
     * releasing the accessory state.
     */
    public static final boolean isEmulator;
    /**
     * Filled lazily by getReceiverManager, but onCreate replaces it unconditionally, so any
     * earlier instance is dropped; onTerminate null-checks it before unregistering its three
     * receivers.
     */
    public static AomSupport receiverManager;
    /**
     * Created in onCreate; onTerminate unregisters its search helper receiver, content observer
     * and receiver, then stops its scheduler.
     */
    public static BudsDeviceFilter routineReceiverManager;
    /**
     * Torn down in onTerminate through either a settings content observer or a wallpaper-colors
     * listener, chosen by dark-mode support.
     */
    public static DeviceStateMonitor wallpaperColorManager;
    /**
     * The same connection object must be passed to unbindService in onTerminate, so it is kept for
     * the life of the application.
     */
    public final MainServiceConnection serviceConnection = new MainServiceConnection();
    /**
     * Assigned first in onCreate; getContext returns it and onTerminate unregisters several
     * receivers through it.
     */
    public static Application instance = null;
    /**
     * The application as a Context, for code that reads it under these names. Both are set with
     * instance at the start of onCreate.
     */
    public static Context appContext = null;
    /**
     * Same object as instance and appContext once onCreate has started.
     */
    public static Context context = null;
    /** Verbose logging of payloads; on in debuggable builds only. */
    public static boolean debugMode;
    /**
     * Created in onCreate; onTerminate unregisters its receivers and observers, stops its looper
     * and shuts down its TTS controller.
     */
    public static NotificationService notificationCoreService = null;
    /**
     * The DeviceManager built in onCreate; onTerminate dereferences it without a null check.
     */
    public static DeviceManager coreService = null;
    /**
     * Assigned only after the Bluetooth manager is fully wired and, if Bluetooth is on, started.
     */
    public static BluetoothManager2 bluetoothManager = null;
    /**
     * Instance field built with (this, 12); onTerminate unregisters its receiver held in auxRef
     * against the context in mainRef.
     */
    public ParanRetailHelper retailExperienceManager = null;
    /**
     * True while the current window is narrower than 360dp (a compact screen, such as a folded
     * phone's cover screen). Set in onCreate and refreshed on every configuration change.
     */
    public static boolean IS_SCREEN_SMALL_WIDTH_TYPE;

    static {
        // Any property value other than 1 leaves debuggable builds off.
        isDebuggable = CountryCodeProvider.getIntProperty("ro.debuggable") == 1;
        // Starts equal to isDebuggable but is not final, so other code may change it later.
        debugMode = isDebuggable;
        // Emulator builds are recognised by their fingerprint, model, manufacturer, brand and product
        isEmulator = android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.FINGERPRINT.startsWith("unknown") || android.os.Build.MODEL.startsWith("sdk_gphone") || android.os.Build.MODEL.contains("google_sdk") || android.os.Build.MODEL.contains("Emulator") || android.os.Build.MODEL.contains("Android SDK built for x86") || android.os.Build.MANUFACTURER.contains("Genymotion") || ((android.os.Build.BRAND.startsWith("generic") && android.os.Build.DEVICE.startsWith("generic")) || "google_sdk".equals(android.os.Build.PRODUCT));
    }

    /**
     * Creates the manager on first call using instance; called before onCreate, instance is still
     * null and the manager gets a null context.
     */
    public static AomSupport getReceiverManager() {
        if (receiverManager == null) {
            receiverManager = new AomSupport(instance);
        }
        return receiverManager;
    }

    /**
     * Returns null until onCreate has set instance.
     */
    public static Context getContext() {
        return instance;
    }

    public static DeviceManager getCoreService() {
        return coreService;
    }

    /**
     * Asks the platform for this process's importance; anything other than foreground counts as
     * background, so importance 200 (visible) or 125 (foreground service) both return true, and
     * only 100 returns false.
     */
    public static boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        boolean isBackground = myProcess.importance != 100; // RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        AppLog.logDebug("Paran_Application", myProcess.processName + " " + myProcess.importance + " " + isBackground);
        return isBackground;
    }

    @Override // android.app.Application, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        Log.i("Paran_Application", "onConfigurationChanged()");
        super.onConfigurationChanged(configuration);
        // Example: a 344dp-wide window sets the flag, a 360dp-wide one clears it.
        IS_SCREEN_SMALL_WIDTH_TYPE = configuration.screenWidthDp < 360;
        // Channels are created on every configuration change as well as in onCreate, so
        // registerNotificationChannels must cope with repeated calls.
        CommonUtils2.registerNotificationChannels(this);
    }

    @Override // android.app.Application
    public final void onCreate() {
        Log.i("Paran_Application", "onCreate()");
        // Set before super.onCreate and before any helper is built, so code run during setup that
        // calls getContext or getReceiverManager gets this object.
        instance = this;
        appContext = this;
        context = this;
        super.onCreate();
        // onConfigurationChanged fires only on later changes, so the first value comes from the
        // current configuration.
        IS_SCREEN_SMALL_WIDTH_TYPE = getResources().getConfiguration().screenWidthDp < 360;
        ErrorLogger.tagPrefix = "Paran_";
        Log.i("Paran_Application", "bindMainService()");
        // BIND_AUTO_CREATE | BIND_IMPORTANT
        bindService(new Intent(this, MainService.class), this.serviceConnection, 65);
        // The holder's statics are written under its class lock; the callback is stored in the
        // holder before connect is called on it.
        synchronized (HeadsetStaticHolder.class) {
            Log.i("Paran_BluetoothHeadsetStatic", "initialize()");
            HeadsetStaticHolder.context = this;
            BluetoothServiceListener bluetoothServiceListener = HeadsetStaticHolder.serviceListener;
            (HeadsetStaticHolder.connectionCallback = new ProfileConnectionCallback(this, bluetoothServiceListener, 1)).connect();
        }
        // The same steps for the A2DP holder, locked on its INSTANCE object instead of the class.
        synchronized (A2dpStaticHolder.INSTANCE) {
            Log.i("Paran_BluetoothHeadsetStatic", "initialize()");
            A2dpStaticHolder.context = this;
            BluetoothServiceListener bluetoothServiceListener2 = A2dpStaticHolder.serviceListener;
            (A2dpStaticHolder.connectionCallback = new ProfileConnectionCallback(this, bluetoothServiceListener2, 2)).connect();
        }
        synchronized (LeAudioProxy.class) {
            Log.i("Paran_BluetoothLeAudioStatic", "initialize()");
            LeAudioProxy.context = this;
            // Below API 33 only the context is stored and no LE Audio callback is created or
            // connected.
            if (Build.VERSION.SDK_INT >= 33) {
                Context leAudioContext = LeAudioProxy.context;
                ProfileServiceListener leAudioListener = LeAudioProxy.listener;
                (LeAudioProxy.readyCallback = new ProfileConnectionCallback(leAudioContext, leAudioListener, 22)).connect();
            }
        }
        LeAudioStateUtil.context = this;
        // One receiver is registered for both LE Audio active-device and connection-state
        // broadcasts; the address map is created right after registration.
        ParanReceiver leAudioReceiver = LeAudioStateUtil.lock;
        IntentFilter filter = new SwbIntentFilter();
        filter.addAction("android.bluetooth.action.LE_AUDIO_ACTIVE_DEVICE_CHANGED");
        filter.addAction("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED");
        BroadcastUtil.registerReceiver(this, leAudioReceiver, filter, null, 2);
        LeAudioStateUtil.connectedAddresses = new AddressStateMap();
        // destroyBluetoothStatics takes this registration down under the BluetoothAdapterReceiver names.
        paranble.BluetoothAdapterReceiver.context = this;
        // The receiver and address map are the objects just set up on LeAudioStateUtil, so
        // teardown reaches the same instances.
        paranble.BluetoothAdapterReceiver.receiver = leAudioReceiver;
        paranble.BluetoothAdapterReceiver.listener = LeAudioStateUtil.connectedAddresses;
        OperationModeManager operationModeManager = OperationModeManager.INSTANCE;
        // Registers the operation-mode receiver for headset, A2DP and LE Audio connection changes
        // while holding the manager's class lock.
        synchronized (OperationModeManager.class) {
            Log.i("Paran_BluetoothOperationMode", "initialize()");
            OperationModeManager.context = this;
            ParanReceiver operationModeReceiver = OperationModeManager.connectionCallback;
            IntentFilter filter2 = new SwbIntentFilter();
            filter2.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            filter2.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
            filter2.addAction("com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED");
            BroadcastUtil.registerReceiver(this, operationModeReceiver, filter2, null, 2);
        }
        Intrinsics.checkNotNullParameter(this, "mContext");
        // The manager is assembled field by field: context, two device lists, a connection handler
        // that refers back to the manager, and a receiver built with code 7 that also refers to
        // it.
        BluetoothManager2 instance2 = new BluetoothManager2();
        instance2.context = this;
        instance2.primaryList = new DeviceList();
        instance2.secondaryList = new DeviceList();
        instance2.connectionHandler = new ConnectionHandler(instance2);
        AppBroadcastReceiver bluetoothReceiver = new AppBroadcastReceiver(7, instance2);
        instance2.receiver = bluetoothReceiver;
        // The receiver is registered before services start, and it is registered whether or not
        // Bluetooth is on.
        ErrorLogger.registerReceiver(this, bluetoothReceiver, 2);
        // When Bluetooth is off at start, neither startServices nor openConnections is called
        // here.
        if (BluetoothState.isEnabled()) {
            instance2.startServices();
            instance2.openConnections();
        }
        int i = DefaultValues.DEFAULT_VALUE;
        bluetoothManager = instance2;
        // Managers are created in this order after the Bluetooth manager exists; receiverManager
        // is then replaced even if getReceiverManager already made one.
        coreService = new DeviceManager(this);
        notificationCoreService = new NotificationService(this);
        routineReceiverManager = new BudsDeviceFilter(this);
        this.retailExperienceManager = new ParanRetailHelper(this, 12);
        wallpaperColorManager = new DeviceStateMonitor(this, 0);
        receiverManager = new AomSupport(this);
        Handler fmmHandler = FmmManager.handler;
        // The FMM receiver listens for five CoreService actions; onTerminate removes it with a
        // plain unregisterReceiver.
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        filter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        filter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_FIND_MY_EARBUDS_STOP");
        filter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        filter3.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA");
        BroadcastUtil.registerReceiver(this, FmmManager.broadcastReceiver, filter3, null, 4);
        // Channels are registered here and again on every configuration change.
        CommonUtils2.registerNotificationChannels(this);
        Util.setConfiguration(this);
        ActionSource.initialize(this);
        String logTag = BudsLogManager.logTag;
        RegistrationChecker.getLogManager();
        BudsLogManager logManager = RegistrationChecker.getLogManager();
        // Marks the log manager as running; onTerminate sets stopped back to true.
        logManager.stopped = false;
        FotaProviderApplication.initialize(this);
        Log.i("Paran_BudsControllerMessengerManager", "sendBroadcastReady()");
        // Only receivers that hold the named permission get this broadcast; instance equals this
        // by now.
        instance.sendBroadcast(new Intent("com.samsung.accessory.hearablemgr.ACTION_MESSENGER_READY"),
                "com.samsung.android.hostmanager.permission.ACCESS_UNIFIED_HOST_MANAGER");
        Log.i("Paran_Application", "onCreate()_end");
    }

    /**
     * Only logs and forwards to the platform; no caches are cleared here.
     */
    @Override // android.app.Application
    public final void onLowMemory() {
        Log.i("Paran_Application", "onLowMemory()");
        super.onLowMemory();
    }

    /**
     * Undoes onCreate in this order: DeviceManager parts, the Bluetooth manager and statics, the
     * notification service, routine and retail helpers, the wallpaper monitor, the receiver
     * manager, the FMM receiver, the service binding, the log manager and the accessory state. The
     * platform calls onTerminate only in emulated processes. Apart from the spatial-sensor block,
     * any exception stops the sequence where it happens.
     */
    @Override // android.app.Application
    public final void onTerminate() {
        Log.i("Paran_Application", "onTerminate()");
        DeviceManager deviceManager = coreService;
        Log.i("Paran_CoreService", "onDestroy()");
        // The service registry is stopped before any of the DeviceManager's receivers are removed.
        deviceManager.getServiceRegistry().stop();
        // unregisterReceiverSafe is used for the seven DeviceManager receivers and the search data
        // holder.
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver1);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver2);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver3);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver4);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver5);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver6);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, deviceManager.receiver7);
        ErrorLogger.unregisterReceiverSafe(deviceManager.context, SearchUtil.searchDataHolder);
        deviceManager.removeListener(null);
        ParanRetailHelper paranRetailHelper = deviceManager.retailExperienceAppSupport;
        // Each null check in this style throws UninitializedPropertyAccessException naming the
        // field; nothing here catches it, so every later teardown step is skipped.
        if (paranRetailHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRetailExperienceAppSupport");
            throw null;
        }
        AppBroadcastReceiver appBroadcastReceiver = (AppBroadcastReceiver) paranRetailHelper.auxRef;
        ErrorLogger.unregisterReceiverSafe((Context) paranRetailHelper.mainRef, appBroadcastReceiver);
        HomeSearchView homeSearchView = deviceManager.thirdPartyAppSupport;
        if (homeSearchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThirdPartyAppSupport");
            throw null;
        }
        Context context2 = (Context) homeSearchView.context;
        // The third-party receiver is removed only when its context was set.
        if (context2 != null) {
            ErrorLogger.unregisterReceiverSafe(context2, (AppBroadcastReceiver) homeSearchView.listener);
        }
        SpatialSensorManagerImpl spatialSensorManagerImpl = deviceManager.getSpatialSensorManager();
        if (spatialSensorManagerImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
            throw null;
        }
        AppLog.logDebug("Paran_SpatialSensorManagerImpl", "destroy()");
        AppBroadcastReceiver appBroadcastReceiver2 = spatialSensorManagerImpl.callback;
        ErrorLogger.unregisterReceiverSafe(spatialSensorManagerImpl.context, appBroadcastReceiver2);
        // Only this spatial-sensor block catches failures: any Throwable is printed and logged,
        // and teardown continues with neck posture.
        try {
            spatialSensorManagerImpl.service.removeListener(spatialSensorManagerImpl);
            ShtCallback shtCallback = spatialSensorManagerImpl.sensorLibrary;
            if (shtCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorLibrary");
                throw null;
            }
            AppUtil.logInfoWithTag("ShtCore", "onDestroy");
            // When the sensor library is not dispatching, this throws; the catch below absorbs it,
            // so the rest of the spatial teardown is skipped on such devices.
            if (!shtCallback.dispatching) {
                AppUtil.logErrorWithTag("ShtCore", "onDestroy : Failed - not supported");
                throw new UnsupportedOperationException("Spatial audio not supported on this device");
            }
            ShtCoreImpl shtCoreImpl = (ShtCoreImpl) shtCallback.delegate;
            shtCoreImpl.getClass();
            AppUtil.logInfoWithTag("ShtCoreImpl", "onDestroy()");
            // A plain unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; here the try block catches it.
            shtCoreImpl.appContext.unregisterReceiver(shtCoreImpl.screenReceiver);
            WellaVoHelper.getInstance(shtCoreImpl.appContext);
            AudioPathHelper audioPathHelper = shtCoreImpl.connectionNotifier;
            // The message is sent only while the audio path handler is alive, so a finished
            // handler is not posted to.
            if (audioPathHelper.isHandlerAlive()) {
                AudioPathHelper.getHandler(audioPathHelper).obtainMessage(2).sendToTarget();
            }
            AppUtil.logInfoWithTag("AudioPathHelper", "stopMonitoring() : audio path monitoring is terminated");
            // The core handler may be null, in which case no message 7 is sent.
            Handler handler = shtCoreImpl.coreHandler;
            if (handler != null) {
                handler.obtainMessage(7).sendToTarget();
            }
            // Cleared last, so it stays true if any earlier step in the block threw.
            shtCallback.dispatching = false;
        } catch (Throwable th) {
            th.printStackTrace();
            Log.e("Paran_SpatialSensorManagerImpl", "destroy() : Exception : " + th);
        }
        NeckPostureManager neckPostureManager = deviceManager.getNeckPostureManager();
        if (neckPostureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNeckPostureManagerImpl");
            throw null;
        }
        NeckReceiver neckReceiver = (NeckReceiver) neckPostureManager.receiver;
        Context context3 = (Context) neckPostureManager.context;
        // Both neck receivers use plain unregisterReceiver outside the try block, so a receiver
        // that was never registered throws out of onTerminate.
        context3.unregisterReceiver(neckReceiver);
        context3.unregisterReceiver((NeckReceiver) neckPostureManager.wearReceiver);
        neckPostureManager.cancelNeckNotification();
        NeckPostureLibrary neckPostureLibrary = (NeckPostureLibrary) neckPostureManager.neckPostureLib;
        neckPostureLibrary.getClass();
        AppHelper.logWithVersion("hpt_NeckPostureTracking", "onDestroy()");
        NeckPostureTrackingImpl neckPostureTrackingImpl = (NeckPostureTrackingImpl) neckPostureLibrary.impl;
        neckPostureTrackingImpl.getClass();
        AppHelper.logWithVersion("NeckPostureTrackingImpl", "onDestroy()");
        Handler sensorHandler = neckPostureTrackingImpl.handler;
        // The sensor handler gets message 16 only if it exists.
        if (sensorHandler != null) {
            sensorHandler.obtainMessage(16).sendToTarget();
        }
        HandlerThread handlerThread = neckPostureTrackingImpl.calibratorThread;
        if (handlerThread != null) {
            // quitSafely lets messages already due run before the thread ends; nulling the field
            // means a second teardown skips it.
            handlerThread.quitSafely();
            neckPostureTrackingImpl.calibratorThread = null;
        }
        HandlerThread handlerThread2 = neckPostureTrackingImpl.contextThread;
        if (handlerThread2 != null) {
            handlerThread2.quitSafely();
            neckPostureTrackingImpl.contextThread = null;
        }
        MultiTypeHelper multiTypeHelper = deviceManager.ambientCallReceiver;
        if (multiTypeHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAmbientDuringCallNotiReceiver");
            throw null;
        }
        ((DeviceManager) multiTypeHelper.first).removeListener((AmbientCallNotiHandler) multiTypeHelper.second);
        BgSwitchingManager bgSwitchingManager = deviceManager.bgSwitchingManager;
        if (bgSwitchingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBgSwitchingManager");
            throw null;
        }
        // Unregistering and clearing the device set happen under the manager's lock, so other
        // synchronized callers never see a half-cleared state.
        synchronized (bgSwitchingManager) {
            AppLog.logDebug("Paran_BgSwitchingManager", "destroy()");
            ErrorLogger.unregisterReceiverSafe(bgSwitchingManager.context, bgSwitchingManager.callback);
            bgSwitchingManager.devices.clear();
        }
        BackgroundFotaController backgroundFota = deviceManager.getBackgroundFota();
        // The background FOTA controller may be absent, so it is null-checked rather than
        // required.
        if (backgroundFota != null) {
            backgroundFota.destroy();
        }
        FenraVoManager fenraVoManager = deviceManager.fenraVoManager;
        // checkNotNull throws NullPointerException when the FenraVo manager is missing.
        Intrinsics.checkNotNull(fenraVoManager);
        AppBroadcastReceiver appBroadcastReceiver3 = fenraVoManager.listener;
        ErrorLogger.unregisterReceiverSafe(fenraVoManager.context, appBroadcastReceiver3);
        Intrinsics.checkNotNull(deviceManager.notifier);
        Log.i("Paran_CompanionAppsApplication", "destroy()");
        SppConnectionManager sppConnectionManager = deviceManager.sppConnectionManager;
        if (sppConnectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSppConnectionManager");
            throw null;
        }
        // The SPP connection is stopped and then all pending callbacks and messages on its handler
        // are dropped, both under the manager's lock.
        synchronized (sppConnectionManager) {
            AppLog.logDebug("Paran_SppConnectionManager", "destroy()");
            sppConnectionManager.connection.stop();
            sppConnectionManager.handler.removeCallbacksAndMessages(null);
        }
        DeviceLogManager deviceLogManager = deviceManager.getDeviceLogManager();
        AppLog.logDebug("Paran_DeviceLogMgr", "destroy()");
        DeviceManager coreService2 = deviceLogManager.service;
        if (coreService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCoreService");
            throw null;
        }
        // The log manager detaches its listener from its own DeviceManager reference, then removes
        // its four receivers and resets its counter to 0.
        coreService2.removeListener(deviceLogManager.listener);
        instance.unregisterReceiver(deviceLogManager.receiver1);
        instance.unregisterReceiver(deviceLogManager.receiver2);
        instance.unregisterReceiver(deviceLogManager.receiver3);
        instance.unregisterReceiver(deviceLogManager.receiver4);
        deviceLogManager.counter = 0;
        GamingModeSupport gamingModeSupport = deviceManager.gameModeManager;
        if (gamingModeSupport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGameModeManager");
            throw null;
        }
        AppLog.logDebug("Paran_GameModeManager", "destroy()");
        CheckBoxGroup checkBoxGroup = gamingModeSupport.maxBufferReceiver;
        checkBoxGroup.getClass();
        AppLog.logDebug("Paran_MaxBufferReceiver", "destroy()");
        ((HashSet) checkBoxGroup.receivers).clear();
        AppBroadcastReceiver appBroadcastReceiver4 = (AppBroadcastReceiver) checkBoxGroup.receiver;
        ErrorLogger.unregisterReceiverSafe((Context) checkBoxGroup.context, appBroadcastReceiver4);
        SearchProviderHelper searchProviderHelper = gamingModeSupport.searchHelper;
        ((Context) searchProviderHelper.secondary).unregisterReceiver((ActivityEventReceiver) searchProviderHelper.primary);
        ((HashSet) searchProviderHelper.tertiary).clear();
        // Nulling the stored context after unregistering leaves later code no context to reuse.
        searchProviderHelper.secondary = null;
        // release runs before the two game receivers are unregistered through instance.
        gamingModeSupport.release();
        instance.unregisterReceiver(gamingModeSupport.gameReceiver1);
        instance.unregisterReceiver(gamingModeSupport.gameReceiver2);
        EarBudsUsageReporter earBudsUsageReporter = deviceManager.earBudsUsageReporter;
        if (earBudsUsageReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEarBudsUsageReporter");
            throw null;
        }
        // The usage reporter removes itself as a listener from its service.
        earBudsUsageReporter.service.removeListener(earBudsUsageReporter);
        DeviceStateMonitor deviceStateMonitor = deviceManager.fmmDeviceStatusReceiver;
        if (deviceStateMonitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFmmDeviceStatusReceiver");
            throw null;
        }
        AppEventReceiver appEventReceiver = (AppEventReceiver) deviceStateMonitor.listener;
        Context context6 = (Context) deviceStateMonitor.owner;
        // The FMM device-status monitor has three receivers, all removed with plain
        // unregisterReceiver.
        context6.unregisterReceiver(appEventReceiver);
        context6.unregisterReceiver((ParanReceiver) deviceStateMonitor.observer);
        context6.unregisterReceiver((ParanReceiver) deviceStateMonitor.receiver);
        deviceManager.getAudioComponents().release();
        HashMap registry = AudioRegistry.cache;
        Context context7 = deviceManager.context;
        Intrinsics.checkNotNullParameter(context7, "mContext");
        // The SoundCraft receiver is unregistered only when the device is supported.
        if (SoundCraftRoutineUtils.isSupportedDevice()) {
            context7.unregisterReceiver(AudioRegistry.pool);
        }
        Log.i("Paran_CoreService", "onDestroy()_end");
        // The Bluetooth manager is taken down in reverse of onCreate; stopServices and
        // closeConnections run even if Bluetooth was off at start and they were never started.
        BluetoothManager2 bluetoothManager2 = bluetoothManager;
        bluetoothManager2.getClass();
        AppLog.logDebug("Paran_BluetoothManager", "destroy()");
        int i = DefaultValues.DEFAULT_VALUE;
        AppBroadcastReceiver appBroadcastReceiver5 = (AppBroadcastReceiver) bluetoothManager2.receiver;
        ErrorLogger.unregisterReceiverSafe((Context) bluetoothManager2.context, appBroadcastReceiver5);
        bluetoothManager2.stopServices();
        bluetoothManager2.closeConnections();
        // Also removes the LE Audio receiver registered under the BluetoothAdapterReceiver names.
        CommonUtils2.destroyBluetoothStatics();
        NotificationService notificationService = notificationCoreService;
        notificationService.getClass();
        AppLog.logDebug("Paran_NotificationCoreService", "onDestroy()");
        Context context8 = notificationService.context;
        // Five receivers plus the notification receiver and two content observers are removed
        // before the sensor listener and looper stop.
        context8.unregisterReceiver(notificationService.notificationReceiver);
        context8.unregisterReceiver(notificationService.receiver1);
        context8.unregisterReceiver(notificationService.receiver2);
        context8.unregisterReceiver(notificationService.receiver3);
        context8.unregisterReceiver(notificationService.receiver4);
        context8.unregisterReceiver(notificationService.receiver5);
        context8.getContentResolver().unregisterContentObserver(notificationService.observer1);
        context8.getContentResolver().unregisterContentObserver(notificationService.observer2);
        SystemHelper.release(context8);
        notificationService.sensorManager.unregisterListener(notificationService.sensorListener);
        notificationService.looper.stop();
        TtsController ttsController = notificationService.ttsController;
        // The TTS controller may be null; the field is cleared either way.
        if (ttsController != null) {
            ttsController.shutdown();
        }
        notificationService.ttsController = null;
        MultiTypeHelper multiTypeHelper2 = notificationService.multiTypeHelper;
        AppBroadcastReceiver appBroadcastReceiver6 = (AppBroadcastReceiver) multiTypeHelper2.second;
        ErrorLogger.unregisterReceiverSafe((Context) multiTypeHelper2.first, appBroadcastReceiver6);
        BudsDeviceFilter budsDeviceFilter = routineReceiverManager;
        SearchProviderHelper searchProviderHelper2 = budsDeviceFilter.searchHelper;
        AppBroadcastReceiver appBroadcastReceiver7 = (AppBroadcastReceiver) searchProviderHelper2.primary;
        // The routine filter's search receiver uses unregisterReceiverSafe, while its observer,
        // receiver and scheduler are removed or stopped directly.
        ErrorLogger.unregisterReceiverSafe((Context) searchProviderHelper2.secondary, appBroadcastReceiver7);
        Context context9 = budsDeviceFilter.context;
        context9.getContentResolver().unregisterContentObserver(budsDeviceFilter.observer);
        context9.unregisterReceiver(budsDeviceFilter.receiver);
        budsDeviceFilter.scheduler.stop();
        ParanRetailHelper routineHelper = retailExperienceManager;
        routineHelper.getClass();
        AppLog.logDebug("Paran_RoutineReceiverManager", "onDestroy()");
        AppEventReceiver routineReceiver = (AppEventReceiver) routineHelper.auxRef;
        ((Context) routineHelper.mainRef).unregisterReceiver(routineReceiver);
        DeviceStateMonitor deviceStateMonitor2 = wallpaperColorManager;
        AppEventReceiver appEventReceiver2 = (AppEventReceiver) deviceStateMonitor2.receiver;
        Context context10 = (Context) deviceStateMonitor2.owner;
        context10.unregisterReceiver(appEventReceiver2);
        // Dark-mode support decides which of the two wallpaper hooks exists: the settings observer
        // when supported, otherwise the wallpaper-colors listener; each is required non-null.
        if (DeviceFeatures.isDarkModeSupported()) {
            ContentResolver contentResolver = context10.getContentResolver();
            SettingsContentObserver settingsContentObserver = (SettingsContentObserver) deviceStateMonitor2.observer;
            Intrinsics.checkNotNull(settingsContentObserver);
            contentResolver.unregisterContentObserver(settingsContentObserver);
        } else {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context10);
            WallpaperColorsListener wallpaperColorsListener = (WallpaperColorsListener) deviceStateMonitor2.listener;
            Intrinsics.checkNotNull(wallpaperColorsListener);
            wallpaperManager.removeOnColorsChangedListener(wallpaperColorsListener);
        }
        AomSupport aomSupport = receiverManager;
        // Unlike the other managers, a null receiver manager is tolerated.
        if (aomSupport != null) {
            Context context11 = aomSupport.context;
            context11.unregisterReceiver(aomSupport.receiver1);
            context11.unregisterReceiver(aomSupport.receiver2);
            context11.unregisterReceiver(aomSupport.receiver3);
        }
        String logTag = BudsLogManager.logTag;
        BudsLogManager logManager = RegistrationChecker.getLogManager();
        // Marks the log manager stopped before the service is unbound.
        logManager.stopped = true;
        unregisterReceiver(FmmManager.broadcastReceiver);
        Log.i("Paran_Application", "unbindMainService()");
        // Uses the same connection object that onCreate bound with.
        unbindService(this.serviceConnection);
        BudsLogManager logManager2 = RegistrationChecker.getLogManager();
        logManager2.getClass();
        AppLog.logDebug("Paran_BudsLogManager", "destroy()");
        LooperHandler looperHandler = logManager2.logLooper;
        // The log looper must be non-null; it is reset before the log receiver is unregistered.
        Intrinsics.checkNotNull(looperHandler);
        looperHandler.reset();
        instance.unregisterReceiver(logManager2.logReceiver);
        AppLog.logDebug("Paran_FotaProviderApplication", "terminate()");
        // On emulators the termination log and the accessory-state release are both skipped.
        if (!isEmulator) {
            Logger2.log("app is terminated");
            ((AccessoryState) ProviderHolder.instance.accessoryState).release();
        }
        // The platform callback runs only after all teardown above.
        super.onTerminate();
    }

    @Override // android.app.Application, android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        DebugLog.logInt("onTrimMemory() : level=", "Paran_Application", level);
        // Garbage collection is requested only at the critical running level; System.gc is a hint
        // that the runtime may ignore.
        if (level == 15) { // TRIM_MEMORY_RUNNING_CRITICAL
            Log.i("Paran_Application", "onTrimMemory() : System.gc()");
            System.gc();
        }
        super.onTrimMemory(level);
    }
}
