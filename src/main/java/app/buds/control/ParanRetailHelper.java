package app.buds.control;

/* left out: a copy of library internals that no app code calls
import Cb.G_2;
import Cb.Q_2;
import Cb.W_2;
import Cb.Z_2;
*/



/* left out: a copy of library internals that no app code calls
import Y2.b_2;
import Y2.e_2;
import Y2.i_2;
*/


import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.database.Cursor;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;


import com.google.android.gms.common.api.Status;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineActionProvider;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;


import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.collections.CollectionsKt;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;



import accessory.DeviceFeatures;
import accessory.ErrorLogger;
import action.ActionInfo;
import analytics.LazyAnnotationResolver;
import app.gartetix.BroadcastSender;
import app.bluetooth.util.EqualizerUtilsKt;
import app.bluetooth.util.ResolverUtilsKt;
import app.connection.AppBroadcastReceiver;
import app.connection.SpatialSensorManagerImpl;
import app.earbuds.EarBudsInfo;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.ConfigState;
import app.galteto.logutil.DeviceInfo;
import app.galteto.logutil.DeviceStorage;
import app.galteto.logutil.NativeStorage;
import app.core.UrlInfo;
import app.galteto.logutil.ProfileInfo;
import app.galteto.logutil.ProtocolUtil;
import app.galteto.logutil.SessionManager;
import app.galteto.text.StringUtil;
import app.helper.AppUtil;
import app.helper2.SharedUtil;
import app.message.MsgNoiseControl;
import app.net2.HttpHelper;
import app.resources.CoreServiceModel;
import app.runnable.HttpSession;
import app.runnable.HttpWatcher;
import appstate.AppState;
import auth.AuthInfo;
import blocking.BlockedType;
import blocking.NotBlocked;
import common.Checks;
import analytics.AnalyticsConfig;
import debug.DebugFlags;
import delta.DeltaCheckException;
import delta.DeltaDataException;
import delta.DeltaStorageException;
import deltafile.DeltaBufferConfig;
import deltafile.DeltaFileWriter;
import dmtree.NodeEntry;
import dmtree.TreeNode;
import drawing.PercentageDrawer;
import feature.FeatureCheck;
import gesture.touch.TouchTracker;
import holder.DataHolder;
import httpconnection.ConnectionHolder;
import logging.Logger2;
import progress.ProgressNotifier;
import app.core.AppEventReceiver;
import loader.LoaderResult;
import transfer.ConnectFailException;
import transfer.ReceiveException;
import transfer.RequestException;
import transfer.TransferAbortedException;
import transfer.TransferException;

/**
 * Shared implementation whose role depends on {@link #mode}; it also holds the OMA DM tree
 * storage and the HTTP adapter used for package transfer.
 */
public class ParanRetailHelper implements Runnable, AnnotationAndConstantLoader {
    public static int sessionId;
    /**
     * Static cursor that mirrors how many bytes the tree-file DataInputStream has consumed;
     * readNode, readString and readOptionalString advance it after every read so readNode can peek
     * the next marker as bArr[bufferPos] without consuming it. loadTreeFromFile resets it to 0 on
     * each exit after a non-empty file, and it is shared by all instances, so only one load may
     * run at a time.
     */
    public static int bufferPos;
    /**
     * Static session table indexed by slot, sized 2 by the int constructor's default branch;
     * initHttpAdapter configures slot 0 for DM messages and slot 1 for download descriptors, and
     * the HTTP methods dereference the table without a null check, so that constructor must have
     * run first.
     */
    public static HttpSession[] httpSessions;
    /**
     * Target package set on the connection and wearing broadcasts, so only that package receives
     * them.
     */
    public static String wearablePackage = "com.galaxy.wearable.buds";
    public static boolean initialized;
    public static int defaultPort = 13000;
    /**
     * Role fixed by the constructor: 0 WorkManager database, 3 settings Runnable, 7 annotation
     * loader, 9 function plus concurrent map, 11 weak listener maps, 12 routine receiver, 19 login
     * strings, 8 value pair; the remaining constructors take the value from the caller. Only
     * equals, hashCode and toString branch on it; every other method casts the slots directly and
     * throws ClassCastException on an instance built for another role.
     */
    public final int mode;
    /**
     * Primary slot typed by role: the Context for broadcast responses, the WorkDatabase, the
     * settings map run() merges, the root TreeNode of the DM tree, the HttpURLConnection between
     * sendPackage and closeHttpSession, the SerializerExtensionProtocol, or a synchronized weak
     * map. The tree and HTTP code rewrites it after construction.
     */
    public Object mainRef;
    /**
     * Secondary slot typed by role: the TouchTracker whose handler receives calibration messages,
     * a registered broadcast receiver, the tree's 40960-byte data buffer, the HttpWatcher of the
     * transfer in progress, the AnnotationDeserializer, the settings resolver, or the map of task
     * sources.
     */
    public Object auxRef;
    /**
     * As the neck posture calibrator (NeckPostureHelper.getCalibrator()): the listener of the
     * calibration events, set by the screen that shows them (NeckCalibrationActivity,
     * NeckStretchReminderActivity).
     */
    public app.neck.NeckStretchListener callback;

    /**
     * Sets only mode and leaves both slots null. Tree users get a root in mainRef from
     * loadTreeFromFile, which creates it when null, but auxRef must be given a byte array before
     * loadTreeFromFile reads file 257 into it.
     */
    public ParanRetailHelper(int mode, boolean flag) {
        this.mode = mode;
    }

    /**
     * Mode 9: keeps the function in mainRef and starts auxRef as an empty ConcurrentHashMap, which
     * accepts concurrent puts without external locking.
     */
    public ParanRetailHelper(kotlin.jvm.functions.Function1 storage) {
        mode = 9;
        this.mainRef = storage;
        auxRef = new ConcurrentHashMap<>();
    }

    /**
     * Stores the two values as given; with mode 8 equals, hashCode and toString compare, hash and
     * print both slots, and with any other mode they fall back to identity.
     */
    public ParanRetailHelper(Object first, int mode, Object second) {
        this.mode = mode;
        mainRef = first;
        auxRef = second;
    }

    /**
     * Mode 0: the database in mainRef is the one getDependentWorkIds and
     * hasCompletedAllPrerequisites query; auxRef stays null.
     */
    public ParanRetailHelper(WorkDatabase database) {
        mode = 0;
        this.mainRef = database;
        // The dependency insertion adapter of the DAO was kept here; WorkManager's own DAO inserts.
    }

    /**
     * Builds a broadcast-driven instance: mode 12 enables or disables the routine action provider
     * and listens for device connections, while any other mode registers an AppBroadcastReceiver
     * through ErrorLogger. Both receivers are given this instance, and auxRef keeps the registered
     * receiver.
     */
    public ParanRetailHelper(Context application, int mode) {
        this.mode = mode;
        switch (mode) {
            case 12:
                {
                    // Throws at once when the context is null, before any component state changes
                    // or any receiver is registered.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "context");
                    this.mainRef = application;
                    AppEventReceiver routineReceiver = new AppEventReceiver(22, this);
                    auxRef = routineReceiver;
                    CommonUtils2.logInfo("Paran_RoutineReceiverManager", "onCreate()");
                    CommonUtils2.logInfo("Paran_RoutineUtils", "initialize()");
                    ComponentName name = new ComponentName(application, RoutineActionProvider.class);
                    // The provider component is enabled only when FeatureCheck reports the feature
                    // code for this context; a supported device gets state 1
                    // (COMPONENT_ENABLED_STATE_ENABLED), any other gets 2
                    // (COMPONENT_ENABLED_STATE_DISABLED).
                    boolean supported = FeatureCheck.isSupported(application, 110100);
                    Checks.logFlag("changeComponentEnableState :: ", "Paran_RoutineUtils", supported);
                    int enabledState = supported ? 1 : 2;
                    // Flag 1 is PackageManager.DONT_KILL_APP, so changing the component state does
                    // not restart the app; the call goes through Application.instance rather than
                    // the given context.
                    Application.instance.getPackageManager().setComponentEnabledSetting(name, enabledState, 1);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
                    // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so broadcasts from other apps
                    // are not delivered; the filter holds only the device-connected action of the
                    // core service.
                    androidx.core.content.ContextCompat.registerReceiver(application, routineReceiver, filter, null, null, 4);
                    return;
                }
            default:
                {
                    // Same null check as mode 12, under the parameter name the exception message
                    // reports.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "mContext");
                    this.mainRef = application;
                    AppBroadcastReceiver receiver = new AppBroadcastReceiver(2, this);
                    auxRef = receiver;
                    // The receiver is created with code 2 and this instance as its owner; the
                    // filter and registration details are left to ErrorLogger.
                    ErrorLogger.registerReceiver(application, receiver, 2);
                    return;
                }
        }
    }

    public ParanRetailHelper(ModuleDescriptor module, NotFoundClasses classes, SerializerExtensionProtocol protocol) {
        mode = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.mainRef = protocol;
        auxRef = new AnnotationDeserializer(module, classes);
    }

    /**
     * Mode 11 gets two synchronized weak maps for notifyStatus; every other mode leaves both slots
     * null and makes sure the static two-slot session table exists.
     */
    public ParanRetailHelper(int mode) {
        this.mode = mode;
        switch (mode) {
            case 11:
                // Weak keys let an entry disappear once its key is no longer referenced elsewhere,
                // and the synchronized wrappers are the monitors notifyStatus locks while copying
                // each map.
                mainRef = Collections.synchronizedMap(new WeakHashMap<>());
                auxRef = Collections.synchronizedMap(new WeakHashMap<>());
                return;
/* left out: LruCache(20)/ArrayMap pair of a library copy (mode 18); no app code constructs this mode
            case 18:
                mainRef = new e5.g_2(20);
                auxRef = new u0.b_2();
                return;
*/
            default:
                mainRef = null;
                auxRef = null;
                // Created only once, so constructing further instances keeps the sessions that
                // earlier ones configured.
                if (httpSessions == null) {
                    httpSessions = new HttpSession[2];
                }
                return;
        }
    }

    /**
     * Mode 19: copies the access token and birthday from the loader result; both casts throw
     * ClassCastException if those fields hold anything but strings.
     */
    public ParanRetailHelper(LoaderResult source) {
        mode = 19;
        boolean flag = source.success;
        this.mainRef = (String) source.accessToken;
        auxRef = (String) source.birthday;
    }

    /**
     * Mode 3: run() merges the map in mainRef, from key to a collection of strings, into shared
     * preferences and then asks the resolver in auxRef whether to register settings.
     */
    public ParanRetailHelper(LazyAnnotationResolver resolver, HashMap settings) {
        mode = 3;
        this.auxRef = resolver;
        this.mainRef = settings;
    }

    /**
     * Broadcasts the connection state to the wearable package; the connection extra is true only
     * for state 2, so for example states 1 and 0 both report false.
     */
    public static void sendConnectionStatus(Context context, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Log.i("Paran_RetailExperienceAppSupport", "sendStatusConnectDevice : " + i);
        Intent intent = new Intent("com.samsung.accessory.paranmgr.ACTION_SEND_DEVICE_CONNECTION");
        intent.setPackage(wearablePackage);
        ContentResolver contentResolver = context.getContentResolver();
        // The secure setting shopdemo reads as 0 when absent, so any device not set to exactly 1
        // gets the error extra, yet the broadcast is still sent.
        if (Settings.Secure.getInt(contentResolver, "shopdemo", 0) != 1) {
            intent.putExtra("error", "Not shop demo");
        }
        intent.putExtra("connection", i == 2);
        context.sendBroadcast(intent);
    }

    /**
     * Replies to a set-property request; each argument is optional and only non-null ones become
     * intent parts. With a null package the broadcast is implicit and any app registered for the
     * action can receive it. mainRef must be a Context, as the Context constructors leave it.
     */
    public void sendSetPropertyResponse(Integer num, String str, String str2) {
        CommonUtils2.logInfo("Paran_RetailExperienceAppSupport", "sendActionSetPropertyResponse() : " + str + ", " + num + ", " + str2);
        Intent intent = new Intent("com.samsung.accessory.paranmgr.ACTION_RETAIL_SET_PROPERTY_RESPONSE");
        if (str != null) {
            intent.setPackage(str);
        }
        if (num != null) {
            intent.putExtra("request_id", num.intValue());
        }
        if (str2 != null) {
            intent.putExtra("error", str2);
        }
        ((Context) mainRef).sendBroadcast(intent);
    }

    /**
     * Posts message 7 to the tracker's handler; it does nothing when auxRef or its handler is
     * null, so calling it before a tracker exists has no effect.
     */
    public void notifyConnected() {
        TouchTracker touchTracker = (TouchTracker) this.auxRef;
        if (touchTracker != null) {
            Handler handler = touchTracker.tracker;
            if (handler != null) {
                handler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Posts message 8 the same way, and is likewise a no-op without a tracker or handler.
     */
    public void notifyDisconnected() {
        TouchTracker touchTracker = (TouchTracker) this.auxRef;
        if (touchTracker != null) {
            Handler handler = touchTracker.tracker;
            if (handler != null) {
                handler.sendEmptyMessage(8);
            }
        }
    }

    /**
     * As the neck calibrator: the calibration screen's stop calls. auxRef is the calibration core
     * (TouchTracker) whose handler forwards 7 to NeckPostureTrackingImpl as message 20 (the front
     * guide stops and reports failure) and 8 as message 21 (the neck-motion calibration reports
     * failure): the same messages as notifyConnected() and notifyDisconnected() send.
     */
    public void pauseFrontCalibration() {
        notifyConnected();
    }

    /**
     * Stopping sends the same message as pausing, so the handler cannot tell a forced stop from a
     * pause.
     */
    public void forceStopFrontCalibration() {
        notifyConnected();
    }

    public void pauseNeckMotionCalibration() {
        notifyDisconnected();
    }

    /**
     * Same message 8 as pauseNeckMotionCalibration; the two calls have identical effects.
     */
    public void forceStopNeckMotionCalibration() {
        notifyDisconnected();
    }

    /**
     * Reports both earbuds' wearing flags to the wearable package, adding an error when the device
     * is not in demo mode or when the info is missing.
     */
    public static void sendWearingStatus(Context context, EarBudsInfo earBudsInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Log.i("Paran_RetailExperienceAppSupport", "sendStatusWearing");
        Intent intent = new Intent("com.samsung.accessory.paranmgr.ACTION_SEND_STATUS_WEARING");
        intent.setPackage(wearablePackage);
        if (Settings.Secure.getInt(context.getContentResolver(), "shopdemo", 0) != 1) {
            intent.putExtra("error", "Not shop demo");
        }
        // putExtra replaces an existing key, so a null info overwrites any earlier error with Not
        // ready; with shopdemo 0 and a null info the receiver sees only Not ready.
        if (earBudsInfo == null) {
            intent.putExtra("error", "Not ready");
        }
        // With a null info the wearing extras are put as null Booleans, so the keys exist but hold
        // no value.
        intent.putExtra("wearing_left", earBudsInfo != null ? Boolean.valueOf(earBudsInfo.wearingLeft) : null);
        intent.putExtra("wearing_right", earBudsInfo != null ? Boolean.valueOf(earBudsInfo.wearingRight) : null);
        context.sendBroadcast(intent);
    }

    /**
     * Answers a get-property request like sendSetPropertyResponse, adding zendeDex, ixnoTro,
     * equalizerType and noiseControlMode under 360_audio, head_tracking, equalizer and
     * noise_canceling when the info is present.
     */
    public void sendGetPropertyResponse(String str, Integer num, String str2, EarBudsInfo earBudsInfo) {
        CommonUtils2.logInfo("Paran_RetailExperienceAppSupport", "sendActionGetPropertyResponse() : " + str + ", " + num + ", " + str2);
        Intent intent = new Intent("com.samsung.accessory.paranmgr.ACTION_RETAIL_GET_PROPERTY_RESPONSE");
        if (str != null) {
            intent.setPackage(str);
        }
        if (num != null) {
            intent.putExtra("request_id", num.intValue());
        }
        if (str2 != null) {
            intent.putExtra("error", str2);
        }
        if (earBudsInfo != null) {
            intent.putExtra("360_audio", earBudsInfo.zendeDex);
            intent.putExtra("head_tracking", earBudsInfo.ixnoTro);
            intent.putExtra("equalizer", earBudsInfo.equalizerType);
            intent.putExtra("noise_canceling", earBudsInfo.noiseControlMode);
        }
        ((Context) mainRef).sendBroadcast(intent);
    }

    /**
     * Null arguments keep the stored value, then both values are applied every time: the equalizer
     * index is set through EqualizerUtilsKt with false, and a noise-control message is sent to the
     * core service. earBudsInfo must be non-null, since it is dereferenced even when both
     * arguments are null.
     */
    public static void applyEqualizerSettings(EarBudsInfo earBudsInfo, Integer num, Integer num2) {
        if (num != null) {
            earBudsInfo.equalizerType = num;
        }
        if (num2 != null) {
            earBudsInfo.noiseControlMode = num2;
        }
        int[] iArr = EqualizerActivity.presetTitleIds;
        EqualizerUtilsKt.setEqualizerIndex(earBudsInfo.equalizerType, false);
        // The byte cast keeps only the low 8 bits of noiseControlMode, so a value of 257 would be
        // sent as 1.
        Application.coreService.sendMessage(new MsgNoiseControl((byte) earBudsInfo.noiseControlMode));
    }

    /**
     * Stores the provided flags, pushes the info through ResolverUtilsKt, then broadcasts the
     * resulting zendeDex value to spatial-audio listeners.
     */
    public static void applyZendeDexSettings(EarBudsInfo earBudsInfo, Boolean bool, Boolean bool2) {
        if (bool != null) {
            // A flag can only be stored into an existing info object; a null info with a non-null
            // flag throws here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
            earBudsInfo.zendeDex = bool;
        }
        if (bool2 != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
            earBudsInfo.ixnoTro = bool2;
        }
        if (earBudsInfo != null) {
            int initialState = ZendeDexActivity.INITIAL_STATE;
            ResolverUtilsKt.sendEarBudsInfo(earBudsInfo);
        }
        // Even with both flags null the info must exist, because this check throws for null before
        // the broadcast is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
        boolean z = earBudsInfo.zendeDex;
        SpatialSensorManagerImpl impl = Application.coreService.getSpatialSensorManager();
        // A missing spatial sensor manager ends the call with
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (impl == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
            throw null;
        }
        CommonUtils2.logInfo("Paran_SpatialSensorManagerImpl", "notifyZendeDexSettingUpdated() : " + z);
        Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.SpatialSensorManager.ACTION_SPATIAL_AUDIO_SETTING_UPDATED");
        intent.putExtra("extra_value", z);
        // The head-tracking extra is read from the service's own earBudsInfo, not from the
        // argument, so it carries the new flag only when both refer to the same object.
        intent.putExtra("extra_head_tracking", impl.service.earBudsInfo.ixnoTro);
        // Sent through DeviceFeatures with the application context rather than the caller's.
        DeviceFeatures.sendBroadcast(Application.instance, intent);
    }

    /**
     * Mode 3 only: merges the string sets in mainRef into preferences and keeps the list of every
     * written key under AppPrefs so the next version change can wipe them. Example: stored
     * AppPrefs {a} with a={x}, mainRef {a:[y], b:[z]}; with an unchanged version the result is
     * a={x,y}, b={z}, AppPrefs={a,b}, and after a version change a={y}, b={z}, AppPrefs={a,b}.
     */
    @Override
    public void run() {
        LazyAnnotationResolver lazyAnnotationResolver = (LazyAnnotationResolver) this.auxRef;
        Context context = (Context) lazyAnnotationResolver.context;
        com.bumptech.glide.d_2.i("register setting status");
        SharedPreferences preferences = PercentageDrawer.getPreferences(context);
        Set<String> stringSet = preferences.getStringSet("AppPrefs", new HashSet<>());
        HashSet<String> hashSet = new HashSet<>();
        // A changed app version removes every key recorded under AppPrefs and then the list
        // itself, so values from the older version do not carry over; otherwise the old key list
        // is kept and extended.
        if (SharedUtil.isVersionChanged(context, "appVersionForSetting")) {
            for (String str2 : stringSet) {
                preferences.edit().remove(str2).apply();
            }
            preferences.edit().remove("AppPrefs").apply();
        } else {
            hashSet.addAll(stringSet);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) mainRef).entrySet()) {
            String str3 = (String) entry.getKey();
            hashSet.add(str3);
            // A fresh set is built because a set returned by getStringSet must not be modified;
            // the union keeps old and new values without duplicates.
            Set<String> hashSet2 = new HashSet<>();
            hashSet2.addAll(preferences.getStringSet(str3, new HashSet<>()));
            hashSet2.addAll((Collection) entry.getValue());
            // Each key is saved with its own apply(); apply writes asynchronously but keeps the
            // order of the edits.
            preferences.edit().putStringSet(str3, hashSet2).apply();
        }
        preferences.edit().putStringSet("AppPrefs", hashSet).apply();
        // Settings are registered only after the preferences hold the merged values, and only when
        // the resolver reports itself enabled.
        if (LazyAnnotationResolver.isEnabled(lazyAnnotationResolver)) {
            SharedUtil.registerSettings((Context) lazyAnnotationResolver.context, (AnalyticsConfig) lazyAnnotationResolver.config);
        }
    }

    /**
     * Builds a node with default metadata: one ACL entry with permissions 27 for principal *,
     * format 6, scope 2, version and size 0. offset -1 marks that the node owns no range in the
     * data buffer, so collectNodeSizes and findFreeOffset skip it.
     */
    public static TreeNode createNode(String name) {
        TreeNode treeNode = new TreeNode();
        NodeEntry entry = new NodeEntry();
        entry.principal = "*";
        entry.permissions = 27;
        // The ACL is a singly linked list of CoreServiceModel cells: secondary holds the NodeEntry
        // and primary the next cell, null here as the list has one entry.
        CoreServiceModel obj = new CoreServiceModel(15, false);
        obj.secondary = entry;
        obj.primary = null;
        treeNode.aclList = obj;
        treeNode.name = name;
        treeNode.format = 6;
        treeNode.version = 0;
        treeNode.size = 0;
        treeNode.offset = -1;
        treeNode.scope = 2;
        return treeNode;
    }

    /**
     * Appends child at the end of parent's sibling list unless a child with the same name already
     * exists, in which case it returns silently and child stays detached. Insertion order is the
     * order writeNode later saves. parent must be non-null: the duplicate scan tolerates null, but
     * the append dereferences it.
     */
    public static void addChildNode(TreeNode parent, TreeNode child) {
        TreeNode firstChild = parent != null ? parent.firstChild : null;

        while (firstChild != null) {
            // compareTo throws if either name is null, so every existing child and the new child
            // need names.
            if (firstChild.name.compareTo(child.name) == 0) {
                return;
            }
            firstChild = firstChild.nextSibling;
        }

        // A parent without children takes child as firstChild; otherwise the loop walks to the
        // last sibling.
        TreeNode lastChild = parent.firstChild;
        if (lastChild == null) {
            parent.firstChild = child;
            child.parent = parent;
            return;
        }
        while (true) {
            TreeNode next = lastChild.nextSibling;
            if (next == null) {
                break;
            }
            lastChild = next;
        }
        lastChild.nextSibling = child;
        child.parent = parent;
    }

    /**
     * Clears a subtree in post-order: children first, then this node's type list, strings and
     * child link. It does not unlink treeNode from its parent or siblings, and the recursion depth
     * equals the subtree depth.
     */
    public static void freeNodeTree(TreeNode treeNode) {
        TreeNode next;
        for (TreeNode child = treeNode.firstChild; child != null; child = next) {
            next = child.nextSibling;
            freeNodeTree(child);
        }
        CoreServiceModel typeList = treeNode.typeList;
        if (typeList != null) {
            freeLinkedItems(typeList);
        }
        treeNode.name = null;
        treeNode.title = null;
        treeNode.mimeType = null;
        treeNode.timestamp = null;
        treeNode.firstChild = null;
    }

    /**
     * Clears everything under the root in mainRef; the root object itself stays, with its name and
     * child link cleared.
     */
    public static void freeTree(ParanRetailHelper paranRetailHelper) {
        freeNodeTree((TreeNode) paranRetailHelper.mainRef);
    }

    /**
     * Resolves a slash-separated path from the root: . and ./ return the root, otherwise the first
     * segment is skipped and each later one must name a direct child. Example: ./A/B splits into
     * [., A, B]; A is found under the root, then B under A. A single segment such as A returns
     * null since the loop never runs, a trailing slash is dropped by split, and ./A//B fails on
     * the empty segment.
     */
    public static TreeNode findNodeByPath(ParanRetailHelper paranRetailHelper, String str) {
        TreeNode treeNode2 = (TreeNode) paranRetailHelper.mainRef;

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        if (str.compareTo(".") != 0 && str.compareTo("./") != 0) {
            String[] split = str.split("/");

            int length = split.length;
            TreeNode treeNode = null;
            // Starts at index 1 because the first segment stands for the root itself, whatever its
            // text.
            for (int i = 1; i < length; i++) {
                treeNode = findChildByName(paranRetailHelper, split[i], treeNode2);
                if (treeNode == null) {
                    return null;
                }
                treeNode2 = treeNode;
            }
            return treeNode;
        }

        // Returns mainRef, which may still be null if no tree was created or loaded.
        return (TreeNode) paranRetailHelper.mainRef;
    }

    /**
     * Deletes treeNode and its whole subtree and returns 0, or the first non-zero code met. The
     * parent is found by searching from the root rather than through the parent field, so a node
     * not reachable from mainRef, including the root itself, gives -4.
     */
    public static int removeNode(ParanRetailHelper paranRetailHelper, TreeNode treeNode) {
        TreeNode treeNode2 = treeNode.firstChild;
        if (treeNode2 != null) {
            // Always removes the current first child and re-reads firstChild, since each
            // successful call unlinks that child from this node.
            while (treeNode2 != null) {
                int removeNode = removeNode(paranRetailHelper, treeNode2);
                if (removeNode != 0) {
                    return removeNode;
                }
                treeNode2 = treeNode.firstChild;
                if (treeNode2 == null) {
                    treeNode2 = null;
                }
            }
        }
        // findParentNode scans the whole tree, so deleting a subtree of n nodes costs about n full
        // searches.
        TreeNode findParentNode = findParentNode((TreeNode) paranRetailHelper.mainRef, treeNode);
        if (findParentNode == null) {
            return -4;
        }
        TreeNode treeNode3 = findParentNode.firstChild;
        // Unlinks from the sibling list: the head case moves firstChild, otherwise the loop finds
        // the predecessor and links it past the node.
        if (treeNode3 != treeNode) {
            while (true) {
                TreeNode treeNode4 = treeNode3.nextSibling;
                if (treeNode4 == null) {
                    break;
                } else if (treeNode4 == treeNode) {
                    treeNode3.nextSibling = treeNode.nextSibling;
                    break;
                } else {
                    treeNode3 = treeNode4;
                }
            }
        } else {
            findParentNode.firstChild = treeNode.nextSibling;
        }
        // Payloads are cleared, and nextSibling and parent are nulled so the detached node keeps
        // no links into the tree.
        CoreServiceModel coreServiceModel = treeNode.typeList;
        if (coreServiceModel != null) {
            freeLinkedItems(coreServiceModel);
        }
        treeNode.name = null;
        treeNode.title = null;
        treeNode.mimeType = null;
        treeNode.timestamp = null;
        treeNode.nextSibling = null;
        treeNode.parent = null;
        return 0;
    }

    /* Node records in the tree file start with marker 66 and end with marker 68. */
    public static int readNode(DataInputStream dataInputStream, int i, TreeNode treeNode, byte[] bArr, int i2) throws Exception {
        // A null stream reads nothing and returns 0, which loadTreeFromFile treats as a malformed
        // file.
        if (dataInputStream == null) {
            return 0;
        }
        // Reads one node opened by marker 66 with all its descendants and stops at the 68 that
        // closes it; any other marker aborts with 0.
        while (i != 68) {
            if (i == 66) {
                // Consumes the 66 the caller peeked from bArr; bufferPos moves in step so the
                // array index keeps matching the stream position.
                dataInputStream.readByte();
                bufferPos++;
                TreeNode treeNode2 = new TreeNode();
                // The field order must match writeNode exactly: ACL count and entries, format,
                // name, size, title, mime type, scope, type count and types, version, timestamp,
                // offset.
                int readInt = dataInputStream.readInt();
                bufferPos += 4;
                for (int i3 = 0; i3 < readInt; i3++) {
                    String readString = readString(dataInputStream);
                    int readInt2 = dataInputStream.readInt();
                    bufferPos += 4;
                    NodeEntry entry = new NodeEntry();
                    entry.principal = readString;
                    entry.permissions = readInt2;
                    CoreServiceModel coreServiceModel = new CoreServiceModel(15, false);
                    coreServiceModel.secondary = entry;
                    // New ACL cells are appended at the tail so the list keeps file order; the
                    // head stays the first cell and is stored back below.
                    CoreServiceModel coreServiceModel2 = treeNode2.aclList;
                    if (coreServiceModel2 != null) {
                        CoreServiceModel coreServiceModel3 = coreServiceModel2;
                        while (true) {
                            CoreServiceModel coreServiceModel4 = (CoreServiceModel) coreServiceModel3.primary;
                            if (coreServiceModel4 == null) {
                                break;
                            }
                            coreServiceModel3 = coreServiceModel4;
                        }
                        coreServiceModel.primary = null;
                        coreServiceModel3.primary = coreServiceModel;
                        coreServiceModel = coreServiceModel2;
                    } else {
                        coreServiceModel.primary = null;
                    }
                    treeNode2.aclList = coreServiceModel;
                }
                treeNode2.format = dataInputStream.readInt();
                bufferPos += 4;
                treeNode2.name = readOptionalString(dataInputStream);
                treeNode2.size = dataInputStream.readInt();
                bufferPos += 4;
                treeNode2.title = readOptionalString(dataInputStream);
                treeNode2.mimeType = readOptionalString(dataInputStream);
                treeNode2.scope = dataInputStream.readInt();
                bufferPos += 4;
                int readInt3 = dataInputStream.readInt();
                bufferPos += 4;
                // The type list is rebuilt the same way as the ACL, keeping file order.
                if (readInt3 > 0) {
                    for (int i4 = 0; i4 < readInt3; i4++) {
                        String readString2 = readString(dataInputStream);
                        CoreServiceModel coreServiceModel5 = new CoreServiceModel(15, false);
                        coreServiceModel5.secondary = readString2;
                        CoreServiceModel coreServiceModel6 = treeNode2.typeList;
                        if (coreServiceModel6 != null) {
                            CoreServiceModel coreServiceModel7 = coreServiceModel6;
                            while (true) {
                                CoreServiceModel coreServiceModel8 = (CoreServiceModel) coreServiceModel7.primary;
                                if (coreServiceModel8 == null) {
                                    break;
                                }
                                coreServiceModel7 = coreServiceModel8;
                            }
                            coreServiceModel5.primary = null;
                            coreServiceModel7.primary = coreServiceModel5;
                            coreServiceModel5 = coreServiceModel6;
                        } else {
                            coreServiceModel5.primary = null;
                        }
                        treeNode2.typeList = coreServiceModel5;
                    }
                }
                treeNode2.version = dataInputStream.readInt();
                bufferPos += 4;
                treeNode2.timestamp = readOptionalString(dataInputStream);
                treeNode2.offset = dataInputStream.readInt();
                bufferPos += 4;
                // The node is attached before its children are read so each recursive call can
                // attach to it; if addChildNode drops it as a duplicate name, the children read
                // after it go with it.
                addChildNode(treeNode, treeNode2);
                // Peeks without consuming: a 66 starts a child, a 68 closes this node.
                i = bArr[bufferPos];
                while (i != 68) {
                    if (i == 66) {
                        // The recursion reads one child subtree and returns the marker after that
                        // child's closing 68, so this loop moves on to the next sibling or this
                        // node's end.
                        i = readNode(dataInputStream, i, treeNode2, bArr, i2);
                        continue;
                    }
                    // Any byte other than 66 or 68 here means the data is not a node record, so
                    // the whole load stops with 0.
                    if (i != 68) {
                        return 0;
                    }
                }
                continue;
            }
            if (i != 68) {
                return 0;
            }
        }
        // Consumes the closing 68 and returns the next marker; at the end of the file there is no
        // next byte, so 68 is returned instead of reading past bArr. Example: a file holding one
        // leaf ends on its 68 at index fileSize-1, bufferPos becomes fileSize and 68 is returned.
        dataInputStream.readByte();
        int i5 = bufferPos + 1;
        bufferPos = i5;
        if (i5 == i2) {
            return 68;
        }
        return bArr[i5];
    }

    /**
     * Copies at most len bytes of source.toString(), in the default charset, into the data buffer
     * at offset; a shorter text leaves the rest of the range unchanged. Example: source abc with
     * len 5 writes 3 bytes at offset to offset+2. The bytes copied must fit inside the 40960-byte
     * buffer or the copy throws.
     */
    public static void writeBytes(ParanRetailHelper paranRetailHelper, int offset, Object source, int len) {
        byte[] bytes = new String(source.toString()).getBytes(Charset.defaultCharset());

        for (int i = 0; i < len && bytes.length > i; i++) {
            ((byte[]) paranRetailHelper.auxRef)[offset + i] = bytes[i];
        }
    }

    /**
     * Saves the DM tree and the data buffer to native storage files 256 and 257. Only the root's
     * children are written, not the root, because loadTreeFromFile recreates the root and attaches
     * each saved top-level node to it. Errors are logged, not thrown, so the caller is not told
     * when a save fails.
     */
    public static void saveTreeToFile(ParanRetailHelper paranRetailHelper) {
        String h = NativeStorage.getFilePath(256);
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(h));
            for (TreeNode treeNode = ((TreeNode) paranRetailHelper.mainRef).firstChild; treeNode != null; treeNode = treeNode.nextSibling) {
                dataOutputStream = writeNode(dataOutputStream, treeNode);
            }
            dataOutputStream.close();
        } catch (Exception e2) {
            Logger2.error(e2.toString());
        }
        // The whole 40960-byte buffer is written regardless of how much is used, so auxRef must be
        // at least that long.
        byte[] bArr = (byte[]) paranRetailHelper.auxRef;
        String h2 = NativeStorage.getFilePath(257);
        DataOutputStream dataOutputStream2 = null;
        try {
            dataOutputStream2 = new DataOutputStream(new FileOutputStream(h2));
            dataOutputStream2.write(bArr, 0, 40960);
        } catch (Exception e4) {
            Logger2.error(e4.toString());
        } finally {
            if (dataOutputStream2 != null) {
                try {
                    dataOutputStream2.close();
                } catch (Exception e5) {
                    Logger2.error(e5.toString());
                }
            }
        }
    }

    /**
     * Rebuilds the tree under mainRef from file 256 and reloads the buffer from file 257. It
     * returns 0 after a complete parse, an empty file or a parse exception, and -4 when a bad
     * marker stops the parse. Example: two top-level nodes give 66, then 66 again after the first,
     * then 68 at the end, which sends the loop into the branch that loads file 257 and returns 0.
     */
    public static int loadTreeFromFile(ParanRetailHelper paranRetailHelper) {
        // A missing root is created as /; an existing root keeps its children, so loading twice
        // without freeTree drops the second copies as duplicate names in addChildNode.
        if (((TreeNode) paranRetailHelper.mainRef) == null) {
            paranRetailHelper.mainRef = createNode("/");
        }
        String treePath = NativeStorage.getFilePath(256);
        int fileSize = (int) NativeStorage.getFileSize(256);
        int result = 0;
        if (fileSize > 0) {
            // The whole file is read into treeData for peeking marker bytes while a separate
            // stream parses the same file; readNode relies on both views holding identical bytes.
            byte[] treeData = new byte[fileSize];
            NativeStorage.readFile(treeData, 256, fileSize);

            DataInputStream dataInputStream;
            try {
                dataInputStream = new DataInputStream(new FileInputStream(treePath));
            } catch (FileNotFoundException e) {
                Logger2.error(e.toString());
                dataInputStream = null;
            }
            // The first peek assumes bufferPos is 0, which every earlier exit path of this method
            // restores.
            int nextByte = treeData[bufferPos];
            do {
                if (nextByte != 66) {
                    if (dataInputStream != null) {
                        try {
                            dataInputStream.close();
                        } catch (IOException e2) {
                            Logger2.error(e2.toString());
                        }
                    }
                    bufferPos = 0;
                    // File 257 is read into the existing auxRef array, so auxRef must already hold
                    // a buffer at least as long as that file.
                    NativeStorage.readFile((byte[]) paranRetailHelper.auxRef, 257, (int) NativeStorage.getFileSize(257));
                    return result;
                }
                try {
                    nextByte = readNode(dataInputStream, nextByte, (TreeNode) paranRetailHelper.mainRef, treeData, fileSize);
                } catch (Exception e3) {
                    Logger2.error(e3.toString());
                    if (dataInputStream != null) {
                        try {
                            dataInputStream.close();
                        } catch (IOException e5) {
                            Logger2.error(e5.toString());
                        }
                    }
                    bufferPos = 0;
                    // On a parse exception both files are deleted and the buffer is replaced by an
                    // empty one; nodes attached before the failure stay in the tree, and result is
                    // still 0.
                    paranRetailHelper.auxRef = new byte[40960];
                    clearCacheFiles();
                    return result;
                }
            } while (nextByte != 0);
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e4) {
                    Logger2.error(e4.toString());
                }
            }
            bufferPos = 0;
            // Reached only when readNode returned 0 for an unexpected marker.
            result = -4;
        }
        return result;
    }

    /**
     * Deletes both persisted files; the in-memory tree and buffer are left as they are.
     */
    public static void clearCacheFiles() {
        NativeStorage.deleteFile(256);
        NativeStorage.deleteFile(257);
    }

    /**
     * Writes treeNode and its subtree depth-first in the layout readNode expects: 66, ACL count,
     * each principal and permission, format, name, size, title, mime type, scope, type count and
     * types, version, timestamp, offset, the children, then 68. A leaf has no nested markers,
     * while a parent's children sit between its offset and its own 68.
     */
    public static DataOutputStream writeNode(DataOutputStream dataOutputStream, TreeNode treeNode) throws IOException {
        TreeNode firstChild = treeNode.firstChild;
        dataOutputStream.writeByte(66);

        // Counts are written before the items because readNode needs them to know how many entries
        // follow.
        int i = 0;
        for (CoreServiceModel coreServiceModel = treeNode.aclList; coreServiceModel != null; coreServiceModel = (CoreServiceModel) coreServiceModel.primary) {
            i++;
        }
        dataOutputStream.writeInt(i);

        for (CoreServiceModel coreServiceModel2 = treeNode.aclList; coreServiceModel2 != null; coreServiceModel2 = (CoreServiceModel) coreServiceModel2.primary) {
            NodeEntry entry = (NodeEntry) coreServiceModel2.secondary;
            writeString(dataOutputStream, entry.principal);
            dataOutputStream.writeInt(entry.permissions);
        }

        dataOutputStream.writeInt(treeNode.format);
        writeString(dataOutputStream, treeNode.name);
        dataOutputStream.writeInt(treeNode.size);
        writeString(dataOutputStream, treeNode.title);
        writeString(dataOutputStream, treeNode.mimeType);
        dataOutputStream.writeInt(treeNode.scope);

        int i2 = 0;
        for (CoreServiceModel coreServiceModel3 = treeNode.typeList; coreServiceModel3 != null; coreServiceModel3 = (CoreServiceModel) coreServiceModel3.primary) {
            i2++;
        }
        dataOutputStream.writeInt(i2);
        if (i2 > 0) {
            for (CoreServiceModel coreServiceModel4 = treeNode.typeList; coreServiceModel4 != null; coreServiceModel4 = (CoreServiceModel) coreServiceModel4.primary) {
                writeString(dataOutputStream, (String) coreServiceModel4.secondary);
            }
        }
        dataOutputStream.writeInt(treeNode.version);
        writeString(dataOutputStream, treeNode.timestamp);
        dataOutputStream.writeInt(treeNode.offset);

        // Children are saved in sibling order, which is the order readNode re-attaches them.
        while (firstChild != null) {
            dataOutputStream = writeNode(dataOutputStream, firstChild);
            firstChild = firstChild.nextSibling;
        }
        dataOutputStream.writeByte(68);

        // The stream passed in is returned, so callers can keep chaining writes on it.
        return dataOutputStream;
    }

    /**
     * Writes a 4-byte byte count followed by the bytes in the default charset. Null and empty text
     * both write 0, and readString turns 0 back into null, so an empty name saves and loads as
     * null. The count is of bytes, so non-ASCII text can exceed its character length.
     */
    public static void writeString(DataOutputStream dataOutputStream, String str) throws IOException {
        byte[] strBytes = TextUtils.isEmpty(str) ? new byte[0] : str.getBytes(Charset.defaultCharset());
        dataOutputStream.writeInt(strBytes.length);
        if (!TextUtils.isEmpty(str)) {
            try {
                dataOutputStream.write(strBytes);
            } catch (IOException e) {
                Logger2.error(e.toString());
            }
        }
    }

    /**
     * Reads a length-prefixed string written by writeString; 0 gives null, and a length over 512
     * throws, which makes loadTreeFromFile discard both files. bufferPos grows by 4 plus the
     * declared length.
     */
    public static String readString(DataInputStream dataInputStream) throws Exception {
        int readInt = dataInputStream.readInt();
        bufferPos += 4;
        if (readInt == 0) {
            return null;
        }
        if (readInt > 512) {
            throw new Exception("OM_MAX_LEN over");
        }
        byte[] bArr = new byte[readInt];
        dataInputStream.read(bArr, 0, readInt);
        bufferPos += readInt;
        return new String(bArr, Charset.defaultCharset());
    }

    /**
     * Same format and limits as readString; used for the name, title, mime type and timestamp
     * fields.
     */
    public static String readOptionalString(DataInputStream dataInputStream) throws Exception {
        int readInt = dataInputStream.readInt();
        bufferPos += 4;
        if (readInt == 0) {
            return null;
        }
        if (readInt > 512) {
            throw new Exception("OM_MAX_LEN over");
        }
        byte[] bArr = new byte[readInt];
        dataInputStream.read(bArr, 0, readInt);
        bufferPos += readInt;
        return new String(bArr, Charset.defaultCharset());
    }

    /**
     * Returns the node among treeNode and its descendants whose direct child is treeNode2,
     * checking direct children before descending depth-first; returns null when treeNode2 is not
     * below treeNode, including when it is treeNode itself.
     */
    public static TreeNode findParentNode(TreeNode treeNode, TreeNode treeNode2) {
        TreeNode treeNode3 = treeNode.firstChild;
        while (treeNode3 != null) {
            if (treeNode3 == treeNode2) {
                return treeNode;
            }
            treeNode3 = treeNode3.nextSibling;
        }
        TreeNode treeNode4 = treeNode.firstChild;
        while (treeNode4 != null) {
            TreeNode findParentNode = findParentNode(treeNode4, treeNode2);
            if (findParentNode != null) {
                return findParentNode;
            }
            treeNode4 = treeNode4.nextSibling;
        }
        return null;
    }

    /**
     * Finds a direct child of treeNode by exact name. An empty name returns null, while / or a
     * name whose first character is NUL returns the root in mainRef whatever treeNode is. A null
     * treeNode yields null for any other name.
     */
    public static TreeNode findChildByName(ParanRetailHelper paranRetailHelper, String str, TreeNode treeNode) {
        TreeNode treeNode2 = treeNode != null ? treeNode.firstChild : null;

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        if (str.compareTo("/") != 0 && str.charAt(0) != '\0') {
            while (treeNode2 != null) {
                if (str.equals(treeNode2.name)) {
                    return treeNode2;
                }
                treeNode2 = treeNode2.nextSibling;
            }
            return null;
        }
        return (TreeNode) paranRetailHelper.mainRef;
    }

    /**
     * Adds the [offset, offset+size) range of every node in the subtree, children before the node,
     * to the parallel arrays in ranges at index ranges.count. Nodes with offset below 0, such as a
     * fresh root, or with size 0 own no space. Example: offset 100 and size 20 record start 100
     * and end 120.
     */
    public static void collectNodeSizes(TreeNode treeNode, DataHolder ranges) {
        TreeNode firstChild = treeNode.firstChild;

        while (firstChild != null) {
            collectNodeSizes(firstChild, ranges);
            firstChild = firstChild.nextSibling;
        }

        int pos = treeNode.offset;
        if (pos >= 0) {
            int len = treeNode.size;
            if (len > 0) {
                int[] starts = (int[]) ranges.first;
                int count = ranges.count;
                starts[count] = pos;
                ((int[]) ranges.second)[count] = pos + len;
                ranges.count = count + 1;
            }
        }
    }

    /**
     * Walks the cell chain and clears each payload; the primary links themselves are left in
     * place.
     */
    public static void freeLinkedItems(CoreServiceModel coreServiceModel) {
        while (coreServiceModel != null) {
            CoreServiceModel coreServiceModel2 = (CoreServiceModel) coreServiceModel.primary;
            coreServiceModel.secondary = null;
            coreServiceModel = coreServiceModel2;
        }
    }

    /**
     * First-fit search for a gap of at least blockSize bytes in the 40960-byte buffer. It collects the
     * [offset, offset+size) range of every stored node and sorts them by start. It returns 0 when
     * no range exists and -5 when no gap is large enough. The range arrays hold 1024 entries, so
     * more stored nodes than that makes collectNodeSizes throw ArrayIndexOutOfBoundsException.
     */
    public static int findFreeOffset(ParanRetailHelper paranRetailHelper, int blockSize) {
        DataHolder ranges = new DataHolder((byte) 0, 9);
        int i3 = 0;
        ranges.count = 0;
        ranges.first = new int[1024];
        ranges.second = new int[1024];
        collectNodeSizes((TreeNode) paranRetailHelper.mainRef, ranges);
        int i2 = ranges.count;
        if (i2 == 0) {
            return 0;
        }
        // Sort the used ranges by start offset.
        for (int i4 = i2 - 1; i4 >= 1; i4--) {
            int i6;
            // Bubble sort: each outer pass carries the largest remaining start to index i4, and
            // each end moves with its start so the pairs stay intact.
            for (int i5 = 0; i5 <= i4 - 1; i5 = i6) {
                int[] starts = (int[]) ranges.first;
                i6 = i5 + 1;
                int nextStart = starts[i6];
                int start = starts[i5];
                if (nextStart < start) {
                    int[] ends = (int[]) ranges.second;
                    int nextEnd = ends[i6];
                    starts[i6] = start;
                    ends[i6] = ends[i5];
                    starts[i5] = nextStart;
                    ends[i5] = nextEnd;
                }
            }
        }

        // With a first range starting at 8 and blockSize = 5, 8 - 1 >= 5, so offset 0 is returned.
        int firstStart = ((int[]) ranges.first)[0];
        if (firstStart > 0 && firstStart - 1 >= blockSize) {
            return 0;
        }
        int i10;
        while (true) {
            // Checks the gap after every range except the last; the gap after the last is measured
            // against the buffer end below.
            i10 = ranges.count - 1;
            if (i3 >= i10) {
                break;
            }
            int[] starts = (int[]) ranges.first;
            int i12 = i3 + 1;
            int nextStart = starts[i12];
            int end = ((int[]) ranges.second)[i3];
            // A gap counts one byte less than the distance between ranges. For an end of 120, a
            // next start of 130 and blockSize = 9: 130 - 120 - 1 = 9, so 120 is returned.
            if (nextStart - end - 1 >= blockSize) {
                return end;
            }
            i3 = i12;
        }
        int lastEnd = ((int[]) ranges.second)[i10];
        // Space after the last range is measured up to index 40959. For a last end of 40950 and
        // blockSize = 9: 40959 - 40950 = 9, so 40950 is returned.
        if (40959L - lastEnd >= blockSize) {
            return lastEnd;
        }
        return -5;
    }

    /**
     * Returns 0 when both URLs share scheme, host and port, 2 when any of them differs, and -5
     * when either is empty; paths are not compared. Example: http and https on the same host with
     * ports 80 and 443 give 2.
     */
    public static int compareResponseUrls(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            UrlInfo k0 = AppUtil.parseUrl(str);
            UrlInfo k02 = AppUtil.parseUrl(str2);
            int result;
            if (k0.scheme.equals(k02.scheme) && k0.host.equals(k02.host) && k0.port == k02.port) {
                result = 0;
            } else {
                Logger2.debug("different response url!!");
                result = 2;
            }
            return result;
        }
        Logger2.error("Input Uri is NULL");
        return -5;
    }

    /**
     * Parses an authentication header into AuthInfo: algorithm is the text after algorithm= up to
     * the next comma, username the text after username=" up to its closing quote, and mac
     * everything after mac= to the end, so mac must come last. Example:
     * algorithm=X,username="u",mac=m gives X, u and m. An empty header returns null, and a header
     * without algorithm= or mac= throws from substring.
     */
    public static AuthInfo parseAuthHeader(String str, long j) {
        AuthInfo authInfo = new AuthInfo();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String substring = str.substring(str.indexOf("algorithm="));
        authInfo.algorithm = substring.substring(10, substring.indexOf(44));
        Logger2.info("algorithm:" + (String) authInfo.algorithm);
        String substring2 = str.substring(str.indexOf("username=\"") + 10);
        authInfo.username = substring2.substring(0, substring2.indexOf(34));
        authInfo.mac = str.substring(str.indexOf("mac=")).substring(4);
        Logger2.info("startMac:" + (String) authInfo.mac);
        authInfo.timestamp = j;
        return authInfo;
    }

    /**
     * Prepares the session in slot 0 or 1 for a new request and returns 0, -1 on failure, or -7
     * when slot 1 has no server URL. A missing session is first created with empty defaults; the
     * per-request fields are then reset on every call, so calling it again drops an earlier
     * authorization and custom header.
     */
    public static int initHttpAdapter(int slot) {
        Logger2.debug("xtpAdpInit");
        // httpSessions is dereferenced here without a check, so the int constructor must have
        // created the table, and slot must be 0 or 1.
        HttpSession[] sessions = httpSessions;
        HttpSession httpSession = sessions[slot];
        int result = 0;
        if (httpSession == null) {
            HttpSession created = new HttpSession();
            created.host = "";
            created.method = "";
            created.protocolVersion = 0;
            created.connection = "";
            created.contentType = "";
            created.userAgent = "";
            created.accept = "";
            created.customHeader = "";
            created.responseCode = 0;
            created.contentLength = 0L;
            created.state = 0;
            sessions[slot] = created;
        }
        HttpSession current = sessions[slot];
        int status = -1;
        if (current == null) {
            Logger2.error("g_HttpObj[appId] is null");
        } else {
            // contentLength and state go back to -1 and method to POST on every call, whatever an
            // earlier request left there.
            current.contentLength = -1L;
            current.responseCode = 0;
            current.authorization = null;
            current.method = "POST";
            current.customHeader = null;
            current.state = -1;
            ProtocolUtil.getProtocolType(slot);
            // Slot 0 exchanges DM messages as application/vnd.syncml.dm+wbxml and slot 1 OMA
            // download descriptors as application/vnd.oma.dd+xml, both over keep-alive
            // connections.
            if (slot == 0) {
                HttpSession httpSession2 = httpSessions[slot];
                httpSession2.protocolVersion = 2;
                httpSession2.connection = "Keep-Alive";
                httpSession2.contentType = "application/vnd.syncml.dm+wbxml";
                httpSession2.accept = "application/vnd.syncml.dm+wbxml";
            } else if (slot == 1) {
                HttpSession httpSession3 = httpSessions[slot];
                httpSession3.protocolVersion = 2;
                httpSession3.connection = "Keep-Alive";
                httpSession3.contentType = "application/vnd.oma.dd+xml";
                httpSession3.accept = "application/vnd.oma.dd+xml";
            }
            // The user agent embeds the device model name read through ActionInfo between fixed
            // text.
            httpSessions[slot].userAgent = StringUtil.concat("Acme ", ((DeviceInfo) new ActionInfo(12).data).modelName, " SyncML_DM Client");
            HttpSession[] httpSessionArr = httpSessions;
            if (httpSessionArr != null) {
                httpSessionArr[slot].getClass();
                String serverUrl = NativeStorage.getServerUrl(slot);
                // Without a server URL slot 0 reports -1 and any other slot -7.
                if (TextUtils.isEmpty(serverUrl)) {
                    Logger2.error("ServerURL is null!!");
                    if (slot != 0) {
                        result = -7;
                    } else {
                        result = -1;
                    }
                } else {
                    try {
                        // Host and port come from the parsed URL; any exception while parsing
                        // turns the result into -1.
                        UrlInfo parsed = AppUtil.parseUrl(serverUrl);
                        httpSessions[slot].getClass();
                        HttpSession httpSession4 = httpSessions[slot];
                        httpSession4.host = parsed.host;
                        httpSession4.port = parsed.port;
                        String scheme = serverUrl.substring(0, 5);
                        if (!scheme.equals("http:")) {
                            scheme.equals("https");
                        }
                    } catch (Exception e) {
                        Logger2.error(e.toString());
                        result = -1;
                    }
                }
            } else {
                result = -1;
            }
            status = result;
        }
        if (status != 0) {
            Logger2.error("xtpAdpHttpInit Fail!!");
        }
        return status;
    }

    /**
     * Makes sure the slot is initialized, takes a timed wake lock and a Wi-Fi lock, then returns 0
     * only if the current session is not blocked, else -2. The locks stay held even on -2;
     * closeHttpSession releases them.
     */
    public static int openHttpSession(int slot) {
        if (httpSessions[slot] == null) {
            int initResult = initHttpAdapter(slot);
            if (initResult != 0) {
                Logger2.error("xtpAdpInit Fail!!");
                return initResult;
            }
        }
        AppState appState = AppState.instance;
        Logger2.debug("");
        try {
            // A lock is created only when none is stored, so repeated opens do not stack; after
            // closeHttpSession nulls the field, the next open acquires again.
            if (appState.wakeLock == null) {
                Logger2.debug("m_WakeLock is acquire!!");
                PowerManager powerManager = (PowerManager) AppState.getSystemService("power");
                if (powerManager == null) {
                    Logger2.error("PowerManager is null!!");
                } else {
                    (appState.wakeLock = powerManager.newWakeLock(1, "TP_OPEN_WAKE_LOCK")).setReferenceCounted(false);
                    appState.wakeLock.acquire(5000L);
                }
            }
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
        AppState wifiState = AppState.instance;
        if (wifiState.wifiLock == null) {
            WifiManager wifiManager = (WifiManager) AppState.getSystemService("wifi");
            if (wifiManager == null) {
                Logger2.error("WifiManager is null!!");
            } else {
                (wifiState.wifiLock = wifiManager.createWifiLock("TP_OPEN_WIFI_LOCK")).setReferenceCounted(false);
                wifiState.wifiLock.acquire();
            }
        }
        try {
            // Any exception from the blocked-state check is treated the same as being blocked.
            BlockedType blockedType = SessionManager.getBlockedType(SessionManager.currentSession());
            if (!(blockedType instanceof NotBlocked)) {
                Logger2.debug("Can not go to DL Session - blockedType is " + blockedType);
                return -2;
            }
            return 0;
        } catch (Exception e) {
            Logger2.error(e.toString());
            return -2;
        }
    }

    /**
     * Applies a server URL, authorization, custom header and method to the session in slot i. For
     * slot 0 with a URL it first compares the URL's protocol, host and port with the stored
     * profile; on any difference it saves the new host, port and protocol and returns 2 without
     * touching the session. It returns -1 without a session table or stored address, and 0 after
     * setting the fields.
     */
    public static int updateServerConfig(String str, String str2, String str3, String str4, int i) {
        if (httpSessions == null) {
            return -1;
        }
        // An empty URL skips the profile checks and goes straight to the header fields.
        boolean empty = TextUtils.isEmpty(str);
        String str5 = "";
        if (!empty) {
            if (i == 0) {
                UrlInfo k0 = AppUtil.parseUrl(str);
                int e2 = ProtocolUtil.getProtocolType(i);
                int j02 = AppUtil.schemeCode(k0.scheme);
                String str6;
                if (i != 1) {
                    try {
                        str6 = DeviceStorage.getProfileInfo().address;
                    } catch (Exception e3) {
                        Logger2.error(e3.toString());
                        str6 = "";
                    }
                } else {
                    ConfigState configState = DeviceStorage.getConfigState();
                    if (configState != null) {
                        int i2 = configState.state;
                        if (i2 != 40 && i2 != 20 && i2 != 230) {
                            if (i2 == 10) {
                                str6 = configState.initialAddress;
                            } else {
                                str6 = configState.defaultAddress;
                            }
                        } else {
                            str6 = configState.primaryAddress;
                        }
                    } else {
                        str6 = "";
                    }
                }
                int i3;
                if (i != 1) {
                    try {
                        i3 = DeviceStorage.getProfileInfo().port;
                    } catch (Exception e3) {
                        Logger2.error(e3.toString());
                        i3 = 0;
                    }
                } else {
                    ConfigState configState2 = DeviceStorage.getConfigState();
                    if (configState2 != null) {
                        int i4 = configState2.state;
                        if (i4 != 40 && i4 != 20 && i4 != 230) {
                            i3 = i4 == 10 ? configState2.initialPort : configState2.defaultPort;
                        } else {
                            i3 = configState2.primaryPort;
                        }
                    } else {
                        i3 = 0;
                    }
                }
                // An empty stored address stops with -1 before anything is saved.
                if (TextUtils.isEmpty(str6)) {
                    Logger2.debug("AddressOrg is null");
                    return -1;
                }
                // The full URL is saved into the profile before the comparison, so it is stored
                // even when 2 is returned.
                if (str.length() > 0) {
                    try {
                        ProfileInfo profileInfo = DeviceStorage.getProfileInfo();
                        profileInfo.serverUrl = str;
                        DeviceStorage.saveProfileInfo(profileInfo);
                    } catch (Exception e3) {
                        Logger2.error(e3.toString());
                    }
                }
                // Example: stored host h with port 443 and a new URL https on host h port 8443:
                // the ports differ, so host h, port 8443 and scheme https are saved one after
                // another and 2 is returned.
                if (e2 != j02 || str6.compareTo(k0.host) != 0 || i3 != k0.port) {
                    String host = k0.host;
                    try {
                        ProfileInfo j2 = DeviceStorage.getProfileInfo();
                        j2.address = host;
                        DeviceStorage.saveProfileInfo(j2);
                    } catch (Exception e4) {
                        Logger2.error(e4.toString());
                    }
                    int i5 = k0.port;
                    try {
                        ProfileInfo j3 = DeviceStorage.getProfileInfo();
                        j3.port = i5;
                        DeviceStorage.saveProfileInfo(j3);
                    } catch (Exception e5) {
                        Logger2.error(e5.toString());
                    }
                    String str7 = k0.scheme;
                    try {
                        ProfileInfo j4 = DeviceStorage.getProfileInfo();
                        j4.protocol = str7;
                        DeviceStorage.saveProfileInfo(j4);
                    } catch (Exception e6) {
                        Logger2.error(e6.toString());
                    }
                    return 2;
                }
            }
            HttpSession httpSession = httpSessions[i];
            int indexOf = str.indexOf("://");
            str.substring(str.substring(indexOf + 3).indexOf(47) + indexOf + 3);
            httpSession.getClass();
        }

        // Empty or null arguments clear the field to null instead of keeping an earlier value.
        if (!TextUtils.isEmpty(str2)) {
            httpSessions[i].authorization = str2;
        } else {
            httpSessions[i].authorization = null;
        }

        if (!TextUtils.isEmpty(str4)) {
            httpSessions[i].method = str4;
        } else {
            httpSessions[i].method = null;
        }

        if (!TextUtils.isEmpty(str3)) {
            httpSessions[i].customHeader = str3;
        } else {
            httpSessions[i].customHeader = null;
        }
        // Slot 1 takes content and accept types from the stored config only in states 200 or 30;
        // any other state, a missing config or an error leaves them empty, and empty types then
        // fall back to application/vnd.oma.dd+xml.
        if (i == 1) {
            HttpSession httpSession2 = httpSessions[i];
            httpSession2.contentType = null;
            httpSession2.accept = null;
            String contentType;
            try {
                ConfigState configState3 = DeviceStorage.getConfigState();
                int state = configState3.state;
                if (state == 200 || state == 30) {
                    contentType = configState3.contentType;
                } else {
                    contentType = "";
                }
            } catch (Exception e9) {
                Logger2.error(e9.toString());
                contentType = "";
            }
            httpSession2.contentType = contentType;
            HttpSession httpSession3 = httpSessions[i];
            try {
                ConfigState configState4 = DeviceStorage.getConfigState();
                int state = configState4.state;
                if (state == 200 || state == 30) {
                    str5 = configState4.acceptType;
                }
            } catch (Exception e10) {
                Logger2.error(e10.toString());
            }
            httpSession3.accept = str5;

            if (TextUtils.isEmpty(httpSessions[i].contentType)) {
                httpSessions[i].contentType = "application/vnd.oma.dd+xml";
            }

            if (TextUtils.isEmpty(httpSessions[i].accept)) {
                httpSessions[i].accept = "application/vnd.oma.dd+xml";
            }
        }

        return 0;
    }

    /**
     * Returns the int extra, or null when the key is absent or reading throws. A present value of
     * another type does not give null: Bundle falls back to the default, so it comes back as 0.
     */
    public static Integer getIntExtraOrNull(Intent intent, String key) {
        Integer num = null;

        try {
            if (intent.hasExtra(key)) {
                num = intent.getIntExtra(key, 0);
            }
        } catch (Throwable th) {
        }

        return num;
    }

    /**
     * Maps the slot's last response code to a status: any 2xx gives 0; on slot 1, 403 gives -11,
     * 503 gives -13, other 3xx -12 and anything else -6; on slot 0 every non-2xx code is -6.
     * Example: 302 gives -12 on slot 1 and -6 on slot 0.
     */
    public static int checkResponseCode(int slot) {
        int responseCode = httpSessions[slot].responseCode;

        if (responseCode >= 200 && responseCode < 300) {
            return 0;
        }

        if (slot == 1) {
            if (responseCode != 403) {
                if (responseCode != 503) {
                    if (responseCode >= 300 && responseCode < 400) {
                        return -12;
                    }
                    return -6;
                }
                return -13;
            }
            return -11;
        }
        return -6;
    }

    /**
     * Reads input to its end in 5120-byte chunks and then replaces the contents of stream with
     * what was read. A read error surfaces as ReceiveException, and because reset comes after the
     * full read, a failed call leaves stream as it was. An empty body still resets stream, leaving
     * it empty.
     */
    public static void readResponseBody(ByteArrayOutputStream stream, HttpHelper helper, InputStream input) {
        Logger2.debug("");
        byte[] bArr;
        try {
            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            byte[] bArr2 = new byte[5120];
            try {
                while (true) {
                    int read = input.read(bArr2);
                    // read returns -1 at the end of the stream; the check also stops on 0.
                    if (read <= 0) {
                        break;
                    }
                    stream2.write(bArr2, 0, read);
                }
            } catch (IOException e) {
                throw new ReceiveException("getDataStream Fail");
            }
            bArr = stream2.toByteArray();
        } catch (ReceiveException e) {
            throw new ReceiveException("httpUrlReceiveBodyData Fail");
        }

        stream.reset();

        if (bArr.length > 0) {
            stream.write(bArr, 0, bArr.length);
            boolean enabled = DebugFlags.enabled;
        }
    }

    /**
     * Streams the delta package from inputStream into storage until the writer has taken exactly
     * the expected delta size. The writer starts at the current size of file 258, so bytes already
     * stored stay in place. Returns 0 on success, -4 for an empty chunk or unexpected error, -8
     * for a storage error and -9 for a data or check error; the writer is always closed and
     * released.
     */
    public static int receiveDeltaData(InputStream inputStream) {
        Logger2.debug("");
        long totalSize = DeviceStorage.getDeltaSize();
        DeltaFileWriter writer = new DeltaFileWriter();
        writer.writtenBytes = 0L;
        DeltaBufferConfig bufferConfig = new DeltaBufferConfig();
        bufferConfig.bufferSize = 131072;
        bufferConfig.chunkSize = 50176;
        writer.config = bufferConfig;
        ProgressNotifier.instance.setTotalSize(totalSize);

        try {
            writer.open();
            writer.setOffset(NativeStorage.getFileSize(258));
            Logger2.trace("set to m_bDrawingPercentageStates: true");
            PercentageDrawer.drawingPercentage = true;

            // The loop ends only on equality, so writer.write must advance writtenBytes by each
            // chunk's length.
            while (totalSize != writer.writtenBytes) {
                byte[] chunk = HttpHelper.readDeltaBody(inputStream);
                if (chunk == null || chunk.length == 0) {
                    Logger2.debug("receiveDeltaFile is null");
                    return -4;
                }
                writer.write(totalSize, chunk);
            }
        } catch (DeltaStorageException e) {
            Logger2.error(e.toString());
            return -8;
        } catch (DeltaDataException | DeltaCheckException e2) {
            Logger2.error(e2.toString());
            return -9;
        } catch (Exception e3) {
            Logger2.error(e3.toString());
            return -4;
        } finally {
            writer.close();
            writer.release();
        }
        return 0;
    }

    /**
     * Releases the wake and Wi-Fi locks stored in AppState and disconnects the connection kept in
     * mainRef. Each release sits in its own try, so a failure on one still lets the other lock and
     * the connection be released. Nulling the fields lets the next openHttpSession acquire fresh
     * locks.
     */
    public void closeHttpSession(int slot) {
        Logger2.debug("");
        AppState appState = AppState.instance;
        Logger2.debug("");
        try {
            if (appState.wakeLock != null) {
                Logger2.debug("m_WakeLock is release!!");
                appState.wakeLock.release();
                appState.wakeLock = null;
            }
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
        AppState wifiState = AppState.instance;
        Logger2.debug("");
        try {
            if (wifiState.wifiLock != null) {
                Logger2.debug("m_WifiLock is release!!");
                wifiState.wifiLock.release();
                wifiState.wifiLock = null;
            }
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
        HttpSession[] sessions = httpSessions;
        // The connection is disconnected only when the slot has a session; mainRef is then cleared
        // so a second close does nothing.
        if (sessions != null && sessions[slot] != null) {
            try {
                HttpURLConnection connection = (HttpURLConnection) this.mainRef;
                if (connection != null) {
                    connection.disconnect();
                    this.mainRef = null;
                }
            } catch (Exception e) {
                Logger2.error(e.toString());
            }
        }
    }

    /**
     * Reads the response on the connection that sendPackage published to ConnectionHolder, so
     * sendPackage must succeed first. A non-2xx code returns the checkResponseCode status;
     * otherwise the body goes into storage when the update state is 30 and into stream for any
     * other state. Aborted transfers give -10, other failures -4, and a missing connection -2.
     */
    public int receivePackage(ByteArrayOutputStream stream, int slot) {
        Logger2.debug("");
        HttpURLConnection httpURLConnection = ConnectionHolder.current.connection;
        if (httpURLConnection == null) {
            Logger2.debug("xtpReceivePackage URLConnect is null");
            return -2;
        }
        HttpHelper helper = new HttpHelper(1);
        // The watcher for this receive is kept in auxRef so the finally block can stop it
        // whichever way the try exits, including the early returns.
        HttpWatcher httpWatcher = new HttpWatcher(slot, 1);
        this.auxRef = httpWatcher;

        InputStream input = null;
        int result;
        try {
            HttpHelper.receiveData(httpURLConnection, httpSessions[slot], httpWatcher);
            int status = checkResponseCode(slot);
            if (status != 0) {
                Logger2.debug("responseCode Fail : " + status);
                return status;
            }
            input = httpURLConnection.getInputStream();
            if (input == null) {
                Logger2.error("receiveInputStream is null");
                return -4;
            }
            // Update state 30 routes the body to receiveDeltaData, which writes it to storage
            // instead of memory.
            if (DeviceStorage.getUpdateState() != 30) {
                readResponseBody(stream, helper, input);
                result = 0;
            } else {
                result = receiveDeltaData(input);
            }
        } catch (TransferAbortedException e) {
            return -10;
        } catch (TransferException | ReceiveException e2) {
            return -4;
        } catch (Exception e4) {
            Logger2.error(e4.toString());
            return -4;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                HttpWatcher watcher = (HttpWatcher) this.auxRef;
                if (watcher != null) {
                    watcher.stop();
                    this.auxRef = null;
                }
            } catch (Exception e5) {
                Logger2.error(e5.toString());
            }
        }

        // Logged only on the normal path; the early returns above skip it.
        BroadcastSender.logResult(result, "xtpReceivePackage Result : ");
        return result;
    }

    /**
     * Sends i bytes of bArr on a new connection for slot i2 and returns 0, -2 when the slot has no
     * session, or -3 when the headers or the connection fail. On success the connection is left
     * open and published to ConnectionHolder so receivePackage can read the reply. With i of 0 or
     * less only a connect is made, with no body.
     */
    public int sendPackage(byte[] bArr, int i, int i2) {
        Logger2.debug("");
        if (httpSessions[i2] == null) {
            return -2;
        }
        int i3;
        try {
            HttpURLConnection connection = HttpHelper.createConnection(i2);
            // Kept in mainRef so closeHttpSession can disconnect it later.
            this.mainRef = connection;
            i3 = HttpHelper.setRequestHeaders(httpSessions[i2], connection, i);
            if (i3 != 0) {
                return -3;
            }

            HttpHelper.logRequestHeaders((HttpURLConnection) this.mainRef);
            // The watcher for a send is created with code 2, where receivePackage uses 1, and is
            // held in auxRef so the failure path can stop it.
            HttpWatcher httpWatcher = new HttpWatcher(i2, 2);
            this.auxRef = httpWatcher;

            if (i > 0) {
                HttpHelper.sendData((HttpURLConnection) this.mainRef, bArr, httpWatcher);
            } else {
                URLConnection urlConnection = (HttpURLConnection) this.mainRef;
                try {
                    urlConnection.connect();
                    httpWatcher.stop();
                } catch (IOException e) {
                    throw new ConnectFailException("connectHttpUrlConnection Connect Fail");
                }
            }
            boolean enabled = DebugFlags.enabled;
        } catch (ConnectFailException | RequestException e) {
            HttpWatcher httpWatcher2 = (HttpWatcher) this.auxRef;
            if (httpWatcher2 != null) {
                httpWatcher2.stop();
                this.auxRef = null;
            }
            HttpURLConnection connection = (HttpURLConnection) this.mainRef;
            if (connection != null) {
                connection.disconnect();
            }
            return -3;
        }
        // Reached only on success; the connection is handed over for receivePackage to read on.
        ConnectionHolder.current.connection = (HttpURLConnection) this.mainRef;
        return i3;
    }

    /**
     * Mode 11: fails the pending task sources in auxRef with an ApiException carrying status, all
     * of them when force is set and otherwise only those whose flag is true. Both maps are copied
     * under their own lock first, so no lock is held while tasks complete and concurrent changes
     * cannot disturb the iteration.
     */
    public void notifyStatus(boolean force, Status status) {
        HashMap pendingResults;
        synchronized ((Map) mainRef) {
            pendingResults = new HashMap<>((Map) mainRef);
        }
        HashMap taskSources;
        synchronized ((Map) auxRef) {
            taskSources = new HashMap<>((Map) auxRef);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (force || (Boolean) entry.getValue()) {
                java.util.Objects.requireNonNull(entry.getKey());
                throw null;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) taskSources.entrySet()) {
            // trySetException leaves a task that has already completed unchanged, so a source
            // finished elsewhere is simply passed over.
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((com.google.android.gms.tasks.TaskCompletionSource) entry.getKey()).trySetException(new com.google.android.gms.common.api.ApiException(status));
        }
    }

    // Was a copy of Compose UI's pointer hit-path tracker (addHitPath, dispatchChanges); the real androidx.compose.ui library serves it.
/* left out: Was a copy of Compose UI's pointer hit-path tracker (addHitPath, dispatchChanges); the real androidx.compose.ui library serves it.
    /**
     * Walks nodes in order and reuses an existing child that holds the same node, recording
     * pointerId on it. After the first miss, every remaining node gets a new child. A freshly
     * created child has no children of its own, so no later node can match.
     */
/*
    public void addHitPath(long pointerId, k0.k_2 nodes) {
        A5.f_2 parent = (A5.f_2) this.auxRef;
        int size = nodes.w;
        boolean merging = true;
        for (int index = 0; index < size; index++) {
            P.l_2 node = (P.l_2) nodes.get(index);
            if (merging) {
                G.f_2 children = (G.f_2) parent.u;
                int count = children.v;
                Object found = null;
                if (count > 0) {
                    Object[] items = children.t;
                    int position = 0;
                    do {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((f0.d_2) items[position]).v, node)) {
                            found = items[position];
                            break;
                        }
                    } while (++position < count);
                }
                f0.d_2 existing = (f0.d_2) found;
                if (existing != null) {
                    existing.B = true;
                    existing.w.a(pointerId);
                    parent = existing;
                    continue;
                }
                merging = false;
            }
            f0.d_2 child = new f0.d_2(node);
            child.w.a(pointerId);
            ((G.f_2) parent.u).b(child);
            parent = child;
        }
    }
*/

    // Was a copy of RecyclerView's ViewBoundsCheck (findViewWithinBounds, isViewWithinBounds); the real androidx.recyclerview library serves it.
/* left out: Was a copy of RecyclerView's ViewBoundsCheck (findViewWithinBounds, isViewWithinBounds); the real androidx.recyclerview library serves it.
    public boolean dispatchChanges(com.bumptech.glide.manager.n_2 changes, boolean inBounds) {
        A5.f_2 root = (A5.f_2) this.auxRef;
        i0.i_2 coordinates = (i0.i_2) this.mainRef;
        if (!root.I((w.i_2) changes.v, coordinates, changes, inBounds)) {
            return false;
        }
        G.f_2 children = (G.f_2) root.u;
        int count = children.v;
        boolean changed = false;
        if (count > 0) {
            Object[] items = children.t;
            int position = 0;
            do {
                // The call comes before `|| changed` so that every child runs S. The reverse order
                // would short-circuit after the first true result. The second loop below relies on
                // the same ordering.
                changed = ((f0.d_2) items[position]).S(changes, inBounds) || changed;
            } while (++position < count);
        }
        int secondCount = children.v;
        boolean dispatched = false;
        if (secondCount > 0) {
            Object[] items = children.t;
            int position = 0;
            do {
                dispatched = ((f0.d_2) items[position]).R(changes) || dispatched;
            } while (++position < secondCount);
        }
        root.J(changes);
        return dispatched || changed;
    }

    /**
     * Scans from start toward end, excluding end, in either direction. The first child that passes
     * preferredFlags is returned immediately. Otherwise the last child that passed acceptableFlags
     * is returned, or null. A flags value of 0 skips that test.
     */
/*
    public View findViewWithinBounds(int start, int end, int preferredFlags, int acceptableFlags) {
        g0 callback = (g0) this.mainRef;
        int parentStart = callback.w();
        int parentEnd = callback.e();
        int step = end > start ? 1 : -1;
        View acceptable = null;
        for (; start != end; start += step) {
            View child = callback.t(start);
            int childStart = callback.k(child);
            int childEnd = callback.x(child);
            f0_2 boundFlags = (f0_2) this.auxRef;
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    public boolean isViewWithinBounds(View view) {
        g0 callback = (g0) this.mainRef;
        int parentStart = callback.w();
        int parentEnd = callback.e();
        int childStart = callback.k(view);
        int childEnd = callback.x(view);
        f0_2 boundFlags = (f0_2) this.auxRef;
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.a();
    }
*/

    public ArrayList getDependentWorkIds(String id) {
        // Mode 0: returns the ids of work that lists id as a prerequisite, in cursor order. A null
        // id is bound as SQL NULL, which equals nothing, so it yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        WorkDatabase database = (WorkDatabase) this.mainRef;
        // Room rejects here a blocking query made from the context of a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the pooled query released whether or not reading throws;
            // the query must not be used after release.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns true when no prerequisite of id is in a state other than 2. Example: prerequisites
     * in states 2 and 0 give a count of 1, so the result is false; work with no prerequisites
     * gives a count of 0 and true.
     */
    public boolean hasCompletedAllPrerequisites(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        WorkDatabase database = (WorkDatabase) this.mainRef;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // COUNT(*)=0 always yields one row holding 1 or 0; an empty cursor would be treated as
            // false.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Default values of annotation properties are not loaded; this always returns null.
     */
    @Override
    public Object loadAnnotationDefaultValue(ProtoContainer container, ProtoBuf.Property proto, KotlinType expectedType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        return null;
    }

    /**
     * Reads receiver annotations for functions, and for properties only with the property, getter
     * or setter kind; any other kind or message type throws IllegalStateException. A protocol
     * without the extension gives an empty list.
     */
    @Override
    public List loadExtensionReceiverParameterAnnotations(ProtoContainer container, MessageLite proto, AnnotatedCallableKind kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        boolean isFunction = proto instanceof ProtoBuf.Function;
        Iterable iterable = null;
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.mainRef;
        if (isFunction) {
            GeneratedMessageLite.GeneratedExtension extension = protocol.getFunctionExtensionReceiverAnnotation();
            if (extension != null) {
                iterable = (List) ((ProtoBuf.Function) proto).getExtension(extension);
            }
        } else {
            if (!(proto instanceof ProtoBuf.Property)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            // Maps the kind to 1, 2 or 3, and to 0 for every other kind, which the next check
            // rejects.
            int ordinal = kind == AnnotatedCallableKind.PROPERTY ? 1 : kind == AnnotatedCallableKind.PROPERTY_GETTER ? 2 : kind == AnnotatedCallableKind.PROPERTY_SETTER ? 3 : 0;
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(kind.name()).toString());
            }
            GeneratedMessageLite.GeneratedExtension extension = protocol.getPropertyExtensionReceiverAnnotation();
            if (extension != null) {
                iterable = (List) ((ProtoBuf.Property) proto).getExtension(extension);
            }
        }
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        // collectionSizeOrDefault uses the list's size as the capacity, or 10 when the iterable is
        // not a collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            // Each annotation is resolved with the container's name resolver, which maps the
            // annotation's name ids to names.
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Annotations on the delegate field of a delegated property; the list is empty when the
     * protocol defines no such extension.
     */
    @Override
    public List loadPropertyDelegateFieldAnnotations(ProtoContainer container, ProtoBuf.Property proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        GeneratedMessageLite.GeneratedExtension extension = ((SerializerExtensionProtocol) mainRef).getPropertyDelegatedFieldAnnotation();
        Iterable iterable;
        if (extension != null) {
            iterable = (List) proto.getExtension(extension);
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Enum entry annotations; unlike the delegate and backing-field cases, the extension is passed
     * on without a null check.
     */
    @Override
    public List loadEnumEntryAnnotations(ProtoContainer container, ProtoBuf.EnumEntry proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        Iterable iterable = (List) proto.getExtension(((SerializerExtensionProtocol) mainRef).getEnumEntryAnnotation());
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Class annotations read from the class proto inside the container and resolved with the
     * container's name resolver.
     */
    @Override
    public ArrayList loadClassAnnotations(ProtoContainer.Class container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        GeneratedMessageLite.GeneratedExtension extension = ((SerializerExtensionProtocol) mainRef).getClassAnnotation();
        Iterable iterable = (List) container.getClassProto().getExtension(extension);
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Backing field annotations of a property, with the same null handling as the delegate field
     * case.
     */
    @Override
    public List loadPropertyBackingFieldAnnotations(ProtoContainer container, ProtoBuf.Property proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        GeneratedMessageLite.GeneratedExtension extension = ((SerializerExtensionProtocol) mainRef).getPropertyBackingFieldAnnotation();
        Iterable iterable;
        if (extension != null) {
            iterable = (List) proto.getExtension(extension);
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Picks the extension by message type: constructor, function, or property by kind (property,
     * getter, setter). Any other kind with a property, or any other message type, throws
     * IllegalStateException, and a null list becomes empty.
     */
    @Override
    public List loadCallableAnnotations(ProtoContainer container, MessageLite proto, AnnotatedCallableKind kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        boolean isConstructor = proto instanceof ProtoBuf.Constructor;
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.mainRef;
        Iterable iterable;
        if (isConstructor) {
            iterable = (List) ((ProtoBuf.Constructor) proto).getExtension(protocol.getConstructorAnnotation());
        } else if (proto instanceof ProtoBuf.Function) {
            iterable = (List) ((ProtoBuf.Function) proto).getExtension(protocol.getFunctionAnnotation());
        } else {
            if (!(proto instanceof ProtoBuf.Property)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            int ordinal = kind == AnnotatedCallableKind.PROPERTY ? 1 : kind == AnnotatedCallableKind.PROPERTY_GETTER ? 2 : kind == AnnotatedCallableKind.PROPERTY_SETTER ? 3 : 0;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto".toString());
                    }
                    iterable = (List) ((ProtoBuf.Property) proto).getExtension(protocol.getPropertySetterAnnotation());
                } else {
                    iterable = (List) ((ProtoBuf.Property) proto).getExtension(protocol.getPropertyGetterAnnotation());
                }
            } else {
                iterable = (List) ((ProtoBuf.Property) proto).getExtension(protocol.getPropertyAnnotation());
            }
        }
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Parameter annotations are read from the parameter proto itself, resolved with the
     * container's name resolver.
     */
    @Override
    public List loadValueParameterAnnotations(ProtoContainer container, MessageLite callableProto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf.ValueParameter proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        Iterable iterable = (List) proto.getExtension(((SerializerExtensionProtocol) mainRef).getParameterAnnotation());
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, container.getNameResolver()));
        }
        return list;
    }

    /**
     * Type annotations resolved with the name resolver passed in, as there is no container here.
     */
    @Override
    public ArrayList loadTypeAnnotations(ProtoBuf.Type proto, NameResolver nameResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Iterable iterable = (List) proto.getExtension(((SerializerExtensionProtocol) mainRef).getTypeAnnotation());
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, nameResolver));
        }
        return list;
    }

    /**
     * Returns the compile-time constant of a property, or null when the proto has no such
     * extension; otherwise the deserializer converts the stored value to the expected type.
     */
    @Override
    public Object loadPropertyConstant(ProtoContainer container, ProtoBuf.Property proto, KotlinType expectedType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        ProtoBuf.Annotation.Argument.Value value = (ProtoBuf.Annotation.Argument.Value) ProtoBufUtilKt.getExtensionOrNull(proto, ((SerializerExtensionProtocol) mainRef).getCompileTimeValue());
        return value == null ? null : ((AnnotationDeserializer) auxRef).resolveValue(expectedType, value, container.getNameResolver());
    }

    /**
     * Type parameter annotations, resolved with the given name resolver.
     */
    @Override
    public ArrayList loadTypeParameterAnnotations(ProtoBuf.TypeParameter proto, NameResolver nameResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Iterable iterable = (List) proto.getExtension(((SerializerExtensionProtocol) mainRef).getTypeParameterAnnotation());
        if (iterable == null) {
            iterable = Collections.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProtoBuf.Annotation annotation : (Iterable<ProtoBuf.Annotation>) iterable) {
            list.add(((AnnotationDeserializer) auxRef).deserializeAnnotation(annotation, nameResolver));
        }
        return list;
    }

    @Override
    public List loadContextParameterAnnotations(ProtoContainer container, MessageLite callableProto, AnnotatedCallableKind kind, int parameterIndex, ProtoBuf.ValueParameter proto) {
        // Context parameters carry their annotations like value parameters do.
        return loadValueParameterAnnotations(container, callableProto, kind, parameterIndex, proto);
    }

    /**
     * Deserializes one annotation proto directly with the given resolver.
     */
    @Override
    public Object loadAnnotation(ProtoBuf.Annotation proto, NameResolver nameResolver) {
        return ((AnnotationDeserializer) auxRef).deserializeAnnotation(proto, nameResolver);
    }


    public int d() {
        return 0;
    }

    /**
     * Mode 8 compares as a value pair: equal only to another mode-8 instance whose two slots are
     * equal, with null matching null. Example: pairs (a, 1) and (a, 1) are equal, (a, 1) and (1,
     * a) are not. Other modes use identity.
     */
    @Override
    public boolean equals(Object other) {
        switch (mode) {
            case 8:
                {
                    boolean result = false;
                    // Requiring mode 8 on both sides keeps equals symmetric, since an instance of
                    // another mode only ever equals itself.
                    if (other instanceof ParanRetailHelper && ((ParanRetailHelper) other).mode == 8) {
                        ParanRetailHelper pair = (ParanRetailHelper) other;
                        Object first = pair.mainRef;
                        Object ownFirst = this.mainRef;
                        if (first == ownFirst || first != null && first.equals(ownFirst)) {
                            Object ownSecond = this.auxRef;
                            Object second = pair.auxRef;
                            if (second == ownSecond || second != null && second.equals(ownSecond)) {
                                result = true;
                            }
                        }
                    }
                    return result;
                }
            default:
                return super.equals(other);
        }
    }

    // Was a copy of a Dagger factory of the transport runtime (MetadataBackendRegistry_Factory.get); the real com.google.android.datatransport library serves it.
/* left out: Was a copy of a Dagger factory of the transport runtime (MetadataBackendRegistry_Factory.get); the real com.google.android.datatransport library serve
    @Override
    public ArrayList f(Ub.s_2 container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        Ib.o_2 extension = ((Tb.a_2) mainRef).c;
        Iterable iterable = (List) container.e.k(extension);
        if (iterable == null) {
            iterable = x_2.t;
        }
        ArrayList list = new ArrayList<>(Fa.r_2.l0(iterable));
        for (Cb.g_2 annotation : (Iterable<Cb.g_2>) iterable) {
            list.add(((e_2) auxRef).s0(annotation, (Eb.f_2) container.b));
        }
        return list;
    }

    @Override
    public List g(u_2 container, G_2 proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        Ib.o_2 extension = ((Tb.a_2) mainRef).j;
        Iterable iterable;
        if (extension != null) {
            iterable = (List) proto.k(extension);
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = x_2.t;
        }
        ArrayList list = new ArrayList<>(Fa.r_2.l0(iterable));
        for (Cb.g_2 annotation : (Iterable<Cb.g_2>) iterable) {
            list.add(((e_2) auxRef).s0(annotation, (Eb.f_2) container.b));
        }
        return list;
    }

    @Override
    public Object get() {
        Context context = (Context) ((Da.a_2) mainRef).get();
        Object creationContext = ((Da.a_2) auxRef).get();
        return new O4.e_2(context, (O4.d_2) creationContext);
    }

    @Override
    public List h(u_2 container, Ib.a_2 proto, int kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        Checks.checkKind(kind, "kind");
        boolean isConstructor = proto instanceof Cb.l_2;
        Tb.a_2 protocol = (Tb.a_2) this.mainRef;
        Iterable iterable;
        if (isConstructor) {
            iterable = (List) ((Cb.l_2) proto).k(protocol.b);
        } else if (proto instanceof Cb.y_2) {
            iterable = (List) ((Cb.y_2) proto).k(protocol.d);
        } else {
            if (!(proto instanceof G_2)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            int ordinal = KindOrdinals.ordinal(kind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto".toString());
                    }
                    iterable = (List) ((G_2) proto).k(protocol.h);
                } else {
                    iterable = (List) ((G_2) proto).k(protocol.g);
                }
            } else {
                iterable = (List) ((G_2) proto).k(protocol.f);
            }
        }
        if (iterable == null) {
            iterable = x_2.t;
        }
        ArrayList list = new ArrayList<>(Fa.r_2.l0(iterable));
        for (Cb.g_2 annotation : (Iterable<Cb.g_2>) iterable) {
            list.add(((e_2) auxRef).s0(annotation, (Eb.f_2) container.b));
        }
        return list;
    }
*/

    @Override
    public int hashCode() {
        // Mode 8 XORs the two slot hashes with null as 0, so equal pairs hash alike; swapped pairs
        // such as (a, b) and (b, a) also share a hash, though they are not equal.
        switch (mode) {
            case 8:
                {
                    Object first = this.mainRef;
                    int hash = first == null ? 0 : first.hashCode();
                    Object second = this.auxRef;
                    return hash ^ (second != null ? second.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    // Was a copy of a Retrofit XML response body converter (convert); the converter library serves it.
/* left out: Was a copy of a Retrofit XML response body converter (convert); the converter library serves it.
    @Override
    public List i(u_2 container, Ib.a_2 callableProto, int kind, int parameterIndex, Z_2 proto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        Checks.checkKind(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        Iterable iterable = (List) proto.k(((Tb.a_2) mainRef).n);
        if (iterable == null) {
            iterable = x_2.t;
        }
        ArrayList list = new ArrayList<>(Fa.r_2.l0(iterable));
        for (Cb.g_2 annotation : (Iterable<Cb.g_2>) iterable) {
            list.add(((e_2) auxRef).s0(annotation, (Eb.f_2) container.b));
        }
        return list;
    }

    @Override
    public ArrayList j(Q_2 proto, Eb.f_2 nameResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Iterable iterable = (List) proto.k(((Tb.a_2) mainRef).o);
        if (iterable == null) {
            iterable = x_2.t;
        }
        ArrayList list = new ArrayList<>(Fa.r_2.l0(iterable));
        for (Cb.g_2 annotation : (Iterable<Cb.g_2>) iterable) {
            list.add(((e_2) auxRef).s0(annotation, nameResolver));
        }
        return list;
    }

    @Override
    public Object k(u_2 container, G_2 proto, v_2 expectedType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        Cb.d_2 value = (Cb.d_2) com.bumptech.glide.d_2.G(proto, ((Tb.a_2) mainRef).m);
        return value == null ? null : ((e_2) auxRef).E0(expectedType, value, (Eb.f_2) container.b);
    }

    @Override
    public ArrayList l(W_2 proto, Eb.f_2 nameResolver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "proto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Iterable iterable = (List) proto.k(((Tb.a_2) mainRef).p);
        if (iterable == null) {
            iterable = x_2.t;
        }
        ArrayList list = new ArrayList<>(Fa.r_2.l0(iterable));
        for (Cb.g_2 annotation : (Iterable<Cb.g_2>) iterable) {
            list.add(((e_2) auxRef).s0(annotation, nameResolver));
        }
        return list;
    }

    @Override
    public Object q(Object value) {
        E_2 body = (E_2) value;
        Object result;
        try {
            g.n_2 converter = (g.n_2) this.mainRef;
            Jc.i_2 source = body.h();
            Class type = (Class) this.auxRef;
            converter.getClass();
            pa.f_2 reader = new pa.f_2(source);
            reader.b();
            reader.G();
            pa.a_2 config = (pa.a_2) converter.u;
            result = config.b.f(type).fromXml(reader, config);
            reader.h();
        } finally {
            body.close();
        }
        return result;
    }
*/

    @Override
    public String toString() {
        // Mode 8 prints Pair{ followed by both slots separated by a space, for example Pair{a 1};
        // other modes use Object.toString.
        switch (mode) {
            case 8:
                return "Pair{" + mainRef + " " + auxRef + "}";
            default:
                return super.toString();
        }
    }
}
