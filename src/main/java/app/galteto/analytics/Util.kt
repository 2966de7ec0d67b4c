// Glance keeps its ContentReceiver internal; provideContent reads it from the coroutine context.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galteto.analytics

import analytics.Analytics
import analytics.AnalyticsConfig
import android.app.Activity
import android.app.UiModeManager
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.XmlResourceParser
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor as ClassAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltinNames
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl as CapturedConstructor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType as CapturedTypeValue
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt as CapturingSubstitution
import client.RequestExecutor
import app.helper.WidgetUtils as ColorResolver
import androidx.glance.unit.ColorProvider as TextColor
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.bigdata.SA
import app.galteto.log.CommonUtils2
import content.ContentBlock
import descriptors.Binding
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as Declaration
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParam
import device.BuildState
import diagmon.DiagConfig
import diagnostics.DiagnosticsState
import diagnostics.UncaughtExceptionLogger
import dma.DmaUtil
import accessory.ErrorLogger
import accessory.FeatureFlags
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFinder
import finder.Range
import finder.RangeSource
import glance.TextStyles
import android.graphics.Color as ColorConverter
import helpers.Helpers
import android.app.Activity as ActivityHost
import app.ui4.HostActivity
import java.io.File
import java.io.IOException
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType as JvmPrimitive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import launch.UrlLauncher
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import app.galteto.log.AppLog
import logging.LogUtils
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as JavaToKotlinMap
import maps.MapUtils
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdent
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import net.NetworkResult
import network.NetworkRequest
import provider.Provider
import androidx.glance.appwidget.ContentReceiver
import androidx.glance.appwidget.ContentReceiver.Key as ContentReceivers
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ReflectIds
import graph.GraphManager
import results.BindingRequest
import androidx.compose.runtime.Composer
import sa.UtilLog
import sdk.SdkUtils
import session.PageInfo
import androidx.compose.ui.graphics.Shape as ClipShape
import app.earbuds.EarBudsInfo as AnalyticsStatus
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as StorageManagers
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource as AnnotationSource
import structure.ArgumentTypes
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as BinaryClass
import text.FontVariant
import text.FontWeightCheck
import text.TextAlignCheck
import text.VerticalAlignCheck
import app.widget2.TextData
import textsize.TextSize
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution as IndexedSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType as LazyType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as Projection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as ProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as Substitution
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion as TypeAttrs
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeCtor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer as Renderers
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.draw.clip
import update.ConfigTypes
import update.UpdateInfo
import update.VersionInfo
import viewhost.ViewHost
import widget.SizedTextRestart
import widget.StyledTextRestart
import app.ui.outline.TextViewLambda as TextViewBinder
import work.Consent
import work.TaskQueue

abstract class Util {
    /**
     * Supplies the payload that requestWithRetry puts on each attempt's NetworkRequest. It is read
     * again on every attempt, so a retry sends whatever this returns at that moment.
     */
    abstract fun getRequestBody(): String

    abstract fun setIconDrawable(drawable: Drawable)

    abstract fun setFlag(z: Boolean)

    abstract fun getMode(): Int

    abstract fun setEnabledState(z: Boolean)

    abstract fun navigateBack()

    /**
     * requestWithRetry turns this value into a method name through Helpers.methodName on each
     * attempt.
     */
    abstract fun getRequestMethod(): Int

    abstract fun navigateUp()

    /**
     * initScreen takes the toolbar title from this item's title(). When it returns null, the
     * toolbar setup is skipped, but the refresh hooks still run.
     */
    abstract fun getScreenItem(): PageInfo?

    abstract fun executeRequest(graphManager: GraphManager?): NetworkResult

    abstract fun setVisible(z: Boolean)

    abstract fun getContext2(): Context

    abstract fun setDisplayMode(i: Int)

    /**
     * requestWithRetry reads this together with getRequestMethod and getRequestBody to build each
     * attempt. executeRequest then turns the executor's reply, or null on the roaming, no-network
     * and fallback paths, into the NetworkResult that is returned.
     */
    abstract fun getRequestUrl(): String

    abstract fun setAppId(str: String)

    abstract fun setSubtitle(charSequence: CharSequence)

    /**
     * The default back and Up handlers and initScreen call this several times and cast the result
     * to HostActivity. A non-null host that is not a HostActivity therefore makes them throw
     * ClassCastException.
     */
    abstract fun getActivityHost(): ActivityHost?

    open fun createBinding(request: BindingRequest?): Binding? {
        // By default no binding is built, whatever the request. Subclasses override this to return
        // one.
        return null
    }

    abstract fun refreshState()

    abstract fun onRefresh()

    abstract fun refreshScreen()

    abstract fun clearState()

    open fun isNavigable(): Boolean {
        return false
    }

    /**
     * Back and Up both end in the host's onBackPressed, so by default Up behaves exactly like
     * back. With no host, only the trace log happens.
     */
    open fun onBackPressedHandled() {
        AppLog.trace("")
        if (getActivityHost() != null) {
            (getActivityHost() as HostActivity).onBackPressed()
        }
    }

    open fun onUpPressed() {
        AppLog.trace("")
        if (getActivityHost() != null) {
            (getActivityHost() as HostActivity).onBackPressed()
        }
    }

    abstract fun initViews()

    /**
     * Copies the screen item's title onto the host's collapsing toolbar and toolbar, installs that
     * toolbar as the support action bar with the Up indicator on, and then runs the four refresh
     * hooks. Host and screen item are fetched again through their getters after the null check,
     * rather than held in locals from the check.
     */
    open fun initScreen() {
        AppLog.debug("")
        if (getActivityHost() != null && getScreenItem() != null) {
            val host = getActivityHost()
            val title = getScreenItem()!!.title()
            val activity = host as HostActivity
            val layout = activity.collapsingToolbar
            if (layout != null) {
                layout.title = title
            }
            val toolbar = activity.toolbar
            if (toolbar != null) {
                toolbar.title = title
            }
            // The toolbar titled above is the one installed as the support action bar. The Up
            // indicator is enabled only when the activity then reports an action bar.
            activity.setSupportActionBar(activity.toolbar)
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
        }
        // These four hooks run in this order on every call, outside the host check. Subclasses
        // therefore see clearState before any refresh, even when there is no host or screen item.
        clearState()
        refreshScreen()
        refreshState()
        onRefresh()
    }

    open fun onInitialize() {
    }

    abstract fun sendEvent(str: String, str2: String, str3: String)

    open fun isAnimating2(): Boolean {
        return false
    }

    abstract fun handleKeyDownEvent(i: Int, keyEvent: KeyEvent): Boolean

    abstract fun isConnected(): Boolean

    /**
     * Returning false by default reports the key event as not consumed.
     */
    open fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        return false
    }

    abstract fun releaseViews()

    open fun isFullScreen2(): Boolean {
        return false
    }

    abstract fun decodeChunk(bArr: ByteArray, i: Int, i2: Int): Int

    abstract fun decodeString(bArr: ByteArray, i: Int, i2: Int): String

    abstract fun setBooleanFlag(z: Boolean)

    abstract fun encodeInto(charSequence: CharSequence, bArr: ByteArray, i: Int, i2: Int): Int

    companion object {
        @JvmField
        var languageCode: String? = null
        @JvmField
        var extraValue: String? = null
        @JvmField
        var androidId: String? = null
        @JvmField
        var auxValue: String? = null
        @JvmField
        var spareValue: String? = null
        @JvmField
        var backupValue: String? = null
        @JvmField
        var reserveValue: String? = null
        @JvmField
        var countryCode: String? = null
        @JvmField
        var tailValue: String? = null

        @JvmStatic
        @Synchronized
        fun getCountryCode(context: Context): String {
            if (countryCode != null) {
                return countryCode!!
            }
            // networkCountryIso can be empty, for example with no registered network. An empty
            // code is cached like any other, so later calls return "" without asking telephony
            // again.
            countryCode = (context.getSystemService("phone") as TelephonyManager).networkCountryIso
            // A null from telephony is turned into "" so that both the cache and the non-null
            // return type hold. From then on it is never queried again in this process.
            if (countryCode == null) {
                countryCode = ""
            }
            UtilLog.logInfo("Util", "countryCode : $countryCode")
            return countryCode!!
        }

        /**
         * Unlike getCountryCode, a null from Settings.Secure is stored as null, so the next call
         * queries again. Once a non-null id is read, it is kept until androidId is reassigned.
         */
        @JvmStatic
        @Synchronized
        fun getAndroidId(context: Context): String? {
            if (androidId != null) {
                return androidId
            }
            androidId = Settings.Secure.getString(
                context.contentResolver,
                "android_id"
            )
            return androidId
        }

        /**
         * Caches Locale.getDefault().toString() cut to at most five characters. A later change of
         * the default locale is not picked up unless languageCode is cleared.
         */
        @JvmStatic
        @Synchronized
        fun getLanguageCode(): String {
            if (languageCode != null) {
                return languageCode!!
            }
            languageCode = java.util.Locale.getDefault().toString()
            UtilLog.logInfo("Util", "LangCodeBefore : $languageCode")
            // Examples: "en_US" is exactly five characters and stays as is, "en" stays "en", and
            // "zh_CN_#Hans" becomes "zh_CN".
            if (languageCode != null && languageCode!!.length > 5) {
                languageCode = languageCode!!.substring(0, 5)
            }
            UtilLog.logInfo("Util", "LangCodeAfter : $languageCode")
            return languageCode!!
        }

        /**
         * A missing file is only logged. No result is returned in either case, so callers cannot
         * tell from here whether the permissions changed.
         */
        @JvmStatic
        fun setPermissions(file: File) {
            if (file.exists()) {
                // The true ownerOnly argument applies each permission to the owner only. Each
                // failure is logged separately, and the remaining calls still run.
                if (!file.setReadable(true, true)) {
                    AppLog.warning("setPermissions() : setReadable FAIL")
                }
                if (!file.setWritable(true, true)) {
                    AppLog.warning("setPermissions() : setWritable FAIL")
                }
                if (!file.setExecutable(true, true)) {
                    AppLog.warning("setPermissions() : setExecutable FAIL")
                }
            } else {
                AppLog.warning("setPermissions() : file not exist")
            }
        }

        /**
         * CommonUtils2.isChinaCarrier is called twice, once for the host prefix and once for the
         * domain suffix. Both parts come from the same test, so they match unless its answer
         * changes between the two calls.
         */
        @JvmStatic
        fun getOspServerHost(): String {
            return (if (CommonUtils2.isChinaCarrier()) "chn" else "www") + ".ospserver" +
                (if (CommonUtils2.isChinaCarrier()) ".net.cn" else ".net")
        }

        /**
         * Sets the button's interaction flags from which listeners exist, without attaching any.
         * It is focusable when it has click listeners or a long-click listener is given, clickable
         * and pressable only with click listeners, and long-clickable only with the given
         * listener. Example: no click listeners and a non-null listener give focusable and
         * long-clickable but not clickable.
         */
        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            button.isFocusable = focusable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasLongClickListener
            // importantForAccessibility 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is NO, so
            // a button that cannot take focus is hidden from accessibility services.
            button.importantForAccessibility = if (!focusable) 2 else 1
        }

        /**
         * Records one status string based on how many of wearingLeft and wearingRight are set.
         * Both set writes key status0009, exactly one writes status0010, and neither writes
         * nothing. othersCondition picks the value: 0 gives "a", 1 "d", 2 "b", 3 "c", and anything
         * else the literal string "null".
         */
        @JvmStatic
        fun sendAgreementStatus(othersCondition: Int, sAStatus: AnalyticsStatus) {
            val primary = sAStatus.wearingLeft
            var str2 = "a"
            if (primary && sAStatus.wearingRight) {
                if (othersCondition != 0) {
                    str2 = when (othersCondition) {
                        1 -> "d"
                        2 -> "b"
                        3 -> "c"
                        else -> "null"
                    }
                }
                setStatusString2("status0009", str2)
            } else if (primary || sAStatus.wearingRight) {
                if (othersCondition != 0) {
                    str2 = when (othersCondition) {
                        1 -> "d"
                        2 -> "b"
                        3 -> "c"
                        else -> "null"
                    }
                }
                setStatusString2("status0010", str2)
            }
        }

        /**
         * Returns the versionName of the package queried here. It returns null when context is
         * null (the !! throws inside the try), when the package is missing, or when anything else
         * throws, and each failure is logged with its stack trace. Callers compare the string with
         * "1.0.0" and "1.1.0".
         */
        @JvmStatic
        fun getSamsungFindAppVersion(context: Context?): String? {
            return try {
                val packageInfo = context!!.packageManager.getPackageInfo(
                    "com.samsung.android.app.find",
                    PackageManager.GET_META_DATA
                )
                packageInfo.versionName
            } catch (e: Exception) {
                Log.e(
                    "Paran_SamsungFindUtil",
                    "getSamsungFindAppVersion: problem occurs $e"
                )
                e.printStackTrace()
                null
            }
        }

        /**
         * Passes z to c_2.u0 under the report_diagnostic_info key, the same key that
         * updateSdkConfiguration2, sendEvent2 and sendPage2 pass to c_2.x. It then reruns
         * updateSdkConfiguration2 at once, so the exception handler and the registered settings
         * follow the new value.
         */
        @JvmStatic
        fun setReportDiagnosticInfo2(z: Boolean) {
            Log.w("Paran_SamsungAnalyticsUtil", "setReportDiagnosticInfo() : $z")
            c_2.u0("preference_setup_wizard.report_diagnostic_info", z)
            updateSdkConfiguration2()
        }

        /**
         * Reverse lookup over the public fields of SA.Screen: it returns the name of the first
         * field whose static String value equals str, or null for a null str or no match. In this
         * class its result only goes into log text.
         */
        @JvmStatic
        fun getScreenName2(str: String?): String? {
            if (str == null) {
                return null
            }
            for (field in SA.Screen::class.java.fields) {
                try {
                    // field[null] reads a static field. An instance field or a non-String value
                    // throws; the exception is logged and the scan goes on to the next field.
                    val obj = field[null] as String?
                    if (obj != null && obj == str) {
                        return field.name
                    }
                } catch (e: Exception) {
                    CommonUtils2.logDebug(
                        "Paran_SamsungAnalyticsUtil",
                        "getScreenName() error id = $str"
                    )
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Opens the same preference file that the setStatus* helpers write, with MODE_PRIVATE
         * combined with MODE_MULTI_PROCESS. The same file name is the key under which
         * updateSdkConfiguration2 registers status keys.
         */
        @JvmStatic
        fun getStatusPreferences(): SharedPreferences {
            CommonUtils2.logDebug("Paran_SamsungAnalyticsUtil", "getStatus() ")
            return Application.getContext().getSharedPreferences(
                "preference_samsung_analytics",
                Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
            )
        }

        /**
         * The parameters come in the order (value, statusName), while setStatusLong2 and
         * setStatusString2 take the name first. The getStatusName2 lookup serves only the log
         * line.
         */
        @JvmStatic
        fun setStatusInt2(value: Int, statusName: String) {
            CommonUtils2.logDebug(
                "Paran_SamsungAnalyticsUtil",
                "setStatusInt() : " + statusName + " = " + value + " (" + getStatusName2(statusName) + ")"
            )
            val editor = Application.getContext().getSharedPreferences(
                "preference_samsung_analytics",
                Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
            ).edit()
            editor.putInt(statusName, value)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read in the same process sees the new value immediately.
            editor.apply()
        }

        /**
         * Same reverse lookup as getScreenName2, but over SA.Status. A null str finds no match,
         * because only non-null field values are compared, so it returns null.
         */
        @JvmStatic
        fun getStatusName2(str: String?): String? {
            for (field in SA.Status::class.java.fields) {
                try {
                    val obj = field[null] as String?
                    if (obj != null && obj == str) {
                        return field.name
                    }
                } catch (e: Exception) {
                    CommonUtils2.logDebug(
                        "Paran_SamsungAnalyticsUtil",
                        "getStatusName() error id = $str"
                    )
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Same write path as setStatusInt2, storing a Long under statusName.
         */
        @JvmStatic
        fun setStatusLong2(statusName: String, value: Long) {
            CommonUtils2.logDebug(
                "Paran_SamsungAnalyticsUtil",
                "setStatusLong() : " + statusName + " = " + value + " (" + getStatusName2(statusName) + ")"
            )
            val editor = Application.getContext().getSharedPreferences(
                "preference_samsung_analytics",
                Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
            ).edit()
            editor.putLong(statusName, value)
            editor.apply()
        }

        /**
         * Reads the boolean SupportStandAlone from the sign-in package's application metadata. A
         * missing package, no metadata bundle or a missing key all give false.
         */
        @JvmStatic
        fun isStandAloneSupported(context: Context): Boolean {
            var applicationInfo: ApplicationInfo? = null
            try {
                applicationInfo = context.packageManager
                    .getApplicationInfo("com.osp.app.signin", PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                UtilLog.logInfo("Util", "Stand alone client package is not installed")
            }
            val z = if (applicationInfo != null && applicationInfo.metaData != null) {
                applicationInfo.metaData.getBoolean("SupportStandAlone", false)
            } else {
                false
            }
            UtilLog.logInfo("Util", "getSupportStandAloneFromMetaData : $z")
            return z
        }

        /**
         * sendAgreementStatus uses this for the wearing-status keys. The write is asynchronous
         * like the other setters.
         */
        @JvmStatic
        fun setStatusString2(statusName: String, value: String) {
            CommonUtils2.logDebug(
                "Paran_SamsungAnalyticsUtil",
                "setStatusString() : " + statusName + " = " + value + " (" + getStatusName2(
                    statusName
                ) + ")"
            )
            val editor = Application.getContext().getSharedPreferences(
                "preference_samsung_analytics",
                Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
            ).edit()
            editor.putString(statusName, value)
            editor.apply()
        }

        /**
         * Returns "N" only when UiModeManager reports nightMode 2, which is MODE_NIGHT_YES. Auto,
         * no and custom modes all give "C". A null context throws NullPointerException at the !!.
         */
        @JvmStatic
        fun getUiModeForWebView(context: Context?): String {
            val service =
                context!!.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
            val nightMode = if (service!!.nightMode == 2) {
                "N"
            } else {
                "C"
            }
            UtilLog.logInfo("Util", "getUiModeForWebView ? $nightMode")
            return nightMode
        }

        /**
         * Reads the boolean metadata flag supportWearableProgram from the queried package. Any
         * failure gives false, whether the package is missing, applicationInfo is null (the !!
         * throws inside the try) or the metadata bundle is null.
         */
        @JvmStatic
        fun hasFmmMetaData(context: Context?): Boolean {
            var z = false
            try {
                val packageInfo = context!!.packageManager.getPackageInfo(
                    "com.samsung.android.fmm",
                    PackageManager.GET_META_DATA
                )
                // Bundle.getBoolean without a default returns false for a missing key, so an
                // absent flag and an explicit false look the same.
                z = packageInfo.applicationInfo!!.metaData
                    .getBoolean("com.samsung.android.fmm.supportWearableProgram")
            } catch (e: Exception) {
                Log.d("Paran_SamsungFindUtil", "checkFindingEnvironment : false")
            }
            LogUtils.logFlag("hasFmmMeta : ", "Paran_SamsungFindUtil", z)
            return z
        }

        /**
         * When isDeviceRegisteredFinding is false, it opens a store page through UrlLauncher.
         * Otherwise it builds an intent according to the installed version and starts it. An
         * exception on either path is logged, not thrown.
         */
        @JvmStatic
        fun startSmartThingsFind(activity: Activity, deviceAddress: String) {
            if (!isDeviceRegisteredFinding(activity, deviceAddress)) {
                try {
                    UrlLauncher.open(
                        activity,
                        "https://apps.samsung.com/appquery/appDetail.as?appId=com.samsung.android.app.find&cId=YOUR_CONTENT_ID"
                    )
                } catch (e: Exception) {
                    Helpers.logException(e, "startSmartThingsFind() : Exception : ", "Paran_SamsungFindUtil")
                }
            } else {
                val findAppVersion = getSamsungFindAppVersion(Application.getContext())
                var intent: Intent? = null
                if (findAppVersion != null) {
                    // Versions are compared as strings, character by character. "1.0.5" falls in
                    // [1.0.0, 1.1.0) and gets the explicit DEVICES component. "1.1.0" and "1.9.0"
                    // compare at least "1.1.0" and take the deep-link branch below.
                    if ("1.0.0".compareTo(findAppVersion) <= 0 && findAppVersion.compareTo("1.1.0") < 0) {
                        intent = Intent()
                        intent.action = "com.samsung.android.app.find.action.DEVICES"
                        intent.component = ComponentName(
                            "com.samsung.android.app.find",
                            "com.samsung.android.app.find.SplashActivity"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else if ("1.1.0".compareTo(findAppVersion) <= 0) {
                        // From 1.1.0 on, a VIEW deep link with target_device=wearable carries the
                        // device address as target_address. FLAG_ACTIVITY_NEW_TASK is set on both
                        // branches.
                        val targetQuery = "target_address=$deviceAddress"
                        intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse("samsungfind://open.samsung.find?target_device=wearable&$targetQuery")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Helpers.logException(e, "startSmartThingsFind() : Exception : ", "Paran_SamsungFindUtil")
                }
            }
        }

        /**
         * Asks the content provider at the hasElsaNor URI. The result is true only when the
         * resolver exists, getType returns a type, and call returns a non-null Bundle.
         */
        @JvmStatic
        fun hasElsaNor(context: Context): Boolean {
            var z = false
            if (context.contentResolver != null) {
                val uri = Uri.parse("content://com.samsung.android.fmm.accessory/hasElsaNor")
                val type = context.contentResolver.getType(uri)
                // The MIME type string from getType is passed to call as the method name. A null
                // type skips the call entirely.
                if (type != null && context.contentResolver.call(uri, type, null, null) != null) {
                    z = true
                }
            }
            LogUtils.logFlag("hasElsaNor : ", "Paran_SamsungFindUtil", z)
            return z
        }

        /**
         * Maps four booleans to one letter by testing combinations from most to fewest flags set.
         * The first match wins, so the order of the tests decides the result.
         */
        @JvmStatic
        fun buildFlagCode(
            googlePlayStoreAvailable: Boolean,
            globalPackageLoader: Boolean,
            allowBackup: Boolean,
            quePass: Boolean
        ): String {
            // Examples: all four true gives "k". googlePlayStoreAvailable, globalPackageLoader and
            // allowBackup without quePass give "i". quePass with allowBackup alone gives "e". A
            // single flag or none gives "".
            return if (googlePlayStoreAvailable && quePass && globalPackageLoader && allowBackup) "k" else if (googlePlayStoreAvailable && quePass && globalPackageLoader) "g" else if (googlePlayStoreAvailable && quePass && allowBackup) "h" else if (googlePlayStoreAvailable && globalPackageLoader && allowBackup) "i" else if (quePass && globalPackageLoader && allowBackup) "j" else if (googlePlayStoreAvailable && quePass) "c" else if (googlePlayStoreAvailable && globalPackageLoader) "b" else if (googlePlayStoreAvailable && allowBackup) "a" else if (quePass && globalPackageLoader) "d" else if (quePass && allowBackup) "e" else if (globalPackageLoader && allowBackup) "f" else ""
        }

        /**
         * Builds a fresh AnalyticsConfig and makes sure an Analytics instance exists. It replaces
         * the current instance only in the teardown case below, and then reruns
         * updateSdkConfiguration2.
         */
        @JvmStatic
        fun setConfiguration(application: Application) {
            // Only debuggable builds touch external storage here. A marker file is created if it
            // is missing, and an IOException from that is logged without stopping the
            // configuration.
            if (Application.isDebuggable) {
                val file = File("/sdcard/DLCTest.cfg")
                if (file.exists()) {
                    CommonUtils2.logDebug(
                        "Paran_SamsungAnalyticsUtil",
                        "createDLCTestFile() : already exist"
                    )
                } else {
                    try {
                        CommonUtils2.logDebug(
                            "Paran_SamsungAnalyticsUtil",
                            "createDLCTestFile() : createNewFile() : " + file.createNewFile()
                        )
                    } catch (e: IOException) {
                        Log.e(
                            "Paran_SamsungAnalyticsUtil",
                            "createDLCTestFile() : IOException : createNewFile()"
                        )
                    }
                }
            }
            val analyticsConfig = AnalyticsConfig()
            analyticsConfig.mode = -1
            analyticsConfig.trackingId = "YOUR_TRACKING_ID"
            analyticsConfig.version = "5.2"
            analyticsConfig.enabled = true
            Trace.beginSection("SamsungAnalytics setConfiguration")
            // Everything that inspects, drops or creates Analytics.instance runs under the lock on
            // the Analytics class. Two concurrent calls of this method therefore cannot both
            // create an instance.
            synchronized(Analytics::class.java) {
                val current = Analytics.instance
                if (current != null && current.core != null) {
                    val applicationContext = application.applicationContext
                    // The existing instance is torn down only when diagnostics are disabled for
                    // this context and its core has no config. An instance that fails either check
                    // is kept, and the creation step below then does nothing.
                    val currentConfig = Analytics.instance.core.config as AnalyticsConfig?
                    if (!DiagnosticsState.isEnabled(applicationContext) && currentConfig == null) {
                        val registeredContext = Analytics.instance.core.context as Context?
                        if (registeredContext != null && DiagnosticsState.receiverRegistered) {
                            // unregisterReceiver throws IllegalArgumentException for a receiver
                            // that is not registered. That exception is caught, and the registered
                            // flag is cleared either way.
                            try {
                                registeredContext.unregisterReceiver(DiagnosticsState.receiver)
                            } catch (e: IllegalArgumentException) {
                                d_2.R("unregisterReceiver failed")
                            }
                            DiagnosticsState.receiverRegistered = false
                        }
                        // The session id and key are cleared together with dropping the instance.
                        PageInfo.sessionId = -1
                        PageInfo.sessionKey = null
                        Analytics.instance = null
                    }
                }
                // The instance is read again after the teardown. A null instance, or one without a
                // core, is replaced by a new Analytics built from analyticsConfig.
                val updated = Analytics.instance
                if (updated == null || updated.core == null) {
                    Analytics.instance = Analytics(application, analyticsConfig)
                }
            }
            Trace.endSection()
            // This runs after the lock and the trace section end, so it works on whichever
            // instance was kept or created above.
            updateSdkConfiguration2()
        }

        /**
         * Works in two phases. First, reporting is on only when c_2.x reports the flag and
         * BuildState.isDeviceUser is false; if so, it may build a DiagConfig and then installs an
         * UncaughtExceptionLogger, and otherwise it restores the saved handler. Second, it either
         * registers every SA.Status value with Analytics.setSettings or replaces the settings with
         * an empty map and queues a task.
         */
        @JvmStatic
        fun updateSdkConfiguration2() {
            CommonUtils2.logDebug(
                "Paran_SamsungAnalyticsUtil",
                "updateSdkConfiguration()"
            )
            val dMA_AGREEMENT_STATUS: Boolean
            var isDeviceUser: Boolean
            if (c_2.x(
                    "preference_setup_wizard.report_diagnostic_info",
                    false
                )
            ) {
                isDeviceUser = BuildState.isDeviceUser()
                ErrorLogger.log(isDeviceUser.toString())
                dMA_AGREEMENT_STATUS = !isDeviceUser
            } else {
                dMA_AGREEMENT_STATUS = false
            }
            Log.w(
                "Paran_SamsungAnalyticsUtil",
                "initUncaughtExceptionLogging() : $dMA_AGREEMENT_STATUS"
            )
            // The diagnostics SDK is initialised before the configuration checks, whatever their
            // outcome.
            if (dMA_AGREEMENT_STATUS) {
                val application = Application.getContext()
                SdkUtils.initDiagnostics(application, "YOUR_SERVICE_ID")
                // configurationType 3 and an existing configuration both block building a new one.
                // In either case control falls through to the exception-logging step below, which
                // uses whatever configuration exists.
                if (DiagnosticsState.configurationType == 3) {
                    SdkUtils.logWarning("setDefaultConfiguration can't be used because CustomLogging is using")
                } else if (DiagnosticsState.configuration != null) {
                    SdkUtils.logWarning("setDefaultConfiguration is already set")
                } else {
                    // versionCode stays 0 when the diagnostics agent package is missing, and 0 is
                    // treated as unsupported, so no configuration is stored.
                    var versionCode: Int = 0
                    try {
                        versionCode = application.packageManager.getPackageInfo(
                            "com.sec.android.diagmonagent",
                            0
                        ).versionCode
                    } catch (e: PackageManager.NameNotFoundException) {
                        SdkUtils.logError("DMA Client is not exist")
                    }
                    if (versionCode == 0) {
                        Log.w(DmaUtil.TAG, "It is not supported : NO_DMA")
                    } else {
                        // The fields are blanked first and filled afterwards. serviceId and
                        // agreement are overwritten again a few lines below.
                        val configuration = DiagConfig()
                        configuration.serviceId = ""
                        configuration.appVersion = ""
                        configuration.agreement = ""
                        configuration.context = application
                        configuration.agreed = false
                        configuration.appVersion = UtilLog.getAppVersionName(application)
                        if (DmaUtil.getDmaAgreementState(application) == 1) {
                            val consent = Consent()
                            consent.agreed = false
                            consent.value = ""
                            configuration.consent = consent
                        }
                        configuration.serviceId = "YOUR_SERVICE_ID"
                        configuration.agreement = "D"
                        // With agreement fixed to "D", both paths end as agreed. When
                        // getDmaAgreementState is 1, the consent value becomes "D"; that is not
                        // "S" and is non-empty, and it matches "D", so consent.agreed is true.
                        // Otherwise the "D" check sets configuration.agreed to true.
                        if (DmaUtil.getDmaAgreementState(application) == 1) {
                            val logDmaAgreement = configuration.agreement as String
                            val tmp_Consent = configuration.consent as Consent
                            tmp_Consent.value = logDmaAgreement
                            if ("S" == logDmaAgreement) {
                                tmp_Consent.value = "Y"
                            }
                            if (tmp_Consent.value.isEmpty()) {
                                Log.w(DmaUtil.TAG, "Empty agreement")
                                tmp_Consent.agreed = false
                            } else if ("Y" == tmp_Consent.value || "D" == tmp_Consent.value) {
                                tmp_Consent.agreed = true
                            } else {
                                Log.w(
                                    DmaUtil.TAG,
                                    "Wrong agreement : $logDmaAgreement"
                                )
                                tmp_Consent.agreed = false
                            }
                        } else if ("D" == configuration.agreement as String? || "S" == configuration.agreement as String?) {
                            configuration.agreed = true
                        } else {
                            configuration.agreed = false
                        }
                        // The configuration and type 2 are stored before updateConfiguration is
                        // called.
                        DiagnosticsState.configuration = configuration
                        DiagnosticsState.configurationType = 2
                        SdkUtils.logDebug("setConfiguration type : " + ConfigTypes.nameOf(2))
                        DiagnosticsState.updateConfiguration()
                    }
                }
                // This step runs whether or not a configuration was built just now. A null
                // configuration only logs a warning and leaves the current handler in place.
                val application2 = Application.getContext()
                try {
                    val diagnostics = DiagnosticsState.configuration
                    if (diagnostics == null) {
                        Log.w(
                            DmaUtil.TAG,
                            "UncaughtExceptionLogging can't be enabled because Configuration is null"
                        )
                    } else {
                        SdkUtils.initDiagnostics(
                            diagnostics.context as Context,
                            diagnostics.serviceId as String
                        )
                        // Type 1 blocks enabling. So does exceptionLoggingEnabled, which keeps
                        // repeated calls from wrapping the handler more than once.
                        if (DiagnosticsState.configurationType == 1) {
                            SdkUtils.logWarning("You first have to call configuration method")
                        } else if (DiagnosticsState.exceptionLoggingEnabled) {
                            SdkUtils.logWarning("UncaughtExceptionLogging is already enabled")
                        } else {
                            DiagnosticsState.exceptionLoggingEnabled = true
                            // The previous default handler is saved before it is replaced. The
                            // disabled branch below can then put it back, and
                            // UncaughtExceptionLogger receives it as well.
                            DiagnosticsState.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            Thread.setDefaultUncaughtExceptionHandler(
                                UncaughtExceptionLogger(
                                    application2,
                                    DiagnosticsState.defaultHandler,
                                    DiagnosticsState.configuration
                                )
                            )
                        }
                    }
                } catch (e2: Exception) {
                    SdkUtils.logError("failed to enableUncaughtExceptionLogging$e2")
                }
            } else {
                // When reporting is off, the saved handler is restored and the enabled flag
                // cleared. If nothing was ever saved, both the current handler and the flag are
                // left as they are.
                try {
                    val exceptionHandler = DiagnosticsState.defaultHandler
                    if (exceptionHandler != null) {
                        DiagnosticsState.exceptionLoggingEnabled = false
                        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)
                    }
                } catch (e: NullPointerException) {
                    SdkUtils.logError(e.message)
                } catch (e: Exception) {
                    SdkUtils.logError(e.message)
                }
            }
            // The second phase is independent of the first. It reads the flag again and asks
            // BuildState.isDeviceUser again, and that answer decides between registering and
            // clearing the settings.
            if (c_2.x(
                    "preference_setup_wizard.report_diagnostic_info",
                    false
                )
            ) {
                isDeviceUser = BuildState.isDeviceUser()
                ErrorLogger.log(isDeviceUser.toString())
                if (!isDeviceUser) {
                    // Builds one entry keyed by the preference file that the setStatus* helpers
                    // write, holding every non-null String value of SA.Status's public fields. A
                    // field that fails to read is skipped after its stack trace is printed.
                    val hashMap = HashMap<String, MutableSet<String>>()
                    for (field in SA.Status::class.java.fields) {
                        try {
                            val obj = field[null] as String?
                            if (obj != null) {
                                if (TextUtils.isEmpty(obj)) {
                                    DiagnosticsState.throwIfUserBuild("Failure to build logs [setting preference] : Setting key cannot be null.")
                                }
                                if (!hashMap.containsKey("preference_samsung_analytics") && !TextUtils.isEmpty(
                                        "preference_samsung_analytics"
                                    )
                                ) {
                                    hashMap["preference_samsung_analytics"] = HashSet()
                                } else if (TextUtils.isEmpty("preference_samsung_analytics")) {
                                    DiagnosticsState.throwIfUserBuild("Failure to build logs [setting preference] : Preference name cannot be null.")
                                }
                                hashMap["preference_samsung_analytics"]!!.add(obj)
                                if (Application.isDebuggable) {
                                    CommonUtils2.logDebug(
                                        "Paran_SamsungAnalyticsUtil",
                                        "addKey() : " + obj + " (" + field.name + ")"
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    d_2.g(hashMap.toString())
                    val copyOfSettings = HashMap(hashMap)
                    // An empty map means no SA.Status value was collected. The RuntimeException
                    // then propagates out of this method, and so out of setConfiguration or
                    // setReportDiagnosticInfo2.
                    if (copyOfSettings.isEmpty()) {
                        Log.e(
                            "Paran_SamsungAnalyticsUtil",
                            "SettingPref is empty !!!"
                        )
                        throw RuntimeException("SettingPref is empty !!!")
                    }
                    // A copy is handed to setSettings, and returning here skips the clearing path
                    // below.
                    Analytics.getInstance().setSettings(copyOfSettings)
                    return
                }
            }
            // Reached when the flag is off or the device-user check is true. The settings are
            // replaced with an empty map, and a task built from the current core is queued.
            Log.w(
                "Paran_SamsungAnalyticsUtil",
                "ignored registerSettingStatusInfo() : clear all status info"
            )
            val analytics = Analytics.getInstance()
            val emptySettings = HashMap<String, MutableSet<String>>()
            d_2.g(emptySettings.toString())
            analytics.setSettings(HashMap(emptySettings))
            val analytics2 = Analytics.getInstance()
            // A NullPointerException while reading core or queuing the task is caught and passed
            // to d_2.h instead of propagating.
            try {
                val core = analytics2.core
                TaskQueue.getInstance()
                TaskQueue.execute(Analytics(core))
            } catch (e: NullPointerException) {
                d_2.h(Analytics::class.java, e)
            }
        }

        /**
         * Written against the raw Composer: it opens a restart group, resolves textColor to a
         * packed color long through ColorResolver, emits the view through ViewHost, and closes the
         * group.
         */
        @JvmStatic
        fun StyledText(
            textData: TextData,
            textSize: TextSize,
            textColor: TextColor,
            modifier: UiModifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1192241984)
            // Bit 0x8 of defaults marks the modifier as left to its default. It is then replaced
            // by the empty Modifier, and that resolved value is also what the restart lambda
            // captures.
            val resolvedModifier = if ((defaults and 8) != 0) EmptyModifier else modifier
            val color = ColorResolver.resolveColorLong(textColor, composer)
            // The two TextViewBinder instances share text, size and color and differ only in their
            // last argument, 0 and 1. The changed flags passed on are (changed shr 6) and 0x70;
            // for changed 0x1C00 this gives 0x70.
            ViewHost.emit(
                TextViewBinder(textData, textSize, color, 0),
                resolvedModifier,
                TextViewBinder(textData, textSize, color, 1),
                composer,
                (changed shr 6) and 0x70,
                0
            )
            // endRestartGroup returns null when no restart scope is needed. Otherwise updateScope
            // stores a StyledTextRestart holding the same arguments, so the runtime can call this
            // function again by itself.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StyledTextRestart(textData, textSize, textColor, resolvedModifier, changed, defaults, 0))
            }
        }

        /**
         * True only when UpdateInfo's stored description and version are both non-empty. Each
         * value is read through its own getInstance call.
         */
        @JvmStatic
        fun hasLastUpdateInfo(): Boolean {
            val hasDescription = !TextUtils.isEmpty(UpdateInfo.getInstance().description as String?)
            val hasVersion = !TextUtils.isEmpty(UpdateInfo.getInstance().version as String?)
            AppLog.debug("has last update description: $hasDescription, has last update version: $hasVersion")
            return hasDescription && hasVersion
        }

        /**
         * An IndexedSubstitution is rebuilt with each argument run through createCapturedIfNeeded
         * against its parameter. Any other substitution is wrapped by CapturingSubstitution
         * instead.
         */
        @JvmStatic
        fun wrapWithCapturedTypes(substitution: Substitution): Substitution {
            return if (substitution is IndexedSubstitution) {
                val parameters = substitution.parameters
                // zip pairs arguments with parameters by position, so each argument is captured
                // against the parameter at the same index.
                val captured = substitution.arguments.zip(parameters)
                    .map { (argument, parameter) -> createCapturedIfNeeded(argument, parameter) }
                    .toTypedArray()
                IndexedSubstitution(parameters, captured, true)
            } else {
                CapturingSubstitution.wrapWithCapturingSubstitution(substitution, true)
            }
        }

        /**
         * Combines weight and size into a TextSize and delegates to StyledText with defaults 0, so
         * the modifier resolved here is passed through unchanged.
         */
        @JvmStatic
        fun SizedText(
            textData: TextData,
            size: Float,
            weight: Int,
            textColor: TextColor,
            modifier: UiModifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1662308253)
            // Bit 0x10 of defaults marks this function's modifier as left to its default, and it
            // becomes the empty Modifier.
            val resolvedModifier = if ((defaults and 0x10) != 0) EmptyModifier else modifier
            // The changed value always carries 0x208, plus bits 10 to 12 of changed shifted right
            // by 3. For changed 0xE000 that adds 0x1C00, so StyledText receives 0x1E08.
            StyledText(
                textData,
                TextSize(weight, size),
                textColor,
                resolvedModifier,
                composer,
                0x208 or ((changed shr 3) and 0x1c00),
                0
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SizedTextRestart(textData, size, weight, textColor, resolvedModifier, changed, defaults, 0))
            }
        }

        /**
         * Checks one legacy network type through getNetworkInfo. The result is true only when the
         * info exists and is both available and connected or connecting. A null info or any
         * exception gives false.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context, type: Int): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var z = false
            try {
                val networkInfo = connectivityManager.getNetworkInfo(type)
                if (networkInfo != null) {
                    if (networkInfo.isAvailable && networkInfo.isConnectedOrConnecting) {
                        z = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtils.logFlag("isNetworkAvailable : ", "Paran_SamsungFindUtil", z)
            return z
        }

        // Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // Masking y to its low 32 bits stops sign extension. For y = -0f the raw bits are
            // 0x80000000, and toLong makes that 0xFFFFFFFF80000000; without the mask those high
            // bits would overwrite x's half.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Compares the stored update version with versionName from the VersionInfo that
         * Provider(12) yields. An empty or null stored version is never current, even when
         * versionName is empty too.
         */
        @JvmStatic
        fun isLastUpdateVersionCurrent(): Boolean {
            val lastVersion = UpdateInfo.getInstance().version as String?
            val currentVersion = (Provider(12).value as VersionInfo).versionName
            AppLog.debug("last update version: $lastVersion, current version: $currentVersion")
            return !TextUtils.isEmpty(lastVersion) && lastVersion == currentVersion
        }

        /**
         * Copies a TextData and TextSize pair onto a TextView: the text, the color converted from
         * a packed color long, alpha, size, direction, a text appearance chosen by weight,
         * alignment, max lines with an end ellipsis, an optional shadow and vertical gravity. A
         * null text keeps the text the view already has.
         */
        @JvmStatic
        fun applyTextStyle(view: TextView, textData: TextData, textSize: TextSize, color: Long) {
            val text = textData.text
            if (text != null) {
                view.text = text
            }
            view.setTextColor(ColorConverter.toArgb(color))
            // A disabled TextData is drawn at 0.6 alpha rather than hidden.
            view.alpha = if (textData.enabled) 1.0f else 0.6f
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is taken in dp.
            view.setTextSize(1, textSize.size)
            // direction 1 maps to View.TEXT_DIRECTION_FIRST_STRONG (1). Every other value maps to
            // TEXT_DIRECTION_LOCALE (5).
            view.textDirection = if (textData.direction == 1) 1 else 5
            val weight = textSize.weight
            // Weight selects the appearance: 400 gives Normal, 600 gives SemiBold (with NumFixed
            // or Num variants for those font variants), and 700 gives Bold. Any other weight, such
            // as 300, 500 or 800, gives Medium.
            val appearance = if (FontWeightCheck.matches(weight, 400)) {
                TextStyles.Glance_AppWidget_TextAppearance_Normal
            } else if (FontWeightCheck.matches(weight, 600)) {
                val variant = textData.fontVariant
                if (variant == FontVariant.numFixed) {
                    TextStyles.Glance_AppWidget_TextAppearance_SemiBoldNumFixed
                } else if (variant == FontVariant.num) {
                    TextStyles.Glance_AppWidget_TextAppearance_SemiBoldNum
                } else {
                    TextStyles.Glance_AppWidget_TextAppearance_SemiBold
                }
            } else if (FontWeightCheck.matches(weight, 700)) {
                TextStyles.Glance_AppWidget_TextAppearance_Bold
            } else {
                TextStyles.Glance_AppWidget_TextAppearance_Medium
            }
            view.setTextAppearance(appearance)
            val align = textData.align
            // Alignments 1 to 5 map to View text alignment values 2 to 6, which are TEXT_START,
            // TEXT_END, CENTER, VIEW_START and VIEW_END. An unknown value falls back to
            // TEXT_START, the same as 1.
            val alignment = if (TextAlignCheck.matches(align, 1)) {
                2
            } else if (TextAlignCheck.matches(align, 2)) {
                3
            } else if (TextAlignCheck.matches(align, 3)) {
                4
            } else if (TextAlignCheck.matches(align, 4)) {
                5
            } else if (TextAlignCheck.matches(align, 5)) {
                6
            } else {
                2
            }
            view.textAlignment = alignment
            view.maxLines = textData.maxLines
            // Lines past textData.maxLines are cut off with an ellipsis at the end.
            view.ellipsize = TextUtils.TruncateAt.END
            if (textData.hasShadow) {
                val shadow = textData.shadow
                val radius = shadow.radius
                val shadowColor = ColorConverter.toArgb(shadow.color)
                view.setShadowLayer(radius, shadow.dx, shadow.dy, shadowColor)
            }
            val verticalAlign = textData.verticalAlign
            // 48, 16 and 80 are Gravity.TOP, CENTER_VERTICAL and BOTTOM. TOP is used for 1 and for
            // any unknown value, and the whole gravity is replaced.
            var gravity = 48
            if (!VerticalAlignCheck.matches(verticalAlign, 1)) {
                if (VerticalAlignCheck.matches(verticalAlign, 2)) {
                    gravity = 16
                } else if (VerticalAlignCheck.matches(verticalAlign, 3)) {
                    gravity = 80
                }
            }
            view.gravity = gravity
        }

        /**
         * Returns true only when four things hold: a Find app version is present, that version
         * passes the version test, the finding environment checks pass, and the provider confirms
         * targetAddress is registered. Every failure along the way gives false.
         */
        @JvmStatic
        fun isDeviceRegisteredFinding(
            context: Context,
            targetAddress: String
        ): Boolean {
            var z = false
            val findAppVersion = getSamsungFindAppVersion(context)
            if (findAppVersion != null) {
                Log.i("Paran_SamsungFindUtil", "Samsung Find version: $findAppVersion")
                // Together the two tests accept any version string that compares at least "1.0.0"
                // character by character. "0.9.5" fails both, and false is returned with no
                // further checks.
                if (("1.0.0".compareTo(findAppVersion) <= 0 && findAppVersion.compareTo("1.1.0") < 0) || "1.1.0".compareTo(
                        findAppVersion
                    ) <= 0
                ) {
                    var isValidFindingEnv: Boolean
                    try {
                        val networkAvailable =
                            isNetworkAvailable(context, ConnectivityManager.TYPE_WIFI) || isNetworkAvailable(
                                context,
                                ConnectivityManager.TYPE_MOBILE
                            )
                        Log.i("Paran_SamsungFindUtil", "isNetworkAvailable : $networkAvailable")
                        // A Find app version alone is not enough. A Wi-Fi or mobile connection, a
                        // positive hasElsaNor and the fmm metadata flag are also required.
                        isValidFindingEnv = networkAvailable && hasElsaNor(context) && hasFmmMetaData(context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isValidFindingEnv = false
                    }
                    LogUtils.logFlag("isValidFindingEnv : ", "Paran_SamsungFindUtil", isValidFindingEnv)
                    if (isValidFindingEnv) {
                        var isRegisteredContent = false
                        try {
                            // The device address is passed as the arg of the provider call, with
                            // the type from getType as the method name. Any non-null Bundle counts
                            // as registered, and an exception leaves the result false.
                            val uri = Uri.parse("content://com.samsung.android.fmm.accessory/isRegistered")
                            if (context.contentResolver != null) {
                                val type = context.contentResolver.getType(uri)
                                if (type != null &&
                                    context.contentResolver.call(uri, type, targetAddress, null) != null
                                ) {
                                    isRegisteredContent = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        LogUtils.logFlag(
                            "isRegister : ",
                            "Paran_SamsungFindUtil",
                            isRegisteredContent
                        )
                        if (isRegisteredContent) {
                            z = true
                        }
                    }
                }
            }
            return z
        }

        /**
         * Delegates to isStandAloneSupported and adds one log line, so it reflects the metadata
         * flag, not just whether the package is installed.
         */
        @JvmStatic
        fun isStandAloneSaAppInstalled(context: Context): Boolean {
            val isStandAloneSupported = isStandAloneSupported(context)
            UtilLog.logInfo("Util", "isStandAloneSaAppInstalled ? $isStandAloneSupported")
            return isStandAloneSupported
        }

        /**
         * Reports each annotation declared directly on klass to visitor, with the annotation type
         * converted to a ClassId; annotations declaredAnnotations omits, such as inherited ones,
         * are not reported. visitEnd is called once after all of them, even when klass has none.
         */
        @JvmStatic
        fun loadClassAnnotations(klass: Class<*>, visitor: ClassAnnotationVisitor) {
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationType = annotation.annotationClass.java
                // A null argument visitor means this annotation's arguments are not wanted, so
                // processAnnotationArguments is skipped for it.
                val argumentVisitor =
                    visitor.visitAnnotation(ReflectIds.getClassId(annotationType), AnnotationSource(annotation))
                if (argumentVisitor != null) {
                    processAnnotationArguments(argumentVisitor, annotation, annotationType)
                }
            }
            visitor.visitEnd()
        }

        /**
         * Tints the button's drawable from list and mode, using the combined state of the layout
         * and the button to pick the color from a stateful list.
         */
        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables that share the same resource.
                drawable = drawable.mutate()
                if (list != null && list.isStateful) {
                    val drawableState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = drawableState.size
                    // The layout's states come first and the button's are appended. For example,
                    // layout [focused] and button [checked] give [focused, checked], and the color
                    // is looked up for that set, with the list's default color when nothing
                    // matches.
                    val states = Arrays.copyOf(drawableState, drawableState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, states, length, buttonState.size)
                    drawable.setTintList(ColorStateList.valueOf(list.getColorForState(states, list.defaultColor)))
                } else {
                    // A non-stateful or null list is applied as is. A null list clears any tint
                    // list on the drawable.
                    drawable.setTintList(list)
                }
                if (mode != null) {
                    drawable.setTintMode(mode)
                }
            }
            // The drawable is set again only when mutate returned a different instance. A null
            // drawable compares equal, so nothing is set.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        /**
         * Maps a balance around a midpoint of 16 to a percentage with a side. For example, 8 gives
         * -50, shown as "50 left"; 24 gives "50 right"; 16 gives "0 right". Integer division
         * truncates toward zero, so 15 gives -100/16 = -6, shown as "6 left".
         */
        @JvmStatic
        fun formatBalance(balance: Int): String {
            val mod = (balance - 16) * 100 / 16
            return if (mod < 0) "${mod * -1} left" else "$mod right"
        }

        /**
         * android.os.Trace rejects section names longer than 127 characters, so longer names are
         * cut to their first 127.
         */
        @JvmStatic
        fun beginTraceSection(name: String) {
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        /**
         * Writes parcelable with flags 0 into a fresh Parcel and returns its raw bytes. The parcel
         * is recycled in finally, whether writing succeeds or throws.
         */
        @JvmStatic
        fun marshall(parcelable: Parcelable): ByteArray {
            val parcel = Parcel.obtain()
            try {
                parcelable.writeToParcel(parcel, 0)
                return parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }

        /**
         * The bounds check runs first, so (-1, 5, 3) throws IndexOutOfBoundsException. (3, 2, 5)
         * passes that check and throws IllegalArgumentException. from == to is allowed and means
         * an empty range.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Strips array levels, counting them, and then names the innermost class. void gives Unit
         * with 0 dimensions. int[][] counts 2 levels, and the innermost level folds into IntArray,
         * so 1 dimension remains. String[] maps java.lang.String to kotlin.String with 1
         * dimension.
         */
        @JvmStatic
        fun mapToClassId(type: Class<*>): ClassLiteral {
            var currentClass: Class<*> = type
            var dimensions = 0
            while (currentClass.isArray) {
                dimensions++
                currentClass = currentClass.componentType
            }
            if (currentClass.isPrimitive) {
                if (currentClass == Void.TYPE) {
                    return ClassLiteral(ClassIdent.topLevel(BuiltinNames.unit.toSafe()), dimensions)
                }
                // JvmPrimitive.get takes the Java primitive name, such as "int". void never
                // reaches this line because it returned above.
                val primitiveType = JvmPrimitive.get(currentClass.name).primitiveType
                if (dimensions > 0) {
                    return ClassLiteral(
                        ClassIdent.topLevel(primitiveType.arrayTypeFqName),
                        dimensions - 1
                    )
                }
                return ClassLiteral(ClassIdent.topLevel(primitiveType.typeFqName), dimensions)
            }
            val javaClassId = ReflectIds.getClassId(currentClass)
            val fqName = javaClassId.asSingleFqName()
            // mapJavaToKotlin returns null for a class with no Kotlin counterpart, and that class
            // keeps its Java ClassId.
            val kotlinClassId = JavaToKotlinMap.INSTANCE.mapJavaToKotlin(fqName)
            return ClassLiteral(kotlinClassId ?: javaClassId, dimensions)
        }

        @JvmStatic
        fun clip(modifier: UiModifier, shape: ClipShape): UiModifier {
            return modifier.clip(shape)
        }

        /**
         * With no earlier failure, an exception from close propagates to the caller. When cause is
         * set, a close failure is attached to cause as suppressed, so the original exception stays
         * the one reported.
         */
        @JvmStatic
        fun closeFinally(parser: XmlResourceParser?, cause: Throwable?) {
            if (parser != null) {
                if (cause == null) {
                    parser.close()
                } else {
                    try {
                        parser.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * 0 gives FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5 CENTER_CROP and 6 CENTER_INSIDE.
         * The value 4, negatives and values above 6 all give CENTER.
         */
        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun createCapturedIfNeeded(projection: Projection, parameter: TypeParam?): Projection {
            // A null parameter, or an invariant projection, passes through unchanged.
            if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
                // When the parameter's declared variance equals the projection kind, no capture is
                // needed and the projection's type is used directly. An out projection against an
                // invariant parameter, or an in projection against an out parameter, goes on to be
                // captured below.
                if (parameter.variance == projection.projectionKind) {
                    // For a star projection, the type is wrapped in a LazyType over
                    // StorageManagers.NO_LOCKS, so it is not read until first used and that read
                    // takes no lock.
                    return if (projection.isStarProjection) {
                        ProjectionImpl(LazyType(StorageManagers.NO_LOCKS) { projection.type })
                    } else {
                        ProjectionImpl(projection.type)
                    }
                }
                // The captured type wraps the original projection with a new CapturedConstructor
                // and empty attributes, and it is not marked nullable.
                val constructor = CapturedConstructor(projection)
                val attributes = TypeAttrs.empty
                return ProjectionImpl(CapturedTypeValue(projection, constructor, false, attributes))
            }
            return projection
        }

        /**
         * Builds multi-line text in which each line ends in '\n' through appendDebugLine. It holds
         * the constructor's string, hash code and class name, then an fqName line and a javaClass
         * line for its descriptor and for each containing declaration out to the outermost one.
         */
        @JvmStatic
        fun debugInfo(typeConstructor: TypeCtor): String {
            val builder = StringBuilder()
            appendDebugLine("type: $typeConstructor", builder)
            appendDebugLine("hashCode: " + typeConstructor.hashCode(), builder)
            appendDebugLine("javaClass: " + typeConstructor.javaClass.canonicalName, builder)
            var declaration: Declaration? = typeConstructor.declarationDescriptor
            while (declaration != null) {
                appendDebugLine("fqName: " + Renderers.FQ_NAMES_IN_TYPES.render(declaration), builder)
                appendDebugLine("javaClass: " + declaration.javaClass.canonicalName, builder)
                declaration = declaration.containingDeclaration
            }
            return builder.toString()
        }

        @JvmStatic
        fun appendDebugLine(line: String, builder: StringBuilder) {
            builder.append(line)
            builder.append('\n')
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext, context: CoroutineContext): CoroutineContext {
            // An empty context returns element as is. Otherwise the context's elements are folded
            // into element by CoroutineContext.plus.
            return if (context !== EmptyCoroutineContext) element.plus(context) else element
        }

        /**
         * Walks each declared method of the annotation type, which is one per element, invokes it
         * to get the value, and dispatches on the value's runtime class. The checks run in this
         * order: Class, types in ArgumentTypes.supported, enum, nested annotation, then arrays;
         * anything else throws UnsupportedOperationException. Nested annotations recurse with
         * their own visitor, and visitEnd closes this visitor after every element.
         */
        @JvmStatic
        fun processAnnotationArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
            for (method in annotationType.declaredMethods) {
                val value: Any
                try {
                    // An element whose method cannot be accessed is skipped silently. The !! rests
                    // on Java annotation element values never being null.
                    value = method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = SimpleName.identifier(method.name)
                val clazz: Class<*> = value.javaClass
                // Class values are checked first and converted through mapToClassId, so int.class
                // becomes the Kotlin Int class id.
                if (clazz == Class::class.java) {
                    visitor.visitClassLiteral(name, mapToClassId(value as Class<*>))
                } else if (ArgumentTypes.supported.contains(clazz)) {
                    visitor.visit(name, value)
                } else if (Enum::class.java.isAssignableFrom(clazz)) {
                    // An enum constant with its own body is an anonymous subclass whose isEnum is
                    // false, so its enclosing class is used to name the enum.
                    val enumClass = if (clazz.isEnum) clazz else clazz.enclosingClass
                    visitor.visitEnum(name, ReflectIds.getClassId(enumClass), SimpleName.identifier((value as Enum<*>).name))
                } else if (Annotation::class.java.isAssignableFrom(clazz)) {
                    // Annotation values at runtime are proxies. single() takes the one interface
                    // the proxy implements, the annotation type, and throws if there is not
                    // exactly one.
                    val annotationClass = clazz.interfaces.single()
                    val nested = visitor.visitAnnotation(name, ReflectIds.getClassId(annotationClass))
                    if (nested != null) {
                        processAnnotationArguments(nested, value as Annotation, annotationClass)
                    }
                } else {
                    if (!clazz.isArray) {
                        throw UnsupportedOperationException("Unsupported annotation argument value ($clazz): $value")
                    }
                    val arrayVisitor = visitor.visitArray(name)
                    if (arrayVisitor != null) {
                        // Array elements are dispatched by the array's component type, not by each
                        // element's class, and each nested annotation in an array gets a fresh
                        // visitor from visitAnnotation.
                        val componentType = clazz.componentType
                        if (componentType.isEnum) {
                            val enumClassId = ReflectIds.getClassId(componentType)
                            for (element in value as Array<*>) {
                                arrayVisitor.visitEnum(enumClassId, SimpleName.identifier((element as Enum<*>).name))
                            }
                        } else if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(mapToClassId(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                val nested = arrayVisitor.visitAnnotation(ReflectIds.getClassId(componentType))
                                if (nested != null) {
                                    processAnnotationArguments(nested, element as Annotation, componentType)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayVisitor.visit(element)
                            }
                        }
                        // The array visitor is closed once, after all its elements. A null array
                        // visitor skips the whole array.
                        arrayVisitor.visitEnd()
                    }
                }
            }
            visitor.visitEnd()
        }

        @JvmStatic
        suspend fun provideContent(content: ContentBlock): Nothing {
            // The receiver is looked up under the ContentReceivers key in the calling coroutine's
            // context. When it is absent, error throws IllegalStateException with the message
            // shown.
            val receiver = coroutineContext[ContentReceivers] as ContentReceiver?
                ?: error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
            // The declared return type is Nothing, so this call never returns normally. The
            // coroutine leaves it only by an exception, including cancellation.
            receiver.provideContent(content)
        }

        /**
         * Acts only when the button has a drawable and list is stateful. It never sets a tint
         * mode, and it always sets the mutated drawable back on the button. The state merge is the
         * same as in applyIconTint: layout states first, then button states.
         */
        @JvmStatic
        fun updateIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
            val drawable = button.drawable
            if (button.drawable != null && list != null && list.isStateful) {
                val drawableState = layout.drawableState
                val buttonState = button.drawableState
                val length = drawableState.size
                val states = Arrays.copyOf(drawableState, drawableState.size + buttonState.size)
                System.arraycopy(buttonState, 0, states, length, buttonState.size)
                val colorForState = list.getColorForState(states, list.defaultColor)
                val tinted = drawable.mutate()
                tinted.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(tinted)
            }
        }

        @JvmStatic
        fun matchesValue(value: Int, other: Int): Boolean {
            return value == other
        }

        /**
         * Nulls the half-open range [fromIndex, toIndex). fromIndex >= toIndex does nothing, and
         * no bounds check is made here; checkRangeIndexes is the check to run first.
         */
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        // Runs the request up to three times while the result is a retryable failure.
        @JvmStatic
        fun requestWithRetry(context: Context, util: Util, executor: RequestExecutor): NetworkResult {
            // Off Wi-Fi, roaming returns errorCode 410 at once and no network returns 400. Both
            // build their result from executeRequest(null) without calling the executor. On Wi-Fi
            // neither check runs.
            if (!SdkUtils.isWifiConnected(context)) {
                if (SdkUtils.isRoaming(context)) {
                    AppLog.debug("roaming network is connected")
                    val result = util.executeRequest(null)
                    result.errorCode = 410
                    return result
                }
                if (!SdkUtils.isNetworkAvailable(context)) {
                    AppLog.debug("network is not available")
                    val result = util.executeRequest(null)
                    result.errorCode = 400
                    return result
                }
            }
            var attempt = 0
            var result: NetworkResult? = null
            while (attempt < 3) {
                try {
                    val request = NetworkRequest(util.getRequestUrl(), Helpers.methodName(util.getRequestMethod()))
                    request.payload = util.getRequestBody()
                    val current = util.executeRequest(executor.execute(request))
                    result = current
                    // A failed but retryable result is kept and tried again. After the third such
                    // attempt the loop ends, and that last result is returned rather than the 600
                    // fallback.
                    if (!current.isSuccess() && current.isRetryable()) {
                        attempt++
                        continue
                    }
                    return current
                } catch (e: Exception) {
                    AppLog.exception(e)
                }
                // An exception on any attempt is logged and ends the loop through this break.
                // result then holds the previous attempt's result, or is null when the first
                // attempt threw, which leads to the 600 fallback.
                break
            }
            if (result == null) {
                AppLog.warning("networkResult is null, return ERROR_TYPE_UNKNOWN")
                val fallback = util.executeRequest(null)
                fallback.errorCode = 600
                return fallback
            }
            return result
        }

        /**
         * Sends recordingMode as the event id, eqSetting as the page and i as the event value,
         * with no detail.
         */
        @JvmStatic
        fun setRecordingStatus(i: Int, recordingMode: String?, eqSetting: String?) {
            sendEvent2(recordingMode, eqSetting, i.toLong(), null)
        }

        /**
         * Returns null when the finder finds nothing. Otherwise the result's own
         * toKotlinJvmBinaryClass decides what comes back.
         */
        @JvmStatic
        fun findBinaryClass(
            finder: ClassFinder,
            classId: ClassIdent,
            jvmMetadataVersion: MetadataVersion
        ): BinaryClass? {
            val result = finder.findKotlinClassOrContent(classId, jvmMetadataVersion)
            return if (result != null) result.toKotlinJvmBinaryClass() else null
        }

        /**
         * Logs a line with the event id, page, value, detail and the matching field names. Only
         * when c_2.x reports the report_diagnostic_info flag does it enqueue a hit map on
         * Analytics. Example: ("E1", "P1", 3, null) enqueues {en=E1, ev=3, pn=P1, t=ev, ts=current
         * millis}.
         */
        @JvmStatic
        fun sendEvent2(
            eventID: String?,
            eventPage: String?,
            eventValue: Long?,
            eventDetail: String?
        ) {
            val builder = StringBuilder().append(eventID).append(", ").append(eventPage).append(", ")
                .append(eventValue).append(", ").append(eventDetail).append(", null (")
            var eventName: String? = null
            if (eventID != null) {
                // The event name comes from the first public field of SA.Event whose static String
                // value equals eventID, and it appears only in the log line.
                for (field in SA.Event::class.java.fields) {
                    try {
                        val obj = field[null] as String?
                        if (obj != null && obj == eventID) {
                            eventName = field.name
                            break
                        }
                    } catch (e: Exception) {
                        CommonUtils2.logDebug(
                            "Paran_SamsungAnalyticsUtil",
                            "getEventName() error eventID = $eventID"
                        )
                        e.printStackTrace()
                    }
                }
            }
            val str = builder.append(eventName).append(" / ").append(getScreenName2(eventPage)).append(")").toString()
            if (!c_2.x(
                    "preference_setup_wizard.report_diagnostic_info",
                    false
                )
            ) {
                Log.w("Paran_SamsungAnalyticsUtil", "ignored sendEvent() : $str")
                return
            }
            CommonUtils2.logDebug("Paran_SamsungAnalyticsUtil", "sendEvent() : $str")
            val hashMap = HashMap<String, String?>()
            if (TextUtils.isEmpty(eventID)) {
                DiagnosticsState.throwIfUserBuild("Failure to build Log : Event id cannot be null")
            }
            // en is put even when eventID is null or empty. ev and pn are added only for a
            // non-null value and a non-empty page.
            hashMap["en"] = eventID
            if (eventValue != null) {
                hashMap["ev"] = eventValue.toString()
            }
            if (eventPage != null && !TextUtils.isEmpty(eventPage)) {
                hashMap["pn"] = eventPage
            }
            if (eventDetail != null) {
                val hashtables = HashMap<String, String>()
                hashtables["det"] = eventDetail
                // The detail travels as a nested map under cd: it is normalized by
                // MapUtils.normalize and turned into a query string by
                // DiagnosticsState.mapToQueryString with mode 2.
                hashMap["cd"] = DiagnosticsState.mapToQueryString(MapUtils.normalize(hashtables), 2)
            }
            val analytics = Analytics.getInstance()
            var enqueueParameters: HashMap<String, String?>? = null
            if (!hashMap.containsKey("en")) {
                DiagnosticsState.throwIfUserBuild("Failure to build Log : Event name cannot be null")
            } else {
                // The map passed to enqueue is a copy made after t and ts are added, so hashMap
                // itself is never handed on.
                hashMap["t"] = "ev"
                hashMap["ts"] = System.currentTimeMillis().toString()
                enqueueParameters = HashMap(hashMap)
            }
            analytics.enqueue(enqueueParameters)
        }

        @JvmStatic
        fun toRange(source: RangeSource): Range {
            return Range(source.start, source.end)
        }

        /**
         * Enqueues an event hit (t=ev) with pn only for a non-empty screenId and with en always
         * set, even to null. Any exception from building or enqueuing is logged and swallowed, so
         * callers never see a failure.
         */
        @JvmStatic
        fun sendScreenEvent(screenId: String?, eventId: String?) {
            AppLog.trace("screenID = $screenId / event = $eventId")
            try {
                val analytics = Analytics.getInstance()
                val hashMap = HashMap<String, String?>()
                if (!TextUtils.isEmpty(screenId)) {
                    hashMap["pn"] = screenId
                }
                if (TextUtils.isEmpty(eventId)) {
                    DiagnosticsState.throwIfUserBuild("Failure to build Log : Event id cannot be null")
                }
                hashMap["en"] = eventId
                val enqueueParameters: HashMap<String, String?>?
                if (!hashMap.containsKey("en")) {
                    DiagnosticsState.throwIfUserBuild("Failure to build Log : Event name cannot be null")
                    enqueueParameters = null
                } else {
                    hashMap["t"] = "ev"
                    hashMap["ts"] = System.currentTimeMillis().toString()
                    enqueueParameters = HashMap(hashMap)
                }
                analytics.enqueue(enqueueParameters)
            } catch (e: Exception) {
                AppLog.error("error: $e")
                e.printStackTrace()
            }
        }

        /**
         * Page-view counterpart of sendEvent2. It is gated by the same c_2.x flag and sends t=pv
         * with pn. A null or empty screenId goes to throwIfUserBuild instead of into the map.
         */
        @JvmStatic
        fun sendPage2(screenId: String?) {
            val description = screenId + ", null (" + getScreenName2(screenId) + ")"
            if (!c_2.x(
                    "preference_setup_wizard.report_diagnostic_info",
                    false
                )
            ) {
                Log.w(
                    "Paran_SamsungAnalyticsUtil",
                    "ignored sendPage() : $description"
                )
                return
            }
            CommonUtils2.logDebug(
                "Paran_SamsungAnalyticsUtil",
                "sendPage() : $description"
            )
            val hashMap = HashMap<String, String?>()
            if (TextUtils.isEmpty(screenId)) {
                DiagnosticsState.throwIfUserBuild("Failure to set Screen View : Screen name cannot be null.")
            } else {
                hashMap["pn"] = screenId
            }
            val analytics = Analytics.getInstance()
            val enqueueParameters: HashMap<String, String?>?
            if (TextUtils.isEmpty(hashMap["pn"])) {
                DiagnosticsState.throwIfUserBuild("Failure to build Log : Screen name cannot be null")
                enqueueParameters = null
            } else {
                // ts is the current time in milliseconds, and a copy of the map is what gets
                // enqueued.
                hashMap["t"] = "pv"
                hashMap["ts"] = System.currentTimeMillis().toString()
                enqueueParameters = HashMap(hashMap)
            }
            analytics.enqueue(enqueueParameters)
        }

        /**
         * True only when the sign-in package is installed with a versionCode of at least
         * 220267000. 220266999 or a missing package gives false.
         */
        @JvmStatic
        fun isIotSaAppInstalled(context: Context): Boolean {
            val packageManager = context.packageManager
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = packageManager.getPackageInfo("com.osp.app.signin", 0)
                UtilLog.logInfo("Util", "SA does exist")
            } catch (e: PackageManager.NameNotFoundException) {
                UtilLog.logInfo("Util", "SA doesn't exist")
            }
            val isiotsa: Boolean
            if (packageInfo != null) {
                UtilLog.logInfo("Util", "SA version = " + packageInfo.versionCode)
                if (packageInfo.versionCode >= 220267000) {
                    UtilLog.logInfo("Util", "iot SA version")
                    isiotsa = true
                } else {
                    UtilLog.logInfo("Util", "old SA version")
                    isiotsa = false
                }
            } else {
                isiotsa = false
            }
            UtilLog.logInfo("Util", "isIotSaAppInstalled ? $isiotsa")
            return isiotsa
        }

        @JvmStatic
        fun unmarshall(bytes: ByteArray, creator: Parcelable.Creator<*>): Any? {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end of the copied data. Rewinding to
                // 0 lets the creator read from the start.
                parcel.setDataPosition(0)
                return creator.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        }

        /**
         * Example: 2 gives "Rtl", Int.MIN_VALUE gives "Unspecified", and 0 or 6 give "Invalid".
         */
        @JvmStatic
        fun layoutDirectionToString(value: Int): String {
            return when {
                matchesValue(value, 1) -> "Ltr"
                matchesValue(value, 2) -> "Rtl"
                matchesValue(value, 3) -> "Content"
                matchesValue(value, 4) -> "ContentOrLtr"
                matchesValue(value, 5) -> "ContentOrRtl"
                matchesValue(value, Int.MIN_VALUE) -> "Unspecified"
                else -> "Invalid"
            }
        }

        /**
         * 1 gives "b" and 2 gives "a", while 3 gives "c" and 4 gives "d". 0, negatives and
         * anything above 4 give "e".
         */
        @JvmStatic
        fun mapIndexToCode(index: Int): String {
            return when (index) {
                1 -> "b"
                2 -> "a"
                3 -> "c"
                4 -> "d"
                else -> "e"
            }
        }

        /**
         * The BluetoothProfile states 0 to 3 get their names. null gives "null", and any other
         * value, for example 7, gives "UNKNOWN(7)".
         */
        @JvmStatic
        fun connectionStateToString(state: Int?): String {
            return when (state) {
                null -> "null"
                BluetoothProfile.STATE_DISCONNECTED -> "DISCONNECTED"
                BluetoothProfile.STATE_CONNECTING -> "CONNECTING"
                BluetoothProfile.STATE_CONNECTED -> "CONNECTED"
                BluetoothProfile.STATE_DISCONNECTING -> "DISCONNECTING"
                else -> "UNKNOWN($state)"
            }
        }

        /**
         * 1 depends on FeatureFlags.isSupported ("a" or "c"), and 2 to 4 are fixed letters. 5 and
         * 6 read the package name stored for the left or right option.
         */
        @JvmStatic
        fun getTouchpadOptionName(index: Int): String {
            return when (index) {
                1 -> if (FeatureFlags.isSupported()) "a" else "c"
                2 -> "d"
                3 -> "b"
                4 -> "e"
                // When no package is stored, mapPackageToCode returns null and the index itself,
                // "5" or "6", is used. A stored package with no code of its own is returned as its
                // package name.
                5 -> mapPackageToCode(
                    c_2.W(
                        "preference_touchpad_other_option_left.package_name",
                        null
                    )
                ) ?: index.toString()
                6 -> mapPackageToCode(
                    c_2.W(
                        "preference_touchpad_other_option_right.package_name",
                        null
                    )
                ) ?: index.toString()
                else -> index.toString()
            }
        }

        /**
         * Four package names map to single letters. Any other name, including null, is returned
         * unchanged, so the result is null only for a null input.
         */
        @JvmStatic
        fun mapPackageToCode(packageName: String?): String? {
            return when (packageName) {
                "com.ktmusic.geniemusic" -> "g"
                "com.neowiz.android.bugs" -> "i"
                "com.iloen.melon" -> "f"
                "skplanet.musicmate" -> "h"
                else -> packageName
            }
        }
    }
}
