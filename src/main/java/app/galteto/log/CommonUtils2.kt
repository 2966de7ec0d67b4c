/*
 * Gathers unrelated static helpers in one companion object. These cover reflective reads of a
 * lunar-calendar converter and of the resource compatibility scale, notification channels and an
 * update notification, and Kotlin-reflection type utilities (upper bounds, star-projected
 * approximation, annotation merging, type-parameter reachability, JVM signatures). Further helpers
 * handle device and roaming checks, log wrappers, encryption of sign-in service parameters, widget
 * provider lookup and teardown of shared Bluetooth holders. The helpers keep no state of their
 * own; they read and write globals held elsewhere, such as AppHelper.application,
 * WidgetProviderCache.providers and the Bluetooth holder fields. The file-level suppression lets
 * it refer to members of kotlin-stdlib and kotlin-reflect that are normally internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.galteto.log

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.glance.oneui.template.GlanceTemplateAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver as TemplateWidgetReceiver
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import app.core2.AppHelper
import kotlin.collections.builders.ListBuilder as CollectionBuilder
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as KotlinJavaClassMap
import com.accessorydm.service.XDMJobService
import com.accessorydm.ui.XUINotificationConnectActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.gson.GsonBuilder
import com.osp.app.signin.sasdk.response.EntryPointResponseData
import com.osp.app.signin.sasdk.server.SvcParamVO
import dalvik.system.PathClassLoader
import dbref.CommonUtils2Holder
import dbref.DatabaseRef
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters as ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorNames
import device.DeviceInfo
import org.bouncycastle.crypto.digests.SHA256Digest as Sha256Engine
import drawing.DrawTarget
import kotlin.NoWhenBranchMatchedException as NoMatchingBranchException
import app.resources.ColorRes as NotificationColors
import fotaconfig.FotaConfig
import fotalog.FotaLog
import fotanetwork.NetworkState
import fotanotify.FotaTransferManager
import fotaconfig.FotaStrings as StringResources
import org.bouncycastle.util.encoders.Hex as HexTable
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator as Pbkdf2Generator
import org.bouncycastle.crypto.params.KeyParameter
import infodata.DeviceInfoData
import infoloader.InfoLoader
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName as JvmClassNames
import kotlin.LazyThreadSafetyMode as TypedHolder
import kotlin.Lazy as ValueProvider
import logging.LogHelper
import netutil.NetworkUtils
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationManagerCompat as NotificationHelper
import okio.Buffer
import androidx.glance.color.ColorProviders as ColorPalette
import androidx.glance.material3.ColorProviders as glanceColorProviders
import paranble.BluetoothAdapterReceiver
import bluetooth.leaudio.LeAudioProxy as BluetoothLeAudioStatic
import app.bluetooth.A2dpStaticHolder as BluetoothA2dpStatic
import app.bluetooth.HeadsetStaticHolder as BluetoothHeadsetStatic
import app.bluetooth.OperationModeManager as BluetoothOperationMode
import app.resources.StringRes as ParanStrings
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass as KotlinClassInfo
import sharedutil.SharedUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt as TypeSignatureMapping
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import support.SignInSession
import androidx.compose.material3.ColorScheme as ThemeColorStates
import kotlin.time.DurationUnit as TimeUnitHolder
import kotlin.time.toTimeUnit
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker as TypeChecker
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl as CapturedTypeProjection
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as MapTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt as TypeUtil
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import widgetcache.WidgetProviderCache
import widgetproviders.WidgetProviders
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.net.URLEncoder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.LinkedHashSet
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.xml.xpath.XPathExpressionException
import javax.xml.xpath.XPathFactory
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.InputSource

abstract class CommonUtils2 {
    companion object {
        @JvmStatic
        fun getLunarDay(loader: PathClassLoader, converter: Any?): Int {
            // The value obtained for the converter class name and "getDay" decides the outcome:
            // when it is null, or when the call on converter returns anything other than an Int
            // (null included), the method ends at the fixed fallback below.
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter", "getDay")
            if (method != null) {
                val value = c_2.c0(converter, method)
                if (value is Int) {
                    return value
                }
            }
            // Fixed fallback; getLunarMonth and getLunarYear follow the same pattern with 10 and
            // 2019.
            return 19
        }

        @JvmStatic
        fun getApplicationScale(r: Resources): Float {
            // Both holders start null so that any failed step falls through to the final return of
            // 1f, a scale of one.
            var compatInfo: Any? = null
            var fApplicationScale: Field? = null
            val mgetCompatInfo = c_2.N(Resources::class.java, "getCompatibilityInfo")
            if (mgetCompatInfo != null) {
                compatInfo = c_2.c0(r, mgetCompatInfo)
            }
            // Anything that is not exactly a CompatibilityInfo instance is discarded, because the
            // name check rejects subclasses too, so the field read below only ever sees that
            // class.
            if (null == mgetCompatInfo || null == compatInfo || compatInfo.javaClass.name != "android.content.res.CompatibilityInfo") {
                compatInfo = null
            }
            if (null != compatInfo) {
                val cls = c_2.y("android.content.res.CompatibilityInfo")
                if (null != cls) {
                    try {
                        // getField finds public fields only; a NoSuchFieldException is logged and
                        // leaves the field null, which skips straight to the 1f return.
                        fApplicationScale = cls.getField("applicationScale")
                    } catch (e: NoSuchFieldException) {
                        Log.w("SeslBaseReflector", "Reflector did not find field = " + "applicationScale")
                    }
                }
                if (null != fApplicationScale) {
                    val result: Any? = c_2.v(compatInfo, fApplicationScale)
                    // Only an Int result is returned, widened to Float; any other result type ends
                    // at 1f.
                    if (result is Int) {
                        return result.toFloat()
                    }
                }
            }
            return 1f
        }

        @JvmStatic
        fun getLunarMonth(loader: PathClassLoader, converter: Any?): Int {
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter", "getMonth")
            if (method != null) {
                val value = c_2.c0(converter, method)
                if (value is Int) {
                    return value
                }
            }
            return 10
        }

        @JvmStatic
        fun createUpdateNotification(type: FotaTransferManager, intentMode: Int): Notification {
            // The channel is created lazily on first use, and intentMode 1 is the only mode that
            // attaches click and dismiss intents; every other mode builds a notification without
            // them.
            FotaLog.debug("get notification from $type")
            val context: Context = AppHelper.application!!
            val nmCompat = NotificationHelper.from(context)
            // The channel is created only when missing, so an existing channel keeps its settings;
            // Android does not let an app change a channel's sound or vibration by creating it
            // again.
            if (nmCompat.getNotificationChannelCompat("b.SOFTWARE_UPDATES_CHANNEL_ID") == null) {
                FotaLog.debug("NotificationChannelCompat is not exist.")
                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
                val channelName = AppHelper.application!!.getString((FotaConfig.current.strings as StringResources).titleRes())
                val vibrationPattern = longArrayOf(0L)
                // Importance 2 is NotificationManager.IMPORTANCE_LOW; the id string must stay
                // identical to the one passed to the builder below.
                val channel = NotificationChannel("b.SOFTWARE_UPDATES_CHANNEL_ID", channelName, 2)
                channel.description = null
                channel.group = null
                channel.setShowBadge(true)
                channel.setSound(soundUri, audioAttributes)
                channel.enableLights(false)
                channel.lightColor = 0
                channel.vibrationPattern = vibrationPattern
                channel.enableVibration(true)
                nmCompat.createNotificationChannel(channel)
            }
            // Posting through a channel id that was never created would hide the notification on
            // API 26 and later, which is why the check above runs first.
            val builder = NotificationBuilder(AppHelper.application!!, "b.SOFTWARE_UPDATES_CHANNEL_ID")
            // The builder cuts title and text to its maximum length.
            builder.setContentTitle(
                AppHelper.application!!.getString((FotaConfig.current.strings as StringResources).titleRes())
            )
            builder.setContentText(type.describe())
            builder.setColor(AppHelper.application!!.getColor(NotificationColors.fp_notification_color))
            builder.setSmallIcon(type.icon.resolveIcon())
            builder.setOnlyAlertOnce(true)
            builder.setShowWhen(true)
            // A fixed when of 0 keeps the shown timestamp identical every time the same
            // notification is rebuilt.
            builder.setWhen(0L)
            try {
                // 1 is NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE; when the linked library
                // lacks the method, the NoSuchMethodError is caught and the notification is built
                // without it.
                builder.setForegroundServiceBehavior(1)
            } catch (e: NoSuchMethodError) {
                FotaLog.warn("setForegroundServiceBehavior is introduced since S OS/SESL4")
            }
            // decorate may return a different builder, and everything after this line uses the
            // returned one.
            val decorated = type.decorate(builder)
            if (intentMode == 1) {
                // Ordinals 3 to 14, 16 and 17 open the connect activity with the type as an extra;
                // every other ordinal (0 to 2, 15 and any above 17) starts XDMJobService instead.
                val clickIntent: PendingIntent = when (type.ordinal) {
                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17 -> {
                        val intent = Intent(AppHelper.application!!, XUINotificationConnectActivity::class.java)
                        // NEW_TASK is required to start an activity from a non-activity context;
                        // CLEAR_TOP closes activities above an existing instance of the same
                        // activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("com.sec.android.fotaprovider.NOTIFICATION_TYPE_KEY", type)
                        // Request code 0 with FLAG_UPDATE_CURRENT means every call shares one
                        // PendingIntent per target component and overwrites its extras, so only
                        // the latest type reaches the activity; FLAG_IMMUTABLE is mandatory from
                        // API 31.
                        PendingIntent.getActivity(
                            AppHelper.application!!, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                    else -> PendingIntent.getService(
                        AppHelper.application!!, 0,
                        Intent(AppHelper.application!!, XDMJobService::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                decorated.setContentIntent(clickIntent)
                val deleteIntent: PendingIntent
                // Dismissing ordinals 16 and 17 opens the connect activity, and dismissing any
                // other type starts XDMJobService, the reverse of the click mapping for most
                // ordinals.
                if (type.ordinal != 16 && type.ordinal != 17) {
                    deleteIntent = PendingIntent.getService(
                        AppHelper.application!!, 0,
                        Intent(AppHelper.application!!, XDMJobService::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    val intent = Intent(AppHelper.application!!, XUINotificationConnectActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("com.sec.android.fotaprovider.NOTIFICATION_TYPE_KEY", type)
                    deleteIntent = PendingIntent.getActivity(
                        AppHelper.application!!, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                decorated.setDeleteIntent(deleteIntent)
            }
            val notification = decorated.build()
            // Flags are assigned, not combined, so whatever the builder set is replaced for every
            // ordinal except 0; for example ordinal 3 ends with FLAG_ONGOING_EVENT alone, while 16
            // and 17 become dismissible with FLAG_AUTO_CANCEL.
            when (type.ordinal) {
                0 -> {
                    // Keeps the flags set by the builder.
                }
                2, 7, 12, 13 -> notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_ONLY_ALERT_ONCE
                16, 17 -> notification.flags = Notification.FLAG_AUTO_CANCEL
                else -> notification.flags = Notification.FLAG_ONGOING_EVENT
            }
            return notification
        }

        @JvmStatic
        fun findRepresentativeUpperBound(typeParameterDescriptor: TypeParameterDescriptor): KotlinType {
            typeParameterDescriptor.upperBounds.isEmpty()
            // The first bound whose classifier is a class, not an interface or an annotation
            // class, is returned; bounds that are type parameters are skipped too. For T :
            // Comparable<T>, Number, the result is Number.
            for (type in typeParameterDescriptor.upperBounds) {
                val classifier = type.constructor.declarationDescriptor
                if (classifier is ClassDescriptor) {
                    if (classifier.kind != ClassKind.INTERFACE && classifier.kind != ClassKind.ANNOTATION_CLASS) {
                        return type
                    }
                }
            }
            // The fallback is the first bound in declaration order; first() throws
            // NoSuchElementException on an empty list, so the parameter must have at least one
            // bound.
            return typeParameterDescriptor.upperBounds.first()
        }

        @Throws(XPathExpressionException::class)
        @JvmStatic
        fun evaluateXPath(xml: String, xpathString: String): String {
            // The XML is parsed anew on every call and a new XPath object is built each time, so
            // calls share no parser state.
            val reader = StringReader(xml)
            try {
                val source = InputSource(reader)
                // This overload converts the result to its string value; an expression that
                // selects no node yields an empty string rather than null.
                return XPathFactory.newInstance().newXPath().evaluate(xpathString, source)
            } finally {
                // Closing the reader in finally runs even when evaluate throws
                // XPathExpressionException.
                reader.close()
            }
        }

        @JvmStatic
        fun getOrCreateDatabaseRef(refHolder: CommonUtils2Holder, sqLiteDatabase: SQLiteDatabase): DatabaseRef {
            // The holder's cached wrapper is reused only while it wraps an equal database
            // (compared with equals); otherwise a new DatabaseRef replaces it, so the holder
            // caches one database at a time. A target of any other type makes the cast throw.
            var ref = refHolder.target as DatabaseRef?
            if (ref == null || ref.database != sqLiteDatabase) {
                ref = DatabaseRef(sqLiteDatabase)
                refHolder.target = ref
            }
            return ref
        }

        @JvmStatic
        fun getLunarYear(loader: PathClassLoader, converter: Any?): Int {
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter", "getYear")
            if (method != null) {
                val value = c_2.c0(converter, method)
                if (value is Int) {
                    return value
                }
            }
            return 2019
        }

        @JvmStatic
        fun hasMatchingUpperBound(typeParameterDescriptor: TypeParameterDescriptor, correspondingTypeConstructor: TypeConstructor?, falseTypeParameters: Set<Any?>?): Boolean {
            // A parameter without bounds never matches.
            if (typeParameterDescriptor.upperBounds.isEmpty()) return false
            for (upperBound in typeParameterDescriptor.upperBounds) {
                // A bound qualifies when it mentions the parameter itself, as in T :
                // Comparable<T>, ignoring arguments at positions whose declared parameter is in
                // falseTypeParameters. When correspondingTypeConstructor is given, the bound's own
                // constructor must also equal it; for example Comparable gives true for that T,
                // and List gives false.
                if (containsTypeParameterRef(upperBound, typeParameterDescriptor.defaultType.constructor, falseTypeParameters)) {
                    if (correspondingTypeConstructor == null || upperBound.constructor == correspondingTypeConstructor) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            Log.i(tag, message)
        }

        @JvmStatic
        fun isSalesCodeSet(): Boolean {
            // Each call to getSalesCode builds a new InfoLoader and logs the code, so this check
            // does that work twice.
            return !TextUtils.isEmpty(getSalesCode()) && "".contains(getSalesCode())
        }

        @JvmStatic
        fun isChinaCarrier(): Boolean {
            var result = true
            if (DeviceInfo.manufacturer.equals("SAMSUNG", ignoreCase = true)) {
                val tempMcc: String? = DeviceInfo.readProductCode()
                if (!TextUtils.isEmpty(tempMcc) && "".contains(tempMcc!!)) {
                    return true
                }
            }
            // Past the product-code shortcut, the result stays true only when either the stored
            // MCC or the first three digits of the current network operator equal "460".
            if ("460" != DeviceInfo.readMcc()) {
                var numeric = ""
                try {
                    val tManager = AppHelper.application!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    numeric = (if (tManager != null) tManager.networkOperator else "").substring(0, 3)
                } catch (e: Exception) {
                    // No network operator available; treated as not matching.
                }
                if ("460" != numeric) {
                    result = false
                }
            }
            return result
        }

        @JvmStatic
        fun isSalesCodeAvailable(): Boolean {
            return !TextUtils.isEmpty(getSalesCode()) && "".contains(getSalesCode())
        }

        @JvmStatic
        fun isPrintableText(source: Buffer): Boolean {
            return try {
                val prefixBuffer = Buffer()
                // copyTo does not consume, so the caller's buffer is left unread; at most the
                // first 64 bytes are examined.
                val byteCount = source.size.let { if (it > 64L) 64L else it }
                source.copyTo(prefixBuffer, 0L, byteCount)
                // Up to 16 code points are checked. A control character that is not whitespace,
                // such as 0x00 or 0x1B, means the text is not printable, while tab, newline and
                // carriage return pass.
                for (i in 0..15) {
                    if (prefixBuffer.exhausted()) {
                        break
                    }
                    // Sixteen code points of at most four bytes each need at most 64 bytes, so the
                    // cap never cuts a sequence the loop reads; EOFException arises only when the
                    // source itself ends inside a character.
                    val codePoint = prefixBuffer.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (error: EOFException) {
                // Truncated UTF-8 sequence.
                false
            }
        }

        @JvmStatic
        fun typesMatch(first: KotlinType, second: KotlinType): Boolean {
            // equalTypes compares types structurally through the default checker, not by
            // reference.
            return TypeChecker.DEFAULT.equalTypes(first, second)
        }

        @JvmStatic
        fun createSerializer(mode: TypedHolder, factory: () -> Any?): ValueProvider<Any?> {
            // SYNCHRONIZED, PUBLICATION and NONE pick the matching stdlib Lazy implementation.
            return lazy(mode, factory)
        }

        /**
         * The factory does not run here; it runs when the returned Lazy's value is first read.
         */
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            // The list is immutable: add or set throws UnsupportedOperationException, and a null
            // element is allowed.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun makeNullable(type: KotlinType): UnwrappedType {
            // unwrap() resolves wrapper types first, so nullability is applied to the underlying
            // simple or flexible type; a type that is already nullable stays nullable.
            return type.unwrap().makeNullableAsSpecified(true)
        }

        @JvmStatic
        fun registerNotificationChannels(context: Context) {
            // The importances passed below are 1 (IMPORTANCE_MIN), 2 (LOW), 3 (DEFAULT) and 4
            // (HIGH). Calling this again for existing ids does not raise their importance, so it
            // can run on every start.
            logDebug("Paran_AppNotificationChannels", "register() : $context")
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            systemService.createNotificationChannel(NotificationChannel("010_general_notifications",
                context.getString(ParanStrings.general_notifications), 3))
            systemService.createNotificationChannel(NotificationChannel("030_notification_delays",
                context.getString(ParanStrings.notification_delays), 1))
            systemService.createNotificationChannel(NotificationChannel("090_new_tips_notification",
                context.getString(ParanStrings.card_menu_tips_and_user_guide), 2))
            systemService.createNotificationChannel(NotificationChannel("040_neck_notification",
                context.getString(ParanStrings.neck_stretch_title), 4))
            systemService.createNotificationChannel(NotificationChannel("050_light_style_notification",
                context.getString(ParanStrings.earbud_lights_on), 3))
            systemService.createNotificationChannel(NotificationChannel("060_rusty_status_notification",
                context.getString(ParanStrings.earbuds_charging_stopped), 3))
            systemService.createNotificationChannel(NotificationChannel("070_stop_charging_status_notification",
                context.getString(ParanStrings.earbuds_charging_stopped), 2))
            systemService.createNotificationChannel(NotificationChannel("090_case_out_of_battery_notification",
                context.getString(ParanStrings.earbuds_charging_stopped), 2))
            systemService.createNotificationChannel(NotificationChannel("080_vcm_need_update_notification",
                context.getString(ParanStrings.voice_commands_title), 2))
            systemService.createNotificationChannel(NotificationChannel("100_d_a_notification",
                context.getString(ParanStrings.google_da_title_notification), 2))
        }

        @JvmStatic
        fun replaceAnnotations(type: KotlinType, annotations: Annotations): KotlinType {
            // The same instance comes back only when both annotation sets are empty; when only the
            // new set is empty, the existing annotations are still replaced, which removes them.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, annotations))
        }

        @JvmStatic
        fun approximateCapturedTypes(kotlinType: KotlinType): UnwrappedType {
            // Every argument is replaced with a star projection of its declared parameter, for
            // both bounds of a flexible type or for the simple type itself. For example,
            // (MutableList<String>..List<String>?) becomes (MutableList<*>..List<*>?).
            val type = kotlinType.unwrap()
            val result: UnwrappedType
            if (type is FlexibleType) {
                var lower = type.lowerBound
                // Types without parameters, or whose constructor has no classifier declaration,
                // are left unchanged.
                if (lower.constructor.parameters.isNotEmpty() && lower.constructor.declarationDescriptor != null) {
                    val projections = ArrayList<TypeProjection>()
                    for (parameter in lower.constructor.parameters) {
                        projections.add(CapturedTypeProjection(parameter))
                    }
                    lower = TypeUtil.replace(lower, projections, lower.attributes)
                }
                var upper = type.upperBound
                if (upper.constructor.parameters.isNotEmpty() && upper.constructor.declarationDescriptor != null) {
                    val projections = ArrayList<TypeProjection>()
                    for (parameter in upper.constructor.parameters) {
                        projections.add(CapturedTypeProjection(parameter))
                    }
                    upper = TypeUtil.replace(upper, projections, upper.attributes)
                }
                result = KotlinTypeFactory.flexibleType(lower, upper)
            } else {
                if (type !is SimpleType) {
                    // unwrap() is expected to give either a FlexibleType or a SimpleType; any
                    // other subclass throws.
                    throw NoMatchingBranchException()
                }
                var simpleType: SimpleType = type
                if (simpleType.constructor.parameters.isNotEmpty() && simpleType.constructor.declarationDescriptor != null) {
                    val projections = ArrayList<TypeProjection>()
                    for (parameter in simpleType.constructor.parameters) {
                        projections.add(CapturedTypeProjection(parameter))
                    }
                    simpleType = TypeUtil.replace(type, projections, type.attributes)
                }
                result = simpleType
            }
            // Enhancement attached to the original type is carried over onto the rebuilt result.
            return TypeWithEnhancementKt.inheritEnhancement(result, type)
        }

        @JvmStatic
        fun getWlanString(resId: Int): String {
            // The carrier check runs only for non-zero ids; id 0 goes straight to getString.
            return if ((resId != 0) && isChinaCarrier()) {
                AppHelper.application!!.getString(resId).replace("", "WLAN")
            } else {
                AppHelper.application!!.getString(resId)
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // NaN is rejected first because Math.round would silently return 0 for it.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2; infinities clamp to
            // Int.MAX_VALUE or Int.MIN_VALUE.
            return Math.round(value)
        }

        @JvmStatic
        fun buildSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            // Built-in Kotlin classes are mapped to their Java names first: kotlin.String becomes
            // java/lang/String, giving for example "java/lang/String.length()I". Classes without
            // such a mapping get their internal name from the descriptor.
            val fqNameUnsafe = DescriptorNames.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = KotlinJavaClassMap.INSTANCE.mapKotlinToJava(fqNameUnsafe)
            val internalName: String = if (classId != null) {
                JvmClassNames.byClassId(classId).internalName
            } else {
                TypeSignatureMapping.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
            }
            return "$internalName.$jvmDescriptor"
        }

        @JvmStatic
        fun logVerbose(tag: String, message: String) {
            // When Build.MANUFACTURER matches the literal, ignoring case, on API 30 and later,
            // verbose output is raised to Log.i and the method returns early; every other device
            // logs at verbose.
            if ("SAMSUNG".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 30) {
                Log.i(tag, message)
                return
            }
            Log.v(tag, message)
        }

        @JvmStatic
        fun toColorPalette(colors: ThemeColorStates): ColorPalette {
            // Glance's Material 3 bridge: each of the scheme's 26 widget colors becomes a fixed color provider.
            return glanceColorProviders(colors)
        }

        @JvmStatic
        fun logMetadataWarning(message: String) {
            Log.w("MetadataBluetoothDevice", message)
        }

        @JvmStatic
        fun createTypeProjection(type: KotlinType): TypeProjectionBase {
            // The single-argument TypeProjectionImpl constructor makes an invariant projection.
            return TypeProjectionBase(type)
        }

        @JvmStatic
        fun isRoamingWithoutWifi(): Boolean {
            // All three conditions must hold: the stored roaming flag, actual roaming, and no
            // Wi-Fi connection. Because && short-circuits, the NetworkUtils checks run only while
            // the flag is on.
            if (NetworkState.INSTANCE.roamingEnabled && NetworkUtils.isRoaming(AppHelper.application!!)
                && !NetworkUtils.isWifiConnected(AppHelper.application!!)) {
                FotaLog.debug("Roaming & WiFi-Disconnected. return true")
                return true
            }
            return false
        }

        // The stdlib list builder is internal to kotlin-stdlib: build() freezes it (or gives the shared empty one).
        @Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun freezeBuilder(builder: CollectionBuilder<Any?>): CollectionBuilder<Any?> {
            return builder.build() as CollectionBuilder<Any?>
        }

        @JvmStatic
        fun getDeviceId(): String {
            // The loader result must be a DeviceInfoData, otherwise the cast throws
            // ClassCastException; a new loader is built on each call.
            val tmp = (InfoLoader(12).result as DeviceInfoData).deviceId
            // Only ids that carry one of the three tags yield a value: "IMEI:0123456789" gives
            // "0123456789". Any other id returns an empty string.
            if (tmp.contains("TWID:") || tmp.contains("MEID:") || tmp.contains("IMEI:")) {
                // Strips the five-character id type prefix.
                return tmp.substring(5)
            } else {
                return ""
            }
        }

        @JvmStatic
        fun appendClassNameAndHash(obj: Any?, result: StringBuilder) {
            // A null object is printed as the literal text null.
            if (obj == null) {
                result.append("null")
            } else {
                var simpleName: String? = obj.javaClass.simpleName
                // simpleName is empty for anonymous classes, so the part after the last dot of the
                // binary name is used instead; com.x.Outer$1 gives Outer$1.
                if (simpleName!!.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDotIndex = simpleName.lastIndexOf('.')
                    if (lastDotIndex > 0) {
                        simpleName = simpleName.substring(lastDotIndex + 1)
                    }
                }
                result.append(simpleName)
                // Only the opening brace is appended, so the output looks like Outer$1{1b6d3586.
                result.append('{')
                // The identity hash ignores any equals or hashCode override, so two equal objects
                // still print different values.
                result.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        @JvmStatic
        fun coerceFloat(value: Float, min: Float, max: Float): Float {
            // The bounds are inclusive and min is tested first, so with min above max a low value
            // gets min: value 5, min 10, max 0 returns 10. NaN fails both comparisons and comes
            // back unchanged.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun coerceInt(value: Int, min: Int, max: Int): Int {
            // Same rules as coerceFloat: inclusive bounds, with min checked first, so 5 with min
            // 10 and max 0 returns 10.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun combineAnnotations(first: Annotations, second: Annotations): Annotations {
            // Empty sides are dropped, so a single non-empty set is returned unchanged; only two
            // non-empty sets are wrapped in CompositeAnnotations.
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return CompositeAnnotations(*arrayOf<Annotations>(first, second))
        }

        @JvmStatic
        fun containsTypeParameterRef(type: KotlinType, descriptor: TypeConstructor?, positionSet1: Set<Any?>?): Boolean {
            // The search recurses through type arguments until it meets the given constructor. For
            // Map<K, List<T>> searched for T with no position set, it finds T inside List.
            if (type.constructor == descriptor) {
                return true
            }
            val classDescriptor: ClassDescriptorRef? = (type.constructor.declarationDescriptor as? ClassDescriptorRef)
            val typeParameterList = classDescriptor?.declaredTypeParameters
            return type.arguments.withIndex().any { (position, argument) ->
                val needPositionCheck = typeParameterList?.getOrNull(position)
                // Star projections are skipped, as are arguments whose declared parameter at the
                // same index is in positionSet1.
                if ((needPositionCheck != null && positionSet1 != null && positionSet1.contains(needPositionCheck)) || argument.isStarProjection) {
                    false
                } else {
                    containsTypeParameterRef(argument.type, descriptor, positionSet1)
                }
            }
        }

        /**
         * TimeUnit.convert truncates toward zero and saturates at Long.MAX_VALUE or
         * Long.MIN_VALUE, so 1500 ms converted to seconds gives 1.
         */
        @JvmStatic
        fun convertTimeUnit(sourceDuration: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long =
            targetUnit.toTimeUnit().convert(sourceDuration, sourceUnit.toTimeUnit())

        @JvmStatic
        fun convertLunarToSolar(loader: PathClassLoader, converter: Any?, year: Int, month: Int, day: Int, isLeapMonth: Boolean) {
            // Int::class.java and Boolean::class.java are the primitive int and boolean classes,
            // not the boxed ones.
            val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Boolean::class.java)
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter",
                "convertLunarToSolar", *parameterTypes)
            // Nothing happens when the method value is null, and whatever the call returns is
            // dropped.
            if (method != null) {
                c_2.c0(converter, method, year, month, day, isLeapMonth)
            }
        }

        @JvmStatic
        fun convertSolarToLunar(loader: PathClassLoader, converter: Any?, year: Int, month: Int, day: Int) {
            // The parameter classes are primitive int, as in convertLunarToSolar, but without the
            // leap-month flag.
            val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter",
                "convertSolarToLunar", *parameterTypes)
            if (method != null) {
                c_2.c0(converter, method, year, month, day)
            }
        }

        @JvmStatic
        fun readKotlinMetadata(klass: Class<*>): KotlinClassInfo? {
            // Reads the class's @Metadata header the way kotlin-reflect does; null when it has none
            // or the header is incomplete.
            val factory = KotlinClassInfo.Factory
            return factory.create(klass)
        }

        @JvmStatic
        fun createSubstitution(from: ClassDescriptor, to: JavaClassDescriptor): MapTypeSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            // Parameters are paired by position: the i-th parameter of from maps to an invariant
            // projection of the i-th parameter of to. zip stops at the shorter list, so extra
            // parameters on either side stay unmapped.
            val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
            val toProjections = to.declaredTypeParameters.map { createTypeProjection(it.defaultType) }
            val map = fromConstructors.zip(toProjections).toMap()
            val substitutions = MapTypeSubstitution.Companion
            // Passing false leaves captured types unapproximated during substitution.
            return substitutions.createByConstructorsMap(map, false)
        }

        @JvmStatic
        fun createVarianceProjection(type: KotlinType, i: Int, falseTypeConstructor: TypeParameterDescriptor?): TypeProjectionBase {
            // i is the variance ordinal + 1 (1 = INVARIANT); the parameter's own variance collapses to INVARIANT.
            val kind = if ((falseTypeConstructor?.variance?.let { it.ordinal + 1 } ?: 0) == i) 1 else i
            // Variance order is INVARIANT, IN_VARIANCE, OUT_VARIANCE. With i 3 (OUT) and a
            // parameter declared out, 2 + 1 equals 3, so the projection becomes invariant;
            // otherwise OUT is kept. Without a parameter the comparison is against 0, so i is used
            // as given, and i outside 1..3 throws ArrayIndexOutOfBoundsException.
            return TypeProjectionBase(Variance.values()[kind - 1], type)
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            // Same rule as logVerbose: on the matching manufacturer at API 30 and later, debug
            // output is raised to Log.i.
            if ("SAMSUNG".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 30) {
                Log.i(tag, message)
                return
            }
            Log.d(tag, message)
        }

        @JvmStatic
        fun logRuntimeDebug(tag: String, format: String, arg: Any?) {
            // The nine-character "TRuntime." prefix counts toward the 23-character tag limit that
            // makes isLoggable throw on API 25 and earlier, leaving 14 characters for tag.
            val runtimeTag = "TRuntime.$tag"
            // Level 3 is Log.DEBUG; String.format runs only when the tag is loggable.
            if (Log.isLoggable(runtimeTag, 3)) {
                Log.d(runtimeTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun destroyBluetoothStatics() {
            // This may run only once after setup: the context is nulled here, so a second call
            // throws at the !! on BluetoothOperationMode.context. unregisterReceiver also throws
            // IllegalArgumentException for a receiver that is not registered.
            synchronized(BluetoothOperationMode::class.java) {
                Log.i("Paran_BluetoothOperationMode", "destroy()")
                val context = BluetoothOperationMode.context!!
                context.unregisterReceiver(BluetoothOperationMode.connectionCallback)
                BluetoothOperationMode.context = null
                val modeMap = BluetoothOperationMode.modeCache!!
                // The cache is cleared before being dropped, so any other holder of the same map
                // also sees it empty.
                modeMap.clear()
                BluetoothOperationMode.modeCache = null
            }
            val adapterContext = BluetoothAdapterReceiver.context!!
            adapterContext.unregisterReceiver(BluetoothAdapterReceiver.receiver)
            BluetoothAdapterReceiver.listener = null
            synchronized(BluetoothLeAudioStatic::class.java) {
                Log.i("Paran_BluetoothLeAudioStatic", "destroy()")
                // The LE Audio proxy is closed only on API 33 and later.
                if (Build.VERSION.SDK_INT >= 33) {
                    SharedUtils.closeProfileProxy(22, BluetoothLeAudioStatic.proxy)
                }
            }
            synchronized(BluetoothA2dpStatic.INSTANCE) {
                Log.i("Paran_BluetoothHeadsetStatic", "destroy()")
                SharedUtils.closeProfileProxy(2, BluetoothA2dpStatic.a2dp)
            }
            synchronized(BluetoothHeadsetStatic::class.java) {
                Log.i("Paran_BluetoothHeadsetStatic", "destroy()")
                SharedUtils.closeProfileProxy(1, BluetoothHeadsetStatic.headset)
            }
        }

        @JvmStatic
        fun logRuntimeError(e: Exception, tag: String, message: String) {
            val runtimeTag = "TRuntime.$tag"
            // Level 6 is Log.ERROR, with the same TRuntime. prefix and tag-length limit as
            // logRuntimeDebug.
            if (Log.isLoggable(runtimeTag, 6)) {
                Log.e(runtimeTag, message, e)
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            Log.e(tag, message)
        }

        /**
         * Encrypts the service parameters: an AES key is derived from the hashed chkDoNum
         * (PBKDF2 with HMAC-SHA256, one block), the JSON payload is AES-CBC encrypted and
         * the key is wrapped with the server's RSA public key.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, InvalidKeySpecException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class, JSONException::class)
        fun encryptSvcParam(vo: SvcParamVO, iterationCount: String): String {
            // iterationCount must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException, which is not among the declared exceptions.
            val iterations = Integer.parseInt(iterationCount)
            val session = SignInSession.current
            // chkDoNum and pkiPublicKey both come from the current sign-in response; the cast
            // throws if that response is of another type.
            val chkDoNum = (session.response as EntryPointResponseData).chkDoNum
            val pkiPublicKey = (session.response as EntryPointResponseData).pkiPublicKey
            val keyFactory = KeyFactory.getInstance("RSA")
            // Flag 2 is Base64.NO_WRAP, used for every encode and decode in this method, so no
            // line breaks enter the output. The decoded key must be an X.509 SubjectPublicKeyInfo
            // DER structure.
            val publicKeyBytes = Base64.decode(pkiPublicKey, 2)
            val publicKey: PublicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))
            val json = GsonBuilder().create().toJson(vo)
            var hashed: String?
            try {
                // The password is the Base64 text of SHA-256(chkDoNum): 32 digest bytes become a
                // 44-character string.
                val hashBytes = Base64.encode(MessageDigest.getInstance("SHA-256").digest(chkDoNum.toByteArray(Charsets.UTF_8)), 2)
                hashed = String(hashBytes)
            } catch (e: UnsupportedEncodingException) {
                LogHelper.logException("Encryption", "Exception occurred during hashData", e)
                hashed = null
            } catch (e: NoSuchAlgorithmException) {
                LogHelper.logException("Encryption", "Exception occurred during hashData", e)
                hashed = null
            }
            val random = SecureRandom()
            // A fresh 16-byte random salt is drawn on every call, so the same chkDoNum yields a
            // different key each time.
            val salt = ByteArray(16)
            random.nextBytes(salt)
            val password: CharArray? = hashed!!.toCharArray()
            // PBKDF2 with HMAC-SHA256 over the UTF-8 password: one 32-byte block.
            val generator = Pbkdf2Generator(Sha256Engine())
            generator.init(Pbkdf2Generator.PKCS5PasswordToUTF8Bytes(password), salt, iterations)
            // 256 bits is 32 bytes; only the first 16 are copied, giving an AES-128 key.
            val derived = (generator.generateDerivedParameters(256) as KeyParameter).key
            val aesKey = ByteArray(16)
            System.arraycopy(derived, 0, aesKey, 0, 16)
            val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // Mode 1 is Cipher.ENCRYPT_MODE. RSA encrypts the 24-character Base64 text of the
            // 16-byte AES key, not the raw bytes, and PKCS#1 v1.5 padding limits its input to the
            // key size minus 11 bytes.
            rsaCipher.init(1, publicKey)
            val encryptedKeyBytes = Base64.encode(rsaCipher.doFinal(Base64.encode(aesKey, 2)), 2)
            val encryptedKey = String(encryptedKeyBytes, Charsets.UTF_8)
            val iv = ByteArray(16)
            // A separate random 16-byte IV, one AES block, is drawn per call; it is hex-encoded
            // below into 32 characters.
            SecureRandom().nextBytes(iv)
            val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            aesCipher.init(1, SecretKeySpec(aesKey, 0, 16, "AES"), IvParameterSpec(iv))
            // Kotlin's toByteArray defaults to UTF-8, so the JSON is encrypted as UTF-8 bytes.
            val encryptedDataBytes = Base64.encode(aesCipher.doFinal(json.toByteArray()), 2)
            val encryptedData = String(encryptedDataBytes, Charsets.UTF_8)
            val ivHex = HexTable.toHexString(iv)
            val payload = JSONObject()
            payload.put("", chkDoNum)
            payload.put("", encryptedData)
            payload.put("", encryptedKey)
            payload.put("", ivHex)
            val encodedPayload = Base64.encode(payload.toString().toByteArray(), 2)
            // NO_WRAP Base64 can contain '+', '/' and '=', which URLEncoder turns into %2B, %2F
            // and %3D.
            return URLEncoder.encode(String(encodedPayload, Charsets.UTF_8), "UTF-8")
        }

        @JvmStatic
        fun collectReachableTypeParameters(kotlinType: KotlinType, falseTypeConstructor: SimpleType, result: LinkedHashSet<Any?>, positionSet1: Set<Any?>?) {
            // Every type parameter reached from the type is added to result, except the one owned
            // by falseTypeConstructor; reaching that one recurses into its upper bounds instead.
            // If T : Comparable<U> and falseTypeConstructor is T, passing T adds U.
            val classRef = kotlinType.constructor.declarationDescriptor
            if (classRef is TypeParameterDescriptor) {
                if (kotlinType.constructor != falseTypeConstructor.constructor) {
                    result.add(classRef)
                } else {
                    for (upperBound in classRef.upperBounds) {
                        collectReachableTypeParameters(upperBound, falseTypeConstructor, result, positionSet1)
                    }
                }
            } else {
                val descriptor = (kotlinType.constructor.declarationDescriptor as? ClassDescriptorRef)
                val parameterList = descriptor?.declaredTypeParameters
                var i = 0
                for (argument in kotlinType.arguments) {
                    val typeParameter = parameterList?.getOrNull(i)
                    // Arguments at positions whose declared parameter is in positionSet1 are
                    // skipped.
                    if (typeParameter == null || positionSet1 == null || !positionSet1.contains(typeParameter)) {
                        // Star projections are also skipped, as are parameters already in result
                        // and direct uses of falseTypeConstructor, which keeps self-referencing
                        // bounds such as T : Comparable<T> from recursing forever.
                        if (!argument.isStarProjection && !result.contains(argument.type.constructor.declarationDescriptor) && argument.type.constructor != falseTypeConstructor.constructor) {
                            collectReachableTypeParameters(argument.type, falseTypeConstructor, result, positionSet1)
                        }
                    }
                    // i advances for every argument, skipped or not, so it keeps pointing at the
                    // matching declared parameter.
                    i++
                }
            }
        }

        @JvmStatic
        fun instantiateTemplate(receiver: Class<*>): GlanceTemplateAppWidget? {
            return runCatching {
                // The class is loaded again by name through the caller's loader and instantiated
                // with its no-arg constructor. runCatching turns any Throwable, such as a missing
                // public constructor or an initializer failure, into null.
                val instance = Class.forName(receiver.name).newInstance()
                // A receiver whose widget is not a template widget also gives null.
                if (instance is TemplateWidgetReceiver && instance.glanceAppWidget is GlanceTemplateAppWidget) {
                    instance.glanceAppWidget as GlanceTemplateAppWidget
                } else {
                    null
                }
            }.getOrNull()
        }

        @JvmStatic
        fun findAppWidgetProviderInfo(context: Context, receiver: Class<*>): AppWidgetProviderInfo? {
            WidgetProviderCache(context)
            val packageName = context.packageName
            // The provider list is loaded from AppWidgetManager under the shared lock and stored
            // in WidgetProviderCache.providers, so later calls reuse it and do not see providers
            // installed afterwards until the cache is reset. An empty cached list counts as
            // missing and is reloaded.
            val providers: List<AppWidgetProviderInfo> = synchronized(WidgetProviderCache.lock) {
                val cached = WidgetProviderCache.providers
                if (cached != null && !cached.isEmpty()) {
                    WidgetProviderCache.providers ?: emptyList()
                } else {
                    val manager = AppWidgetManager.getInstance(context)
                    val loaded = WidgetProviders.getInstalledProviders(manager, packageName)
                    WidgetProviderCache.providers = loaded
                    loaded
                }
            }
            // Both package and class name must match; receiver com.app.MyReceiver in package
            // com.app finds its provider, and no match gives null.
            return providers.firstOrNull { info ->
                info.provider.packageName == context.packageName && info.provider.className == receiver.name
            }
        }

        @JvmStatic
        fun getBuiltIns(type: KotlinType): KotlinBuiltIns {
            return type.constructor.builtIns
        }

        @JvmStatic
        fun getColorStateList(drawable: Drawable?): ColorStateList? {
            // A plain ColorDrawable gives a list with a single color; ColorStateListDrawable
            // exists from API 29 and returns its own list. Any other drawable, or null, gives
            // null.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun getSalesCode(): String {
            // A new InfoLoader is built on every call, and the cast throws if its result is not a
            // DeviceInfoData.
            val salesCode = (InfoLoader(12).result as DeviceInfoData).salesCode
            FotaLog.debug("consumer SalesCode: $salesCode")
            return salesCode
        }
    }

    /**
     * This is the only abstract member; subclasses implement it, and the companion helpers never
     * call it.
     */
    abstract fun applyTo(target: DrawTarget, x: Float, y: Float)
}
