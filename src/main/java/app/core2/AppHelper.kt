/*
 * Gathers static helpers, exposed to Java through @JvmStatic and @JvmField, for separate areas:
 * Firebase Cloud Messaging analytics and tokens, Gson JSON tree parsing, the FOTA update
 * lifecycle, the FenraVo voice command download and its notification, neck posture settings,
 * motion easing theme parsing, Compose pointer geometry and Kotlin reflection descriptor lookups.
 * Most helpers stand alone, but some share state. setModelCode rewrites versionTag, which
 * logWithVersion and getModelCode read. shouldDownloadFenraVoFile installs the downloader that
 * postFenraVoDownloadNotification and sendFenraVoDownloadOpen read later. The application field
 * must be set before the FOTA helpers run, because initializeUpdateServices registers receivers on
 * it and handleUpdateResult dereferences it with !!.
 */
package app.core2

import accessory.AccessoryController
import com.google.firebase.analytics.connector.AnalyticsConnector
import android.animation.TimeInterpolator
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.emoji2.text.FontRequestEmojiCompatConfig as r_2
import callbacks.UiCallback
import kotlinx.coroutines.channels.ReceiveChannel
import androidx.core.util.Preconditions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceControlsActivity
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity
import com.samsung.accessory.paranmgr.core.notification.NotificationListener
import androidx.compose.runtime.internal.ComposableLambda
import dbutil.DbTables
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl as PackageViewDescriptorImpl
import device.DeviceState
import fcm.FcmException

import filelog.FileLogConfig
import filelog.LogFileSet
import androidx.core.provider.FontRequest
import fotadb.FotaDb
import fotadb.FotaDbException
import fotadb.FotaStorage
import fotadef.AgentEvent
import fotadef.TableNames
import fotadef.UiEventType
import events.EventDispatcher
import com.samsung.accessory.hearablemgr.core.service.FotaManager as FotaActions
import fotalistener.UpdateListener
import fotalog.FotaLog
import fotamanager.TaskManager
import fotaservice.AccessoryWrapper
import fotastate.DbState
import fotastore.UpdateHistory
import fotatask.AgentTask
import fotatask.CheckTask
import androidx.compose.ui.geometry.Offset
import handlers.MessageHandler
import fenravo.HcmBinaryFile as FenraVoBinary
import fenravo.Version as FenraVoVersion
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader

import com.google.gson.stream.MalformedJsonException
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import listeners.FutureCompleter
import app.logging.Logger
import mappings.EnumMappings
import com.google.firebase.messaging.NotificationParams
import accessory.AddressFormatter as LogText
import model.UpdateInfo
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.compose.ui.input.pointer.PointerInputChange
import neckposture.NeckPostureTrackingImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind as ProtoKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility as ProtoVisibility
import protocol.NeckStretchMessage
import protocolhcm.FenraVoOpenMessage
import app.resources.DrawableIds as Drawables
import res.Mipmaps
import res.Strings
import com.google.firebase.FirebaseApp
import shared.SharedUtils
import support.AccessoryHolder
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as PrimitiveJvmType
import syncml.SyncMlAgent
import syncml.SyncMlSession
import system.SystemUtil
import timefmt.DateFormatter
import app.buds.control.NeckPostureLibrary as NeckPostureTracking

import uievent.UiEvent
import uievents.UiEventBus
import unlock.UnlockReceiver
import unlock.UnlockReceiverHolder
import androidx.compose.ui.Modifier
import xdm.XdmTask
import xdmui.XdmUiTask

object AppHelper {
    @JvmField
    var invalidValue: Int = Int.MAX_VALUE

    @JvmField
    var sessionTag: String? = null

    /**
     * Prefix that logWithVersion puts in front of every message, with no separator. setModelCode
     * rebuilds it as "(" + modelCode + ")(2.0.02)".
     */
    @JvmField
    var versionTag: String = "(2.0.02)"

    /**
     * Stays null until setModelCode runs. getModelCode returns it unchanged, so callers that run
     * earlier receive null.
     */
    @JvmField
    var modelCode: String? = null

    @JvmField
    var fotaProviderName: String = "FOTA_PROVIDER"

    /**
     * A single worker thread, created on the first fetchFcmToken call. The token task's completion
     * listener runs on it, so the calling thread can block on the future without also having to
     * run that listener.
     */
    private val fcmTokenExecutor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * initializeUpdateServices registers and unregisters receivers on this field and hands it to
     * the FOTA components. The success branch of handleUpdateResult uses it with !!, so it throws
     * NullPointerException while the field is unset.
     */
    @JvmField
    var application: Application? = null

    /** The same application context, under the name the FOTA provider's Java callers read. */
    @JvmField
    var context: Context? = null

    /**
     * Copies the known "google.c.a.*" and "from" keys of a message bundle into a second bundle and
     * logs it as scionEvent under the origin "fcm". It returns quietly when no default FirebaseApp
     * exists. A null data bundle is treated as an empty one, which still logs an event with no
     * parameters.
     */
    @JvmStatic
    fun logFirebaseEvent(scionEvent: String, data: Bundle?) {
        var payload: Bundle?
        try {
            // This call is made only to probe for the default app. A missing default app throws
            // IllegalStateException, which ends the method before any bundle is built.
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
            return
        }
        payload = data ?: Bundle()
        val scionPayload = Bundle()
        // The message id and composer label are copied whenever they are non-null, even when
        // empty. The label and channel below are copied only when TextUtils.isEmpty reports them
        // non-empty.
        val messageId = payload.getString("google.c.a.c_id")
        if (messageId != null) {
            scionPayload.putString("_nmid", messageId)
        }
        val composerLabel = payload.getString("google.c.a.c_l")
        if (composerLabel != null) {
            scionPayload.putString("_nmn", composerLabel)
        }
        val messageLabel = payload.getString("google.c.a.m_l")
        if (!TextUtils.isEmpty(messageLabel)) {
            scionPayload.putString("label", messageLabel)
        }
        val messageChannel = payload.getString("google.c.a.m_c")
        if (!TextUtils.isEmpty(messageChannel)) {
            scionPayload.putString("message_channel", messageChannel)
        }
        // Only a topic sender is kept. For example, "/topics/news" is logged as "_nt", while a
        // plain sender id is dropped.
        var topic: String? = payload.getString("from")
        if (topic != null && topic?.startsWith("/topics/") != true) {
            topic = null
        }
        if (topic != null) {
            scionPayload.putString("_nt", topic)
        }
        // The timestamp must parse as an Int. A value such as "abc", or one beyond Int range, is
        // logged and left out, and the rest of the payload is still sent.
        val eventTime = payload.getString("google.c.a.ts")
        if (eventTime != null) {
            try {
                scionPayload.putInt("_nmt", eventTime.toInt())
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
            }
        }
        val udt = if (payload.containsKey("google.c.a.udt"))
            payload.getString("google.c.a.udt")
        else
            null
        if (udt != null) {
            try {
                scionPayload.putInt("_ndt", udt.toInt())
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
            }
        }
        // Bundles that NotificationParams recognises as notification messages count as "display"
        // and all others as "data". The type is attached only to the "_nr" and "_nf" events.
        val messageType = if (NotificationParams.isNotification(payload)) "display" else "data"
        if ("_nr" == scionEvent || "_nf" == scionEvent) {
            scionPayload.putString("_nmc", messageType)
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Logging to scion event=$scionEvent scionPayload=$scionPayload")
        }
        // The app is fetched again here because the first call above only served as a presence
        // check.
        val firebaseApp = FirebaseApp.getInstance()
        // get() checks that the app was not deleted before it asks the component runtime.
        val analytics = firebaseApp.get(AnalyticsConnector::class.java)
        // A null connector means the analytics component is not available. The event is then
        // dropped with a warning instead of failing.
        if (analytics != null) {
            analytics.logEvent("fcm", scionEvent, scionPayload)
            return
        }
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }

    /**
     * Casts whatever materializerOf returns to ComposableLambda. A different runtime type throws
     * ClassCastException at this cast.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // materializerOf is @PublishedApi internal in compose-ui
    fun contentLambda(modifier: Modifier): ComposableLambda =
        androidx.compose.ui.layout.materializerOf(modifier) as ComposableLambda

    /**
     * Looks up the kind's ordinal in EnumMappings.kindMapping. The mapped values 2, 3 and 4 pass
     * through, and every other value, including -1 for a null kind, becomes 1. For example, a
     * mapped 0 returns 1.
     */
    @JvmStatic
    fun kindCode(kind: ProtoKind?): Int {
        val index = if (kind == null) -1 else EnumMappings.kindMapping[kind.ordinal]
        return when (index) {
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 1
        }
    }

    /**
     * Applies a per-device neck setting in three steps. It stores the value in the tracker's
     * settings map (a repeat for the same device replaces it), records the device as the impl's
     * settingKey, then posts message what=1 carrying the boxed value. When the impl has no
     * handler, the map and key still change but nothing is posted.
     */
    @JvmStatic
    fun notifyNeckSettingUpdated(device: String, value: Boolean) {
        val receiverManager = com.samsung.accessory.hearablemgr.Application.coreService
        // Only this first log passes the device through LogText.describeAddress. The two
        // logWithVersion lines below print the device string as given.
        Log.i("Paran_NeckPostureManager", "_notifyNeckSettingUpdated : " + LogText.describeAddress(device) + "_" + value)

        val toneTrackingImpl = receiverManager.getNeckPostureManager()

        // The library object and its impl are cast to concrete types. Any other implementation
        // throws ClassCastException before the settings map is touched.
        val tracker = toneTrackingImpl.neckPostureLib as NeckPostureTracking
        logWithVersion("hpt_NeckPostureTracking", "onSettingUpdated() : $device, $value")
        (tracker.settings as HashMap<Any?, Any?>).put(device, value)

        val trackingImpl = tracker.impl as NeckPostureTrackingImpl
        trackingImpl.settingKey = device
        logWithVersion("NeckPostureTrackingImpl", "onSettingUpdated() : $device, $value")

        val mHandler = trackingImpl.handler
        if (mHandler != null) {
            val msg = mHandler.obtainMessage(1, java.lang.Boolean.valueOf(value))
            msg.sendToTarget()
        }
    }

    /**
     * Reads exactly one JSON value as a tree, with lenient parsing forced on for the read. The
     * finally block puts back the reader's own leniency on every exit, including throws. Input
     * with no tokens yields JsonNull. Truncated input, malformed input and bad numbers become
     * JsonSyntaxException, and other I/O errors become JsonIOException.
     */
    @JvmStatic
    fun parseJsonTree(reader: JsonReader): JsonElement {
        val lenient = reader.isLenient
        // Stays true until the first token was peeked; an EOF before that means an empty document.
        var isEmpty = true
        reader.isLenient = true
        try {
            try {
                // isEmpty flips only after peek succeeds. An EOFException raised by peek itself
                // therefore means the source held no tokens at all, while one raised later means
                // the value was cut off.
                reader.peek()
                isEmpty = false
                return com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.read(reader)
            } catch (e: EOFException) {
                if (!isEmpty) {
                    throw JsonSyntaxException(e)
                }
                return JsonNull.INSTANCE
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        } catch (e: StackOverflowError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } catch (e: OutOfMemoryError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } finally {
            reader.isLenient = lenient
        }
    }

    /**
     * Parses a whole string and rejects trailing content. For "{} {}" the first object is read and
     * the next peek does not reach END_DOCUMENT, so a JsonSyntaxException results. An empty string
     * yields JsonNull and skips the trailing check.
     */
    @JvmStatic
    fun parseJsonString(json: String): JsonElement {
        val stringReader = StringReader(json)
        try {
            val jsonReader = JsonReader(stringReader)
            val element = parseJsonTree(jsonReader)
            // END_DOCUMENT marks the end of the document
            if (element !is JsonNull && jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            return element
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    /**
     * Posts notification 111, which opens VoiceControlsActivity with the HCM-need-update action,
     * unless the stored model and version show the current file is not newer. Every failure is
     * logged and swallowed, so the method never throws to its caller.
     */
    @JvmStatic
    fun postFenraVoDownloadNotification(context: Context) {
        Log.i("Paran_FenraVoManager", "postNotiDownloadRequest")

        try {
            // The value obtained for this key is treated as "modelId/version". The literal
            // "0/0.0.0" passed alongside has that same form.
            val fileInfo = com.bumptech.glide.c_2.W(
                "preference_need_download_hot_command_noti",
                "0/0.0.0"
            )

            // For example, "12/1.0.3" splits into ["12", "1.0.3"]. A value without "/" makes
            // parts[1] throw, and a non-numeric id makes parseInt throw; both end in the catch at
            // the bottom.
            val parts = fileInfo.split("/")
            val modelResId = com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo.fenraVoModelId

            // The version is compared only when the stored model id equals the buds' current
            // FenraVo model id. For a different model, the notification is posted without any
            // version check.
            if (modelResId == Integer.parseInt(parts[0])) {
                val downloadVersion = FenraVoVersion(parts[1])
                // This reads the downloader that shouldDownloadFenraVoFile last installed on
                // fenraVoManager.
                val currentVersion = com.samsung.accessory.hearablemgr.Application.coreService
                    .fenraVoManager.downloader
                    .version

                if (!currentVersion.isNewerThan(downloadVersion)) {
                    com.bumptech.glide.c_2.i0(
                        "Paran_FenraVoManager",
                        "postNotiDownloadRequest same version $downloadVersion currrent $currentVersion"
                    )
                    return
                }
            }

            val voiceControlsIntent = NotificationListener.resolveActivityIntent(
                context,
                Intent(context, VoiceControlsActivity::class.java)
            )
            voiceControlsIntent.setAction("com.samsung.accessory.hearablemgr.core.service.ACTION_HCM_NEED_UPDATE")

            // Request code 0 together with the immutable flag. A later call reuses the same
            // pending intent slot.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                voiceControlsIntent,
                33554432 // PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = context.getSystemService("notification")
                    as NotificationManager

            val notificationBuilder = NotificationBuilder(context, "080_vcm_need_update_notification")
            notificationBuilder.setSmallIcon(Drawables.indicator_icon_buds)
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    Mipmaps.ic_gw_launcher
                )
            )
            notificationBuilder.setContentTitle(context.getString(Strings.voice_commands_title))
            notificationBuilder.setContentText(context.getString(Strings.notification_update_hot_command))
            notificationBuilder.setPriority(1)
            notificationBuilder.setContentIntent(pendingIntent)

            val style = BigTextStyle()
            style.bigText(context.getString(Strings.notification_update_hot_command))
            notificationBuilder.setStyle(style)

            val notification = notificationBuilder.build()
            // Id 111 is the id clearDownloadNotification cancels. Posting again under the same id
            // replaces the notification rather than adding a second one.
            notificationManager.notify(111, notification)
        } catch (e: Exception) {
            Logger.write("Paran_FenraVoManager", "postNotiDownloadRequest e= $e")
        }
    }

    @JvmStatic
    fun recordLookup(
        tracker: LookupTracker,
        location: NoLookupLocation,
        scopeOwner: PackageFragmentDescriptor,
        name: Name
    ) {
        (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
        name.asString()
    }

    /**
     * Starts a new AgentTask with argument 2 on every call. Nothing here checks whether an earlier
     * task is still running.
     */
    @JvmStatic
    fun requestAgentTaskTwo() {
        FotaLog.debug("")
        AgentTask(2).start()
    }

    /**
     * Resolves a fully qualified class name in two ways. First it looks for a class named by the
     * last segment inside the package named by the parent. If that fails, it resolves the parent
     * itself as a class and searches that class's inner classes.
     */
    @JvmStatic
    fun findClassDescriptor(module: ModuleDescriptor, fq: FqName): ClassDescriptor? {
        val location = NoLookupLocation.FROM_BUILTINS
        // The root name has no parent and no short name. Returning here also ends the recursion
        // below.
        if (fq.isRoot()) {
            return null
        }

        // The package view is cast to the lazy implementation to reach memberScope. Any other
        // package view type throws ClassCastException.
        val builtinsPackage =
            (module.getPackage(fq.parent()) as PackageViewDescriptorImpl).memberScope

        val clazz = builtinsPackage.getContributedClassifier(
            fq.shortName(),
            location
        ) as? ClassDescriptor

        if (clazz != null) {
            return clazz
        }

        // Example: for "a.B.C", package "a.B" has no C, so "a.B" is resolved in package "a" and C
        // is looked up among B's inner classes. A classifier found there that is not a
        // ClassDescriptor yields null.
        findClassDescriptor(module, fq.parent())
            ?.getUnsubstitutedInnerClassesScope()
            ?.getContributedClassifier(fq.shortName(), location)
            ?.let { descriptor ->
                return descriptor as? ClassDescriptor
            }

        return null
    }

    /**
     * Returns the attribute's data only when the resolved value is non-null and of type
     * TYPE_INT_DEC. Any other case, including TYPE_INT_HEX, returns defaultValue.
     */
    @JvmStatic
    fun resolveIntAttribute(context: Context, attrResId: Int, defaultValue: Int): Int {
        val value = com.bumptech.glide.d_2.b0(context, attrResId)
        return if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
            value.data
        } else {
            defaultValue
        }
    }

    /**
     * Turns a motion easing theme attribute into an interpolator. An unresolved attribute gives
     * the default. Strings of the form "cubic-bezier(...)" or "path(...)" become a
     * PathInterpolator, and any other string value is loaded as an interpolator resource through
     * value.resourceId. A value that is not a string throws IllegalArgumentException.
     */
    @JvmStatic
    fun resolveMotionEasing(
        context: Context,
        attrResId: Int,
        defaultInterpolator: Interpolator?
    ): TimeInterpolator? {
        val value = TypedValue()

        // References are resolved (the third argument is true), so value describes the final value
        // rather than the reference.
        if (!context.theme.resolveAttribute(attrResId, value, true)) {
            return defaultInterpolator
        }

        if (value.type != TypedValue.TYPE_STRING) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for " +
                        "?attr/motionEasing*Interpolator attributes or a string for " +
                        "?attr/motionEasing* attributes."
            )
        }

        val easingName = java.lang.String.valueOf(value.string)
        return if (isFunctionCall(easingName, "cubic-bezier") || isFunctionCall(easingName, "path")) {
            if (isFunctionCall(easingName, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the trailing ")" is cut off. For
                // "cubic-bezier(0.2,0,0,1)" this yields four points, each checked to lie within 0
                // to 1. dropLastWhile removes only empty trailing pieces, so one trailing comma is
                // tolerated.
                val arguments = easingName.substring(13, easingName.length - 1).split(",")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (arguments.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using " +
                                "bezier curve format; instead got: " + arguments.size
                    )
                }

                PathInterpolator(
                    parseControlPoint(0, arguments),
                    parseControlPoint(1, arguments),
                    parseControlPoint(2, arguments),
                    parseControlPoint(3, arguments)
                )
            } else if (isFunctionCall(easingName, "path")) {
                // 5 is the length of "path(". What remains is SVG path data handed to PathParser,
                // which throws on malformed data.
                val pathData = easingName.substring(5, easingName.length - 1)
                PathInterpolator(androidx.core.graphics.PathParser.createPathFromPathData(pathData))
            } else {
                throw IllegalArgumentException("Invalid motion easing type: $easingName")
            }
        } else {
            AnimationUtils.loadInterpolator(context, value.resourceId)
        }
    }

    /**
     * Writes "<packageName>:1" or "<packageName>:0" under the key IN_SYNC_BUDS_CONNECTED through
     * the content provider at that URI. Any exception from the insert is logged with its stack
     * trace and does not reach the caller.
     */
    @JvmStatic
    fun setWellaVoBudsConnected(connected: Boolean) {
        val value = com.samsung.accessory.hearablemgr.Application.getContext().packageName + ":" + (if (connected) 1 else 0)
        Log.i("Paran_WellaVoManager", "set key: IN_SYNC_BUDS_CONNECTED ;value: $value")
        val values = ContentValues()
        values.put("IN_SYNC_BUDS_CONNECTED", value)
        try {
            com.samsung.accessory.hearablemgr.Application.getContext().contentResolver
                .insert(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), values)
        } catch (e: Exception) {
            Log.w("Paran_WellaVoManager", "Exception occurs, can't execute requested insert")
            e.printStackTrace()
        }
    }

    /**
     * Builds a FenraVoOpenMessage from the downloader that shouldDownloadFenraVoFile installed on
     * fenraVoManager, using its CRC, entry id and entry size, and sends it through coreService.
     * The file count is always 1. Header, type, status and length are fixed constants.
     */
    @JvmStatic
    fun sendFenraVoDownloadOpen() {
        com.bumptech.glide.c_2.i0("Paran_FenraVoManager", "sendHCMDownloadOpen")
        val binary = com.samsung.accessory.hearablemgr.Application.coreService.fenraVoManager.downloader
        val fileCrc = binary.getFileCrc32()
        val entryId = binary.entryId
        val entrySize = binary.entrySize
        val entryCrc = binary.getFileCrc32()
        com.bumptech.glide.c_2.i0(
            "Paran_FenraVoManager",
            "mBinaryFile?.getFile_crc32()!! = " + fileCrc +
                    " , mBinaryFile?.getFileNum()!! = 1, binaryFile?.getEntryId()!! : " + entryId +
                    ", binaryFile?.getEntrySize()!! : " + entrySize +
                    ", binaryFile?.getFile_crc32()!! : " + entryCrc
        )
        val coreService = com.samsung.accessory.hearablemgr.Application.coreService
        // These are the values placed in the message. The reads above serve only the log line,
        // which prints the same figures.
        val fileCrc32 = binary.getFileCrc32().toInt()
        val messageEntryId = binary.entryId
        val messageEntrySize = binary.entrySize.toInt()
        val entryCrc32 = binary.getFileCrc32().toInt()
        val message = FenraVoOpenMessage(15.toByte())
        message.header = (-96).toByte()
        message.type = 2
        message.status = 0
        message.length = 14
        message.fileCrc32 = fileCrc32
        message.fileNum = 1
        message.entryId = messageEntryId
        message.entrySize = messageEntrySize
        message.entryCrc32 = entryCrc32
        coreService.sendMessage(message)
    }

    /**
     * Fixes the model code to "R630" and rebuilds versionTag as "(R630)(2.0.02)". Every later
     * logWithVersion line carries both parts. The log uses error level, so it appears even when
     * lower levels are filtered.
     */
    @JvmStatic
    fun setModelCode() {
        modelCode = "R630"
        versionTag = "(" + modelCode + ")(2.0.02)"
        Log.e("HptLog", "$versionTag Model Code Set : $modelCode")
    }

    /**
     * Returns an immutable one-element set. A null element is allowed and counts as that one
     * element.
     */
    @JvmStatic
    fun singletonSet(element: Any?): Set<Any?> {
        val singleton = Collections.singleton(element)
        return singleton
    }

    /**
     * True only when the intent is present, its action is not the direct-boot receive action, and
     * extra "google.c.a.e" equals exactly "1". Missing extras, or values such as "true", give
     * false.
     */
    @JvmStatic
    fun isAnalyticsEnabled(intent: Intent?): Boolean {
        var enabled = false
        if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
            val extras = intent.extras
            if (extras != null) {
                enabled = "1" == extras.getString("google.c.a.e")
            }
        }
        return enabled
    }

    /**
     * Starts activityClass marked as a search launch, with the click id and also the class name
     * under "class". It always uses the same two flags as createSecondLevelIntent.
     */
    @JvmStatic
    fun launchSearchResult(context: Context, activityClass: Class<*>, clickId: String?) {
        val intent = Intent(context, activityClass)
        val bundle = Bundle()
        bundle.putBoolean("launch_type_search", true)
        bundle.putString("click_id", clickId)
        intent.putExtras(bundle)
        intent.putExtra("class", activityClass.name)
        intent.addFlags(262144)
        intent.addFlags(268435456)
        context.startActivity(intent)
    }

    /**
     * The parameter named intent is the Context used to start activities. TipsListActivity is
     * started directly through createSecondLevelIntent. Every other class is routed through
     * TipsAndUserManualActivity with its name under "class", and the second flag is added there
     * only when addTopFlags is true.
     */
    @JvmStatic
    fun navigateToFragment(intent: Context, fragmentClass: Class<*>, addTopFlags: Boolean) {
        if (fragmentClass.name == "com.samsung.accessory.hearablemgr.module.tipsmanual.TipsListActivity") {
            intent.startActivity(createSecondLevelIntent(intent, fragmentClass))
        } else {
            val mainIntent = Intent(intent, TipsAndUserManualActivity::class.java)
            mainIntent.putExtra("class", fragmentClass.name)
            com.bumptech.glide.d_2.z("Paran_Navigator", "fragmentClass.getName() : " + fragmentClass.name)
            mainIntent.addFlags(262144)
            if (addTopFlags) {
                mainIntent.addFlags(268435456)
            }
            intent.startActivity(mainIntent)
        }
    }

    /**
     * Strips root from the front of fq. "a.b.c" under "a.b" gives "c", and fq equal to root gives
     * FqName.ROOT. A name outside root is returned unchanged, and so is any name when root is the
     * root name.
     */
    @JvmStatic
    fun relativeFqName(fq: FqName, root: FqName): FqName {
        if (fq != root && !root.isRoot()) {
            val name = fq.asString()
            val rootName = root.asString()

            // Checking for the dot rejects mere string prefixes. For "a.bc" under "a.b", the
            // character after the prefix is 'c', so fq comes back unchanged. fq != root guarantees
            // the name is longer when startsWith holds, so the index stays in range.
            if (!name.startsWith(rootName, false) || name[rootName.length] != '.') {
                return fq
            }
        }

        return if (root.isRoot())
            fq
        else if (fq == root) FqName.ROOT else FqName(fq.asString().substring(root.asString().length + 1))
    }

    @JvmStatic
    fun <A, B> createPair(a: A, b: B): Pair<A, B> =
        Pair(a, b)

    /**
     * Records a failed download connection. It stores state 241, asks the agent to reconnect with
     * XEVENT_DM_CONNECT, raises the update flag and then tells the UI. The state is written before
     * either event is dispatched.
     */
    @JvmStatic
    fun onDownloadConnectFailed() {
        FotaLog.debug("")

        FotaDb.setState(241)
        EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DM_CONNECT, null)
        SharedUtils.setUpdateFlag(true)
        EventDispatcher.sendUiEvent(UiEventType.XUI_DL_CONNECT_FAILED, null)
    }

    /**
     * Acts on the result code that setUpdateResult stored, and always resets update mode to 0
     * first. Only the exact string "200" counts as success: it sets state 100, records history and
     * broadcasts the last update time. Any other code, null included, sets state 80. Both paths
     * then send XEVENT_DM_CONNECT, set session state 1 and raise the update flag.
     */
    @JvmStatic
    fun handleUpdateResult() {
        val resultCode = FotaDb.getResultCode()
        FotaDb.setUpdateMode(0)

        if (resultCode == "200") {
            FotaLog.debug("SUCCESSFUL_UPDATE")
            FotaDb.setState(100)

            val info = UpdateInfo()
            info.date = System.currentTimeMillis()
            info.firmwareVersion = FotaDb.getFirmwareVersion()
            info.modelName = FotaDb.getModelName()
            info.resultCode = FotaDb.getResultCode()
            info.deltaSize = FotaDb.getDeltaSize()

            // A failure to save history is only logged. The summary log and the broadcast below
            // still go out.
            try {
                UpdateHistory.save(info)
            } catch (e2: FotaDbException) {
                FotaLog.error(e2.toString())
                e2.printDetail()
            } catch (e: Exception) {
                FotaLog.error(e.toString())
            }

            FotaLog.debug(
                "Last Update Info \nDate : " + DateFormatter.format(info.date) +
                    ", LastUpdateFwVer : " + (info.firmwareVersion as String?) +
                    ", ResultCode : " + (info.resultCode as String?) +
                    ", DeltaSize : " + info.deltaSize
            )

            // The broadcast time comes from what FotaDb reports as the last update, not from
            // info.date. It is 0 when no record is returned.
            val defaultDownloadInfo = FotaDb.getLastUpdateInfo()
            val downloadEnd = if (defaultDownloadInfo != null) defaultDownloadInfo.date else 0L
            FotaLog.debug("send last update time: $downloadEnd")

            val lastUpdateTimeIntent = Intent(FotaActions.LAST_UPDATE_INFO)
            lastUpdateTimeIntent.putExtra("time", downloadEnd)
            // Restricting the broadcast to this app's package keeps other apps from receiving it.
            lastUpdateTimeIntent.setPackage(application!!.packageName)
            SystemUtil.sendBroadcast(lastUpdateTimeIntent)
        } else {
            FotaLog.debug("UPDATE_FAILED")
            FotaDb.setState(80)
        }

        EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DM_CONNECT, null)
        FotaDb.setSessionState(1)
        SharedUtils.setUpdateFlag(true)
    }

    /**
     * Stores the code first so that handleUpdateResult, which reads it back from FotaDb, acts on
     * this value.
     */
    @JvmStatic
    fun setUpdateResult(result: String) {
        FotaLog.debug("Set Update Result : $result")
        FotaDb.setResultCode(result)
        handleUpdateResult()
    }

    /**
     * Returns 3 when the state is 50, 220 or 251 and patch file 258 exists. Otherwise it returns 2
     * when SyncMlAgent reports a nonzero network state, and 0 when that state is zero. Example:
     * state 220 with no file and network state 1 resets the state to 0 and returns 2.
     */
    @JvmStatic
    fun checkDownloadState(): Int {
        val currentState = FotaDb.getState()

        if (currentState == 50 ||
            currentState == 220 ||
            currentState == 251
        ) {
            // A size of -1 is taken to mean the file is absent. The stale download state is then
            // cleared to 0 before the network check.
            val patchFileState = FotaStorage.getFileSize(258)
            return if (patchFileState != -1) {
                FotaLog.error("Already Download")
                3
            } else {
                FotaLog.error("File Not Exist")
                FotaDb.setState(0)
                if (SyncMlAgent.getNetworkState() != 0) {
                    FotaLog.debug("XDM_NETWORK_STATE_SYNCML_USE")
                    2
                } else {
                    0
                }
            }
        }

        return if (SyncMlAgent.getNetworkState() != 0) {
            FotaLog.debug("XDM_NETWORK_STATE_SYNCML_USE")
            2
        } else {
            0
        }
    }

    // runSessionWorker (a copy of Glance's internal SessionWorker code, with no public API and no caller in the app) was removed.

    @JvmStatic
    @Throws(IOException::class)
    fun appendWithTransform(
        appendable: Appendable,
        value: Any?,
        transform: ((Any?) -> Any?)?
    ) {
        // A non-null transform decides the text, and its result is cast to CharSequence?, so
        // returning any other type throws ClassCastException. Without a transform, a Char is
        // appended as one character and other objects through toString. A null value goes to
        // append(null), which by the Appendable contract writes "null".
        if (transform != null) {
            appendable.append(transform(value) as CharSequence?)
        } else if (value == null || value is CharSequence) {
            appendable.append(value as CharSequence?)
        } else if (value is Char) {
            appendable.append(value)
        } else {
            appendable.append(value.toString())
        }
    }

    /**
     * Compares exact runtime classes, so an instance of a subclass is not the same as an instance
     * of its parent.
     */
    @JvmStatic
    fun isSameClass(first: Any, second: Any): Boolean =
        first.javaClass == second.javaClass

    /**
     * Despite the name, this boxes. When the flag is set, a primitive JvmType is replaced by the
     * object type of its wrapper class, so int becomes java/lang/Integer. With the flag set, an
     * argument that is not a JvmType throws ClassCastException. Object types, and primitives whose
     * jvmPrimitiveType is null, come back unchanged.
     */
    @JvmStatic
    fun unboxPrimitiveType(possiblyPrimitiveType: Any, boxTypeOrUnknown: Boolean): Any {
        var result = possiblyPrimitiveType
        if (boxTypeOrUnknown) {
            result = result as JvmType
            if (result is PrimitiveJvmType) {
                val primitiveType = result.jvmPrimitiveType
                if (primitiveType != null) {
                    val internalName =
                        JvmClassName.byFqNameWithoutInnerClasses(primitiveType.getWrapperFqName()).getInternalName()
                    result = JvmType.Object(internalName)
                }
            }
        }
        return result
    }

    /**
     * The grouping is made read-only before its size is read. A grouping with no elements is replaced by the
     * shared empty set.
     */
    @JvmStatic
    fun <E> emptyIfNoChildren(grouping: MutableSet<E>): Set<E> {
        // unmodifiableSet is a read-only view. Later changes made through the caller's grouping
        // still show through the returned set.
        val built = Collections.unmodifiableSet(grouping)
        return if (built.size <= 0) emptySet() else built
    }

    /**
     * Sums the absolute x and y steps between consecutive pointer changes. It returns true when
     * the vertical total is smaller than the horizontal total. Fewer than two points return true.
     * For points (0,0), (3,1), (5,4), the steps (3,1) and (2,3) sum to (5,4), and 4 < 5 gives
     * true. Equal totals give false.
     */
    @JvmStatic
    fun isWithinTolerance(points: ArrayList<*>): Boolean {
        if (points.size < 2) {
            return true
        }

        val distances: List<Any?> = if (points.size != 0 && points.size != 1) {
            ArrayList<Any?>().also { distancesList ->
                var prevPoint = points[0]
                for (point in points.subList(1, points.size)) {
                    // Each element must be a PointerInputChange. Anything else throws
                    // ClassCastException while the steps are built.
                    val pointA = point as PointerInputChange
                    val pointB = prevPoint as PointerInputChange

                    val dx = Math.abs(pointB.position.x - pointA.position.x)
                    val dy = Math.abs(pointB.position.y - pointA.position.y)

                    val distance = Offset(dx, dy)
                    distancesList.add(distance)
                    prevPoint = point
                }
            }
        } else {
            emptyList<Any?>()
        }

        // n points give n - 1 step offsets. They are summed left to right by Offset addition; a
        // single step is used as it is.
        val total = if (distances.size == 1) {
            distances.first() as Offset
        } else if (!distances.isEmpty()) {
            var accumulator = distances.first()
            var i = 1

            val elementCount = distances.size - 1

            while (true) {
                val value = accumulator as Offset
                val nextValue = distances[i] as Offset
                accumulator = value + nextValue

                if (i == elementCount) {
                    break
                }
                i++
            }

            accumulator as Offset
        } else {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }

        val totalX = total.x
        val totalY = total.y

        return totalY < totalX
    }

    /**
     * Cancels the channel with a null cause when there is no throwable. A CancellationException is
     * passed on as it is, and any other throwable is wrapped in a new CancellationException that
     * keeps it as the cause. On the JVM, the kotlinx CancellationException is the
     * java.util.concurrent one, so the check above covers both.
     */
    @JvmStatic
    fun cancelConsumerChannel(channel: ReceiveChannel<*>, throwable: Throwable?) {
        val cause = throwable as? CancellationException
        channel.cancel(
            if (throwable == null) null else cause
                ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", throwable)
        )
    }

    /**
     * True only for the change where the pointer goes from released to pressed. A pointer that
     * stays held gives false.
     */
    @JvmStatic
    fun isLeadingOnly(event: PointerInputChange): Boolean =
        !event.previousPressed && event.pressed

    /**
     * True only for the change where the pointer goes from pressed to released.
     */
    @JvmStatic
    fun isTrailingOnly(event: PointerInputChange): Boolean =
        event.previousPressed && !event.pressed

    /**
     * Starts a new AgentTask with argument 0 on every call. Nothing here checks for a running
     * task.
     */
    @JvmStatic
    fun requestAgentTaskZero() {
        FotaLog.debug("")
        AgentTask(0).start()
    }

    /**
     * Decides whether the bundled voice command file is newer than descriptor. resourceId is the
     * value c_2.H gives for modelResId; a negative one, or a null descriptor, returns false at
     * once. Otherwise the file at that index is opened, and the result is true only when open2
     * succeeds and its version is newer. Any exception, such as an index out of range or a null
     * path, gives false.
     */
    @JvmStatic
    fun shouldDownloadFenraVoFile(descriptor: FenraVoVersion?, modelResId: Int?): Boolean {
        val resourceId = com.bumptech.glide.c_2.H(modelResId)
        com.bumptech.glide.c_2.i0("Paran_FenraVoManager", "checkVersionNeedDownloadFenraVo: $resourceId")

        if (descriptor == null || resourceId < 0) {
            com.bumptech.glide.c_2.j0(
                "Paran_FenraVoManager",
                "Application.getCoreService().earBudsInfo.fenraVoVersion = null"
            )
            return false
        }

        return try {
            com.bumptech.glide.c_2.i0(
                "Paran_FenraVoManager",
                "path file : " + com.samsung.accessory.hearablemgr.Application.coreService.getVoiceCommandFiles()[resourceId]
            )

            val localFilePath = com.samsung.accessory.hearablemgr.Application.coreService
                .getVoiceCommandFiles()[resourceId]
                .path!!

            val downloads = FenraVoBinary(localFilePath)
            // The downloader and index are replaced before open2 is checked, so they change even
            // when this returns false. postFenraVoDownloadNotification and sendFenraVoDownloadOpen
            // read whatever was stored here last.
            com.samsung.accessory.hearablemgr.Application.coreService.fenraVoManager.downloader = downloads
            com.samsung.accessory.hearablemgr.Application.coreService.fenraVoManager.currentIndex = resourceId
            if (!downloads.open2()) false else downloads.version.isNewerThan(descriptor)
        } catch (e: Exception) {
            com.bumptech.glide.c_2.j0("Paran_FenraVoManager", "False to check $e")
            false
        }
    }

    /**
     * Cancels id 111, the notification posted by postFenraVoDownloadNotification.
     */
    @JvmStatic
    fun clearDownloadNotification() {
        com.bumptech.glide.c_2.i0("Paran_FenraVoManager", "clearNotificationDownloading 111")

        val notificationManager = com.samsung.accessory.hearablemgr.Application.getContext()
            .getSystemService("notification") as NotificationManager
        // Cancelling an id that is not showing has no effect, so this can be called at any time.
        notificationManager.cancel(111)
    }

    /**
     * Looks up content providers that answer the emoji font action and takes the first from a
     * system app. It builds a FontRequest from that provider's authority, package and signing
     * certificates. Returns null when no such provider exists or its package cannot be found.
     */
    @JvmStatic
    fun createEmojiCompatConfig(context: Context): r_2? {
        val packageManager = context.packageManager
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
            val info = resolveInfo.providerInfo ?: continue
            val applicationInfo = info.applicationInfo
            // Only a provider from a system app is accepted
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                providerInfo = info
                break
            }
        }
        val fontRequest: FontRequest? = if (providerInfo != null) {
            try {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                // signatures is asserted non-null. All certificates go into one inner list, which
                // makes a single certificate set for the FontRequest.
                val signatures = packageManager.getPackageInfo(packageName, 64).signatures
                val list = ArrayList<ByteArray>()
                for (signature in signatures!!) {
                    list.add(signature.toByteArray())
                }
                FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(list))
            } catch (e: PackageManager.NameNotFoundException) {
                // Log.wtf reports the case as one that should not occur. The method then returns
                // null instead of throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
        return if (fontRequest != null) r_2(context, fontRequest) else null
    }

    /**
     * Maps the entry that EnumMappings.visibilityMapping holds for the visibility's ordinal: 1 to
     * 6 select internal, private, private-to-this, protected, public and local. Any other value,
     * including -1 for a null visibility, falls back to PRIVATE.
     */
    @JvmStatic
    fun toDescriptorVisibility(visibility: ProtoVisibility?): DescriptorVisibility {
        val index = if (visibility == null) -1 else EnumMappings.visibilityMapping[visibility.ordinal]
        return when (index) {
            1 -> DescriptorVisibilities.INTERNAL
            2 -> DescriptorVisibilities.PRIVATE
            3 -> DescriptorVisibilities.PRIVATE_TO_THIS
            4 -> DescriptorVisibilities.PROTECTED
            5 -> DescriptorVisibilities.PUBLIC
            6 -> DescriptorVisibilities.LOCAL
            else -> DescriptorVisibilities.PRIVATE
        }
    }

    /**
     * Adds the class name under "class" and the same two flags that launchSearchResult uses.
     * navigateToFragment starts TipsListActivity with this intent.
     */
    @JvmStatic
    fun createSecondLevelIntent(context: Context, activityClass: Class<*>): Intent {
        Logger.write("Paran_Navigator", "getSecondLvlIntent")
        val intent = Intent(context, activityClass)
        intent.putExtra("class", activityClass.name)
        intent.addFlags(262144)
        intent.addFlags(268435456)
        return intent
    }

    /**
     * The value must parse as a Float, or toFloat throws NumberFormatException. It must also lie
     * within 0 to 1 inclusive: "1.0" passes, while "1.2" or "-0.1" throw IllegalArgumentException.
     */
    @JvmStatic
    fun parseControlPoint(index: Int, pointValues: Array<String>): Float {
        val point = pointValues[index].toFloat()
        if (point < 0.0f || point > 1.0f) {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead" +
                        " got: $point"
            )
        }
        return point
    }

    /**
     * Logs versionTag and modelCode at error level, then returns modelCode, which is null before
     * setModelCode has run.
     */
    @JvmStatic
    fun getModelCode(): String? {
        Log.e("HptLog", versionTag + modelCode)
        return modelCode
    }

    /**
     * Syncs the neck stretch setting with what the tracker supports. When the impl reports no
     * support, it clears the calibration flag, makes the c_2.u0 call for the settings key with
     * false, sends a NeckStretchMessage and returns false. Otherwise it copies the Boolean that
     * c_2.x returns for the key into earBudsInfo.neckStretchCalibration and returns that value.
     */
    @JvmStatic
    fun restoreNeckStretchSetting(): Boolean {
        val neckMgr = com.samsung.accessory.hearablemgr.Application.coreService
            .getNeckPostureManager()

        return if (!(((neckMgr.neckPostureLib as NeckPostureTracking).impl as NeckPostureTrackingImpl).isSupported())) {
            com.samsung.accessory.hearablemgr.Application.coreService
                .earBudsInfo
                .neckStretchCalibration = false
            com.bumptech.glide.c_2.u0("preference_neck_stretch_settings", false)

            val v = NeckStretchMessage((-55).toByte(), 0.toByte())
            com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(v)
            false
        } else {
            val status = com.bumptech.glide.c_2.x("preference_neck_stretch_settings", false)

            val logTag = "Paran_NeckManagerImpl"

            // This logs the calibration value from before the assignment below, so the two log
            // lines show the old and new values side by side.
            var message = "EarbudsInfo.neckStretchCalibration = " +
                    com.samsung.accessory.hearablemgr.Application.coreService
                        .earBudsInfo
                        .neckStretchCalibration

            Log.i(logTag, message)
            message = "neckSettingValue = $status"
            Log.i(logTag, message)

            com.samsung.accessory.hearablemgr.Application.coreService
                .earBudsInfo
                .neckStretchCalibration = status
            status
        }
    }

    /**
     * Blocks the calling thread for up to 30 seconds while the FCM token task completes.
     * FutureCompleter, run on fcmTokenExecutor, is the only path that fills tokenFuture. A
     * timeout, an interruption, a failed task or an empty token all end as
     * FcmException("FCM_UNKNOWN_ERROR").
     */
    @JvmStatic
    @Throws(FcmException::class)
    fun fetchFcmToken(): String {
        return try {
            val tokenFuture = CompletableFuture<String>()
            // Taking the FirebaseMessaging class lock serialises the getInstance calls made here.
            val instance = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance()
            }
            val tokenTask = instance.token
            tokenTask.addOnCompleteListener(fcmTokenExecutor, FutureCompleter(24, tokenFuture))

            // If the listener never completes the future, get throws TimeoutException after 30
            // seconds, and the catch below turns it into FcmException.
            val token = tokenFuture.get(30, TimeUnit.SECONDS)

            if (TextUtils.isEmpty(token)) {
                throw FcmException("FCM_UNKNOWN_ERROR")
            }
            token
        } catch (e: Exception) {
            throw FcmException("FCM_UNKNOWN_ERROR", e)
        }
    }

    /**
     * Walks outward through the containing declarations and returns the outermost classifier that
     * sits directly in a package fragment. For a member of Outer.Inner, it recurses from Inner to
     * Outer and returns Outer. A top-level function recurses into its package fragment and ends
     * with null, and so does a package fragment passed in directly.
     */
    @JvmStatic
    fun getContainingClassifier(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
        val container = descriptor.getContainingDeclaration()
        var classifier: ClassifierDescriptor? = null
        if (container != null && descriptor !is PackageFragmentDescriptor) {
            if (container.getContainingDeclaration() !is PackageFragmentDescriptor) {
                classifier = getContainingClassifier(container)
            } else if (container is ClassifierDescriptor) {
                classifier = container
            }
        }
        return classifier
    }

    /**
     * The info log is versionTag and the message run together, for example
     * "(R630)(2.0.02)onSettingUpdated() : ..." once setModelCode has run.
     */
    @JvmStatic
    fun logWithVersion(tag: String, message: String) {
        Log.i(tag, versionTag + message)
    }

    /**
     * Brings up the FOTA stack in order. It registers a USER_UNLOCKED receiver, stops if there is
     * no accessory controller or the user is still locked, starts the XDM agent and UI threads
     * once, and verifies the database once. It then registers an UpdateListener and unregisters
     * the unlock receiver. Every early return leaves that receiver registered.
     */
    @JvmStatic
    fun initializeUpdateServices() {
        val networkMonitor = UnlockReceiverHolder.INSTANCE
        val registerContext = application
        FotaLog.debug("")
        if (registerContext == null) {
            FotaLog.warn("context is null")
        } else {
            // An existing receiver in the holder is reused rather than replaced. Registration
            // failures are logged and the method carries on.
            if (networkMonitor.receiver == null) {
                networkMonitor.receiver = UnlockReceiver()
            }
            try {
                val actions = arrayOf("android.intent.action.USER_UNLOCKED")
                val filter = IntentFilter()
                filter.addAction(actions[0])
                registerContext.registerReceiver(networkMonitor.receiver, filter)
            } catch (e: Exception) {
                FotaLog.error(e.toString())
            }
        }

        val controller = AccessoryHolder.instance
        if (controller != null) {
            // Stops while the device is locked. The unlock receiver registered above stays
            // registered in that case.
            if (!SystemUtil.isUserUnlocked(application)) {
                FotaLog.warn("Device is locked, do nothing")
                return
            }

            AccessoryWrapper(application, 2)
            val dmHandlerAction = TaskManager.INSTANCE

            // The agent task is created only once, and TaskManager keeps it. A second call finds
            // it set and skips this block.
            if (dmHandlerAction.agentTask == null) {
                val dmTaskInstance = XdmTask()
                dmTaskInstance.initialized = false
                dmTaskInstance.agent = null
                dmTaskInstance.handler = null

                Thread(dmTaskInstance, "THR:XDMTask").start()

                // initialized is checked after the thread has been started. If it is still false,
                // the agent, its session, the message handler and its callback are wired up here,
                // and then the flag is set.
                if (!dmTaskInstance.initialized) {
                    val agent = SyncMlAgent()
                    dmTaskInstance.agent = agent
                    agent.session = SyncMlSession()
                    val messageHandler = MessageHandler(8)
                    dmTaskInstance.handler = messageHandler
                    messageHandler.callback = UiCallback(8)
                    val syncMlAgent = dmTaskInstance.agent as SyncMlAgent
                    syncMlAgent.session.listener = syncMlAgent.listener
                    dmTaskInstance.initialized = true
                }

                dmHandlerAction.agentTask = dmTaskInstance
            }

            if (dmHandlerAction.uiTask == null) {
                val dmUITaskInstance = XdmUiTask(6)
                // XdmUiTask.started is static, so the UI thread starts at most once per process.
                // The UiEvent is posted before that thread begins.
                if (!XdmUiTask.started) {
                    UiEventBus.INSTANCE.post(UiEvent(3, 1))
                    Thread(dmUITaskInstance, "THR:XDMUITask").start()
                    XdmUiTask.started = true
                }
                dmHandlerAction.uiTask = dmUITaskInstance
            }

            // DbState.initialized is set to true only after a successful check below. A failed
            // check leaves it false, so the next call repeats storage and database setup.
            if (!DbState.initialized) {
                FotaStorage.init()
                val context = application
                if (context != null) {
                    val config = LogFileSet()
                    val list = ArrayList<String>()
                    val dir = context.getDir("log", 0)

                    // Builds two log file paths from the pattern with indexes 0 and 1 in the app's
                    // private "log" directory. The size cap is 5 * 1024 * 1024 = 5,242,880 bytes.
                    for (i in 0 until 2) {
                        val fileName = String.format(Locale.US, FotaLog.logFileNamePattern, i)
                        val backupFile = File(dir, fileName)
                        list.add(backupFile.absolutePath)
                    }

                    config.paths = list

                    val xdmLoggerConfig = FileLogConfig()
                    xdmLoggerConfig.files = config
                    xdmLoggerConfig.maxSize = 5 * 1024 * 1024.toLong()

                    val xdmLogger = FotaLog.fileLogger
                    // The config is swapped while holding the logger's own lock, so a thread that
                    // also synchronizes on the logger never sees a half-assigned config.
                    synchronized(xdmLogger) {
                        xdmLogger.config = xdmLoggerConfig
                    }
                }

                FotaLog.debug("")

                var isInitialized = true
                var tablesVerified: Boolean
                try {
                    // A failure to read the table info counts as having no stored version, which
                    // forces the table check below.
                    val version = try {
                        val xdmTableVersion = FotaDb.getTableInfo()
                        if (xdmTableVersion != null) xdmTableVersion.version else ""
                    } catch (e: Exception) {
                        FotaLog.error(e.toString())
                        ""
                    }

                    tablesVerified = true
                    // Without a stored version every table has to exist
                    if (TextUtils.isEmpty(version)) {
                        val tables = TableNames.names
                        // The first 13 entries of TableNames.names are checked. The first missing
                        // table stops the loop and marks the database for reset.
                        for (i in 0 until 13) {
                            val tableName = tables[i]
                            if (!DbTables.exists(tableName)) {
                                FotaLog.debug("[ Not Exist Table : $tableName ] & DB Reset")
                                tablesVerified = false
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    FotaLog.error(e.toString())
                    tablesVerified = false
                }

                // Either a failed table check or a false result from initDatabase resets the
                // database. The method then returns before the UpdateListener is registered.
                if (!tablesVerified) {
                    FotaLog.debug("xdmVerifyCheckDBTable false !!")
                    FotaStorage.resetDatabase()
                    isInitialized = false
                } else if (!FotaStorage.initDatabase()) {
                    FotaLog.debug("xdmDbInit false !!")
                    FotaStorage.resetDatabase()
                    isInitialized = false
                }

                DbState.initialized = isInitialized

                if (!isInitialized) {
                    FotaLog.warn("DB Init false")
                    FotaLog.warn("Database is not available, do nothing")
                    return
                }
            }

            (AccessoryHolder.instance!!.controller as AccessoryController).registerListener(UpdateListener())

            // Reached only after full setup has succeeded. The unlock receiver is removed, and its
            // holder is cleared only when unregisterReceiver does not throw.
            val receiverHolder = UnlockReceiverHolder.INSTANCE
            val unregisterContext = application
            FotaLog.debug("")
            if (unregisterContext == null) {
                FotaLog.warn("context is null")
            } else {
                val receiver = receiverHolder.receiver
                if (receiver != null) {
                    try {
                        unregisterContext.unregisterReceiver(receiver)
                        receiverHolder.receiver = null
                    } catch (e: Exception) {
                        FotaLog.error(e.toString())
                    }
                }
            }
            return
        }
        // Reached when AccessoryHolder has no instance. Nothing is started, and the unlock
        // receiver registered above remains registered.
        FotaLog.error("AccessoryController is null. Do nothing.")
    }

    /**
     * Starts CheckTask(1) when DeviceState reports mode 3 for the application, and CheckTask(0)
     * for any other mode.
     */
    @JvmStatic
    fun requestUpdateCheckByMode() {
        FotaLog.debug("")

        val accessoryControllerMode = DeviceState.getMode(application)

        val request = if (accessoryControllerMode == 3)
            CheckTask(1)
        else
            CheckTask(0)

        request.start()
    }

    /**
     * Requires the exact prefix followed by "(" and a closing ")" at the very end. "path(M0,0)"
     * matches "path", while "paths(x)" and "path(" do not.
     */
    @JvmStatic
    fun isFunctionCall(expr: String, prefix: String): Boolean =
        expr.startsWith("$prefix(") && expr.endsWith(")")

    /**
     * Reads the packed size as width in the high 32 bits and height in the low 32 bits. For size =
     * (100 shl 32) or 50, the bounds are 100 by 50. Edges are inclusive, so x = 100 is still
     * inside, and only x > 100 or a negative coordinate counts as out.
     */
    @JvmStatic
    fun isOutOfBounds(position: PointerInputChange, size: Long): Boolean {
        val point = position.position

        val px = point.x
        val py = point.y

        val sizeWidth = (size shr 32).toInt().toFloat()
        val sizeHeight = (0xffffffffL and size).toInt().toFloat()

        return (px < 0.0f || px > sizeWidth) || (py < 0.0f || py > sizeHeight)
    }

    /**
     * Linear interpolation: amount 0 gives start and amount 1 gives stop. For start 10, stop 20
     * and amount 0.25, the result is 0.75 * 10 + 0.25 * 20 = 12.5. Amounts outside 0 to 1
     * extrapolate.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, amount: Float): Float =
        (1.0f - amount) * start + amount * stop
}
