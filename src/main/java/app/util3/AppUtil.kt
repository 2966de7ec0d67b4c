package app.util3

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.state.GlanceState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.logging.Logger
import app.widget5.WidgetInfo
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import accessory.DeviceFeatures

/**
 * Renders one home widget: the preview shown in the widget picker and the placed widget itself
 * (each widget class supplies its renderer).
 *
 * The companion holds the app's small shared helpers: FOTA auto-update and registration state,
 * region, network, the Find app hand-off, Glance widget state, and log helpers. Kotlin because
 * the Kotlin callers use named arguments and suspend calls; Java callers reach the helpers as
 * static methods.
 */
abstract class AppUtil {

    @Composable
    abstract fun renderPreview(context: Context, widgetInfo: WidgetInfo, providerClass: Class<*>)

    @Composable
    abstract fun renderWidget(context: Context, widgetInfo: WidgetInfo, providerClass: Class<*>)

    companion object {
        private const val TAG = "Paran_AppUtil"

        /** Preferences file of the FOTA provider, shared with the auto-update settings screens. */
        private const val FOTA_PREFERENCE = "FOTAPROVIDER_PREFERENCE"
        private const val KEY_AUTO_UPDATE = "FOTAPROVIDER_AUTO_UPDATE"
        private const val KEY_DEVICE_CHANGE_IN_PROGRESS = "FOTAPROVIDER_DEVICE_CHANGE_IN_PROGRESS"

        /** Stored derived auto-update state (0 never, 1 Wi-Fi only, 2 Wi-Fi and mobile). */
        private const val KEY_AUTO_UPDATE_STATE = "preference_fota_process.auto_update_state"

        /** File key of the buds controller widget's preview state. */
        private const val BUDS_PREVIEW_STATE_KEY = "preview-buds-controller"

        /** The FOTA client's register database (its table "register" is written by the FOTA flow). */
        private const val REGISTER_DB_NAME = "fota_register.db"

        private const val FIND_PACKAGE = "com.samsung.android.app.find"
        private const val FMM_PACKAGE = "com.samsung.android.fmm"

        const val REGION_GLOBAL = 0
        const val REGION_CHINA = 1

        private val CHINA_SALES_CODES = setOf("CHN", "CHC", "CHM", "CHU", "CTC", "CBK", "BRI", "TGY")

        /** FUMO status with no FOTA session. */
        private const val FUMO_STATUS_IDLE = 0

        /** FUMO status once the update finished; resumed separately from the in-progress ones. */
        private const val FUMO_STATUS_UPDATE_DONE = 60

        /** Whether the home screen is resumed; set from the home activity's onResume. */
        @JvmStatic
        @Volatile
        var isAppResumed = false
            private set

        private fun appContext(): Context = DeviceFeatures.getAppContext()

        private fun fotaPreferences(context: Context) =
            context.getSharedPreferences(FOTA_PREFERENCE, Context.MODE_PRIVATE)

        // ---------------------------------------------------------------- FOTA

        /**
         * The auto-update mode stored by the FOTA provider settings (0 never, 1 Wi-Fi only,
         * 2 Wi-Fi and mobile), or -1 when none is stored yet.
         */
        @JvmStatic
        fun getAutoUpdateMode(): Int = fotaPreferences(appContext()).getInt(KEY_AUTO_UPDATE, -1)

        /**
         * The auto-update state shown and sent to the earbuds (0 never, 1 Wi-Fi only, 2 Wi-Fi and
         * mobile). The stored state wins; without one it follows the provider's mode, and Wi-Fi only
         * when neither is stored.
         */
        @JvmStatic
        fun getAutoUpdateState(): Int {
            val state = com.bumptech.glide.c_2.I(-1, KEY_AUTO_UPDATE_STATE)
            if (state in 0..2) {
                return state
            }
            return when (getAutoUpdateMode()) {
                0 -> 0
                2 -> 2
                else -> 1
            }
        }

        /** True while a FUMO session is running: any status but idle and update-done. */
        @JvmStatic
        fun isStatusInProgress(fumoStatus: Int): Boolean =
            fumoStatus != FUMO_STATUS_IDLE && fumoStatus != FUMO_STATUS_UPDATE_DONE

        /**
         * One flag of the FOTA client's register table (its single row): 1 once that step is done.
         * A missing database or row reads as not done.
         */
        private fun registerFlag(column: String): Boolean {
            val file = appContext().getDatabasePath(REGISTER_DB_NAME)
            if (!file.exists()) {
                return false
            }
            var database: android.database.sqlite.SQLiteDatabase? = null
            try {
                database = android.database.sqlite.SQLiteDatabase.openDatabase(
                    file.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY
                )
                database.query("register", arrayOf(column), null, null, null, null, null, "1").use { cursor ->
                    return cursor.moveToFirst() && cursor.getInt(0) == 1
                }
            } catch (e: android.database.SQLException) {
                Log.e(TAG, "registerFlag($column) : $e")
                return false
            } finally {
                database?.close()
            }
        }

        /** Whether the earbuds are registered with the FOTA server. */
        @JvmStatic
        fun isDeviceRegistered(): Boolean = registerFlag("register")

        /** Whether the push registration for FOTA notices is done. */
        @JvmStatic
        fun isPushRegistrationReady(): Boolean = registerFlag("push")

        /** True while the FOTA registration is being moved to another pair of earbuds. */
        @JvmStatic
        fun isDeviceChangeBlocked(): Boolean =
            fotaPreferences(appContext()).getBoolean(KEY_DEVICE_CHANGE_IN_PROGRESS, false)

        /**
         * Called instead of a FOTA action while a device change is in progress: the action is
         * dropped and the change goes on; only a warning is logged.
         */
        @JvmStatic
        fun blockDeviceChangeAction() {
            Logger.warning("FOTA action blocked: device change in progress")
        }

        /**
         * The account server's current time in seconds, for signing requests: the server time
         * last received (PermissionUtils.saveServerTime) moved on by the time passed since, or
         * this phone's clock when none is stored.
         */
        @JvmStatic
        fun getServerTime(context: Context): Long {
            val preferences = PermissionUtils.preferences(context)
            val serverTime = PermissionUtils.getServerTime(context)
            val savedAt = preferences.getLong(PermissionUtils.KEY_SERVER_TIME_SAVED_AT, 0L)
            val now = System.currentTimeMillis()
            if (serverTime <= 0L || savedAt <= 0L) {
                return now / 1000
            }
            return serverTime + (now - savedAt) / 1000
        }

        // ---------------------------------------------------------------- region and network

        /** REGION_CHINA for Chinese sales codes or a Chinese SIM, else REGION_GLOBAL. */
        @JvmStatic
        fun getRegionCode(): Int {
            val salesCode = DeviceFeatures.getSalesCode()
            if (salesCode != null && CHINA_SALES_CODES.contains(salesCode.uppercase())) {
                return REGION_CHINA
            }
            return if ("460" == DeviceFeatures.getSimMcc()) REGION_CHINA else REGION_GLOBAL
        }

        @JvmStatic
        fun isChinaRegion(regionCode: Int): Boolean = regionCode == REGION_CHINA

        /** Type of the active network (ConnectivityManager.TYPE_*), or -1 without a connection. */
        @JvmStatic
        fun getNetworkType(): Int = DeviceFeatures.getNetworkType()

        // ---------------------------------------------------------------- activities

        @JvmStatic
        fun setAppResumed(resumed: Boolean) {
            isAppResumed = resumed
        }

        @JvmStatic
        fun openBluetoothSettings(activity: Activity) {
            try {
                activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            } catch (e: Exception) {
                Log.e(TAG, "openBluetoothSettings() : $e")
            }
        }

        /** The installed Find app's version name, or null when it is not installed. */
        private fun findAppVersion(context: Context): String? = try {
            context.packageManager.getPackageInfo(FIND_PACKAGE, PackageManager.GET_META_DATA).versionName
        } catch (e: Exception) {
            null
        }

        /**
         * Whether the Find service can take the earbuds: the service said it is ready
         * (PermissionUtils.isFmeServiceReady), the Find app is installed and the Find My Mobile
         * agent declares wearable support. With checkNetwork, a connection is also needed.
         */
        @JvmStatic
        fun checkFmeServiceReady2(checkNetwork: Boolean): Boolean {
            val context = appContext()
            if (!PermissionUtils.isFmeServiceReady) {
                Log.d(TAG, "checkFmeServiceReady() : service not ready")
                return false
            }
            if (findAppVersion(context) == null) {
                Log.d(TAG, "checkFmeServiceReady() : no Find app")
                return false
            }
            val supportsWearable = try {
                context.packageManager.getPackageInfo(FMM_PACKAGE, PackageManager.GET_META_DATA)
                    .applicationInfo?.metaData?.getBoolean("com.samsung.android.fmm.supportWearableProgram") == true
            } catch (e: Exception) {
                false
            }
            val ready = supportsWearable && (!checkNetwork || getNetworkType() >= 0)
            Log.d(TAG, "checkFmeServiceReady() : $ready")
            return ready
        }

        /**
         * Opens the Find app on the earbuds at deviceAddress: from version 1.1.0 by its deep link
         * with the address, before that on its devices screen; without the app, its store page.
         */
        @JvmStatic
        fun startSmartThingsFind3(activity: Activity, deviceAddress: String?) {
            val version = findAppVersion(activity)
            val intent = if (version == null) {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://apps.samsung.com/appquery/appDetail.as?appId=$FIND_PACKAGE")
                )
            } else if (version >= "1.1.0") {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("samsungfind://open.samsung.find?target_device=wearable&target_address=$deviceAddress")
                )
            } else {
                Intent("com.samsung.android.app.find.action.DEVICES")
                    .setComponent(ComponentName(FIND_PACKAGE, "com.samsung.android.app.find.SplashActivity"))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                Log.e(TAG, "startSmartThingsFind() : Exception : $e")
            }
        }

        // ---------------------------------------------------------------- widgets

        /**
         * Glance's updateAppWidgetState: edits the placed widget's preferences state, stored under
         * Glance's own file key for the widget id.
         */
        @JvmStatic
        suspend fun updateAppWidgetState(
            context: Context,
            glanceId: GlanceId,
            updateState: suspend (MutablePreferences) -> Unit
        ) {
            require(glanceId is AppWidgetId) { "The glance ID is not the one of an App Widget" }
            updatePreferencesState(context, "appWidget-" + glanceId.appWidgetId, updateState)
        }

        private suspend fun updatePreferencesState(
            context: Context,
            fileKey: String,
            updateState: suspend (MutablePreferences) -> Unit
        ) {
            GlanceState.updateValue(context, PreferencesGlanceStateDefinition, fileKey) { preferences ->
                preferences.toMutablePreferences().apply { updateState(this) }.toPreferences()
            }
        }

        /**
         * Edits the preview state of the buds controller widget (the state its picker preview is
         * drawn from), like updateAppWidgetState does for a placed widget.
         */
        @JvmStatic
        suspend fun updateBudsPreview(context: Context, updateState: suspend (MutablePreferences) -> Unit) {
            updatePreferencesState(context, BUDS_PREVIEW_STATE_KEY, updateState)
        }

        /**
         * Asks the launcher to refresh the picker previews of providerClass's widgets (only the
         * launcher's cached previews are dropped: Android 15 reads generated previews again).
         */
        @JvmStatic
        fun updateAppWidgetPreview(context: Context, providerClass: Class<*>) {
            if (android.os.Build.VERSION.SDK_INT < 35) {
                return
            }
            val manager = android.appwidget.AppWidgetManager.getInstance(context)
            val provider = ComponentName(context, providerClass)
            try {
                manager.removeWidgetPreview(provider, android.appwidget.AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN)
            } catch (e: Exception) {
                Log.w(TAG, "updateAppWidgetPreview() : $e")
            }
        }

        /** File key of a widget class's preview state for one preview type. */
        @JvmStatic
        fun createStateKey(previewType: Any?, widgetClass: Class<*>): String =
            "preview-" + widgetClass.name + "-" + previewType

        // ---------------------------------------------------------------- colors

        /** overlayColor laid over color with the given alpha fraction (material's layer). */
        @JvmStatic
        fun blendColor(color: Int, fraction: Float, overlayColor: Int): Int =
            PermissionUtils.blendColor(color, fraction, overlayColor)

        // ---------------------------------------------------------------- annotations

        /** The first annotation in annotations with the given fqName, or null. */
        @JvmStatic
        fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
            annotations.firstOrNull { it.fqName == fqName }

        @JvmStatic
        fun containsFqName(annotations: Annotations, fqName: FqName): Boolean =
            findAnnotation(annotations, fqName) != null

        // ---------------------------------------------------------------- logs

        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String = Log.getStackTraceString(throwable)

        @JvmStatic
        fun logDebug(message: String?) {
            Logger.debug(message)
        }

        @JvmStatic
        fun logDebug(tag: String, message: String?) {
            Logger.d(tag, message)
        }

        @JvmStatic
        fun logError(message: String?) {
            Logger.error(message)
        }
    }
}
