package app.helper

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.core.DatabaseException
import app.core.NotificationInfo
import app.core.UrlInfo
import app.log.CoreLog
import app.display.DeviceType
import app.display.DeviceTypeResolver
import app.util.TemplateUtil
import app.wellavo.RegistrationChecker
import logging.LogHelper
import com.samsung.android.SemPlatform
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.InternalComposeApi
import app.widget2.PresetKeys
import app.widget2.PresetProvider
import app.widget2.ImageWidgetItem
import androidx.glance.GlanceModifier
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension
import okio.Buffer
import okio.ByteString
import okio.Options
import app.provider.DebugLog
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern

/**
 * Subclasses implement the capture and clamp callbacks; selection does nothing and both ranges are
 * 0 unless overridden.
 */
abstract class AppUtil : ViewDragHelper.Callback() {
    open fun onViewSelected(view: View?, index: Int) {

    }

    abstract fun onStateChanged(state: Int)

    abstract fun onViewMoved(view: View?, x: Int, y: Int)

    abstract override fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCapture(view: View?, pointerId: Int): Boolean

    abstract fun clampHorizontal(view: View?, left: Int): Int

    abstract fun clampVertical(view: View?, top: Int): Int

    open fun getHorizontalRange(view: View?): Int {
        return 0
    }

    open fun getVerticalRange(): Int {
        return 0
    }

    companion object {
        @JvmField
        var snackbar: Snackbar? = null
        @JvmField
        var logPrefix: String = "(2.2.04)"
        @JvmField
        var label: String? = null
        @JvmField
        var application: Application? = null
        // The device type last resolved by getDeviceType.
        private var cachedDeviceType: DeviceType? = null

        @JvmStatic
        val isFeatureEnabled: Boolean
            get() = accessory.DeviceFeatures.isFeatureEnabled()

        @JvmStatic
        fun initActionBar2(activity: AppCompatActivity?) {
            if (activity == null) {
                Log.e("ActivityUtil", "initActionBar() : activity is null")
                return
            }
            try {
                val android = activity.supportActionBar
                if (android == null) {
                    Log.e("ActivityUtil", "initActionBar() : action bar is null")
                    return
                }
                android.setDisplayHomeAsUpEnabled(true)
            } catch (e: Exception) {
                Log.e("ActivityUtil", "initActionBar() : can't get support action bar, " + e.toString())
            }
        }

        @JvmStatic
        fun isNightMode2(): Boolean {
            // 48 is the night mask of Configuration.uiMode and 16 its "not night" value; every
            // other value, including undefined, counts as night mode. setApplication must have run
            // first or !! throws.
            when (application!!.getResources().getConfiguration().uiMode and 48) {
                16 -> {
                    Log.i("ActivityUtil", "isNightMode() : it is daylight mode")
                    return false
                }

                else -> {
                    Log.i("ActivityUtil", "isNightMode() : it is night mode")
                    return true
                }
            }
        }

        @JvmStatic
        fun isDeviceReady(): Boolean {
            val status = com.samsung.accessory.hearablemgr.Application.coreService
            // Both flags must hold; connected alone is not enough.
            return status.isConnected && status.isReady
        }

        @JvmStatic
        fun deleteNotification(sessionId: String?) {
            val sDb: SQLiteDatabase? = NotificationDbHelper.getWritableDb()
            if (sDb == null) {
                CoreLog.error("db is null")
                return
            }
            try {
                // Kotlin's toString on null yields "null", so a null id deletes rows whose column
                // holds that text.
                sDb.delete(
                    "NOTIFICATION", "sessinoId=?", arrayOf(sessionId.toString())
                )
            } catch (e: SQLException) {
                CoreLog.error(e.toString())
            } finally {
                // Once opened, the database is closed on every path, including after a caught
                // SQLException.
                NotificationDbHelper.closeDb(sDb)
            }
        }

        @JvmStatic
        fun logInfoWithTag(tag: String, msg: String) {
            // Every message carries logPrefix in front.
            Log.i(tag, logPrefix + msg)
        }

        @JvmStatic
        fun schemeCode(str: String): Int {
            // Matches exactly and case-sensitively; anything else, including "HTTPS", is 0.
            return when (str) {
                "https" -> 1
                "http" -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun logError(msg: String) {
            logErrorWithTag("ShtCore", msg)
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            // Both scheme and authority must match exactly; null is false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun parseUrl(url: String): UrlInfo {
            val urlInfo = UrlInfo()
            urlInfo.url = ""
            urlInfo.host = ""
            urlInfo.path = ""
            urlInfo.port = 0
            urlInfo.scheme = ""
            val protocolIndex: Int
            val scheme: String
            val address = if (url.startsWith("https://")) {
                protocolIndex = 8
                scheme = "https"
                url.substring(protocolIndex, url.length)
            } else if (url.startsWith("http://")) {
                protocolIndex = 7
                scheme = "http"
                url.substring(protocolIndex, url.length)
            } else {
                urlInfo.url = "http://"
                return urlInfo
            }
            val index = address.indexOf('/')
            val uri = if (index != -1) {
                address.substring(index, address.length)
            } else {
                ""
            }
            val parts = Pattern.compile("/").split(address)
            val hostport = parts[0]
            val hostParts = Pattern.compile(":").split(hostport)
            var ip: String
            var port: Int
            ip = hostport
            if (hostParts.size >= 2) {
                ip = hostParts[0]
                // Integer.valueOf throws NumberFormatException for a port that is not a number.
                port = Integer.valueOf(hostParts[1])
            } else {
                port = if (schemeCode(scheme) != 1) 80 else 443
            }
            urlInfo.url = url
            urlInfo.host = ip
            urlInfo.path = uri
            urlInfo.port = port
            urlInfo.scheme = scheme
            return urlInfo
        }

        @JvmStatic
        fun insertNotification(notiInfo: NotificationInfo) {
            val values = ContentValues()
            val sDb: SQLiteDatabase? = NotificationDbHelper.getWritableDb()
            if (sDb == null) {
                CoreLog.error("db is null")
                return
            }
            try {
                values.put("appId", notiInfo.appId)
                values.put("uiMode", notiInfo.uiMode)
                values.put("sessinoId", notiInfo.sessionId)
                values.put("serverId", notiInfo.serverId)
                values.put("opmode", notiInfo.opMode)
                values.put("jobId", notiInfo.jobId)
                // Failures are logged and swallowed; callers cannot tell whether the row was
                // written.
                sDb.insert("NOTIFICATION", null, values)
            } catch (e: SQLException) {
                CoreLog.error(e.toString())
            } finally {
                NotificationDbHelper.closeDb(sDb)
            }
        }

        @JvmStatic
        @Throws(DatabaseException::class)
        fun getNotification(): NotificationInfo? {
            val columns = arrayOf("rowid", "appId", "uiMode", "sessinoId", "serverId")
            val sDb: SQLiteDatabase? = NotificationDbHelper.getReadableDb()
            var unlockInfo: NotificationInfo? = null

            if (sDb == null) {
                CoreLog.error("db is null")
                return null
            }

            try {
                // Only the first row is read even if more exist; its rowid is read and dropped.
                val cursor = sDb.query(true, "NOTIFICATION", columns, null, null, null, null, null, null)
                cursor.use { cursor ->
                    if (cursor == null) {
                        CoreLog.error("cursor is null")
                        // Returning here still closes the cursor through use and the database
                        // through finally.
                        return unlockInfo
                    }
                    if (cursor.count > 0) {
                        if (cursor.moveToFirst()) {
                            unlockInfo = NotificationInfo()
                            cursor.getInt(0) // row id
                            unlockInfo!!.appId = cursor.getInt(1)
                            unlockInfo!!.uiMode = cursor.getInt(2)
                            unlockInfo!!.sessionId = cursor.getString(3)
                            unlockInfo!!.serverId = cursor.getString(4)
                        }
                    }
                }
            } catch (e: SQLException) {
                CoreLog.error(e.toString())
                // Unlike insertNotification, read failures reach the caller as DatabaseException.
                throw DatabaseException()
            } finally {
                NotificationDbHelper.closeDb(sDb)
            }
            return unlockInfo
        }

        @JvmStatic
        fun isReduceTransparencyEnabled(context: Context?): Boolean {
            var value: Any? = null
            if (Build.VERSION.SDK_INT >= 31) {
                val field =
                    com.bumptech.glide.c_2.B(
                        Settings.System::class.java, "hidden_SEM_ACCESSIBILITY_REDUCE_TRANSPARENCY")

                if (field != null) {
                    value = com.bumptech.glide.c_2.c0(null, field)
                }
            }

            // Only a String result is used as a settings key; anything else, including every API
            // level below 31, means not supported and false.
            val key: String = if (value is String) {
                value as String
            } else {
                "not_supported"
            }

            return if (key != "not_supported") {
                // The setting counts as on only when it equals 1; a missing setting reads as 0.
                // context is dereferenced only on this path.
                android.provider.Settings.System.getInt(context!!.getContentResolver(), key, 0) == 1
            } else false

        }

        @JvmStatic
        @Throws(DatabaseException::class)
        fun updateNotification(notiInfo: NotificationInfo) {
            val values = ContentValues()
            val sDb: SQLiteDatabase? = NotificationDbHelper.getWritableDb()
            if (sDb == null) {
                CoreLog.error("db is null")
                return
            }
            try {
                values.put("appId", notiInfo.appId)
                values.put("uiMode", notiInfo.uiMode)
                values.put("sessinoId", notiInfo.sessionId)
                values.put("serverId", notiInfo.serverId)
                values.put("opmode", notiInfo.opMode)
                values.put("jobId", notiInfo.jobId)
                // Only the row with rowid 1 is changed; if it does not exist nothing is written
                // and no error is raised.
                sDb.update("NOTIFICATION", values, "rowId=1", null)
            } catch (e: SQLException) {
                CoreLog.error(e.toString())
                throw DatabaseException()
            } finally {
                NotificationDbHelper.closeDb(sDb)
            }
        }

        @JvmStatic
        fun hasNotifications(): Boolean {
            val columns = arrayOf("rowid", "appId", "uiMode", "sessinoId", "serverId")
            val sDb: SQLiteDatabase? = NotificationDbHelper.getReadableDb()
            var hasResult = false

            if (sDb == null) {
                CoreLog.error("db is null")
                return false
            }
            try {
                val cursor = sDb.query(true, "NOTIFICATION", columns, null, null, null, null, null, null)


                cursor.use { cursor ->
                    if (cursor == null) {
                        CoreLog.error("cursor is null")
                        return false
                    }
                    hasResult = cursor.count > 0
                }
            } catch (e: SQLException) {
                // A query failure is logged and reported as false.
                CoreLog.error(e.toString())
            } finally {
                NotificationDbHelper.closeDb(sDb)
            }
            return hasResult
        }

        @JvmStatic
        fun logInfo(msg: String) {
            logInfoWithTag("ShtCore", msg)
        }

        @JvmStatic
        fun setApplication(app: Application) {
            // The first application passed wins; later calls are ignored.
            if (application == null) {
                application = app
            }
        }

        @JvmStatic
        fun logErrorWithTag(tag: String, msg: String) {
            Log.e(tag, logPrefix + msg)
        }

        @JvmStatic
        fun getDeviceType(context: Context): DeviceType {
            val cached = cachedDeviceType
            // The cached type is only reused for non-foldable devices.
            if (cached == null || cached === DeviceType.FoldMain || cached === DeviceType.FoldSub || cached === DeviceType.MultiFoldMain || cached === DeviceType.MultiFoldSub) {
                cachedDeviceType = (
                    DeviceTypeResolver.resolveDeviceType(context)
                )
            }

            // Non-null here because the branch above fills the cache whenever it was empty.
            val deviceType = cachedDeviceType!!

            LogHelper.logWithPrefix(TemplateUtil.logPrefix, " ", "DeviceType is $deviceType", "GWT:GlanceDeviceConfigUtils")

            return deviceType
        }

        @JvmStatic
        fun isEqual(value: Int, expect: Int): Boolean {
            return value == expect
        }

        @JvmStatic
        fun loadThemeTypeface(context: Context): Typeface? {
            var typeface: Typeface? = null
            val path = Settings.System.getString(context.contentResolver, "theme_font_clock")
            try {
                // Null is returned when the setting is missing or empty, when no theme is active,
                // or when the file cannot be loaded.
                if (path != null && !TextUtils.isEmpty(path) && !RegistrationChecker.isThemeInactive(context)) {
                    typeface = Typeface.createFromFile(path)
                }
            } catch (e: Exception) {
                Log.e("SeslPickerBasicUtils", "Open Theme Font not found")
            }
            return typeface
        }

        // isNullableType: a copy of kotlin-reflect's TypeUtils.isNullableType, not called by the app; the real library serves it.
/* left out: isNullableType: a copy of kotlin-reflect's TypeUtils.isNullableType, not called by the app; the real library serves it.
        @JvmStatic
        fun isNullableType(type: Yb.v_2): Boolean {
            val descriptor = type.B0().o()
            if (descriptor == null || !Kb.i_2.b(descriptor) || Ob.e_2.g(descriptor as ib.e_2) == fb.m_2.g) {
                val parameter = type.B0().o() as? ib.S_2
                if (parameter == null || !isNullableType(Va.a_2.F(parameter))) {
                    return false
                }
            }
            return true
        }
*/

        @JvmStatic
        fun isSupportedDashboard(
            view: View,
            curvePreset: Int,
            color: Int?,
            strength: Float?
        ): Boolean {
            // An active theme package or reduced transparency rules the effect out before anything
            // is applied to the view.
            if (Settings.System.getString(view.context.contentResolver, "current_sec_active_themepackage") != null) {
                return false
            }
            if (isReduceTransparencyEnabled(view.context)) {
                return false
            }
            val semBlurInfo: SemPlatform.SemBlurInfo.Builder? = SemPlatform.SemBlurInfo.Builder(0)
            if (semBlurInfo != null) {
                var setColorCurvePresetMethod: Method? = null
                if (Build.VERSION.SDK_INT >= 31) {
                    setColorCurvePresetMethod =
                        com.bumptech.glide.c_2.C("android.view.SemBlurInfo\$Builder", "setColorCurvePreset",
                            Int::class.javaPrimitiveType)
                }
                // Below API 31, or when the method is not found, the preset is skipped and the
                // rest still applies.
                if (setColorCurvePresetMethod != null) {
                    setColorCurvePresetMethod.setAccessible(true)
                    com.bumptech.glide.c_2.c0(semBlurInfo, setColorCurvePresetMethod, curvePreset)
                }
                if (color != null) {
                    semBlurInfo.setBackgroundColor(color)
                }
                // strength must be non-null whenever a blur builder is made, or !! throws.
                semBlurInfo.setRadius(strength!!.toInt())
                SemPlatform.semSetBlurInfo(view, semBlurInfo.build())
                return true
            }
            return false
        }


        // pushIntArgument, pushObjectArgument: a copy of Compose runtime's operation-argument internals, not called by the app; left out.
/* left out: pushIntArgument, pushObjectArgument: a copy of Compose runtime's operation-argument internals, not called by the app; left out.
        @JvmStatic
        fun pushIntArgument(target: F.E_2, parameter: Int, value: Int) {
            // Each parameter owns one bit of an Int mask, so parameter must be in 0..31; parameter
            // 3 is mask 8. Pushing the same one twice throws.
            val mask = 1 shl parameter
            val pushed = target.g
            if ((pushed and mask) != 0) {
                throw IllegalStateException("Already pushed argument " + target.f().b(parameter))
            }
            target.g = mask or pushed
            // Example: target.d = 10, f().a = 4 and parameter 1 write slot 7.
            target.c[(target.d - target.f().a) + parameter] = value
        }

        @JvmStatic
        fun pushObjectArgument(
            target: F.E_2,
            parameter: Int,
            obj: Any?
        ) {
            val mask = 1 shl parameter
            val pushed = target.h
            if ((pushed and mask) != 0) {
                throw IllegalStateException("Already pushed argument " + target.f().c(parameter))
            }
            target.h = mask or pushed
            // Same scheme as pushIntArgument, with h as the mask and e as the slot array.
            target.e[(target.f - target.f().b) + parameter] = obj
        }
*/

        @JvmStatic
        fun setTint(drawable: Drawable?, color: Int) {
            drawable!!.setTint(color)
        }

        @JvmStatic
        fun setTintList(drawable: Drawable?, tint: ColorStateList?) {
            drawable!!.setTintList(tint)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable?, tintMode: PorterDuff.Mode?) {
            drawable!!.setTintMode(tintMode)
        }

        @JvmStatic
        fun showSnackbarById(
            activity: Activity,
            resId: Int
        ) {
            showSnackbar(activity, activity.getString(resId))
        }

        @JvmStatic
        fun showSnackbar(activity: Activity, msg: String?) {
            try {
                val current = snackbar
                if (current != null) {
                    // The snackbar manager answers under its lock; only when the previous
                    // snackbar is shown or queued is it dismissed.
                    val shown = current.isShownOrQueued
                    if (shown) {
                        snackbar!!.dismiss()
                    }
                }
                val decorView = activity.window.decorView
                snackbar = Snackbar.make(decorView, msg!!, -1)
                snackbar!!.show()
            } catch (e: Throwable) {
                DebugLog.logException("show() : Exception : ", "Paran_SingleSnackbar", e)
            }
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // The mask stops a negative second value from sign-extending over the first: -1f has
            // bits 0xBF800000, which as a Long would be 0xFFFFFFFFBF800000. Example: (1f, 2f)
            // gives 0x3F80000040000000.
            return (java.lang.Float.floatToRawIntBits(val1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(val2).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun sizeModifierOf(size: Float): GlanceModifier {
            return WidthModifier(
                Dimension.Dp(Dp(size))
            )
        }

/* left out: the widget renderer's drawing (the Glance image com.bumptech.glide.d_2.a, left out there, or CommonUtils2.renderSizedImage); only app/widget4 calls it
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun drawWithState(
            data: ImageWidgetItem,
            width: Float,
            height: Float,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(910027043)
            if (composer.consume(PresetKeys.DEFAULT_KEY) == PresetProvider.DEFAULT.invoke()) {
                composer.startReplaceableGroup(1347345822)
                com.bumptech.glide.d_2.a(data,
                    width,
                    height,
                    composer,
                    (changed and 0x70) or 8 or (changed and 0x380))
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1347345876)
                app.util2.CommonUtils2.renderSizedImage(data,
                    width,
                    height,
                    false,
                    composer,
                    (changed and 0x70) or 0xc08 or (changed and 0x380))
                composer.endReplaceableGroup()
            }
            val endRestartGroup: ScopeUpdateScope? = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope { restartComposer, _ -> drawWithState(
                    data, width, height, restartComposer, changed or 1) }
            }
        }
*/

        @JvmStatic
        fun fillWidth(modifier: GlanceModifier): GlanceModifier {
            return modifier.then(
                WidthModifier(
                    Dimension.Fill
                )
            )
        }

        @JvmStatic
        fun getVisibilityState(view: View): Int {
            val alpha = view.alpha
            // Mapping: VISIBLE with alpha 0 gives 4, VISIBLE otherwise 2, INVISIBLE 4, GONE 3; any
            // other visibility value throws.
            var state = 4
            if (alpha != 0.0f || view.visibility != 0) {
                val visibility = view.visibility
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw IllegalArgumentException("Unknown visibility $visibility")
                        }
                        state = 3
                    }
                } else {
                    state = 2
                }
            }
            return state
        }

        @JvmStatic
        fun fillMaxSize(): GlanceModifier {
            return fillHeight(fillWidth(GlanceModifier))
        }

        // searchChildren, searchFocus: a copy of Compose UI's focus-search internals, not called by the app; left out.
/* left out: searchChildren, searchFocus: a copy of Compose UI's focus-search internals, not called by the app; left out.
        @JvmStatic
        fun searchChildren(node: T.h, focusSearchClosure: (T.h) -> Boolean): Boolean {
            // Collect the focus target children and sort them.
            var children = arrayOfNulls<T.h>(16)
            val self = node.t
            if (!self.F) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = G.f_2(arrayOfNulls<P.l_2>(16))
            val firstChild = self.y
            if (firstChild == null) {
                k0.x_2.b(branches, self)
            } else {
                branches.b(firstChild)
            }
            var count = 0
            // Entries whose w lacks 0x400 are expanded further; on a chain that has it, the first
            // entry with 0x400 in v ends the walk down that chain and is kept only if it is a T.h,
            // so targets nested below it are not collected.
            while (branches.j()) {
                var current: P.l_2? = branches.k(branches.v - 1) as P.l_2
                if ((current!!.w and 0x400) == 0) {
                    k0.x_2.b(branches, current)
                    continue
                }
                while (current != null) {
                    if ((current.v and 0x400) != 0) {
                        if (current is T.h) {
                            if (children.size < count + 1) {
                                // Capacity at least doubles: the 17th child grows the array from
                                // 16 to 32.
                                children = children.copyOf(Math.max(count + 1, children.size * 2))
                            }
                            children[count] = current
                            count++
                        }
                        break
                    }
                    current = current.y
                }
            }
            Arrays.sort(children, 0, count, T.i_2.a)
            // Children are tried from the last in sorted order to the first, the reverse of
            // searchChildFocus.
            for (index in count - 1 downTo 0) {
                val child = children[index]!!
                if (A8.b_2.X(child) && searchFocus(child, focusSearchClosure)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun searchFocus(node: T.h, focusSearchClosure: (T.h) -> Boolean): Boolean {
            // A node's children are always tried before the node itself, so the deepest, last
            // candidate is offered first.
            when (node.y().ordinal) {
                2 -> {
                    return searchChildren(node, focusSearchClosure)
                }
                0 -> {
                    return searchChildren(node, focusSearchClosure)
                }
                1 -> {
                    val focusedChild = A8.b_2.F(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")

                    return when (focusedChild.y().ordinal) {
                        0, 2 -> {
                            searchFocusOrAncestor(node, focusedChild, 2, focusSearchClosure)
                        }
                        1 -> {
                            // A focused child that is itself an ActiveParent is searched inside
                            // first, then its earlier siblings, and only then offered itself.
                            if (!searchFocus(focusedChild, focusSearchClosure) && !searchFocusOrAncestor(node, focusedChild, 2, focusSearchClosure)) {
                                focusedChild.x()
                                focusSearchClosure.invoke(focusedChild)
                            } else {
                                true
                            }
                        }
                        3 -> {
                            throw IllegalStateException("ActiveParent must have a focusedChild")
                        }
                        else -> {
                            throw C9.a_2(3)
                        }
                    }
                }
                3 -> if (!searchChildren(node, focusSearchClosure)) {
                    node.x()
                    return focusSearchClosure.invoke(node)
                } else {
                    return true
                }
                else -> throw C9.a_2(3)
            }
        }
*/

        @JvmStatic
        fun fillHeight(modifier: GlanceModifier): GlanceModifier {
            return modifier.then(
                HeightModifier(
                    Dimension.Fill
                )
            )
        }


        // searchFocusInParent, searchChildFocus, searchFocusOrAncestor: more of Compose UI's focus-search internals, not called by the app; left out.
/* left out: searchFocusInParent, searchChildFocus, searchFocusOrAncestor: more of Compose UI's focus-search internals, not called by the app; left out.
        @JvmStatic
        fun searchFocusInParent(
            node: T.h,
            lastFocusedChild: T.h,
            direction: Int,
            focusSearchClosure: (T.h) -> Boolean
        ): Boolean {
            // Callers must pass a node in the ActiveParent state, with lastFocusedChild one of its
            // focus-target children.
            if (node.y() != T.f_2.ActiveParent) {
                throw IllegalStateException("This function should only be used within a parent that has focus.")
            }
            // Collect the focus target children and sort them.
            var children = arrayOfNulls<T.h>(16)
            val self = node.t
            if (!self.F) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val branches = G.f_2(arrayOfNulls<P.l_2>(16))
            val firstChild = self.y
            if (firstChild == null) {
                k0.x_2.b(branches, self)
            } else {
                branches.b(firstChild)
            }
            var count = 0
            while (branches.j()) {
                var current: P.l_2? = branches.k(branches.v - 1) as P.l_2
                if ((current!!.w and 0x400) == 0) {
                    k0.x_2.b(branches, current)
                    continue
                }
                while (current != null) {
                    if ((current.v and 0x400) != 0) {
                        if (current is T.h) {
                            if (children.size < count + 1) {
                                children = children.copyOf(Math.max(count + 1, children.size * 2))
                            }
                            children[count] = current
                            count++
                        }
                        break
                    }
                    current = current.y
                }
            }
            Arrays.sort(children, 0, count, T.i_2.a)
            // Direction 1 visits the children after lastFocusedChild in ascending sorted order; if
            // lastFocusedChild is not among them, nothing is visited.
            if (T.a_2.a(direction, 1)) {
                var passedLastFocused = false
                for (index in 0 until count) {
                    if (passedLastFocused) {
                        val child = children[index]!!
                        if (A8.b_2.X(child) && searchChildFocus(child, focusSearchClosure)) {
                            return true
                        }
                    }
                    if (children[index] == lastFocusedChild) {
                        passedLastFocused = true
                    }
                }
            } else {
                // Direction 2 visits the children before lastFocusedChild, nearest first, walking
                // the sorted order backwards; any other direction throws.
                if (!T.a_2.a(direction, 2)) {
                    throw IllegalStateException("This function should only be used for 1-D focus search")
                }
                var passedLastFocused = false
                for (index in count - 1 downTo 0) {
                    if (passedLastFocused) {
                        val child = children[index]!!
                        if (A8.b_2.X(child) && searchFocus(child, focusSearchClosure)) {
                            return true
                        }
                    }
                    if (children[index] == lastFocusedChild) {
                        passedLastFocused = true
                    }
                }
            }
            // Only direction 2 falls back to the node itself, and only when it has a focus-target
            // ancestor; direction 1 ends with false.
            if (!T.a_2.a(direction, 1)) {
                node.x()
                if (!self.F) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                // Look for the nearest focus target among the ancestors.
                var parent: P.l_2? = self.x
                var layoutNode: androidx.compose.ui.node.a_2? = k0.x_2.o(node)
                var focusParent: P.l_2? = null
                // The walk first scans the rest of the current chain, then moves up one layout
                // node at a time, skipping layout nodes whose head entry lacks 0x400 in w.
                search@ while (layoutNode != null) {
                    if (((layoutNode.O.f as P.l_2).w and 0x400) != 0) {
                        while (parent != null) {
                            if ((parent.v and 0x400) != 0 && parent is T.h) {
                                focusParent = parent
                                break@search
                            }
                            parent = parent.x
                        }
                    }
                    layoutNode = layoutNode.n()
                    parent = layoutNode?.O?.e as k0.X_2?
                }
                if (focusParent == null) {
                    return false
                }
                return focusSearchClosure.invoke(node)
            }
            return false
        }

        @JvmStatic
        fun searchChildFocus(
            node: T.h,
            focusSearchClosure: (T.h) -> Boolean
        ): Boolean {
            // Children are tried first to last here, and an ActiveParent searches below its
            // focused child before the siblings after it.
            when (node.y().ordinal) {
                1 -> {
                    val focusedChild = A8.b_2.F(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")

                    return searchChildFocus(focusedChild, focusSearchClosure) || searchFocusOrAncestor(node, focusedChild, 1, focusSearchClosure)
                }

                0, 2 -> {
                    // Collect the focus target children and sort them.
                    var children = arrayOfNulls<T.h>(16)
                    val self = node.t
                    if (!self.F) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = G.f_2(arrayOfNulls<P.l_2>(16))
                    val firstChild = self.y
                    if (firstChild == null) {
                        k0.x_2.b(branches, self)
                    } else {
                        branches.b(firstChild)
                    }
                    var count = 0
                    while (branches.j()) {
                        var current: P.l_2? = branches.k(branches.v - 1) as P.l_2
                        if ((current!!.w and 0x400) == 0) {
                            k0.x_2.b(branches, current)
                            continue
                        }
                        while (current != null) {
                            if ((current.v and 0x400) != 0) {
                                if (current is T.h) {
                                    if (children.size < count + 1) {
                                        children = children.copyOf(Math.max(count + 1, children.size * 2))
                                    }
                                    children[count] = current
                                    count++
                                }
                                break
                            }
                            current = current.y
                        }
                    }
                    Arrays.sort(children, 0, count, T.i_2.a)
                    for (index in 0 until count) {
                        val child = children[index]!!
                        if (A8.b_2.X(child) && searchChildFocus(child, focusSearchClosure)) {
                            return true
                        }
                    }
                    return false
                }

                3 -> {
                    // A node in state 3 is offered directly; its own children are not searched.
                    node.x()
                    return focusSearchClosure.invoke(node)
                }

                else -> throw C9.a_2(3)
            }
        }

        @JvmStatic
        fun searchFocusOrAncestor(
            node: T.h,
            lastFocusedChild: T.h,
            direction: Int,
            focusSearchClosure: (T.h) -> Boolean
        ): Boolean {
            return if (searchFocusInParent(node, lastFocusedChild, direction, focusSearchClosure)) {
                true
            } else {
                // i6.a_2.N runs only when nothing in the parent matched.
                i6.a_2.N(node)
                false
            }
        }
*/

        @JvmStatic
        fun buildOptionsRecursive(
            nodeOffset: Long,
            buffer: Buffer,
            byteOffset: Int,
            list: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            var fromIndex = fromIndex
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                // Every entry in the range must satisfy c() >= byteOffset, since the bytes at
                // byteOffset are read below.
                require(list[i].size >= byteOffset)
            }

            var from = list[fromIndex]
            val to = list[toIndex - 1]

            // State 1) Complete: the first entry ends here and is selected by this node.
            var prefixIndex = -1
            if (byteOffset == from.size) {
                prefixIndex = indexes[fromIndex]
                fromIndex++
                from = list[fromIndex]
            }

            // Comparing only the first and last entries is enough because the list is sorted: if
            // they agree at this offset, every entry between them does too.
            if (from[byteOffset] != to[byteOffset]) {
                // State 2) Branching: write a SELECT node with one choice per distinct byte.
                var selectChoiceCount = 1
                for (i in fromIndex + 1 until toIndex) {
                    if (list[i - 1][byteOffset] != list[i][byteOffset]) {
                        selectChoiceCount++
                    }
                }

                // The children start after everything this node writes: two header values (count
                // and prefix), one byte per choice and one link per choice. With nodeOffset 0, an
                // empty buffer and 3 choices, that is 0 + 0 + 2 + 3 * 2 = 8.
                val childNodesOffset = buffer.size / 4 + nodeOffset + 2 + selectChoiceCount * 2
                // A positive count marks a SELECT node; the SCAN branch writes a negative count,
                // so the sign tells which layout follows.
                buffer.writeInt(selectChoiceCount)
                // prefixIndex stays -1 when no entry ends exactly at this offset.
                buffer.writeInt(prefixIndex)

                // Write the list of first bytes for each choice.
                for (i in fromIndex until toIndex) {
                    val rangeByte = list[i][byteOffset]
                    if (i == fromIndex || rangeByte != list[i - 1][byteOffset]) {
                        buffer.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = Buffer()
                var rangeStart = fromIndex
                while (rangeStart < toIndex) {
                    val rangeByte = list[rangeStart][byteOffset]
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != list[i][byteOffset]) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A range holding one entry that ends right after this byte needs no child
                    // node, so the option's index is written in place of a link.
                    if (rangeStart + 1 == rangeEnd && byteOffset + 1 == list[rangeStart].size) {
                        buffer.writeInt(indexes[rangeStart])
                    } else {
                        // Links to child nodes are written negated, which keeps them apart from
                        // option indexes, which are never negative.
                        buffer.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        buildOptionsRecursive(childNodesOffset, childNodes, byteOffset + 1, list, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                buffer.writeAll(childNodes)
            } else {
                // State 3) Fixed: write the bytes shared by the first and last entries as a SCAN node.
                var scanByteCount = 0
                val min = Math.min(from.size, to.size)
                var i = byteOffset
                // Example: for the entries "abc" and "abd" at offset 0 the scan covers 2 bytes,
                // "ab", and a SELECT child at offset 2 tells c from d.
                while (i < min && from[i] == to[i]) {
                    scanByteCount++
                    i++
                }

                // Two header values, the scanned bytes, then one more value for the link or index.
                val childNodesOffset = buffer.size / 4 + nodeOffset + 2 + scanByteCount + 1L
                buffer.writeInt(-scanByteCount)
                buffer.writeInt(prefixIndex)

                val end = scanByteCount + byteOffset
                for (position in byteOffset until end) {
                    buffer.writeInt(from[position].toInt() and 0xff)
                }

                // With one entry left the scan must reach its end, so its index closes the node.
                if (fromIndex + 1 == toIndex) {
                    check(end == list[fromIndex].size)
                    buffer.writeInt(indexes[fromIndex])
                } else {
                    val childNodes = Buffer()
                    buffer.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                    buildOptionsRecursive(childNodesOffset, childNodes, end, list, fromIndex, toIndex, indexes)
                    buffer.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        fun buildOptions(vararg optionsList: ByteString): Options {
            if (optionsList.isEmpty()) {
                // With no options the trie is a single SELECT node with zero choices and no
                // prefix.
                return Options.of()
            }
            val sortedTrieIndexes = ArrayList(optionsList.asList())
            if (sortedTrieIndexes.size > 1) {
                Collections.sort(sortedTrieIndexes)
            }
            // sortIndexes[p] holds the caller's position of the option now at sorted position p;
            // the trie stores these caller positions.
            val sortIndexes = arrayListOf(*Array(optionsList.size) { -1 })
            run {
                var i = 0
                for (j in optionsList) {
                    sortIndexes[sortedTrieIndexes.binarySearch(j)] = i
                    i++
                }
            }
            // After sorting an empty option would sit at index 0, so this single check covers the
            // whole list.
            require(sortedTrieIndexes[0].size > 0) { "the empty byte string is not a supported option" }

            // Drop options that start with an earlier option of higher priority; equal options are rejected.
            var i = 0
            while (i < sortedTrieIndexes.size) {
                val j: ByteString = sortedTrieIndexes[i]
                var k = i + 1
                while (k < sortedTrieIndexes.size) {
                    val k2: ByteString = sortedTrieIndexes[k]
                    // Sorting puts every option right after the shorter options it starts with, so
                    // the inner loop stops at the first one that does not start with j.
                    if (!k2.rangeEquals(0, j, 0, j.size)) {
                        break
                    }
                    require(k2.size != j.size) { "duplicate option: $k2" }
                    // Example: given ("ab", "abc"), "abc" has caller position 1 > 0 and is
                    // dropped, since "ab" would always match first; given ("abc", "ab") both stay.
                    if (sortIndexes[k] > sortIndexes[i]) {
                        sortedTrieIndexes.removeAt(k)
                        sortIndexes.removeAt(k)
                    } else {
                        k += 1
                    }
                }
                i++
            }
            val trieBuilder = Buffer()
            buildOptionsRecursive(
                0L,
                trieBuilder,
                0,
                sortedTrieIndexes,
                0,
                sortedTrieIndexes.size,
                sortIndexes
            )
            // The array is sized from u / 4, the same measure the recursion uses for its offsets,
            // and the loop reads every value back.
            val trieIndexes = IntArray((trieBuilder.size / 4).toInt())
            run {
                var index = 0
                while (!trieBuilder.exhausted()) {
                    trieIndexes[index] = trieBuilder.readInt()
                    index++
                }
            }
            // The returned options stay in the caller's order, which is what the indexes in the
            // trie refer to.
            val sortedOptionsCopy = Arrays.copyOf(optionsList, optionsList.size)
            // Options keeps its constructor private: of() builds the same trie from the same options.
            return Options.of(*sortedOptionsCopy)
        }

        @JvmStatic
        fun fillWidthAndHeight(modifier: GlanceModifier): GlanceModifier {
            return fillWidth2(modifier).then(
                HeightModifier(
                    Dimension.Expand
                )
            )
        }

        @JvmStatic
        fun fillWidth2(modifier: GlanceModifier): GlanceModifier {
            return modifier.then(
                WidthModifier(
                    Dimension.Expand
                )
            )
        }

        @JvmStatic
        fun finishSetupWizard3() {
            Log.d("Paran_YouAreAllSetActivityModel",
                "finishSetupWizard()")
            // The setup-finished flag is stored even in test mode; only the call below is skipped.
            com.bumptech.glide.c_2.u0("preference_setup_wizard.done", true)
            if (!accessory.DeviceFeatures.isTestMode()) {
                Log.i("Paran_YouAreAllSetActivity", "send setupwizard complete broadcast")
                val app = com.samsung.accessory.hearablemgr.Application.instance
                CoreLog.debug("")
                RegistrationChecker.callProvider(app, "setupWizardComplete",
                    null, null)
            }
        }

        // flattenToSet, itemCount, createBuilder: copies of kotlin-reflect and library internals, not called by the app; left out.
/* left out: flattenToSet, itemCount, createBuilder: copies of kotlin-reflect and library internals, not called by the app; left out.
        // Returns null as soon as one of the entries has no values.
        @JvmStatic
        fun flattenToSet(iterable: Iterable<Rb.n_2>?): HashSet<Any?>? {
            val hashSet = HashSet<Any?>()
            // A null iterable throws here rather than returning null.
            for (o in iterable!!) {
                val items = o.e() as Iterable<Any?>? ?: return null
                hashSet.addAll(items)
            }
            return hashSet
        }

        @JvmStatic
        fun itemCount(receiver: db.e_2): Int {
            return receiver.r().size
        }

        @JvmStatic
        fun createBuilder(): A5.e_2 {
            return A5.e_2()
        }
*/

        // Reads a little-endian value; -1 for no array, -2 when the range does not fit.
        @JvmStatic
        fun readLittleEndian(bytes: ByteArray?, offset: Int, length: Int): Int {
            if (bytes == null) {
                return -1
            }
            // offset + length equal to the size is still in range.
            if (bytes.size < offset + length) {
                return -2
            }
            // Example: bytes 0x34, 0x12 with offset 0 and length 2 give 0x1234, which is 4660.
            // Only lengths up to 4 fit in the Int result.
            var value = 0
            for (i in 0 until length) {
                value += (bytes[offset + i].toInt() and 0xff) shl (i * 8)
            }
            return value
        }

        // detectCycles: a copy of Firebase's component CycleDetector, not called by the app; the real library serves it.
/* left out: detectCycles: a copy of Firebase's component CycleDetector, not called by the app; the real library serves it.
        @JvmStatic
        fun detectCycles(components: ArrayList<k6.a_2>) {
            // Keys pair an interface with whether it is provided as a set; one interface can
            // appear under both keys.
            val nodesByKey = HashMap<k6.i_2, MutableSet<k6.h>>(components.size)
            for (component in components) {
                val node = k6.h(component)
                for (anInterface in component.a as Set<Class<*>>) {
                    val isSet = component.d != 0
                    val key = k6.i_2(anInterface, isSet)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val nodes = nodesByKey[key]!!
                    // A non-set key allows a single provider; set keys collect any number.
                    if (!nodes.isEmpty() && !isSet) {
                        throw IllegalArgumentException(u5.b_2.C("Multiple components provide ", anInterface, "."))
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    for (dependency in node.a.b as Set<k6.j_2>) {
                        // Only dependencies with c == 0 form edges; a dependency with no provider
                        // is skipped rather than reported.
                        if (dependency.c == 0) {
                            val isSet = dependency.b == 2
                            val dependents = nodesByKey[k6.i_2(dependency.a, isSet)] ?: continue
                            for (dependent in dependents) {
                                // node.b gets the providers node depends on, and each provider's c
                                // gets node; a node with empty c has nothing left depending on it.
                                node.b.add(dependent)
                                dependent.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<k6.h>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            val roots = HashSet<k6.h>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            var processed = 0
            // Nodes are peeled off once nothing left depends on them; a node in a cycle never
            // reaches an empty c.
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependent in node.b as Set<k6.h>) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // A component listed under several interfaces is one node, so a graph without cycles
            // counts exactly components.size.
            if (processed == components.size) {
                return
            }
            val componentsInCycle = ArrayList<Any?>()
            for (node in allNodes) {
                // Reported are nodes still holding edges both ways after peeling; this can include
                // nodes that only lead into a cycle.
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    componentsInCycle.add(node.a)
                }
            }
            throw k6.k_2("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray()), 12)
        }
*/

        @JvmStatic
        fun getFloatingFeatureString(key: String?, defaultValue: String?): String? {
            val method = com.bumptech.glide.c_2.C("com.samsung.sesl.feature.SemFloatingFeature", "hidden_getString",
                String::class.java, String::class.java)
            var value: Any? = null
            if (method != null) {
                value = com.bumptech.glide.c_2.c0(null, method, key, defaultValue)
            }
            // Falls back to defaultValue when the method is missing or the result is not a String.
            if (value is String) {
                return value
            }
            return defaultValue
        }

        @JvmStatic
        fun height(
            modifier: GlanceModifier,
            dp: Float
        ): GlanceModifier {
            return modifier.then(HeightModifier(Dimension.Dp(Dp(dp))))
        }
    }
}
