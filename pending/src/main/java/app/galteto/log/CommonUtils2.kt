package app.galteto.log

import actions.TaggedAction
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
import annotationnames.AnnotationNames
import annotations.Annotations
import annotations.CompositeAnnotations
import app.core2.AppHelper
import builders.CollectionBuilder
import builtins.KotlinBuiltIns
import classids.ClassIds
import classmap.KotlinJavaClassMap
import colorholder.ColorEntry
import colors.ColorValue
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
import descriptors.ClassDescriptor
import descriptors.ClassDescriptorRef
import descriptors.TypeParameterDescriptor
import descriptorutil.DescriptorNames
import device.DeviceInfo
import digest.Sha256Engine
import drawing.DrawTarget
import encoding.Utf8Encoder
import errors.NoMatchingBranchException
import app.resources.ColorRes as NotificationColors
import fotaconfig.FotaConfig
import fotalog.FotaLog
import fotanetwork.NetworkState
import fotanotify.FotaTransferManager
import res.StringResources
import functions.ColorScheme
import handlers.TaggedHandler
import header.ClassHeader
import header.HeaderKind
import header.HeaderVisitor
import hex.HexTable
import hmac.HmacEngine
import infodata.DeviceInfoData
import infoloader.InfoLoader
import javadescriptors.JavaClassDescriptor
import jvmmapping.JvmClassMapping
import mapping.JvmClassNames
import lazyvalue.LazyValue
import lazyvalue.SafeLazyValue
import lazyvalue.TypedHolder
import lazyvalue.UninitializedValue
import lazyvalue.UnsafeLazyValue
import lazyvalue.ValueProvider
import logging.LogHelper
import metadata.MetadataEncoding
import metadata.MetadataVersion
import netutil.NetworkUtils
import notification.NotificationBuilder
import notifycompat.NotificationHelper
import okio.Buffer
import palette.ColorPalette
import paranble.BluetoothAdapterReceiver
import paranble.BluetoothLeAudioStatic
import paranbt.BluetoothA2dpStatic
import paranbt.BluetoothHeadsetStatic
import paranbt.BluetoothOperationMode
import app.resources.StringRes as ParanStrings
import reflectclass.KotlinClassInfo
import sharedutil.SharedUtils
import signature.TypeSignatureMapping
import support.AnnotationArguments
import support.SignInSession
import theme.ThemeColorStates
import timeunits.TimeUnitHolder
import typechecker.TypeChecker
import typemapping.AnnotationArgumentVisitor
import typemapping.TypeMappingConfigurationImpl
import types.CapturedTypeProjection
import types.FlexibleType
import types.KotlinType
import types.KotlinTypeFactory
import types.MapTypeSubstitution
import types.NullabilityUtils
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionBase
import types.TypeUtil
import types.UnwrappedType
import widgetcache.WidgetProviderCache
import widgetproviders.WidgetProviders
import widgetreceiver.TemplateWidgetReceiver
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
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter", "getDay")
            if (method != null) {
                val value = c_2.c0(converter, method)
                if (value is Int) {
                    return value
                }
            }
            return 19
        }

        @JvmStatic
        fun getApplicationScale(r: Resources): Float {
            var compatInfo: Any? = null
            var fApplicationScale: Field? = null
            val mgetCompatInfo = c_2.N(Resources::class.java, "getCompatibilityInfo")
            if (mgetCompatInfo != null) {
                compatInfo = c_2.c0(r, mgetCompatInfo)
            }
            if (null == mgetCompatInfo || null == compatInfo || compatInfo.javaClass.name != "android.content.res.CompatibilityInfo") {
                compatInfo = null
            }
            if (null != compatInfo) {
                val cls = c_2.y("android.content.res.CompatibilityInfo")
                if (null != cls) {
                    try {
                        fApplicationScale = cls.getField("applicationScale")
                    } catch (e: NoSuchFieldException) {
                        Log.w("SeslBaseReflector", "Reflector did not find field = " + "applicationScale")
                    }
                }
                if (null != fApplicationScale) {
                    val result: Any? = c_2.v(compatInfo, fApplicationScale)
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
            FotaLog.debug("get notification from $type")
            val context: Context = AppHelper.application
            val nmCompat = NotificationHelper(context)
            if (nmCompat.findChannel() == null) {
                FotaLog.debug("NotificationChannelCompat is not exist.")
                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
                val channelName = AppHelper.application.getString((FotaConfig.current.strings as StringResources).titleRes())
                val vibrationPattern = longArrayOf(0L)
                val channel = NotificationChannel("b.SOFTWARE_UPDATES_CHANNEL_ID", channelName, 2)
                channel.description = null
                channel.group = null
                channel.setShowBadge(true)
                channel.setSound(soundUri, audioAttributes)
                channel.enableLights(false)
                channel.lightColor = 0
                channel.vibrationPattern = vibrationPattern
                channel.enableVibration(true)
                nmCompat.notificationManager.createNotificationChannel(channel)
            }
            val builder = NotificationBuilder(AppHelper.application, "b.SOFTWARE_UPDATES_CHANNEL_ID")
            val n = builder.notification
            builder.contentTitle = NotificationBuilder.limitLength(
                AppHelper.application.getString((FotaConfig.current.strings as StringResources).titleRes())
            )
            builder.contentText = NotificationBuilder.limitLength(type.describe())
            builder.color = AppHelper.application.getColor(NotificationColors.fp_notification_color)
            n.icon = type.icon.resolveIcon()
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
            builder.showWhen = true
            n.`when` = 0L
            try {
                builder.foregroundServiceBehavior = 1
            } catch (e: NoSuchMethodError) {
                FotaLog.warn("setForegroundServiceBehavior is introduced since S OS/SESL4")
            }
            val decorated = type.decorate(builder)
            if (intentMode == 1) {
                val clickIntent: PendingIntent = when (type.ordinal) {
                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17 -> {
                        val intent = Intent(AppHelper.application, XUINotificationConnectActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("com.sec.android.fotaprovider.NOTIFICATION_TYPE_KEY", type)
                        PendingIntent.getActivity(
                            AppHelper.application, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                    else -> PendingIntent.getService(
                        AppHelper.application, 0,
                        Intent(AppHelper.application, XDMJobService::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                decorated.contentIntent = clickIntent
                val deleteIntent: PendingIntent
                if (type.ordinal != 16 && type.ordinal != 17) {
                    deleteIntent = PendingIntent.getService(
                        AppHelper.application, 0,
                        Intent(AppHelper.application, XDMJobService::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    val intent = Intent(AppHelper.application, XUINotificationConnectActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("com.sec.android.fotaprovider.NOTIFICATION_TYPE_KEY", type)
                    deleteIntent = PendingIntent.getActivity(
                        AppHelper.application, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                decorated.notification.deleteIntent = deleteIntent
            }
            val notification = decorated.build()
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
            for (type in typeParameterDescriptor.upperBounds) {
                val classifier = type.constructor.declarationDescriptor
                if (classifier is ClassDescriptor) {
                    if (classifier.kind != 2 && classifier.kind != 5) {
                        return type
                    }
                }
            }
            return typeParameterDescriptor.upperBounds.first()
        }

        @Throws(XPathExpressionException::class)
        @JvmStatic
        fun evaluateXPath(xml: String, xpathString: String): String {
            val reader = StringReader(xml)
            try {
                val source = InputSource(reader)
                return XPathFactory.newInstance().newXPath().evaluate(xpathString, source)
            } finally {
                reader.close()
            }
        }

        @JvmStatic
        fun getOrCreateDatabaseRef(refHolder: CommonUtils2Holder, sqLiteDatabase: SQLiteDatabase): DatabaseRef {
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
            if (typeParameterDescriptor.upperBounds.isEmpty()) return false
            for (upperBound in typeParameterDescriptor.upperBounds) {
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
            if ("460" != DeviceInfo.readMcc()) {
                var numeric = ""
                try {
                    val tManager = AppHelper.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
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
                val byteCount = source.size.let { if (it > 64L) 64L else it }
                source.copyTo(prefixBuffer, 0L, byteCount)
                for (i in 0..15) {
                    if (prefixBuffer.exhausted()) {
                        break
                    }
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
            return TypeChecker.DEFAULT.matches(first, second)
        }

        @JvmStatic
        fun createSerializer(mode: TypedHolder, factory: ColorScheme): ValueProvider {
            return when (mode.ordinal) {
                0 -> LazyValue(factory)
                1 -> SafeLazyValue().apply {
                    initializer = factory
                    state = UninitializedValue.INSTANCE
                }
                2 -> UnsafeLazyValue(0).apply {
                    initializer = factory
                    state = UninitializedValue.INSTANCE
                }
                else -> throw NoMatchingBranchException(3)
            }
        }

        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun makeNullable(type: KotlinType): UnwrappedType {
            return NullabilityUtils.makeNullableAsSpecified(type, true)
        }

        @JvmStatic
        fun registerNotificationChannels(context: Context) {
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
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.unwrap().replaceAttributes(TypeUtil.toAttributes(type.attributes, annotations))
        }

        @JvmStatic
        fun approximateCapturedTypes(kotlinType: KotlinType): UnwrappedType {
            val type = kotlinType.unwrap()
            val result: UnwrappedType
            if (type is FlexibleType) {
                var lower = type.lowerBound
                if (lower.constructor.parameters.isNotEmpty() && lower.constructor.declarationDescriptor != null) {
                    val projections = ArrayList<TypeProjection>()
                    for (parameter in lower.constructor.parameters) {
                        projections.add(CapturedTypeProjection(parameter))
                    }
                    lower = TypeUtil.replace(lower, projections, null, 2)
                }
                var upper = type.upperBound
                if (upper.constructor.parameters.isNotEmpty() && upper.constructor.declarationDescriptor != null) {
                    val projections = ArrayList<TypeProjection>()
                    for (parameter in upper.constructor.parameters) {
                        projections.add(CapturedTypeProjection(parameter))
                    }
                    upper = TypeUtil.replace(upper, projections, null, 2)
                }
                result = KotlinTypeFactory.flexibleType(lower, upper)
            } else {
                if (type !is SimpleType) {
                    throw NoMatchingBranchException(3)
                }
                var simpleType: SimpleType = type
                if (simpleType.constructor.parameters.isNotEmpty() && simpleType.constructor.declarationDescriptor != null) {
                    val projections = ArrayList<TypeProjection>()
                    for (parameter in simpleType.constructor.parameters) {
                        projections.add(CapturedTypeProjection(parameter))
                    }
                    simpleType = TypeUtil.replace(type, projections, null, 2)
                }
                result = simpleType
            }
            return TypeUtil.getKotlinType(result, type)
        }

        @JvmStatic
        fun getWlanString(resId: Int): String {
            return if ((resId != 0) && isChinaCarrier()) {
                AppHelper.application.getString(resId).replace("", "WLAN")
            } else {
                AppHelper.application.getString(resId)
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun buildSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            val fqNameUnsafe = DescriptorNames.fqNameSafe(classDescriptor).toUnsafe()
            val classId = KotlinJavaClassMap.mapToJava(fqNameUnsafe)
            val internalName: String = if (classId != null) {
                JvmClassNames.byClassId(classId).internalName
            } else {
                TypeSignatureMapping.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
            }
            return "$internalName.$jvmDescriptor"
        }

        @JvmStatic
        fun logVerbose(tag: String, message: String) {
            if ("SAMSUNG".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 30) {
                Log.i(tag, message)
                return
            }
            Log.v(tag, message)
        }

        @JvmStatic
        fun toColorPalette(colors: ThemeColorStates): ColorPalette {
            val first = ColorEntry((colors.firstColor.value as ColorValue).value)
            val second = ColorEntry((colors.secondColor.value as ColorValue).value)
            val third = ColorEntry((colors.thirdColor.value as ColorValue).value)
            val fourth = ColorEntry((colors.fourthColor.value as ColorValue).value)
            val fifth = ColorEntry((colors.fifthColor.value as ColorValue).value)
            val sixth = ColorEntry((colors.sixthColor.value as ColorValue).value)
            val seventh = ColorEntry((colors.seventhColor.value as ColorValue).value)
            val eighth = ColorEntry((colors.eighthColor.value as ColorValue).value)
            val ninth = ColorEntry((colors.ninthColor.value as ColorValue).value)
            val tenth = ColorEntry((colors.tenthColor.value as ColorValue).value)
            val eleventh = ColorEntry((colors.eleventhColor.value as ColorValue).value)
            val twelfth = ColorEntry((colors.twelfthColor.value as ColorValue).value)
            val thirteenth = ColorEntry((colors.thirteenthColor.value as ColorValue).value)
            val fifteenth = ColorEntry((colors.fifteenthColor.value as ColorValue).value)
            val fourteenth = ColorEntry((colors.fourteenthColor.value as ColorValue).value)
            val sixteenth = ColorEntry((colors.sixteenthColor.value as ColorValue).value)
            val seventeenth = ColorEntry((colors.seventeenthColor.value as ColorValue).value)
            val eighteenth = ColorEntry((colors.eighteenthColor.value as ColorValue).value)
            val nineteenth = ColorEntry((colors.nineteenthColor.value as ColorValue).value)
            val twentieth = ColorEntry((colors.twentiethColor.value as ColorValue).value)
            val twentyFirst = ColorEntry((colors.twentyFirstColor.value as ColorValue).value)
            val twentySecond = ColorEntry((colors.twentySecondColor.value as ColorValue).value)
            val twentyThird = ColorEntry((colors.twentyThirdColor.value as ColorValue).value)
            val twentyFourth = ColorEntry((colors.twentyFourthColor.value as ColorValue).value)
            val twentyFifth = ColorEntry((colors.twentyFifthColor.value as ColorValue).value)
            val twentySixthValue = (colors.twentySixthColor.value as ColorValue).value
            return SharedUtils.createPalette(
                first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth,
                thirteenth, fourteenth, fifteenth, sixteenth, seventeenth, eighteenth, nineteenth, twentieth,
                twentyFirst, twentySecond, twentyThird, twentyFourth, twentyFifth, ColorEntry(twentySixthValue)
            )
        }

        @JvmStatic
        fun logMetadataWarning(message: String) {
            Log.w("MetadataBluetoothDevice", message)
        }

        @JvmStatic
        fun createTypeProjection(type: KotlinType): TypeProjectionBase {
            return TypeProjectionBase(type)
        }

        @JvmStatic
        fun isRoamingWithoutWifi(): Boolean {
            if (NetworkState.INSTANCE.roamingEnabled && NetworkUtils.isRoaming(AppHelper.application)
                && !NetworkUtils.isWifiConnected(AppHelper.application)) {
                FotaLog.debug("Roaming & WiFi-Disconnected. return true")
                return true
            }
            return false
        }

        @JvmStatic
        fun freezeBuilder(builder: CollectionBuilder): CollectionBuilder {
            if (builder.backing != null) {
                throw IllegalStateException()
            }
            builder.ensureMutable()
            builder.isReadOnly = true

            return if (builder.size > 0) {
                builder
            } else {
                CollectionBuilder.EMPTY
            }
        }

        @JvmStatic
        fun getDeviceId(): String {
            val tmp = (InfoLoader(12).result as DeviceInfoData).deviceId
            if (tmp.contains("TWID:") || tmp.contains("MEID:") || tmp.contains("IMEI:")) {
                // Strips the five-character id type prefix.
                return tmp.substring(5)
            } else {
                return ""
            }
        }

        @JvmStatic
        fun appendClassNameAndHash(obj: Any?, result: StringBuilder) {
            if (obj == null) {
                result.append("null")
            } else {
                var simpleName: String? = obj.javaClass.simpleName
                if (simpleName!!.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDotIndex = simpleName.lastIndexOf('.')
                    if (lastDotIndex > 0) {
                        simpleName = simpleName.substring(lastDotIndex + 1)
                    }
                }
                result.append(simpleName)
                result.append('{')
                result.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        @JvmStatic
        fun coerceFloat(value: Float, min: Float, max: Float): Float {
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
            if (first.isEmpty()) {
                return second
            }
            if (second.isEmpty()) {
                return first
            }
            return CompositeAnnotations(arrayOf<Annotations>(first, second))
        }

        @JvmStatic
        fun containsTypeParameterRef(type: KotlinType, descriptor: TypeConstructor?, positionSet1: Set<Any?>?): Boolean {
            if (type.constructor == descriptor) {
                return true
            }
            val classDescriptor: ClassDescriptorRef? = (type.constructor.declarationDescriptor as? ClassDescriptorRef)
            val typeParameterList = classDescriptor?.declaredTypeParameters
            return type.arguments.withIndex().any { (position, argument) ->
                val needPositionCheck = typeParameterList?.getOrNull(position)
                if ((needPositionCheck != null && positionSet1 != null && positionSet1.contains(needPositionCheck)) || argument.isStarProjection) {
                    false
                } else {
                    containsTypeParameterRef(argument.type, descriptor, positionSet1)
                }
            }
        }

        @JvmStatic
        fun convertTimeUnit(sourceDuration: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long =
            targetUnit.timeUnit.convert(sourceDuration, sourceUnit.timeUnit)

        @JvmStatic
        fun convertLunarToSolar(loader: PathClassLoader, converter: Any?, year: Int, month: Int, day: Int, isLeapMonth: Boolean) {
            val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Boolean::class.java)
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter",
                "convertLunarToSolar", *parameterTypes)
            if (method != null) {
                c_2.c0(converter, method, year, month, day, isLeapMonth)
            }
        }

        @JvmStatic
        fun convertSolarToLunar(loader: PathClassLoader, converter: Any?, year: Int, month: Int, day: Int) {
            val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
            val method = d_2.I(loader, "com.samsung.android.calendar.secfeature.lunarcalendar.SolarLunarConverter",
                "convertSolarToLunar", *parameterTypes)
            if (method != null) {
                c_2.c0(converter, method, year, month, day)
            }
        }

        @JvmStatic
        fun readKotlinMetadata(klass: Class<*>): KotlinClassInfo? {
            val visitor = HeaderVisitor()
            visitor.metadataVersionArray = null
            visitor.extraString = null
            visitor.extraInt = 0
            visitor.data = null
            visitor.strings = null
            visitor.incompatibleData = null
            visitor.headerKind = null
            visitor.serializedIrFields = null
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = JvmClassMapping.javaClass(JvmClassMapping.annotationClass(annotation))
                val classId = ClassIds.of(annotationClass)
                val fqName = classId.asSingleFqName()
                val argumentVisitor: AnnotationArgumentVisitor? = if (fqName == AnnotationNames.METADATA_NAME) {
                    CommonUtils2Holder(2, visitor)
                } else if (fqName == AnnotationNames.EXTRA_METADATA_NAME) {
                    TaggedHandler(4, visitor)
                } else if (!HeaderVisitor.ignoreOldMetadata && visitor.headerKind == null) {
                    val kind = HeaderVisitor.HEADER_KINDS[classId] as HeaderKind?
                    if (kind != null) {
                        visitor.headerKind = kind
                        TaggedAction(2, visitor)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (argumentVisitor != null) {
                    AnnotationArguments.visit(argumentVisitor, annotation, annotationClass)
                }
            }
            val compatibleVersion = MetadataVersion.INSTANCE
            val header: ClassHeader? = run {
                if (visitor.headerKind == null || visitor.metadataVersionArray == null) {
                    return@run null
                }
                val version = MetadataVersion(visitor.metadataVersionArray!!, (visitor.extraInt and 8) != 0)
                if (!version.isCompatible(compatibleVersion)) {
                    visitor.incompatibleData = visitor.data
                    visitor.data = null
                } else {
                    val kind = visitor.headerKind
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                        && visitor.data == null) {
                        return@run null
                    }
                }
                val serializedIr = visitor.serializedIrFields
                if (serializedIr != null) {
                    MetadataEncoding.decodeBytes(serializedIr)
                }
                ClassHeader(visitor.headerKind, version, visitor.data, visitor.incompatibleData, visitor.strings,
                    visitor.extraString, visitor.extraInt)
            }
            if (header == null) {
                return null
            }
            return KotlinClassInfo(klass, header)
        }

        @JvmStatic
        fun createSubstitution(from: ClassDescriptor, to: JavaClassDescriptor): MapTypeSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
            val toProjections = to.declaredTypeParameters.map { createTypeProjection(it.defaultType) }
            val map = fromConstructors.zip(toProjections).toMap()
            return MapTypeSubstitution(map, false)
        }

        @JvmStatic
        fun createVarianceProjection(type: KotlinType, i: Int, falseTypeConstructor: TypeParameterDescriptor?): TypeProjectionBase {
            return TypeProjectionBase(if ((falseTypeConstructor?.varianceKind ?: 0) == i) 1 else i, type)
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            if ("SAMSUNG".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 30) {
                Log.i(tag, message)
                return
            }
            Log.d(tag, message)
        }

        @JvmStatic
        fun logRuntimeDebug(tag: String, format: String, arg: Any?) {
            val runtimeTag = "TRuntime.$tag"
            if (Log.isLoggable(runtimeTag, 3)) {
                Log.d(runtimeTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun destroyBluetoothStatics() {
            synchronized(BluetoothOperationMode::class.java) {
                Log.i("Paran_BluetoothOperationMode", "destroy()")
                val context = BluetoothOperationMode.context!!
                context.unregisterReceiver(BluetoothOperationMode.receiver)
                BluetoothOperationMode.context = null
                val modeMap = BluetoothOperationMode.modeMap!!
                modeMap.clear()
                BluetoothOperationMode.modeMap = null
            }
            val adapterContext = BluetoothAdapterReceiver.context!!
            adapterContext.unregisterReceiver(BluetoothAdapterReceiver.receiver)
            BluetoothAdapterReceiver.listener = null
            synchronized(BluetoothLeAudioStatic::class.java) {
                Log.i("Paran_BluetoothLeAudioStatic", "destroy()")
                if (Build.VERSION.SDK_INT >= 33) {
                    SharedUtils.closeProfileProxy(22, BluetoothLeAudioStatic.profileProxy)
                }
            }
            synchronized(BluetoothA2dpStatic.LOCK) {
                Log.i("Paran_BluetoothHeadsetStatic", "destroy()")
                SharedUtils.closeProfileProxy(2, BluetoothA2dpStatic.profileProxy)
            }
            synchronized(BluetoothHeadsetStatic::class.java) {
                Log.i("Paran_BluetoothHeadsetStatic", "destroy()")
                SharedUtils.closeProfileProxy(1, BluetoothHeadsetStatic.profileProxy)
            }
        }

        @JvmStatic
        fun logRuntimeError(e: Exception, tag: String, message: String) {
            val runtimeTag = "TRuntime.$tag"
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
            val iterations = Integer.parseInt(iterationCount)
            val session = SignInSession.current
            val chkDoNum = (session.response as EntryPointResponseData).chkDoNum
            val pkiPublicKey = (session.response as EntryPointResponseData).pkiPublicKey
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKeyBytes = Base64.decode(pkiPublicKey, 2)
            val publicKey: PublicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))
            val json = GsonBuilder().create().toJson(vo)
            var hashed: String?
            try {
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
            val salt = ByteArray(16)
            random.nextBytes(salt)
            val password: CharArray? = hashed!!.toCharArray()
            val digest = Sha256Engine()
            val hmac = HmacEngine()
            hmac.digest = digest
            hmac.blockLength = 64
            val inputPad = ByteArray(64)
            hmac.inputPad = inputPad
            hmac.outputBuf = ByteArray(96)
            val blockOutput = ByteArray(32)
            val passwordBytes: ByteArray
            if (password != null) {
                val stream = ByteArrayOutputStream()
                try {
                    Utf8Encoder.encode(password, stream)
                } catch (e: IOException) {
                    throw IllegalStateException("cannot encode string to byte array!")
                }
                passwordBytes = stream.toByteArray()
            } else {
                passwordBytes = ByteArray(0)
            }
            val counter = ByteArray(4)
            val derived = ByteArray(32)
            var keyLength = passwordBytes.size
            val key = ByteArray(keyLength)
            System.arraycopy(passwordBytes, 0, key, 0, keyLength)
            digest.reset()
            if (keyLength > 64) {
                digest.update(key, 0, keyLength)
                digest.finish(0, inputPad)
                keyLength = 32
            } else {
                System.arraycopy(key, 0, inputPad, 0, keyLength)
            }
            while (keyLength < 64) {
                inputPad[keyLength] = 0
                keyLength++
            }
            val outputBuf = hmac.outputBuf
            System.arraycopy(inputPad, 0, outputBuf, 0, 64)
            for (i in 0 until 64) {
                inputPad[i] = (inputPad[i].toInt() xor 0x36).toByte()
            }
            for (i in 0 until 64) {
                outputBuf[i] = (outputBuf[i].toInt() xor 0x5c).toByte()
            }
            val opadState = Sha256Engine(digest)
            opadState.words = IntArray(64)
            opadState.copyFrom(digest)
            hmac.opadState = opadState
            opadState.update(outputBuf, 0, 64)
            digest.update(inputPad, 0, 64)
            val ipadState = Sha256Engine(digest)
            ipadState.words = IntArray(64)
            ipadState.copyFrom(digest)
            hmac.ipadState = ipadState
            // Big-endian block counter, first block.
            var counterIndex = 3
            while (++counter[counterIndex] == 0.toByte()) {
                counterIndex--
            }
            if (iterations == 0) {
                throw IllegalArgumentException("iteration count must be at least 1.")
            }
            hmac.digest.update(salt, 0, 16)
            hmac.digest.update(counter, 0, 4)
            hmac.finish(blockOutput)
            System.arraycopy(blockOutput, 0, derived, 0, 32)
            for (i in 1 until iterations) {
                hmac.digest.update(blockOutput, 0, 32)
                hmac.finish(blockOutput)
                for (j in 0 until 32) {
                    derived[j] = (derived[j].toInt() xor blockOutput[j].toInt()).toByte()
                }
            }
            val aesKey = ByteArray(16)
            System.arraycopy(derived, 0, aesKey, 0, 16)
            val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            rsaCipher.init(1, publicKey)
            val encryptedKeyBytes = Base64.encode(rsaCipher.doFinal(Base64.encode(aesKey, 2)), 2)
            val encryptedKey = String(encryptedKeyBytes, Charsets.UTF_8)
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            aesCipher.init(1, SecretKeySpec(aesKey, 0, 16, "AES"), IvParameterSpec(iv))
            val encryptedDataBytes = Base64.encode(aesCipher.doFinal(json.toByteArray()), 2)
            val encryptedData = String(encryptedDataBytes, Charsets.UTF_8)
            val hexChars = CharArray(32)
            var position = 0
            for (i in 0 until 16) {
                val next = position + 1
                val b = iv[i].toInt()
                val digits = HexTable.DIGITS
                hexChars[position] = digits[(b and 0xf0) ushr 4]
                position += 2
                hexChars[next] = digits[b and 0xf]
            }
            val ivHex = String(hexChars)
            val payload = JSONObject()
            payload.put("", chkDoNum)
            payload.put("", encryptedData)
            payload.put("", encryptedKey)
            payload.put("", ivHex)
            val encodedPayload = Base64.encode(payload.toString().toByteArray(), 2)
            return URLEncoder.encode(String(encodedPayload, Charsets.UTF_8), "UTF-8")
        }

        @JvmStatic
        fun collectReachableTypeParameters(kotlinType: KotlinType, falseTypeConstructor: SimpleType, result: LinkedHashSet<Any?>, positionSet1: Set<Any?>?) {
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
                    if (typeParameter == null || positionSet1 == null || !positionSet1.contains(typeParameter)) {
                        if (!argument.isStarProjection && !result.contains(argument.type.constructor.declarationDescriptor) && argument.type.constructor != falseTypeConstructor.constructor) {
                            collectReachableTypeParameters(argument.type, falseTypeConstructor, result, positionSet1)
                        }
                    }
                    i++
                }
            }
        }

        @JvmStatic
        fun instantiateTemplate(receiver: Class<*>): GlanceTemplateAppWidget? {
            return runCatching {
                val instance = Class.forName(receiver.name).newInstance()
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
            val salesCode = (InfoLoader(12).result as DeviceInfoData).salesCode
            FotaLog.debug("consumer SalesCode: $salesCode")
            return salesCode
        }
    }

    abstract fun applyTo(target: DrawTarget, x: Float, y: Float)
}
