/*
 * Holds an abstract registration check plus a companion of static helpers that Java and Kotlin
 * callers can both use. A subclass supplies two callbacks, and checkRegistration picks one of them
 * from the registration state and logs the outcome. The helpers read live earbud state from
 * Application.coreService and turn stored preferences and platform settings into flags. They also
 * build service intents and broadcasts for notifications and other apps, and gate WellaVo effects
 * on the package version before writing settings on a background executor. Several helpers chain:
 * readAllBytes hands its chunks to readBufferedBytes, getJvmMethodSignature calls renderSignature,
 * getAppVersionName goes through getPackageInfo2, and the notification send and cancel paths both
 * check isNotifiable first. The companion's own state is two cached fields, and getLogManager
 * creates the BudsLogManager instance on first use.
 */
package app.wellavo

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.PathInterpolator
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.RoundedCornerTreatment
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import app.core2.AppHelper
import com.google.android.material.R.attr as MaterialAttrs
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import com.google.gson.JsonArray
import com.samsung.accessory.hearablemgr.Application
import java.io.InputStream as DataStream
import common.Task
import app.provider2.DeviceSession as DeviceStore
import dm.DmSettings
import app.resources.AccessoryFeature as Feature
import app.resources.CoreServiceModel as FeatureManager
import fotalog.FotaLog
import coreservice.BudsLogManager
import notification.NotificationId
import notification.NotificationType
import accessory.DeviceFeatures as PlatformUtils
import wellavo.WellaVoFeatures
import ssl.SslSettings
import status.StatusFlags
import system.SystemUtil
import app.util3.AppUtil as SupportUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses decide what each registration outcome means. The class only routes to one of the two
 * callbacks and never calls both in one check.
 */
abstract class RegistrationChecker {
    abstract fun onNotRegistered()
    abstract fun onRegistered()

    /**
     * Exactly one callback runs per call, unless the registration query throws first. Both
     * callbacks run inside the try, so an IllegalArgumentException or IllegalStateException thrown
     * by a callback is also caught and logged under the simple class name, and the caller never
     * sees it. Any other exception propagates.
     */
    fun checkRegistration() {
        // Logs the runtime class name, so a subclass shows up under its own name rather than
        // RegistrationChecker.
        FotaLog.debug(this.javaClass.getName())

        try {
            // also runs the callback after the log call returns, so the log entry always comes
            // before the callback's own work.
            if (!SupportUtils.isDeviceRegistered()) FotaLog.debug("Device is not registered...").also {
                onNotRegistered()
            }
            else FotaLog.debug("Device is registered...").also { onRegistered() }
        } catch (e: IllegalArgumentException) {
            // e.message may be null, in which case the line reads "Name: null".
            FotaLog.error(this.javaClass.getSimpleName() + ": " + e.message)
        } catch (e: IllegalStateException) {
            FotaLog.error(this.javaClass.getSimpleName() + ": " + e.message)
        }
    }

    /**
     * No-argument constructor. Subclasses need nothing else to build an instance.
     */
    constructor()

    // constructor(rootView): a copy of Material's back-animation helper set-up (motion attributes of a later Material), not called by the app; left out.
/* left out: constructor(rootView): a copy of Material's back-animation helper set-up (motion attributes of a later Material), not called by the app; left out.
    constructor(rootView: View) {
        val context = rootView.getContext()
        AppHelper.resolveMotionEasing(
            context,
            MaterialAttrs.motionEasingStandardDecelerateInterpolator,
            PathInterpolator(0f, 0f, 0f, 1f)
        )
        AppHelper.resolveIntAttribute(
            context,
            MaterialAttrs.motionDurationMedium2,
            (300)
        )
        AppHelper.resolveIntAttribute(
            context,
            MaterialAttrs.motionDurationShort3,
            (150)
        )
        AppHelper.resolveIntAttribute(
            context,
            MaterialAttrs.motionDurationShort2,
            (100)
        )
    }
*/

    companion object {
        // Cache filled by getAppVersionName. Once it holds a value, including the empty string
        // written when package info is missing, later calls return it without another lookup.
        @JvmField
        var appVersionName: String? = null

        // Cache filled by getPackageInfo2. It stays null after a failed lookup, so each later call
        // tries again.
        @JvmField
        var packageInfo: PackageInfo? = null

        // All three log helpers put the tag in square brackets before the message and share one
        // fixed Android log tag. For example, tag "Auth" and message "fail" produce "[Auth]
        // [Error] fail", and a null tag prints as "[null] ".
        @JvmStatic
        fun logError(tag: String?, message: String?) {
            val tagMessage = "[" + tag + "] "
            Log.e("SA_SDK-1.5.25", tagMessage + "[Error] " + message)
        }

        // Same format as logError, but passes the throwable to Log.e so its stack trace follows
        // the message.
        @JvmStatic
        fun logErrorWithThrowable(tag: String?, message: String?, tr: Throwable?) {
            val tagMessage = "[" + tag + "] "
            Log.e("SA_SDK-1.5.25", tagMessage + "[Error] " + message, tr)
        }

        // Info level, without the "[Error] " marker that the two error helpers insert.
        @JvmStatic
        fun logInfo(tag: String?, message: String?) {
            val tagMessage = "[" + tag + "] "
            Log.i("SA_SDK-1.5.25", tagMessage + message)
        }

        // Builds the capability list in a fixed order: RING first, then each optional entry whose
        // check passes. Each entry is added at most once, so the array holds one to five strings.
        @JvmStatic
        fun buildDeviceFeatureList(): JsonArray {
            val featureList = JsonArray()
            featureList.add("RING")
            // The offline-finding feature adds SET_DEVICE_INFO, not an entry named after that
            // feature.
            val isLocateEnabled = FeatureManager.isSupported(Feature.OFFLINE_FINDING)
            if (isLocateEnabled) {
                featureList.add("SET_DEVICE_INFO")
            }
            val isRingOnWearingEnabled = FeatureManager.isSupported(Feature.RING_ON_WEARING)
            if (isRingOnWearingEnabled) {
                featureList.add("F_RINGONWEARING")
            }
            // The flag queried here is IN_CRADLE and the entry added is F_INCRADLE, whatever the
            // local variable is called.
            val isConcurrentConnectionSupported = FeatureManager.isSupported(Feature.IN_CRADLE)
            if (isConcurrentConnectionSupported) {
                featureList.add("F_INCRADLE")
            }
            // A positive level is capped at 4, and zero or a negative level is treated as 4. So
            // level 2 stays 2 and fails the check below, level 7 becomes 4 and passes, and level 0
            // becomes 4 and passes.
            var lostModeLevel = Application.coreService.earBudsInfo.lostModeLevel
            lostModeLevel = if (lostModeLevel > 0) kotlin.math.min(lostModeLevel, 4) else 4
            // After clamping the level is at most 4, so this is true only when the result is
            // exactly 4.
            val isLostModeSupported: Boolean = lostModeLevel > 3
            if (isLostModeSupported) {
                featureList.add("F_LOST_MODE")
            }
            return featureList
        }

        // Reads two ints from the "PrefDmSetting" preferences and pushes them into the DM and SSL
        // settings singletons. A stored 0, which is also the default when a key was never written,
        // turns a check on, and any other value turns it off. AppHelper.application must be set
        // before this runs, or the !! throws NullPointerException.
        @JvmStatic
        fun restoreDmSettings() {
            //DM Settings Preference
            val preference = AppHelper.application!!.getSharedPreferences(
                "PrefDmSetting",
                Context.MODE_PRIVATE
            )

            //Restore Roaming check setting (on/off)
            val isRoamingOn = preference.getInt(
                "RoamingValue",
                0
            )

            // Logs the raw stored roaming value before it becomes a flag.
            FotaLog.debug(
                isRoamingOn.toString() +
                ""
            )

            // Only 0 means on. For example, a stored 1 or -1 both give false.
            val isConfirmWindowOn: Boolean = isRoamingOn == 0

            if (isConfirmWindowOn) {
                FotaLog.debug("Roaming Check On")
            } else {
                FotaLog.debug("Roaming Check Off")
            }

            // This assignment overwrites any roaming flag set earlier in this process.
            DmSettings.instance.roamingCheck = isConfirmWindowOn

            //Restore SSL check setting (on/off)
            val isSSLCheckOn = AppHelper.application!!.getSharedPreferences(
                "PrefDmSetting",
                Context.MODE_PRIVATE
            ).getInt(
                "SSLCheckValue",
                0
            )

            // Logs the raw stored SSL value.
            FotaLog.debug(
                isSSLCheckOn.toString() +
                ""
            )

            // Same mapping as the roaming flag: 0 or a missing key turns the SSL check on.
            val isSSLEnabled: Boolean = isSSLCheckOn == 0
            if (isSSLEnabled) {
                FotaLog.debug("SSL Check On")
            } else {
                FotaLog.debug("SSL Check Off")
            }

            // The SSL flag is set independently of the roaming flag, and neither key affects the
            // other.
            SslSettings.instance.sslCheck = isSSLEnabled
        }

        // Returns a code for the left bud: 0 when it counts as disconnected; 4 or 5 when case mode
        // is on, with 5 meaning the bud is reported in the case; otherwise 1 or 2, with 1 meaning
        // worn. getRightSoundMode uses the same codes, so callers can compare both sides directly.
        @JvmStatic
        fun getLeftSoundMode(): Int {
            var mode = 0
            // Connection is judged by isLeftEarConnected, which needs a positive battery reading.
            // A connected bud that reports 0 percent therefore still yields 0.
            if (isLeftEarConnected()) {
                // The global case-mode flag decides which pair of codes applies. Wearing state is
                // not read while it is set.
                mode = if (StatusFlags.caseMode) {
                    if (Application.coreService.earBudsInfo.inCaseLeft) {
                        5
                    } else {
                        4
                    }
                } else {
                    if (Application.coreService.earBudsInfo.wearingLeft) {
                        1
                    } else {
                        2
                    }
                }
            }
            return mode
        }

        // Mirror of getLeftSoundMode, using the right-side connection, case and wearing fields.
        @JvmStatic
        fun getRightSoundMode(): Int {
            var mode = 0
            if (isRightEarConnected()) {
                mode = if (StatusFlags.caseMode) {
                    if (Application.coreService.earBudsInfo.inCaseRight) {
                        5
                    } else {
                        4
                    }
                } else {
                    if (Application.coreService.earBudsInfo.wearingRight) {
                        1
                    } else {
                        2
                    }
                }
            }
            return mode
        }

        // Returns the live info's field without checking the connection first.
        @JvmStatic
        fun getLeftBatteryLevel(): Int {
            return Application.coreService.earBudsInfo.batteryLeft
        }

        // Same as the left level, for the right bud.
        @JvmStatic
        fun getRightBatteryLevel(): Int {
            return Application.coreService.earBudsInfo.batteryRight
        }

        // Case battery, read without any connection check.
        @JvmStatic
        fun getCaseBatteryLevel(): Int {
            return Application.coreService.earBudsInfo.batteryCase
        }

        // Both conditions must hold: the core service reports a connection, and the left battery
        // is above 0. The connection flag is shared by both buds, so the battery test is what
        // tells the two sides apart.
        @JvmStatic
        fun isLeftEarConnected(): Boolean {
            val isConnected: Boolean = (Application.coreService.isConnected()
                    && (Application.coreService.earBudsInfo.batteryLeft > 0))
            return isConnected
        }

        // Right-side twin of isLeftEarConnected, using batteryRight.
        @JvmStatic
        fun isRightEarConnected(): Boolean {
            val isConnected: Boolean = (Application.coreService.isConnected()
                    && (Application.coreService.earBudsInfo.batteryRight > 0))
            return isConnected
        }

        // The live serial wins. Only a null live value falls back to c_2.Y with the left side's
        // key and null, so the result can still be null. An empty live string is returned as is.
        @JvmStatic
        fun getLeftSerialNumber(): String? {
            var serialNumber: String? = Application.coreService.earBudsInfo.serialNumberLeft
            if (serialNumber == null) {
                serialNumber = com.bumptech.glide.c_2.Y("preference_device_info_left.serial_number", null)
            }
            return serialNumber
        }

        // Same fallback order as getLeftSerialNumber, with the right side's key.
        @JvmStatic
        fun getRightSerialNumber(): String? {
            var serialNumber: String? = Application.coreService.earBudsInfo.serialNumberRight
            if (serialNumber == null) {
                serialNumber = com.bumptech.glide.c_2.Y("preference_device_info_right.serial_number", null)
            }
            return serialNumber
        }

        // Turns the resolver's string at index into a Name. A string starting with '<', such as
        // "<init>", becomes a special name, and anything else becomes an ordinary identifier.
        @JvmStatic
        fun getName(nameResolver: NameResolver, index: Int): Name {
            return Name.guessByFirstCharacter(nameResolver.getString(index))
        }

        // Delegates to the Kotlin metadata helper, which reads the class name at index and builds
        // its ClassId.
        @JvmStatic
        fun getClassId(nameResolver: NameResolver, index: Int): ClassId {
            return NameResolverUtilKt.getClassId(nameResolver, index)
        }

        // Returns the node's bounds in its parent's coordinate space, or its own size placed at
        // the origin when it has no parent.
        @JvmStatic
        fun getNodeBounds(coordinates: LayoutCoordinates): Rect {
            val parent = coordinates.parentLayoutCoordinates
            val size = coordinates.size
            // The size is only used when there is no parent.
            val width = size.width
            val height = size.height

            // For example, a root measuring 100 by 40 gives Rect(0, 0, 100, 40).
            return if (parent != null) {
                // The true argument asks for bounds clipped to the ancestors, so a child that
                // sticks out of its parent reports only the part inside.
                parent.localBoundingBoxOf(coordinates, true)
            } else Rect(
                0f, 0f, width.toFloat(), height.toFloat()
            )
        }

/* left out: findRootCoordinates: a copy of compose-ui's internal LayoutCoordinates.findRoot, not called by the app
        /**
         * Climbs h() to the topmost ancestor. If that ancestor is a k0.N_2, D is then followed to
         * the last node in that chain. Any other root is returned as found.
         */
        @JvmStatic
        fun findRootCoordinates(coordinator: k0.N_2): i0.i_2 {
            var current: i0.i_2 = coordinator
            var parent: i0.i_2? = coordinator.h()
            while (parent != null) {
                current = parent
                parent = parent.h()
            }
            var node: k0.N_2 = current as? k0.N_2 ?: return current
            var wrapped: k0.N_2? = node.D
            while (wrapped != null) {
                node = wrapped
                wrapped = node.D
            }
            return node
        }
*/

        /**
         * Treats both Java whitespace and Unicode space characters as whitespace.
         */
        @JvmStatic
        fun isWhitespaceChar(ch: Char): Boolean {
            // For example, the no-break space U+00A0 fails Character.isWhitespace but passes
            // isSpaceChar, so it counts here.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        // Identical chars match at once. With ignoreCase off, nothing else matches.
        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Uppercasing both covers ordinary pairs such as 'a' and 'A'. The extra lowercase
            // comparison of the uppercased forms catches characters whose uppercase forms differ
            // but share a lowercase form.
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond
                    || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        // Orders null before every non-null value. The identity check makes two nulls, or the same
        // object passed twice, compare as 0 without calling compareTo.
        @JvmStatic
        fun compareNullsFirst(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // Only two non-null values reach compareTo, so its implementation never receives null
            // from here.
            return first.compareTo(second)
        }

        // True when the "current_sec_active_themepackage" system setting is missing or empty,
        // meaning no theme package is recorded.
        @JvmStatic
        fun isThemeInactive(context: Context): Boolean {
            val currentThemePackage =
                Settings.System.getString(context.contentResolver, "current_sec_active_themepackage")
            return TextUtils.isEmpty(currentThemePackage)
        }

        // Compares a per-configuration value with a reference value, both looked up by name
        // through c_2.B and read through c_2.c0. Only Int results are used. Otherwise the defaults
        // stay: -1 for the configuration and 0 for the reference. If neither lookup succeeds, -1
        // against 0 gives false; the result is true only when both sides end up equal.
        @JvmStatic
        fun isDesktopModeEnabled(configuration: Configuration): Boolean {
            var currentMode = -1
            val desktopModeEnabledField =
                com.bumptech.glide.c_2.B(
                    Configuration::class.java,
                    "hidden_semDesktopModeEnabled"
                )
            if (desktopModeEnabledField != null) {
                val modeValue = com.bumptech.glide.c_2.c0(
                    configuration,
                    desktopModeEnabledField
                )
                if (modeValue is Int) {
                    currentMode = modeValue
                }
            }
            var desktopModeValue = 0
            val desktopModeStaticField =
                com.bumptech.glide.c_2.B(Configuration::class.java, "hidden_SEM_DESKTOP_MODE_ENABLED")
            if (desktopModeStaticField != null) {
                val staticModeValue = com.bumptech.glide.c_2.c0(null, desktopModeStaticField)
                if (staticModeValue is Int) {
                    desktopModeValue = staticModeValue
                }
            }
            return currentMode == desktopModeValue
        }

        // Resolves the theme's isLightTheme attribute, following references. A nonzero data word
        // means true. An attribute the theme does not define leaves data at its initial 0, which
        // gives false.
        @JvmStatic
        fun isLightTheme(context: Context): Boolean {
            val outValue = TypedValue()
            context.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, outValue, true)
            return (outValue.data != 0)
        }

        // Reads the "fmm_is_lost_device" flag through c_2.w, passing false as the last argument.
        // While connected, the key is paired with the live earbud address. Otherwise it is paired
        // with the last address kept by the device session, so the answer can refer to the most
        // recently connected device.
        @JvmStatic
        fun isLostDevice(): Boolean {
            val isLost: Boolean
            if (Application.coreService.isConnected()) {
                isLost = com.bumptech.glide.c_2.w(
                    "fmm_is_lost_device",
                    Application.coreService.earBudsInfo.address,
                    false
                )
            } else {
                isLost = com.bumptech.glide.c_2.w(
                    "fmm_is_lost_device", DeviceStore.getLastAddress(),
                    false
                )
            }

            return isLost
        }

        @JvmStatic
        fun isVoiceBoostSupported(): Boolean {
            // Starts from false, so a device outside the branch below returns false without
            // logging.
            var isSupported = false
            // Only SEM devices below version 80500 qualify. Besides the feature flag, the
            // WellaVo package must be at least version 1410000000. A missing package reports
            // -1, which fails this.
            if (PlatformUtils.isSemDevice() && !PlatformUtils.isSemVersionAtLeast(80500)) {
                val wellaVoVersion = getWellaVoPackageVersion()
                // The version bound is inclusive. With the flag on, version 1409999999 gives false
                // and 1410000000 gives true.
                isSupported = (WellaVoFeatures.getInstance().isSupported("voice_boost")
                        && wellaVoVersion >= 1410000000L)
                Log.i(
                    "Paran_WellaVoManager",
                    ("isSupportVoiceBoost() : " + isSupported) + " ;version: " + wellaVoVersion
                )
            }
            return isSupported
        }

        // Unlike voice boost, any SEM device qualifies, whatever its SEM version. Both branches
        // require a WellaVo version of at least 1410000000, and a missing package reports -1 and
        // fails.
        @JvmStatic
        fun isVolumeNormalizeSupported(): Boolean {
            var isSupported = false
            if (PlatformUtils.isSemDevice()) {
                val wellaVoVersion = getWellaVoPackageVersion()
                // Above API 34, a dedicated query on WellaVoFeatures decides. At API 34 or below,
                // the generic "volume_normalize" key decides.
                isSupported = if (Build.VERSION.SDK_INT > 34) {
                    WellaVoFeatures.getInstance().isVolumeNormalizeSupported()
                            && wellaVoVersion >= 1410000000L
                } else WellaVoFeatures.getInstance().isSupported("volume_normalize") && wellaVoVersion >= 1410000000L
                // Logs on every SEM device, whatever the result.
                Log.i(
                    "Paran_WellaVoManager",
                    ("isSupportVolumeNormalize() : " + isSupported) + " ;version: " + wellaVoVersion
                )
            }
            return isSupported
        }

        // Tells another app about a PUI event, either by starting its declared service or by
        // broadcasting to its package. It first collects every broadcast receiver for the
        // SEND_PUI_EVENT action whose meta-data has both "menu_name" and "description". If none
        // does, nothing is sent, not even to the caller.
        @JvmStatic
        fun launchApp2AppService(callerNamePackage: String) {
            val infoList: MutableList<HashMap<String, String?>> =
                ArrayList<HashMap<String, String?>>()
            val app2AppIntent = Intent("com.samsung.accessory.earbuds.action.SEND_PUI_EVENT")
            val packageManager: PackageManager = Application.instance.packageManager
            // GET_META_DATA is needed for activityInfo.metaData to be filled. Without it, every
            // receiver would be skipped below.
            val app2AppList = packageManager.queryBroadcastReceivers(
                app2AppIntent,
                (PackageManager.GET_META_DATA or PackageManager.GET_SIGNATURES)
            )

            Log.d("Paran_App2AppUtil", "getApp2AppPackages() : " + app2AppList.size)

            for (info in app2AppList) {
                // A receiver without meta-data, or without either required key, is skipped.
                // "service" is optional and may be stored as null.
                if ((info?.activityInfo != null)) {
                    val metaData: BaseBundle? = (info.activityInfo.metaData)
                    if ((metaData != null)) {
                        val menuName = metaData.getString("menu_name")
                        val description = info.activityInfo.metaData.getString("description")
                        val serviceName = info.activityInfo.metaData.getString("service")
                        Log.d(
                            "Paran_App2AppUtil",
                            ("getApp2AppPackages() : menuName=" + menuName) + ", description=" + description + ", service=" + serviceName
                        )
                        if (menuName != null && description != null) {
                            val map = HashMap<String, String?>()
                            map.put("package_name", info.activityInfo.packageName)
                            map.put("menu_name", menuName)
                            map.put("description", description)
                            map.put("service", serviceName)
                            infoList.add(map)
                        }
                    }
                }
            }

            if (infoList.isEmpty()) {
                return
            }

            // These "none" values remain when the caller's package has no entry in the list. The
            // broadcast branch below then sends "none" as both menu and description.
            var menuName = "none"
            var description = "none"
            var serviceName = "none"
            // Stops at the first entry for the caller's package, so when one package has several
            // receivers, only the earliest one in the query result counts.
            for (map in infoList) {
                if (callerNamePackage == map.get("package_name")) {
                    // toString turns a null map value into "null", which is why the check below
                    // rejects "null" as well as "" and "none".
                    menuName = map.get("menu_name").toString()
                    description = map.get("description").toString()
                    serviceName = map.get("service").toString()
                    break
                }
            }
            // A usable service name leads to an explicit service start. Anything else falls back
            // to a broadcast limited to the package.
            if (serviceName != ""
                && serviceName != "null"
                && serviceName != "none"
            ) {
                val app2AppServiceIntent = Intent("com.samsung.accessory.earbuds.action.SEND_PUI_EVENT")
                app2AppServiceIntent.setPackage(callerNamePackage)
                // setClassName pins the exact component in the caller's package that is started.
                app2AppServiceIntent.setClassName(callerNamePackage, serviceName)
                app2AppServiceIntent.putExtra("menu_name", menuName)
                app2AppServiceIntent.putExtra("description", description)
                Log.d("Paran_App2AppUtil", "startForegroundService")
                // Not wrapped in a try, so an exception from starting the foreground service
                // reaches the caller, unlike in sendNotification.
                Application.instance.startForegroundService(app2AppServiceIntent)
            } else { //send broadcast to app.
                Log.d("Paran_App2AppUtil", "sendBroadcastToApp " + callerNamePackage)
                val app2AppBroadcastIntent =
                    Intent("com.samsung.accessory.earbuds.action.SEND_PUI_EVENT")
                // setPackage limits delivery to receivers inside the caller's package.
                app2AppBroadcastIntent.setPackage(callerNamePackage)
                app2AppBroadcastIntent.putExtra("menu_name", menuName)
                app2AppBroadcastIntent.putExtra("description", description)
                val context: Context = Application.instance
                context.sendBroadcast(app2AppBroadcastIntent)
            }
        }

        // Gate used by both sendNotification and cancelNotification. It rejects the placeholder id
        // and the two "none" indicator types with a warning. Everything else passes, including
        // null arguments, since null equals none of those constants.
        @JvmStatic
        fun isNotifiable(notificationId: NotificationId?, notificationType: NotificationType?): Boolean {
            if (notificationId == NotificationId.XDM_NOTIFICATION_ID_NONE) {
                FotaLog.warn("Do not use id [" + notificationId + "], which is just a placeholder")
                return false
            }

            if (notificationType == NotificationType.XUI_INDICATOR_NONE
                || notificationType == NotificationType.XUI_INDICATOR_UPDATE_RESULT_NONE
            ) {
                FotaLog.warn("Not available to notify [$notificationType]")
                return false
            }

            return true
        }

        // Takes the notification id from the type's group. A type that passes the gate becomes an
        // explicit intent to the id's service class, carrying OPERATION_NOTIFY and the type itself
        // as an extra.
        @JvmStatic
        fun sendNotification(notificationType: NotificationType) {
            val notificationId = notificationType.group.getNotificationId()

            if (!isNotifiable(notificationId, notificationType)) {
                return
            }

            FotaLog.debug("Notification notify - $notificationId : $notificationType")

            // AppHelper.application must be set, or the !! throws here, before the try below.
            val service = Intent(
                AppHelper.application!!,
                notificationId.getServiceClass()
            )
            service.putExtra(
                "OPERATION_KEY", "OPERATION_NOTIFY"
            )
            service.putExtra(
                "com.sec.android.fotaprovider.NOTIFICATION_TYPE_KEY", notificationType
            )

            val context = AppHelper.application!!
            // Any exception from starting the service is logged and swallowed, so callers cannot
            // tell whether the request reached the service.
            try {
                context.startForegroundService(service)
            } catch (e: Exception) {
                FotaLog.exception(e)
            }
        }

        // Cancels only when this id is the one that its type's group currently returns. If the
        // group returns a different id, the method ends silently without contacting the service.
        @JvmStatic
        fun cancelNotification(notificationId: NotificationId) {
            val notificationType = notificationId.getType()

            // Runs the same gate as sending, with the type taken from the id.
            if (!isNotifiable(notificationId, notificationType)) {
                return
            }

            val isNotificationNotCanceled: Boolean =
                notificationId != notificationType.group.getNotificationId()
            if (isNotificationNotCanceled) {
                return
            }

            FotaLog.debug("Notification cancel - $notificationId : $notificationType")

            val service =
                Intent(AppHelper.application!!, notificationId.getServiceClass())
            // The cancel intent carries the id under its own key, rather than the type that the
            // notify intent carries.
            service.putExtra(
                "OPERATION_KEY", "OPERATION_CANCEL"
            )
            service.putExtra(
                "com.sec.android.fotaprovider.NOTIFICATION_ID_KEY", notificationId
            )

            val context = AppHelper.application!!
            // As in sendNotification, a failure to start the service is logged and swallowed.
            try {
                context.startForegroundService(service)
            } catch (e: Exception) {
                FotaLog.exception(e)
            }
        }

        // Returns the installed WellaVo package's long version code, or -1 when the lookup throws
        // for any reason, such as the package not being installed. Both support checks compare
        // against this value, so -1 always fails them.
        @JvmStatic
        fun getWellaVoPackageVersion(): Long {
            var packageInfo: PackageInfo? = null
            try {
                // Flag 0 asks for no extra package data, since only the version code is read.
                packageInfo = Application.instance
                    .packageManager.getPackageInfo("com.sec.android.app.wellavo", 0)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Paran_WellaVoManager", ("getWellaVoPackageInfo() : error=$e"))
            }

            return if (packageInfo != null) packageInfo.longVersionCode else -1L
        }

        // Returns null when the check passes and the check's description when it fails, so a
        // non-null result both signals and explains a failure.
        @JvmStatic
        fun getNameForDescriptor(condition: Check, descriptor: FunctionDescriptor): String? {
            var nameForDescriptor: String? = null
            if (!condition.check(descriptor)) {
                nameForDescriptor = condition.description
            }
            return nameForDescriptor
        }

        // Builds a JVM-style signature for a member function declared directly in a named class.
        // It returns null for local declarations, for containers that are not classes, for classes
        // with special names, and for originals that are not simple functions, such as
        // constructors or property accessors.
        @JvmStatic
        fun getJvmMethodSignature(descriptor: CallableDescriptor): String? {
            var sig: String? = null
            if (!DescriptorUtils.isLocal(descriptor)) {
                val parent = descriptor.containingDeclaration

                if (parent is ClassDescriptor) {
                    val name = parent.name
                    if (!name.isSpecial) {
                        // original removes any substitution, so a member seen through a generic
                        // subtype is rendered with its declared parameter types.
                        val function = descriptor.original

                        if (function is SimpleFunctionDescriptor) {
                            // Flags 3 sets both bits of renderSignature, so the rendered part
                            // includes both the name and the return type. It is combined with the
                            // class's internal name.
                            sig = SignatureBuildingComponents.INSTANCE.signature(
                                MethodSignatureMappingKt.getInternalName(parent),
                                renderSignature(function, 3)
                            )
                        }
                    }
                }
            }
            return sig
        }

        // Renders "name(params)return" in JVM descriptor form. Bit 1 of flags adds the return
        // type, and bit 2 adds the name. With flags 2, fun foo(x: Int): String renders as foo(I)
        // with no return type. With flags 3, the String descriptor follows the parenthesis.
        @JvmStatic
        fun renderSignature(function: FunctionDescriptor, flags: Int): String {
            val withReturnType = ((flags and 1) != 0)

            val withName = ((flags and 2) != 0)

            val builder = StringBuilder()

            if (withName) {
                val name: String
                // For a constructor the name is "<init>" and the return type "V", following JVM
                // descriptor notation.
                if (function is ConstructorDescriptor) {
                    name = "<init>"
                } else {
                    name = function.name.asString()
                }
                builder.append(name)
            }

            builder.append("(")

            // An extension receiver is rendered as the first parameter, the same position it takes
            // in the JVM method.
            val receiverType = function.extensionReceiverParameter
            if (
                receiverType != null
            ) {
                val renderedType = MethodSignatureMappingKt.mapToJvmType(
                    receiverType.type
                )
                builder.append(renderedType)
            }

            // Value parameters follow in declaration order, each as its mapped JVM type.
            for (parameter in function.valueParameters) {
                val renderedType = MethodSignatureMappingKt.mapToJvmType(
                    (parameter as ValueParameterDescriptor).type
                )
                builder.append(renderedType)
            }

            builder.append(")")

            if (withReturnType) {
                if (function is ConstructorDescriptor) {
                    builder.append("V")
                } else {
                    val type = function.returnType!!
                    // Unit maps to "V" only when it is non-null and the function is not a property
                    // getter. A nullable Unit return, or a getter returning Unit, is rendered as
                    // the mapped object type instead.
                    if (KotlinBuiltIns.isUnit(type) && !TypeUtils.isNullableType(function.returnType!!) &&
                        (function !is PropertyGetterDescriptor)
                    ) {
                        builder.append("V")
                    } else {
                        val renderedType = MethodSignatureMappingKt.mapToJvmType(
                            function.returnType!!
                        )
                        builder.append(renderedType)
                    }
                }
            }

            return builder.toString()
        }

        // Names a reflective Type. A plain class gives its binary name, and any other Type, such
        // as a parameterized type, gives its own toString.
        @JvmStatic
        fun typeToString(type: Type): String {
            val name: String
            if (type is Class<*>) {
                if (type.isArray) {
                    // Walks from the array class through getComponentType until that returns null.
                    // The last element is the innermost non-array class, and its name starts the
                    // result.
                    val sequence = generateSequence<Class<*>>(type, Class<*>::getComponentType)
                    val builder = StringBuilder()
                    val iterator = sequence.iterator()
                    if (!iterator.hasNext()) {
                        throw NoSuchElementException("Sequence is empty.")
                    }
                    var last = iterator.next()
                    while (iterator.hasNext()) {
                        last = iterator.next()
                    }
                    name = builder.append((last as Class<*>).name)
                        .append("[]".repeat(sequence.count())).toString()
                } else {
                    // For nested classes this is the binary name with '$', for example
                    // java.util.Map$Entry.
                    name = type.name
                }
            } else {
                name = type.toString()
            }
            return name
        }

        // Hands a string to the log manager's worker thread as the message obj, under the given
        // what code. If the manager has no worker handler, the data is dropped and an error is
        // logged.
        @JvmStatic
        fun sendLog2(what: Int, logData: String?) {
            if (getLogManager()?.workerHandler != null) {
                // obtainMessage fills what and obj on a pooled Message, and sendToTarget queues it
                // on the handler's thread. This method returns without waiting for the message to
                // be handled.
                getLogManager()?.workerHandler?.obtainMessage(what, logData)?.sendToTarget()
            } else {
                Log.e("Paran_BudsLogManager", "sendLog() : mWorkerHandler == null !!!")
            }
        }

        // Byte-array twin of sendLog2, with the same handler check and the same drop-and-log
        // behavior when there is no handler.
        @JvmStatic
        fun sendLogBytes(what: Int, logBytes: ByteArray?) {
            if (getLogManager()?.workerHandler != null) {
                getLogManager()?.workerHandler?.obtainMessage(what, logBytes)?.sendToTarget()
            } else {
                Log.e("Paran_BudsLogManager", "sendLog() : mWorkerHandler == null !!!")
            }
        }

        // Wraps one key and state into ContentValues and runs Task on a new single-thread
        // executor. Shutting down right after submitting still lets the queued task run to
        // completion, and the thread ends afterwards. The write therefore happens later on another
        // thread, and this method returns immediately.
        @JvmStatic
        fun saveSettingKey(state: Int, key: String?) {
            Log.i("Paran_WellaVoManager", ("set key: $key ;state: $state"))
            val values = ContentValues()
            values.put(key, state)

            try {
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(
                    Task(
                        10,
                        values
                    )
                )
                executor.shutdown()
            } catch (e: Exception) {
                // Only failures while creating the executor or submitting to it land here. Errors
                // thrown inside the task happen on the worker thread and never reach this catch.
                Log.w("Paran_WellaVoManager", "Exception occurs, can't execute requested insert")
                e.printStackTrace()
            }
        }

        // Joins the chunks queued by readAllBytes into one array of totalLen bytes, taking chunks
        // from the head of the deque. An empty deque gives an empty array. A first chunk of
        // exactly totalLen bytes is returned as is, without copying.
        @JvmStatic
        fun readBufferedBytes(
            buffers: ArrayDeque<ByteArray>,
            totalLen: Int
        ): ByteArray {
            val buffer: ByteArray
            if (buffers.isEmpty()) {
                buffer = ByteArray(0)
            } else {
                buffer = buffers.remove()
                if (buffer.size == totalLen) {
                    return buffer
                }

                // Copy the buffered pieces into one array of the total length.
                var remaining = totalLen - buffer.size
                // copyOf both copies the first chunk and sizes the result. If totalLen is smaller
                // than that chunk, the extra is cut off and remaining is negative, so the loop
                // never runs. For example, with nothing read, totalLen 0 and a first chunk of 128
                // give an empty array.
                val result: ByteArray = Arrays.copyOf(buffer, totalLen)

                // Example: 200 bytes read as a full 128-byte chunk plus 72 bytes in a 512-byte
                // chunk. remaining starts at 72, and the first chunk already fills result[0..127].
                // This loop then copies 72 bytes from the second chunk to offset 128, ending with
                // remaining 0.
                while (remaining > 0) {
                    val buf = buffers.remove()
                    // The last chunk is usually only partly filled, so at most remaining bytes are
                    // taken from it and its unused tail is ignored.
                    val buffered = Math.min(remaining, buf.size)
                    System.arraycopy(buf, 0, result, totalLen - remaining, buffered)
                    remaining -= buffered
                }

                return result
            }
            return buffer
        }

        /**
         * Returns the input stream's data.
         *
         * @throws IOException if an I/O error occurs
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: DataStream): ByteArray {
            // Upper bound on the total size, 8 below Int.MAX_VALUE.
            val kMaxSize: Int = (Int.MAX_VALUE - 8)

            // Chunks are kept in read order. 20 is only the deque's starting capacity, and it
            // grows as needed.
            val buf: ArrayDeque<ByteArray> = ArrayDeque<ByteArray>(20)

            // highestOneBit(0) is 0, so the inner max gives 128 and the first chunk is 128 bytes.
            var bufferSize: Int = (Math.min(
                8192,
                Math.max(128, Integer.highestOneBit(0) * 2)
            ))
            var totalLen = 0

            // Each pass allocates a chunk, queues it before reading, then fills it. Chunk sizes
            // grow 128, 512, 2048, 8192, and then double: 16384, 32768 and so on.
            while (totalLen < kMaxSize) {
                // The last chunk is trimmed so totalLen can reach kMaxSize but never go past it.
                val read: Int = (Math.min(bufferSize, kMaxSize - totalLen))

                val buffer: ByteArray = ByteArray(read)
                buf.add(buffer)

                var current = 0
                // read may return fewer bytes than asked, so the inner loop keeps reading until
                // the chunk is full or the stream ends.
                while (current < read) {
                    val bytesRead: Int = inputStream.read(buffer, current, read - current)
                    // At end of stream the chunk just queued may be partly filled or empty, and
                    // readBufferedBytes uses totalLen to ignore the unfilled tail. For example, a
                    // stream of exactly 128 bytes fills the first chunk, queues an empty 512-byte
                    // chunk, and returns the first chunk unchanged.
                    if (bytesRead == -1) {
                        return readBufferedBytes(buf, totalLen)
                    }
                    current += bytesRead
                    totalLen += bytesRead
                }
                // Computed as a Long so the multiplication cannot overflow before the clamp below.
                val nextBufferSize: Long
                if (bufferSize < 4096) {
                    nextBufferSize = (bufferSize.toLong()) * 4
                } else {
                    nextBufferSize = (bufferSize.toLong()) * 2
                }
                bufferSize = if (nextBufferSize > Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else if (nextBufferSize < Int.MIN_VALUE) {
                    Int.MIN_VALUE
                } else {
                    (nextBufferSize.toInt())
                }
            }

            // Reaching this line means kMaxSize bytes were read. One more available byte shows the
            // data cannot fit in an array, and the error is thrown instead of returning truncated
            // data.
            if (inputStream.read() != -1) {
                throw OutOfMemoryError(
                    "input is too large to fit in a byte array"
                )
            }
            // Exactly kMaxSize bytes: every chunk is full, and they are joined into one array.
            return readBufferedBytes(buf, kMaxSize)
        }

        // Looks up this app's own package info with permissions and caches it in packageInfo. A
        // missing package manager or an unknown package name leaves the cache null, so the next
        // call tries again.
        @JvmStatic
        fun getPackageInfo2(context: Context): PackageInfo? {
            if (packageInfo == null) {
                val packageName: String = context.getPackageName()
                val packageManager = context.getPackageManager()
                if (packageManager != null) {
                    try {
                        packageInfo = packageManager.getPackageInfo(
                            packageName,
                            (PackageManager.GET_PERMISSIONS)
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        SupportUtils.logDebug(
                            (packageName + " is not found")
                        )
                    }
                }
            }
            return packageInfo
        }

        // Caches the version name. Missing package info stores "" so the lookup is not repeated. A
        // package whose versionName is null stores null, so in that case the next call looks it up
        // again.
        @JvmStatic
        fun getAppVersionName(context: Context): String? {
            if (appVersionName == null) {
                val packageInfo = getPackageInfo2(context)
                appVersionName = if (packageInfo != null) packageInfo.versionName else ""
            }
            return appVersionName
        }

/* left out: projectionToJavaType, toJavaType, createParameterizedType: a copy of the stdlib internals behind KType.javaType, not called by the app
        @JvmStatic
        fun projectionToJavaType(projection: v_2): Type {
            // A null variance, which the array comment below pairs with a star projection, maps to
            // D_2.v. Otherwise b must be non-null, or !! throws.
            val variance: w_2 = projection.a ?: return D_2.v

            val type: Ta.j_2 = projection.b!!

            return when (variance.ordinal) {
                0 -> toJavaType(type, true)
                1 -> D_2(null, toJavaType(type, true))
                2 -> D_2(toJavaType(type, true), null)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toJavaType(type: Ta.j_2, useObjectType: Boolean): Type {
            val typeReference = type as cb.l0
            val classifier = typeReference.c()
            if (classifier is t_2) {
                return z_2(classifier)
            }
            if (classifier !is c_2) {
                throw UnsupportedOperationException("Unsupported type classifier: " + typeReference)
            }
            val javaClass: Class<*> = if (useObjectType) n5.a_2.D(classifier) else n5.a_2.C(classifier)

            var result: Type = javaClass

            val arguments: List<v_2> = typeReference.b()
            if (arguments.isEmpty()) {
                return result
            }
            if (javaClass.isArray) {
                if (javaClass.getComponentType().isPrimitive()) {
                    // Primitive arrays should not have type arguments.
                    return result
                }
                val argument = Fa.p_2.R0(arguments) as v_2?
                if (argument == null) {
                    throw IllegalArgumentException(
                        "kotlin.Array must have exactly one type argument: " + typeReference
                    )
                }
                when (argument.a?.ordinal) {
                    // Array<in Foo<Bar>>, Array<*>  -->  Object[]
                    null, 1 -> {}
                    0, 2 -> {
                        // The element is converted with useObjectType false, unlike the outer
                        // call.
                        val argumentJavaType: Type = toJavaType(argument.b!!, false)
                        // A plain Class element keeps the raw array class. Only an element with
                        // its own generic structure is wrapped in a_2.
                        if (argumentJavaType !is Class<*>) {
                            result = a_2(argumentJavaType)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return result
            }
            return createParameterizedType(javaClass, arguments)
        }

        @JvmStatic
        fun createParameterizedType(
            javaClass: Class<*>,
            arguments: List<v_2>
        ): y_2 {
            // Top level class: A<T>
            val ownerType = javaClass.declaringClass
            // A top-level class has no owner type. A static nested class (next branch) keeps its
            // raw declaring class as owner, because it takes no type arguments from it.
            if ((ownerType == null)) {
                val argumentsJavaTypes: MutableList<Type> = (ArrayList<Type>(
                    Fa.r_2.l0(arguments)
                ))
                for (argument in arguments) {
                    argumentsJavaTypes.add(projectionToJavaType(argument))
                }
                return y_2(
                    javaClass, null, argumentsJavaTypes
                )
            }

            // Nested class in object: O.A<T>
            else if (Modifier.isStatic(javaClass.getModifiers())) {
                val argumentsJavaTypes: MutableList<Type> = (ArrayList<Type>(
                    Fa.r_2.l0(arguments)
                ))
                for (argument in arguments) {
                    argumentsJavaTypes.add(projectionToJavaType(argument))
                }
                return y_2(
                    javaClass, ownerType, argumentsJavaTypes
                )
            } else {
                // Nested class in class: Foo<T>.Bar<U>, java.util.Map<K,V>.Entry<L,U>
                val parametersSize = javaClass.getTypeParameters().size
                // The arguments list holds the nested class's own arguments first and the owner's
                // after them. For Outer<A>.Inner<B> it is [B, A]. Inner has one type parameter, so
                // Inner gets [B] and the owner is built recursively from [A].
                val parameterizedOwner: y_2 =
                    createParameterizedType(ownerType, arguments.subList(parametersSize, arguments.size))
                val typeArguments: List<v_2> = (arguments.subList(0, parametersSize))
                val argumentsJavaTypes: MutableList<Type> = (ArrayList<Type>(
                    Fa.r_2.l0(typeArguments)
                ))
                for (argument in typeArguments) {
                    argumentsJavaTypes.add(projectionToJavaType(argument))
                }
                return y_2(
                    javaClass, parameterizedOwner, argumentsJavaTypes
                )
            }
        }
*/

        @JvmStatic
        fun callProvider(context: Context, method: String?, arg: String?, bundle: Bundle?) {
            // While the user is locked, the method only logs a warning and returns; the call is
            // not queued for later.
            if (!SystemUtil.isUserUnlocked(context)) {
                FotaLog.warn("Device is locked, do nothing")
                return
            }

            val uri = Uri.parse(
                "content://" + context.applicationContext.packageName + ".InternalEventProvider"
            )
            // method must not be null, or the !! throws NullPointerException. Any bundle the
            // provider returns is discarded.
            context.applicationContext.contentResolver.call(uri, method!!, arg, bundle)
        }

        // Asks the internal provider to run "softwareUpdate" with no argument or extras. The
        // locked-user check in callProvider still applies.
        @JvmStatic
        fun sendSoftwareUpdateEvent(context: Context) {
            FotaLog.debug("")
            callProvider(
                context,
                "softwareUpdate",
                null,
                null
            )
        }

        // Loads a class by name, builds it through its no-argument constructor, and checks that it
        // is a GlideModule. Nothing is returned: success means all three steps passed. Each
        // failure becomes an IllegalArgumentException or RuntimeException with the cause attached.
        @JvmStatic
        fun instantiateModule(className: String?) {
            val clazz: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            val module: Any? = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // throwInstantiationError always throws, so the null after it only gives this
                // catch arm a value of the expected type.
                throwInstantiationError(clazz, e)
                null
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
                null
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
                null
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
                null
            }
            // An object of any other type fails here with its toString in the message.
            if (module !is com.bumptech.glide.module.GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: " + module)
            }
        }

        // Always throws, wrapping the reflective failure together with the class that could not be
        // built.
        @JvmStatic
        fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        // Builds a Glide Registry with the default header parsers, decoders, encoders, model
        // loaders and transcoders, then lets each module add its own. For the same source and
        // target types, Glide tries entries in the order they were appended, so moving lines
        // changes which entry is tried first. Module registrations come after all the defaults.
        @JvmStatic
        fun createRegistry(glide: com.bumptech.glide.Glide, modules: List<*>): com.bumptech.glide.Registry {
            val bitmapPool = glide.bitmapPool
            val glideContext = glide.context
            val applicationContext = glideContext.getApplicationContext()
            // Reads Glide's experiment flag for decoding bitmaps with the platform ImageDecoder.
            // It chooses the decoder pair below.
            val imageDecoderForBitmaps = com.bumptech.glide.GlideExperimentsAccess.imageDecoderEnabledForBitmaps(glide)
            val registry = com.bumptech.glide.Registry()
            val defaultHeaderParser = com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser()
            // Header parsers are consulted in registration order, so the default parser comes
            // before the EXIF-based one.
            registry.register(defaultHeaderParser)
            val exifHeaderParser = com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser()
            registry.register(exifHeaderParser)
            val resources = applicationContext.getResources()
            val imageHeaderParsers = registry.getImageHeaderParsers()
            val arrayPool = glide.arrayPool
            val gifDecoder = com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelFileDescriptorDecoder = com.bumptech.glide.load.resource.bitmap.VideoDecoder.parcel(bitmapPool)
            // The Downsampler backs both legacy bitmap decoders and the file descriptor bitmap
            // decoder below.
            val downsampler = com.bumptech.glide.load.resource.bitmap.Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: com.bumptech.glide.load.ResourceDecoder<ByteBuffer, Bitmap>
            val streamBitmapDecoder: com.bumptech.glide.load.ResourceDecoder<InputStream, Bitmap>
            // Whether this experiment is enabled selects the whole decoder pair. The
            // BitmapDrawable decoders below reuse whichever pair was chosen.
            if (imageDecoderForBitmaps) {
                streamBitmapDecoder = com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder()
                byteBufferBitmapDecoder = com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder()
            } else {
                byteBufferBitmapDecoder = com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder(downsampler)
                streamBitmapDecoder = com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder(downsampler, arrayPool)
            }
            // Animated image decoders come first in the "Animation" bucket, ahead of the GIF
            // decoders appended later.
            val streamAnimationLoader = com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder.streamDecoder(imageHeaderParsers, arrayPool)
            registry.append("Animation", InputStream::class.java, Drawable::class.java, streamAnimationLoader)
            val byteBufferAnimationLoader = com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool)
            registry.append("Animation", ByteBuffer::class.java, Drawable::class.java, byteBufferAnimationLoader)
            val resourceDrawableDecoder = com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder(applicationContext)
            val bitmapEncoder = com.bumptech.glide.load.resource.bitmap.BitmapEncoder(arrayPool)
            // Bitmaps transcoded to bytes are compressed as JPEG at quality 100.
            val bitmapBytesTranscoder = com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder(Bitmap.CompressFormat.JPEG, 100)
            val gifDrawableBytesTranscoder = com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder()
            val contentResolver = applicationContext.getContentResolver()
            registry.append(ByteBuffer::class.java, com.bumptech.glide.load.model.ByteBufferEncoder())
            registry.append(InputStream::class.java, com.bumptech.glide.f_2(23, arrayPool) as com.bumptech.glide.load.Encoder<InputStream>)
            // The chosen byte-buffer and stream decoders are registered here for Bitmap output and
            // reused below for BitmapDrawable output.
            registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // Build.FINGERPRINT is "robolectric" when running under Robolectric tests, and there
            // the file descriptor downsampling decoder is not registered.
            if ("robolectric" != fingerprint) {
                registry.append("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder(downsampler))
            }
            // The video frame decoder for file descriptors is registered in every case. When both
            // are present, it comes after the downsampling one.
            registry.append("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorDecoder)
            registry.append("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, com.bumptech.glide.load.resource.bitmap.VideoDecoder.asset(bitmapPool))
            // Unit loaders and decoders pass an already decoded Bitmap through unchanged.
            registry.append(Bitmap::class.java, Bitmap::class.java, com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance())
            registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder())
            registry.append(Bitmap::class.java, bitmapEncoder)
            // Each BitmapDrawable decoder wraps the matching Bitmap decoder together with the app
            // resources.
            registry.append("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, byteBufferBitmapDecoder))
            registry.append("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, streamBitmapDecoder))
            registry.append("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, parcelFileDescriptorDecoder))
            registry.append(BitmapDrawable::class.java, com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder(bitmapPool, bitmapEncoder))
            registry.append("Animation", InputStream::class.java, com.bumptech.glide.load.resource.gif.GifDrawable::class.java, com.bumptech.glide.load.resource.gif.StreamGifDecoder(imageHeaderParsers, gifDecoder, arrayPool))
            registry.append("Animation", ByteBuffer::class.java, com.bumptech.glide.load.resource.gif.GifDrawable::class.java, gifDecoder)
            registry.append(com.bumptech.glide.load.resource.gif.GifDrawable::class.java, com.bumptech.glide.load.resource.gif.GifDrawableEncoder())
            // GIF decoder frames become Bitmaps through GifFrameResourceDecoder, using the shared
            // bitmap pool.
            registry.append(com.bumptech.glide.gifdecoder.GifDecoder::class.java, com.bumptech.glide.gifdecoder.GifDecoder::class.java, com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance())
            registry.append("Bitmap", com.bumptech.glide.gifdecoder.GifDecoder::class.java, Bitmap::class.java, com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder(bitmapPool))
            // Resource URIs go to the "legacy_append" bucket for both Drawable and Bitmap output,
            // and the Bitmap decoder reuses the Drawable decoder.
            registry.append("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
            registry.append("legacy_append", Uri::class.java, Bitmap::class.java, com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool))
            // Rewinders let a later decoder reread a ByteBuffer, InputStream or file descriptor
            // that an earlier decoder consumed.
            registry.register(com.bumptech.glide.load.resource.bytes.ByteBufferRewinder.Factory())
            registry.append(File::class.java, ByteBuffer::class.java, com.bumptech.glide.load.model.ByteBufferFileLoader.Factory())
            registry.append(File::class.java, InputStream::class.java, com.bumptech.glide.load.model.FileLoader.StreamFactory())
            registry.append("legacy_append", File::class.java, File::class.java, com.bumptech.glide.load.resource.file.FileDecoder())
            registry.append(File::class.java, ParcelFileDescriptor::class.java, com.bumptech.glide.load.model.FileLoader.FileDescriptorFactory())
            registry.append(File::class.java, File::class.java, com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance())
            registry.register(com.bumptech.glide.load.data.InputStreamRewinder.Factory(arrayPool))
            // The file descriptor rewinder is also skipped under Robolectric.
            if ("robolectric" != fingerprint) {
                registry.register(com.bumptech.glide.load.data.ParcelFileDescriptorRewinder.Factory())
            }
            val resourceStreamLoader = com.bumptech.glide.load.model.DirectResourceLoader.inputStreamFactory(applicationContext)
            val resourceFileDescriptorLoader = com.bumptech.glide.load.model.DirectResourceLoader.assetFileDescriptorFactory(applicationContext)
            val resourceDrawableLoader = com.bumptech.glide.load.model.DirectResourceLoader.drawableFactory(applicationContext)
            // Resource ids can arrive as primitive int or boxed Integer, so each resource loader
            // is registered for both classes.
            val intType = Integer.TYPE
            registry.append(intType, InputStream::class.java, resourceStreamLoader)
            registry.append(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoader)
            registry.append(intType, AssetFileDescriptor::class.java, resourceFileDescriptorLoader)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFileDescriptorLoader)
            registry.append(intType, Drawable::class.java, resourceDrawableLoader)
            registry.append(Int::class.javaObjectType, Drawable::class.java, resourceDrawableLoader)
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.ResourceUriLoader.newStreamFactory(applicationContext))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, com.bumptech.glide.load.model.ResourceUriLoader.newAssetFileDescriptorFactory(applicationContext))
            val resourceUriLoader = com.bumptech.glide.load.model.ResourceLoader.UriFactory(resources)
            val resourceAssetLoader = com.bumptech.glide.load.model.ResourceLoader.AssetFileDescriptorFactory(resources)
            val resourceInputStreamLoader = com.bumptech.glide.f_2(22, resources)
            registry.append(Int::class.javaObjectType, Uri::class.java, resourceUriLoader)
            registry.append(intType, Uri::class.java, resourceUriLoader)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetLoader)
            registry.append(intType, AssetFileDescriptor::class.java, resourceAssetLoader)
            registry.append(Int::class.javaObjectType, InputStream::class.java, resourceInputStreamLoader as com.bumptech.glide.load.model.ModelLoaderFactory<Int, InputStream>)
            registry.append(intType, InputStream::class.java, resourceInputStreamLoader as com.bumptech.glide.load.model.ModelLoaderFactory<Int, InputStream>)
            registry.append(String::class.java, InputStream::class.java, com.bumptech.glide.f_2(21) as com.bumptech.glide.load.model.ModelLoaderFactory<String, InputStream>)
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.f_2(21) as com.bumptech.glide.load.model.ModelLoaderFactory<Uri, InputStream>)
            // String models are loaded as streams, file descriptors or asset descriptors through
            // StringLoader, which turns them into Uris.
            registry.append(String::class.java, InputStream::class.java, com.bumptech.glide.load.model.StringLoader.StreamFactory())
            registry.append(String::class.java, ParcelFileDescriptor::class.java, com.bumptech.glide.load.model.StringLoader.FileDescriptorFactory())
            registry.append(String::class.java, AssetFileDescriptor::class.java, com.bumptech.glide.load.model.StringLoader.AssetFileDescriptorFactory())
            val assets = applicationContext.getAssets()
            // Asset URIs come before the MediaStore thumbnail and content resolver loaders
            // appended after them.
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.AssetUriLoader.StreamFactory(assets))
            val assetsForDescriptors = applicationContext.getAssets()
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, com.bumptech.glide.load.model.AssetUriLoader.FileDescriptorFactory(assetsForDescriptors))
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader.Factory(applicationContext))
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader.Factory(applicationContext))
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.stream.QMediaStoreUriLoader.InputStreamFactory(applicationContext))
            registry.append(Uri::class.java, ParcelFileDescriptor::class.java, com.bumptech.glide.load.model.stream.QMediaStoreUriLoader.FileDescriptorFactory(applicationContext))
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.UriLoader.StreamFactory(contentResolver))
            registry.append(Uri::class.java, ParcelFileDescriptor::class.java, com.bumptech.glide.load.model.UriLoader.FileDescriptorFactory(contentResolver))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, com.bumptech.glide.load.model.UriLoader.AssetFileDescriptorFactory(contentResolver))
            registry.append(Uri::class.java, InputStream::class.java, com.bumptech.glide.load.model.UrlUriLoader.StreamFactory())
            // URL models and GlideUrl models each get their own stream loader.
            registry.append(URL::class.java, InputStream::class.java, com.bumptech.glide.load.model.stream.UrlLoader.StreamFactory())
            registry.append(Uri::class.java, File::class.java, com.bumptech.glide.load.model.MediaStoreFileLoader.Factory(applicationContext))
            registry.append(com.bumptech.glide.load.model.GlideUrl::class.java, InputStream::class.java, com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Factory())
            val byteArrayType = ByteArray::class.java
            // Byte arrays load either as a ByteBuffer or as an InputStream.
            registry.append(byteArrayType, ByteBuffer::class.java, com.bumptech.glide.load.model.ByteArrayLoader.ByteBufferFactory())
            registry.append(byteArrayType, InputStream::class.java, com.bumptech.glide.load.model.ByteArrayLoader.StreamFactory())
            registry.append(Uri::class.java, Uri::class.java, com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance())
            registry.append(Drawable::class.java, Drawable::class.java, com.bumptech.glide.load.model.UnitModelLoader.Factory.getInstance())
            registry.append("legacy_append", Drawable::class.java, Drawable::class.java, com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder())
            // Transcoders convert decoded results: a Bitmap to a BitmapDrawable or bytes, and a
            // Drawable or GifDrawable to bytes.
            registry.register(Bitmap::class.java, BitmapDrawable::class.java, com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder(resources))
            registry.register(Bitmap::class.java, byteArrayType, bitmapBytesTranscoder)
            registry.register(Drawable::class.java, byteArrayType, com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder))
            registry.register(com.bumptech.glide.load.resource.gif.GifDrawable::class.java, byteArrayType, gifDrawableBytesTranscoder)
            // Video frames from byte buffers are registered last in "legacy_append", after the
            // other ByteBuffer bitmap decoders.
            val byteBufferVideoDecoder = com.bumptech.glide.load.resource.bitmap.VideoDecoder.byteBuffer(bitmapPool)
            registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.append("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder(resources, byteBufferVideoDecoder))
            // Every element must be a GlideModule. A wrong element throws ClassCastException, and
            // the modules after it do not register.
            val iterator = modules.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as com.bumptech.glide.module.GlideModule).registerComponents(applicationContext, glide, registry)
            }
            return registry
        }

        // Throws NullPointerException with the given message for null and returns quietly
        // otherwise.
        @JvmStatic
        fun requireNonNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        // Wraps a throwable in a failed Result, which throwIfFailed rethrows.
        @JvmStatic
        fun failure(exception: Throwable): Result<Nothing> {
            return Result.failure(exception)
        }

        // Passes the capacity and overflow policy straight to the Channel factory.
        @JvmStatic
        fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow): Channel<E> {
            // CONFLATED accepts only SUSPEND; Channel throws IllegalArgumentException otherwise.
            return Channel(capacity, onBufferOverflow)
        }

        // Forwards global snapshot writes to apply notifications. A write sets pending and posts
        // at most one token into a one-slot channel, and the loop clears the flag and sends
        // notifications. The function suspends until it is cancelled, and disposes the observer on
        // the way out.
        @JvmStatic
        suspend fun observeSnapshotChanges() {
            val channel = createChannel<Unit>(1, BufferOverflow.SUSPEND)
            // Set by the write observer and cleared by the consumer. Many writes between two
            // drains post a single token, so bursts are merged into one round.
            val pending = AtomicBoolean(false)
            // Registering the observer also advances the global snapshot.
            val handle = Snapshot.registerGlobalWriteObserver {
                // Only the write that flips pending from false to true sends. trySend never
                // suspends inside the observer, and its result is not checked.
                if (pending.compareAndSet(false, true)) {
                    channel.trySend(Unit)
                }
            }

            try {
                // consumeEach cancels the channel on a normal end and on failure alike.
                channel.consumeEach {
                    // The flag is cleared before sendApplyNotifications, so a write made during or
                    // after the send flips it again and schedules another round instead of being
                    // lost.
                    pending.set(false)
                    // Sends apply notifications only when the global snapshot has changes.
                    Snapshot.sendApplyNotifications()
                }
            } finally {
                // Also runs on cancellation, so the observer never outlives this coroutine.
                handle.dispose()
            }
        }

        @JvmStatic
        fun throwIfFailed(result: Result<*>) {
            // Rethrows the throwable stored by failure. A success passes through.
            result.getOrThrow()
        }

        // Creates the shared BudsLogManager on the first call, using double-checked locking on its
        // class, and returns that same instance to every caller.
        @JvmStatic
        fun getLogManager(): BudsLogManager? {
            if (BudsLogManager.instance == null) {
                synchronized(BudsLogManager::class.java) {
                    if (BudsLogManager.instance == null) {
                        BudsLogManager.instance = BudsLogManager()
                    }
                }
            }
            return BudsLogManager.instance
        }

        // Throws IllegalArgumentException with the message when the expression is false. The
        // message comes first in the argument list and the condition second.
        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        // Zero passes. Only a negative index throws, and the exception has no message.
        @JvmStatic
        fun checkNonNegative(index: Int) {
            if (index < 0) {
                throw IllegalArgumentException()
            }
        }

        // Accepts 2 through 36 inclusive. For radix 1, the message reads "radix 1 was not in valid
        // range 2..36".
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException("radix ${radix} was not in valid range ${IntRange(2, 36)}")
            }
        }

        // Maps 0 to a rounded corner treatment and 1 to a cut one. Any other value, negatives
        // included, also gives rounded, and each call returns a new instance.
        @JvmStatic
        fun createLogSink(kind: Int): CornerTreatment {
            return when (kind) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        // Returns the installed "com.sec.android.diagmonagent" package's version code, or 0 when
        // it is not installed. Only NameNotFoundException is caught, so other exceptions reach the
        // caller.
        @JvmStatic
        fun getDmaVersionCode(context: Context): Int {
            var currentVerCode = 0
            try {
                val pInfo = context.packageManager.getPackageInfo(
                    "com.sec.android.diagmonagent",
                    0
                )
                currentVerCode = pInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                SupportUtils.logDebug("DMA Client is not exist")
            }
            return currentVerCode
        }

        // Maps true to 1 and false to 0 and saves the value under "VOICE_BOOST_EFFECT" through
        // saveSettingKey, so the write runs on a background thread.
        @JvmStatic
        fun setVoiceBoostEffect(state: Boolean) {
            // A missing setting becomes the empty string, and the check below treats that as
            // allowing the save.
            val currentSoundOutputPackage: String =
                Settings.System.getString(Application.instance.contentResolver, "buds_plugin_package_name") ?: ""
            Log.i("Paran_WellaVoManager", "getSoundOutputPackageName : $currentSoundOutputPackage")

            // The value is saved only when the output package setting is empty or contains this
            // app's package name. Otherwise the call does nothing.
            if (!TextUtils.isEmpty(currentSoundOutputPackage)
                && !currentSoundOutputPackage.contains(
                    Application.instance.packageName
                )
            ) {
            } else saveSettingKey(
                if (state) 1 else 0,
                "VOICE_BOOST_EFFECT"
            )
        }

        // Same check on "buds_plugin_package_name" as setVoiceBoostEffect, saving 1 or 0 under
        // "VOLUME_NORMALIZATION_EFFECT".
        @JvmStatic
        fun setVolumeNormalizationEffect(state: Boolean) {
            val currentSoundOutputPackage: String =
                Settings.System.getString(Application.instance.contentResolver, "buds_plugin_package_name") ?: ""
            Log.i("Paran_WellaVoManager", "getSoundOutputPackageName : $currentSoundOutputPackage")

            // contains is a substring test, so a setting that includes this app's package name
            // inside a longer value also allows the save.
            if (!TextUtils.isEmpty(currentSoundOutputPackage)
                && !currentSoundOutputPackage.contains(
                    Application.instance.packageName
                )
            ) {
            } else saveSettingKey(
                if (state) 1 else 0,
                "VOLUME_NORMALIZATION_EFFECT"
            )
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
            // Sums the elevation of every View ancestor into the drawable's parent absolute
            // elevation, when its elevation overlay is enabled.
            MaterialShapeUtils.setParentAbsoluteElevation(view, drawable)
        }

        // setViewTreeOnBackPressedDispatcherOwner: a copy of androidx.activity's view-tree owner setter, not called by the app; left out.
/* left out: setViewTreeOnBackPressedDispatcherOwner: a copy of androidx.activity's view-tree owner setter, not called by the app; left out.
        @JvmStatic
        fun setViewTreeOnBackPressedDispatcherOwner(view: View, owner: OnBackPressedDispatcherOwner) {
            // The owner is stored as a view tag under the androidx id, so lookups by that id find
            // it.
            view.setViewTreeOnBackPressedDispatcherOwner(owner)

        }
*/
    }
}
