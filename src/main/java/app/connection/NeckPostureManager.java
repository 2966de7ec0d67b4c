package app.connection;

import app.earbuds.DeviceInfo;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchGuideActivity;

import app.buds.control.NeckPostureLibrary;
import app.buds.neck.NeckPostureCore;
import app.cache.FactoryCache;
import broadcast.BroadcastUtil;
import app.core2.AppHelper;
/* left out: a copy of library internals that no app code calls
import app.descriptor.DeclarationDescriptor;
import app.deserializer.MemberDeserializer;
import inject.InstanceProvider;
import app.dispatch.Dispatcher;
import app.eventstore.ConnectionManager;
import app.eventstore.EventStoreHolder;
*/
import app.galteto.log.CommonUtils2;
import androidx.core.app.NotificationCompat;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.DrawableIds2;
import app.resources.StringRes;
/* left out: a copy of library internals that no app code calls
import app.schedule.Scheduler;
import app.serialization.ContextBridge;
import app.serialization.DeserializationComponents;
import app.session.EventFactory;
import app.session.SessionStore;
import app.task.Defaults;
import app.task.TaskQueue;
*/
import app.version.VelreViaController;

import java.util.HashMap;

/**
 * Neck posture tracking of the core service: the library (neckPostureLib), the two receivers and
 * the neck stretch notification.
 */
public final class NeckPostureManager {
    public final Object neckPostureLib;
    public final Object context;
    public final Object coreService;
    public final Object deviceInfo;
    public final Object receiver;
    public final Object wearReceiver;
    public final Object notificationManager;
    public final Object neckHelper;
    public final Object versionRequirements;
/* left out: a copy of library internals that no app code calls

    public NeckPostureManager(InstanceProvider contextProvider, InstanceProvider registryProvider, InstanceProvider sessionStoreProvider, ControlConfig controlConfig, InstanceProvider executorProvider, InstanceProvider guardProvider, InstanceProvider eventFactoryProvider) {
        // neckHelper and receiver take the shared defaults, not constructor arguments.
        Scheduler storageDispatcher = Defaults.defaultScheduler;
        Dispatcher ioDispatcher = Defaults.defaultDispatcher;
        this.context = contextProvider;
        this.coreService = registryProvider;
        this.deviceInfo = sessionStoreProvider;
        this.neckPostureLib = controlConfig;
        this.versionRequirements = executorProvider;
        this.notificationManager = guardProvider;
        this.neckHelper = storageDispatcher;
        this.receiver = ioDispatcher;
        this.wearReceiver = eventFactoryProvider;
    }
*/

    public NeckPostureManager(Context context, DeviceManager coreService, DeviceInfo deviceInfo) {
        this.versionRequirements = new HashMap();
        // Helper and receivers are created first because they keep a reference to this instance.
        this.neckHelper = new NeckPostureHelper(this);
        this.receiver = new NeckReceiver(this, 0);
        this.wearReceiver = new NeckReceiver(this, 1);
        this.context = context;
        this.coreService = coreService;
        this.deviceInfo = deviceInfo;
        AppHelper.setModelCode();
        NeckPostureLibrary neckPostureLibrary = new NeckPostureLibrary();
        neckPostureLibrary.settings = new HashMap();
        NeckPostureCore neckPostureCore = new NeckPostureCore();
        neckPostureCore.factoryCache = new FactoryCache(13, neckPostureCore);
        neckPostureCore.velreViaController = new VelreViaController(17, neckPostureCore);
        neckPostureCore.calibrator = new app.buds.control.ParanRetailHelper(0, false);
        neckPostureCore.contextDetector = new app.net.MultiHandler(16);
        neckPostureLibrary.core = neckPostureCore;
        this.neckPostureLib = neckPostureLibrary;
        boolean x = com.bumptech.glide.c_2.x("preference_neck_stretch_settings", false);
        // initialize gets a fresh NeckPostureHelper, not this.neckHelper. Any failure is only
        // logged, so the manager is still built and the receivers still get registered.
        try {
            ((NeckPostureLibrary) this.neckPostureLib).initialize(new NeckPostureHelper(this), DeviceSession.current(), x);
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e("Paran_NeckManagerImpl", "NeckPostureLibrary() : Exception : " + e);
        } catch (Throwable th) {
            th.printStackTrace();
            Log.e("Paran_NeckManagerImpl", "NeckPostureLibrary() : Exception : " + th);
        }
        // Fetched after library init; may be null, which cancelNeckNotification checks for.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        // Receiver kind 0 takes status and disconnect; kind 1 takes the context-listener and
        // notification-removed actions.
        BroadcastUtil.registerReceiver(context, (NeckReceiver) this.receiver, intentFilter, null, 4);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.core.service.NeckPostureManager.ACTION_NECK_CONTEXT_LISTENER");
        intentFilter2.addAction("com.samsung.accessory.hearablemgr.service.action.ACTION_NECK_NOTIFICATION_REMOVE");
        BroadcastUtil.registerReceiver(context, (NeckReceiver) this.wearReceiver, intentFilter2, null, 2);
        context.sendBroadcast(new Intent("com.samsung.accessory.hearablemgr.core.service.NeckPostureManager.ACTION_NECK_CONTEXT_LISTENER"));
    }

/* left out: a copy of library internals that no app code calls
    public NeckPostureManager(DeserializationComponents deserializationComponents, NameResolver nameResolver, DeclarationDescriptor declarationDescriptor, TypeTable typeTable, VersionRequirementTable versionRequirementTable, MetadataVersion metadataVersion, ContainerSource containerSource, MemberDeserializer memberDeserializer, List list) {
        this.context = deserializationComponents;
        this.coreService = nameResolver;
        this.deviceInfo = declarationDescriptor;
        this.neckPostureLib = typeTable;
        this.versionRequirements = versionRequirementTable;
        this.notificationManager = metadataVersion;
        this.neckHelper = containerSource;
        // Example: a descriptor named Foo gives the label Deserializer for "Foo".
        String str = "Deserializer for \"" + declarationDescriptor.getName() + '\"';
        String description = containerSource != null ? containerSource.getDescription() : null;
        // Falls back to "[container not found]" when there is no container source or its
        // description is null.
        this.receiver = new MemberDeserializer(this, memberDeserializer, list, str, description == null ? "[container not found]" : description);
        this.wearReceiver = new ContextBridge(this);
    }

*/
    /**
     * A null context returns early; a NullPointerException while building or posting is logged and
     * swallowed.
     */
    public static void makeNeckNotification(NeckPostureManager neckPostureManager, Context context) {
        CommonUtils2.logDebug("Paran_NeckManagerImpl", "makeNeckNotification");
        try {
            if (context == null) {
                CommonUtils2.logDebug("Paran_NeckManagerImpl", "makeNeckNotification - context is null");
                return;
            }
            // Posted under id 0, the same id cancelNeckNotification() cancels, so there is at most
            // one neck notification at a time.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "040_neck_notification");
            String title = context.getString(StringRes.neck_earbuds_noti_title);
            String text = context.getString(StringRes.neck_earbuds_noti_text);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(text);
            notificationBuilder.setSmallIcon(DrawableIds.indicator_icon_buds);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(Application.instance.getResources(), DrawableIds2.ic_gw_launcher));
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.bigText(text);
            notificationBuilder.setStyle(notificationStyle);
            notificationBuilder.setColor(context.getColor(ColorResources.color_primary));
            Intent intent = new Intent(context, (Class<?>) NeckStretchGuideActivity.class);
            intent.putExtra("android.intent.extra.TEXT", 0);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 67108864);
            // Dismissing the notification broadcasts the remove action, which the kind 1 receiver
            // logs as event "c".
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent().setAction("com.samsung.accessory.hearablemgr.service.action.ACTION_NECK_NOTIFICATION_REMOVE"), 67108864);
            notificationBuilder.setDefaults(-1);
            // Tapping opens NeckStretchGuideActivity and also removes the notification.
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(activity);
            notificationBuilder.setDeleteIntent(broadcast);
            ((NotificationManager) neckPostureManager.notificationManager).notify(0, notificationBuilder.build());
        } catch (NullPointerException e) {
            CommonUtils2.logDebug("Paran_NeckManagerImpl", e.toString());
        }
/* left out: a copy of library internals that no app code calls
    }

    /**
     * Builds a child context that reuses this context's name resolver, type table, requirement
     * table and metadata version.
     */
/*
    public static NeckPostureManager withDescriptor(NeckPostureManager neckPostureManager, ClassId classId, List list) {
        return neckPostureManager.createDeserializer(classId, list, (NameResolver) neckPostureManager.coreService, (TypeTable) neckPostureManager.neckPostureLib, (VersionRequirementTable) neckPostureManager.versionRequirements, (MetadataVersion) neckPostureManager.notificationManager);
*/
    }

    /**
     * Returns the literal string "null" when the device or its address is null, or when getAddress
     * throws.
     */
    public static String getDeviceAddress(BluetoothDevice bluetoothDevice) {
        String str = "null";
        try {
            String address = bluetoothDevice.getAddress();
            if (address == null) {
                return str;
            }
            str = address;
            return str;
        } catch (Throwable th) {
            DebugLog.logError("getAddress() : Exception : ", "Paran_NeckManagerImpl", th);
            return str;
        }
    }

    /**
     * Id 0 matches the id makeNeckNotification posts with.
     */
    public void cancelNeckNotification() {
        CommonUtils2.logDebug("Paran_NeckManagerImpl", "cancleNeckNotification");
        NotificationManager notificationManager = (NotificationManager) this.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancel(0);
        } else {
            CommonUtils2.logDebug("Paran_NeckManagerImpl", "notiManager is null");
        }
    }

    // Two more constructors, withDescriptor, createDeserializer and get() were copies of Kotlin reflection's deserialization context and the transport runtime's uploader factory; the real libraries serve them.
/* left out: Two more constructors, withDescriptor, createDeserializer and get() were copies of Kotlin reflection's deserialization context and the transport runti
    public NeckPostureManager createDeserializer(DeclarationDescriptor declarationDescriptor, List list, NameResolver nameResolver, TypeTable typeTable, VersionRequirementTable versionRequirementTable, MetadataVersion metadataVersion) {
        // Examples: metadata 1.3 or 0.9 uses this.versionRequirements; 1.4 or 2.0 uses the table
        // passed in.
        int major = metadataVersion.major;
        // Metadata older than 1.4 keeps this context's own version requirement table
        VersionRequirementTable requirementTable = (major != 1 || metadataVersion.minor < 4) && major <= 1 ? (VersionRequirementTable) this.versionRequirements : versionRequirementTable;
        // Container source and member deserializer are always taken from this context, never from
        // arguments.
        NeckPostureManager neckPostureManager = new NeckPostureManager((DeserializationComponents) this.context, nameResolver, declarationDescriptor, typeTable, requirementTable, metadataVersion, (ContainerSource) this.neckHelper, (MemberDeserializer) this.receiver, list);
        return neckPostureManager;
    }

    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) this.context).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((InstanceProvider) this.coreService).get();
        SessionStore sessionStore = (SessionStore) ((InstanceProvider) this.deviceInfo).get();
        ConnectionManager connectionManager = (ConnectionManager) ((InstanceProvider) this.neckPostureLib).get();
        Executor workExecutor = (Executor) ((InstanceProvider) this.versionRequirements).get();
        SyncGuard syncGuard = (SyncGuard) ((InstanceProvider) this.notificationManager).get();
        TaskQueue sequentialExecutorHolder = (TaskQueue) ((InstanceProvider) this.neckHelper).get();
        TaskQueue backgroundExecutor = (TaskQueue) ((InstanceProvider) this.receiver).get();
        EventFactory eventFactory = (EventFactory) ((InstanceProvider) this.wearReceiver).get();
        return new EventStoreHolder(context, backendRegistry, sessionStore, connectionManager, workExecutor, syncGuard, sequentialExecutorHolder, backgroundExecutor, eventFactory);
    }
*/
}
