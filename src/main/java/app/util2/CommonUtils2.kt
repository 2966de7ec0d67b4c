package app.util2

import accessory.AccessoryManager
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.bumptech.glide.util.ByteBufferUtil as BufferUtils
import builders.BuilderOutlines
import clicks.FinishClickListener
import client.BaseClient
import clientprimary.PrimaryClient
import clientsecondary.SecondaryClient
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.gson.JsonObject
import com.samsung.accessory.hearablemgr.Application
import common.ClientIds
import app.dashboard.DashboardHelper
import app.provider.DebugLog
import device.DeviceInfo
import deviceinfo.DeviceParams
import devices.DeviceModel
import dismiss.FinishDismissListener
import app.galteto.log.CommonUtils2 as HelperFunctions
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import logging.LogHelper
import outlines.Outlines
import com.bumptech.glide.load.ImageHeaderParser as HeaderParser
import com.bumptech.glide.f_2 as PermissionCallback
import policyconfig.PolicyKeys
import policylisteners.PolicyListener
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import requests.RequestQueue
import app.resources.StringRes as AppStrings
import android.os.Build
import settings.SettingsHelper
import app.provider2.QueryKeys
import app.provider2.SettingsUri
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as BufferedMarkStream
import app.util.TemplateUtil as SupportFunctions
import app.resources.StringRes as UpdateStrings
import updates.UpdateInfo
import app.bluetooth.BluetoothUuids as DeviceUuids
import workmodel.PolicyRequest
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDesc
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ReflectClassIds
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation as JavaAnnotationWrapper
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt as JvmTypeMapping
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType as JvmTypeValue
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory as LibraryJvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration as JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode as MappingMode
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import androidx.compose.runtime.Composer as ComposerState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale as ScaleMode
import androidx.compose.ui.layout.ContentScale.Companion as ScaleModes
import androidx.compose.ui.platform.LocalContext
import androidx.glance.AndroidResourceImageProvider as ResourceImage
import androidx.glance.BitmapImageProvider as BitmapImage
import app.helper.WidgetUtils as ColorResolvers
import app.ui.outline.ClipOutlineProvider as RoundedOutlineProvider
import app.ui.outline.ColorFilterPreviewLambda as ImageRestarter
import app.ui.outline.ImageViewBinderLambda as ImageViewUpdater
import app.ui.outline.ImageViewFactoryLambda as ImageViewFactory
import app.ui.outline.ModifierPreviewLambda as SizedImageRestarter
import app.widget2.ImageType as ImageKind
import app.widget2.ImageWidgetItem as ImageElement
import compose.SizeModifiers
import viewhost.ViewHost as ViewInterop

abstract class CommonUtils2 {

    open fun getAppLabel(): String {
        return Application.instance.getString(
            (AccessoryManager.instance.device as DeviceModel).nameResId()
        )
    }

    open fun getUpdateSizeText(): String {
        // 1.048576E06 is 1024 * 1024, so bytes become MiB. 5242880 bytes shows as 5.00, with the
        // locale's decimal separator.
        val sizeMb = UpdateInfo.packageSize() / 1.048576E06
        val template = Application.instance.getString(UpdateStrings.STR_ACCESSORY_UPDATE_SIZE_MB)
        val format = String.format(
            template, String.format(
                Locale.getDefault(),
                "%.2f",
                sizeMb
            )
        )
        return format
    }

    open fun getUpdateVersionText(): String? {
        val version = UpdateInfo.version()
        // A null or empty version gives null instead of a formatted string.
        return if (!TextUtils.isEmpty(version)) String.format(
            Application.instance.getString(UpdateStrings.STR_ACCESSORY_UPDATE_VERSION),
            version
        ) else null
    }

    companion object {
        @JvmField
        @Volatile
        var cachedInstance: BaseClient? = null

        @JvmField
        var unsetValue: Int = -1

        @JvmField
        var cachedLabel: String? = null

        @JvmField
        var cachedSummary: String? = null

        @JvmField
        var cachedTitle: String? = null

        @JvmField
        var rootView: View? = null

        @JvmField
        var subtitleView: TextView? = null

        @JvmField
        var titleView: TextView? = null

        @JvmField
        var messageView: TextView? = null

        @JvmField
        var alertDialog: Dialog? = null

        // Writes the value big-endian into four bytes starting at offset.
        @JvmStatic
        fun writeInt(bytes: ByteArray, value: Int, offset: Int) {
            // Example: 0x12345678 at offset 0 writes 0x12, 0x34, 0x56, 0x78. offset + 3 must lie
            // inside bytes.
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        // Calls a hidden RemoteViews method by name, optionally matching its parameter types.
        @JvmStatic
        fun invokeRemoteViewsMethod(views: RemoteViews, name: String, parameterTypes: List<*>, vararg args: Any?) {
            try {
                // isAccessible is set on each method visited until one matches. If no method
                // matches, first throws, and the catch below logs it. With empty parameterTypes,
                // the first method with that name wins, whatever its overloads.
                val method = views.javaClass.declaredMethods.first { candidate ->
                    candidate.isAccessible = true
                    candidate.name == name &&
                            (parameterTypes.isEmpty() || candidate.parameterTypes.toList() == parameterTypes)
                }
                method.invoke(views, *args)
            } catch (e: Exception) {
                // Failures are only logged, so an unsupported call leaves the views unchanged.
                val msg = name + " " + args.size + " isn't supported. " + e
                LogHelper.logWithPrefix(SupportFunctions.logPrefix, " ", msg, "GWT:RemoteViewsExtension")
            }
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            return text.inputType != 0
        }

        @JvmStatic
        fun isHeadsetDevice(device: BluetoothDevice): Boolean {
            return try {
                val uuids = device.uuids
                val headsetUuid = DeviceUuids.headsetServiceUuid
                var found = false
                if (uuids != null) {
                    for (uuid in uuids) {
                        // A null uuids array, or no matching entry, yields false. Any Throwable
                        // also yields false.
                        if (uuid != null && uuid == headsetUuid) {
                            found = true
                            break
                        }
                    }
                }
                found
            } catch (e: Throwable) {
                Log.w("Paran_BluetoothDeviceUtil", "isHeadsetDevice() : Exception : " + e.message)
                false
            }
        }

        // True for every byte that is not a UTF-8 continuation byte.
        @JvmStatic
        fun isLeadByte(value: Byte): Boolean {
            // Bytes are signed, so continuation bytes 0x80..0xBF read as -128..-65. Everything
            // above -65 is a lead or ASCII byte.
            return value > -65
        }

        @JvmStatic
        fun checkAndResetQuota(context: Context): Boolean {
            val sharedPreferences = SettingsHelper.getPreferences(context)
            // A missing reset date reads as 0. When the check passes, the reset date is stamped
            // now and both usage counters are zeroed.
            if (DashboardHelper.checkDate(
                    1,
                    sharedPreferences.getLong(
                        "quota_reset_date",
                        0L
                    )
                )
            ) {
                sharedPreferences.edit().putLong("quota_reset_date", System.currentTimeMillis())
                    .putInt("data_used", 0)
                    .putInt("wifi_used", 0).apply()
            }
            // The return value is independent of the reset above. It checks the stored "rint"
            // value, defaulting to 1, against the policy received date.
            return DashboardHelper.checkDate(
                sharedPreferences.getInt("rint", 1),
                sharedPreferences.getLong("policy_received_date", 0L)
            )
        }

        @JvmStatic
        fun isUnspecifiedUnit(value: Long): Boolean {
            // The unit type lives in bits 32..39 and the float bits fill the low 32 bits. A zero
            // unit field means unspecified.
            return (value and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun isUpperCaseAt(index: Int, s: String): Boolean {
            val charAt = s[index]
            // '[' follows 'Z', so only ASCII A..Z count. index must lie inside s.
            return 'A' <= charAt && charAt < '['
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            var unlocked = true
            // Only on the matched manufacturer is the unlock state queried. Elsewhere the result
            // is always true.
            if (DeviceInfo.manufacturer.equals("SAMSUNG", ignoreCase = true)) {
                try {
                    val policyManager = context.getSystemService("device_policy") as DevicePolicyManager?
                        ?: return unlocked
                    // Only encryption status 5 goes on to read the user state. Any other status, a
                    // missing service, or the caught exception reports unlocked.
                    if (5 != policyManager.storageEncryptionStatus) {
                        return unlocked
                    }
                } catch (e: IllegalStateException) {
                    DebugLog.log("$e: unmatched package name")
                    return unlocked
                }
                // A missing UserManager leaves the result true.
                val userManager = context.getSystemService("user") as UserManager?
                if (userManager != null) {
                    unlocked = userManager.isUserUnlocked
                }
                if (unlocked) {
                    DebugLog.log("isUserUnlocked is true : unlocked.")
                } else {
                    DebugLog.log("isUserUnlocked is false : on direct boot mode.")
                }
            }
            return unlocked
        }

        // Maps a type to its JVM representation, reporting class types through writeGenericType.
        @JvmStatic
        fun mapTypeInternal(type: TypeRef, mode: MappingMode, writeGenericType: (TypeRef, JvmTypeValue, MappingMode) -> Unit): Any {
            // kotlin-reflect's own type mapping (suspend functions, primitives and their arrays,
            // built-in collections, inline classes, type parameters and aliases), with its JVM type
            // factory and the default mapping configuration.
            return JvmTypeMapping.mapType(
                type, LibraryTypeFactory.instance, mode, TypeMappingConfigurationImpl.INSTANCE, null, writeGenericType
            )
        }

        // The library's JVM type factory object is not public; it is looked up once by name.
        private object LibraryTypeFactory {
            @Suppress("UNCHECKED_CAST")
            val instance: LibraryJvmTypeFactory<JvmTypeValue> by lazy {
                val field = Class.forName("kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl").getField("INSTANCE")
                field.isAccessible = true
                field.get(null) as LibraryJvmTypeFactory<JvmTypeValue>
            }
        }

/* left out: mapTypeInternal's first body, a copy of kotlin-reflect's type mapping (DescriptorBasedTypeSignatureMapping.mapType); the real library serves it, and the function above hands on to it
        fun mapTypeInternal(type: TypeRef, mode: MappingMode, writeGenericType: TypeWriterCallback): Any {
            val factory = JvmTypeFactory.instance
            // A suspend function type is rewritten as a plain function type and mapped again. It
            // gains a trailing Continuation parameter whose argument is the nullable original
            // return type, and its return type becomes Any?. So suspend (Int) -> String maps as
            // (Int, Continuation<String?>) -> Any?, keeping the outer nullability.
            if (SupportFunctions.isSuspendFunctionType(type)) {
                SupportFunctions.isSuspendFunctionType(type)
                val builtIns = HelperFunctions.builtInsOf(type)
                val annotations = type.annotations()
                val receiverType = SupportFunctions.receiverTypeOf(type)
                val contextReceivers = SupportFunctions.contextReceiversOf(type)
                val parameterTypes = SupportFunctions.valueParameterArguments(type).map {
                    (it as TypeArgument).type()
                }
                SupportFunctions.isFunctionType(type)
                val returnType = (type.arguments().last() as TypeArgument).type()
                val continuationType = TypeFactory.simpleType(
                    TypeAttributeSet.EMPTY,
                    BuiltInsHolder.continuationClass.typeConstructor(),
                    HelperFunctions.asProjection(HelperFunctions.makeNullable(returnType)),
                    false
                )
                val allParameterTypes = parameterTypes + continuationType
                val nullableAnyType = HelperFunctions.builtInsOf(type).nullableAnyType()
                return mapTypeInternal(
                    SupportFunctions.createFunctionType(
                        builtIns, annotations, receiverType, contextReceivers,
                        allParameterTypes, nullableAnyType, false
                    ).withNullability(type.isMarkedNullable()),
                    mode,
                    writeGenericType
                )
            }
            // A non-simple type falls back to the lower bound of its flexible form. If it is
            // neither simple nor flexible with a lower bound, the !! throws.
            var simpleType = SupportFunctions.asSimpleType(type)
            if (simpleType == null) {
                val flexibleType = SupportFunctions.asFlexibleType(type)
                simpleType = if (flexibleType != null) {
                    SupportFunctions.lowerBoundOf(flexibleType) ?: SupportFunctions.asSimpleType(type)!!
                } else {
                    SupportFunctions.asSimpleType(type)!!
                }
            }
            val constructor = SupportFunctions.typeConstructorOf(simpleType)
            var builtInType: Any? = null
            run builtIn@{
                if (SupportFunctions.isClassTypeConstructor(constructor)) {
                    val primitiveType = SupportFunctions.primitiveTypeOf(constructor)
                    if (primitiveType != null) {
                        // This depends on the declaration order of the primitive kinds. Any
                        // ordinal past 7 throws NoBranchException.
                        val jvmPrimitive = when (primitiveType.ordinal) {
                            0 -> JvmTypeValue.BOOLEAN
                            1 -> JvmTypeValue.CHAR
                            2 -> JvmTypeValue.BYTE
                            3 -> JvmTypeValue.SHORT
                            4 -> JvmTypeValue.INT
                            5 -> JvmTypeValue.FLOAT
                            6 -> JvmTypeValue.LONG
                            7 -> JvmTypeValue.DOUBLE
                            else -> throw NoBranchException(3)
                        }
                        // A nullable primitive, or one carrying the enhanced-nullability
                        // annotation, is passed on to be boxed.
                        val nullable = SupportFunctions.isNullableType(type) || SupportFunctions.hasAnnotation(
                            type, AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION
                        )
                        builtInType = BaseFunctions.boxTypeIfNeeded(
                            jvmPrimitive,
                            nullable
                        )
                    } else {
                        val arrayType = SupportFunctions.primitiveArrayTypeOf(constructor)
                        if (arrayType != null) {
                            val jvmPrimitiveKind = JvmPrimitiveKind.byPrimitive[arrayType] as JvmPrimitiveKind?
                            if (jvmPrimitiveKind == null) {
                                JvmPrimitiveKind.throwNullArgument(4)
                                throw NullPointerException()
                            }
                            // A primitive array becomes "[" plus its element descriptor, for
                            // example IntArray gives "[I".
                            builtInType = JvmTypeFactory.fromDescriptor("[" + jvmPrimitiveKind.descriptor())
                        } else if (SupportFunctions.isUnderKotlinPackage(constructor)) {
                            val classId = JavaToKotlinMap.javaClassIdOf(SupportFunctions.fqNameUnsafeOf(constructor))
                            if (classId != null) {
                                // Read-only and mutable Kotlin collections share one Java class unless the mode allows it.
                                if (!mode.javaCollections && JavaToKotlinMap.mutabilityMappings.any {
                                        (it as ClassMapping).javaClassId == classId
                                    }
                                ) {
                                    // Leaving the block here keeps builtInType null, so the type
                                    // falls through to ordinary class mapping below.
                                    return@builtIn
                                }
                                builtInType = JvmTypeFactory.objectType(
                                    JvmClassNames.byClassId(classId).internalName()
                                )
                            }
                        }
                    }
                }
            }
            val mappedBuiltIn = builtInType
            if (mappedBuiltIn != null) {
                // With mode.boxPrimitives set, even a non-null primitive is boxed. The callback
                // receives the boxed result.
                val boxed = BaseFunctions.boxTypeIfNeeded(mappedBuiltIn, mode.boxPrimitives)
                writeGenericType.write(type, boxed, mode)
                return boxed
            }
            val typeConstructor = type.typeConstructor()
            // An intersection type is accepted only when it has an alternative. That alternative
            // is mapped with its arguments replaced by stars.
            if (typeConstructor is IntersectionCtor) {
                val alternative = typeConstructor.alternativeType
                if (alternative == null) {
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: "
                                + typeConstructor.memberTypes.joinToString()
                    )
                }
                return mapTypeInternal(HelperFunctions.replaceArgumentsWithStars(alternative), mode, writeGenericType)
            }
            val classifier = typeConstructor.classifier()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $type")
            // Error classes map to a placeholder class name instead of failing.
            if (ErrorTypes.isErrorClass(classifier)) {
                return JvmTypeFactory.objectType("error/NonExistentClass")
            }
            val isClass = classifier is ClassDesc
            val forAnnotationParameter = mode.forAnnotationParameter
            if (isClass && BuiltIns.isArrayType(type)) {
                if (type.arguments().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = type.arguments()[0] as TypeArgument
                val memberType = memberProjection.type()
                // A projection of kind 2 makes the element java/lang/Object without mapping the
                // argument.
                val elementType = if (memberProjection.projectionKind() == 2) {
                    JvmTypeFactory.objectType("java/lang/Object")
                } else {
                    val projectionKind = memberProjection.projectionKind()
                    // Outside annotation parameters, the argument mode is chosen by the projection
                    // variance. A missing sub-mode falls back to the current mode.
                    val argumentMode = if (!forAnnotationParameter) {
                        when (EnumIndex.ordinalOf(projectionKind)) {
                            0 -> mode.invariantArgumentMode ?: mode
                            1 -> mode.contravariantArgumentMode ?: mode
                            else -> mode.genericArgumentMode ?: mode
                        }
                    } else {
                        mode
                    }
                    mapTypeInternal(memberType, argumentMode, writeGenericType)
                }
                // Nested arrays recurse, so Array<IntArray> ends up as "[[I".
                return JvmTypeFactory.fromDescriptor(
                    "[" + JvmTypeFactory.descriptorOf(elementType as JvmTypeValue)
                )
            }
            if (isClass) {
                // Inline classes map to their underlying type unless mode.wrapInlineClasses is
                // set. The nested mode copies every field but forces the second constructor
                // argument to true. When no underlying type is found, the class is mapped as a
                // normal class.
                if (InlineClasses.isInlineClass(classifier) && !mode.wrapInlineClasses) {
                    val underlyingType = InlineTypes.unwrappedType(type, HashSet()) as TypeRef?
                    if (underlyingType != null) {
                        return mapTypeInternal(
                            underlyingType,
                            MappingMode(
                                mode.boxPrimitives,
                                true,
                                mode.forAnnotationParameter,
                                mode.skipWildcards,
                                mode.skipWildcardsIfPossible,
                                mode.genericArgumentMode,
                                mode.javaCollections,
                                mode.contravariantArgumentMode,
                                mode.invariantArgumentMode
                            ),
                            writeGenericType
                        )
                    }
                }
                // In an annotation parameter, KClass maps to java/lang/Class.
                val objectType = if (forAnnotationParameter && BuiltIns.isClassWithFqName(
                        classifier as ClassDesc,
                        BuiltInNames.kClassName
                    )
                ) {
                    JvmTypeFactory.objectType("java/lang/Class")
                } else {
                    var descriptor = classifier as ClassDesc
                    // An enum entry is mapped to its enum class.
                    if (descriptor.kind() == 4) {
                        descriptor = descriptor.containingDeclaration() as ClassDesc
                    }
                    // original() is used so that substituted copies of a class produce the same
                    // internal name.
                    JvmTypeFactory.objectType(computeInternalName(descriptor.original(), factory))
                }
                writeGenericType.write(type, objectType, mode)
                return objectType
            }
            // A type parameter maps to its upper bound, carrying the nullable mark. The callback
            // is swapped for a no-op so the bound is not reported as the written type.
            if (classifier is TypeParameterDesc) {
                val upperBound = HelperFunctions.upperBoundOf(classifier)
                return mapTypeInternal(
                    if (type.isMarkedNullable()) NullabilityUtils.withNullability(upperBound, true) else upperBound,
                    mode,
                    NoOpCallbacks.doNothing
                )
            }
            // Type aliases expand only when the mode allows it. Otherwise, and for every other
            // classifier kind, mapping throws.
            if (classifier !is TypeAliasDesc || !mode.expandTypeAliases) {
                throw UnsupportedOperationException("Unknown type $type")
            }
            return mapTypeInternal((classifier as TypeAliasDesc).expandedType(), mode, writeGenericType)
        }
*/

        @JvmStatic
        fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver: ContentResolver = context.contentResolver
            return try {
                // A missing descriptor or an IOException yields null, and other exceptions
                // propagate. The mapping stays usable after the stream and descriptor close.
                val openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)
                    ?: return null
                openFileDescriptor.use {
                    FileInputStream(it.fileDescriptor).use { fileInputStream ->
                        val channel = fileInputStream.channel
                        val size = channel.size()
                        channel.map(
                            FileChannel.MapMode.READ_ONLY,
                            0L,
                            size
                        )
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun noiseControlsToRoutine(noiseControl: Int): Int {
            // This and routineToNoiseControls are inverses for 1..3, mapping 1 to 3, 2 to 1 and 3
            // to 2. Any other input maps to 0.
            val state = when (noiseControl) {
                1 -> 3
                2 -> 1
                3 -> 2
                else -> 0
            }
            HelperFunctions.logInfo(
                "Paran_RoutineUtils",
                "noiseControlsToRoutine - noiseControl: $noiseControl ;state: $state"
            )
            return state
        }

        // Packs the unit type bits with the float value bits.
        @JvmStatic
        fun packUnit(unitType: Long, value: Float): Long {
            // Masking to 32 bits keeps a negative float's sign extension out of the unit bits.
            // unitType is expected to have its low 32 bits clear.
            return unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun setAutoUpdateOption(contentResolver: ContentResolver, option: Int) {
            val selectionArgs = arrayOf("auto_update_option")
            var cursor: Cursor? = null
            try {
                val uri = SettingsUri.SETTINGS_URI
                val columns = QueryKeys.KEYS
                // This is an upsert on the key column. An existing row gets the new value,
                // otherwise a row is inserted. The value is stored as text.
                cursor = contentResolver.query(uri, null, columns[0] + "=?", selectionArgs, null)
                if (cursor != null && cursor.count > 0) {
                    val values = ContentValues()
                    values.put(columns[1], option.toString())
                    contentResolver.update(uri, values, columns[0] + "=?", selectionArgs)
                } else {
                    val values = ContentValues()
                    values.put(columns[0], "auto_update_option")
                    values.put(columns[1], option.toString())
                    contentResolver.insert(uri, values)
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed, and the cursor is closed on both paths.
                Log.w("SettingsDBProvider", "Exception occurs, can't execute requested query")
                e.printStackTrace()
            }
            cursor?.close()
        }

        @JvmStatic
        fun routineToNoiseControls(state: Int): Int {
            // Inverse of noiseControlsToRoutine, so 3 maps back to 1, 1 to 2 and 2 to 3.
            val noiseControls = when (state) {
                1 -> 2
                2 -> 3
                3 -> 1
                else -> 0
            }
            HelperFunctions.logInfo(
                "Paran_RoutineUtils",
                "routineToNoiseControls - state: $state ;noiseControls: $noiseControls"
            )
            return noiseControls
        }

        @JvmStatic
        fun saveRoutineResult(activity: Activity, label: String, param: String) {
            HelperFunctions.logInfo("Paran_RoutineUtils", "save lebel : $label, param : $param")
            val intent = Intent()
            intent.putExtra("label_params", label)
            intent.putExtra("intent_params", param)
            // -1 is Activity.RESULT_OK, and the activity finishes right after.
            activity.setResult(-1, intent)
            activity.finish()
        }

        // From target SDK 26 on, implicit broadcasts are also sent explicitly to each matching receiver.
        @JvmStatic
        fun sendBroadcastCompat(intent: Intent) {
            // If the package lookup fails, the target is taken as 23, which skips the explicit
            // copies.
            val targetSdkVersion = try {
                Application.instance.packageManager.getPackageInfo(
                    Application.instance.packageName, 0
                ).applicationInfo!!.targetSdkVersion
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                23
            }
            // Intents already bound to a package skip the fan-out.
            if (targetSdkVersion >= 26 && TextUtils.isEmpty(intent.`package`)) {
                val receivers: List<ResolveInfo>? =
                    Application.instance.packageManager.queryBroadcastReceivers(intent, 0)
                val explicitIntents = ArrayList<Intent>()
                if (receivers != null) {
                    for (info in receivers) {
                        val activityInfo = info.activityInfo
                        val packageName = activityInfo.packageName
                        val name = activityInfo.name
                        val component = ComponentName(packageName, name)
                        val explicitIntent = Intent(intent)
                        explicitIntent.component = component
                        explicitIntents.add(explicitIntent)
                    }
                }
                for (explicitIntent in explicitIntents) {
                    Application.instance.sendBroadcast(explicitIntent)
                }
            }
            // The original intent is always sent as well, after any explicit copies.
            Application.instance.sendBroadcast(intent)
        }

        @JvmStatic
        fun forceLtrLayout(view: View) {
            // 0 forces left-to-right on the whole current subtree. Children added later are not
            // affected.
            view.layoutDirection = 0
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    forceLtrLayout(view.getChildAt(index))
                }
            }
        }

        @JvmStatic
        fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            // The keys match EditorInfoCompat's, so readers going through that class find them. A
            // null text is stored as null.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val surroundingText = if (text != null) SpannableStringBuilder(text) else null
            info.extras!!.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                surroundingText
            )
            info.extras!!.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras!!.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun showErrorDialog(activity: Activity, validState: Int) {
            HelperFunctions.logInfo(
                "Paran_RoutineUtils",
                "showErrorDialog() :: activity : $activity, validState : $validState"
            )
            // requestWindowFeature must run before the activity's content is added, or the
            // platform throws.
            activity.requestWindowFeature(1)
            val builder = AlertDialog.Builder(activity)
            // -110 sets only a message. Any unlisted state shows a dialog with neither title nor
            // message.
            when (validState) {
                -112 -> {
                    builder.setTitle(AppStrings.action_error_title)
                    builder.setMessage(AppStrings.action_error_general_not_supported)
                }
                -111 -> {
                    builder.setTitle(AppStrings.action_error_title)
                    builder.setMessage(AppStrings.action_error_general_fail_because_not_set_up)
                }
                -110 -> {
                    builder.setMessage(AppStrings.action_error_general_fail_because_another_operation)
                }
            }
            builder.setPositiveButton(AppStrings.ok, FinishClickListener(activity, 2))
            builder.setOnDismissListener(FinishDismissListener(activity, 1))
            builder.show()
        }

        @JvmStatic
        fun toLowerCaseAscii(s: String): String {
            val builder = StringBuilder(s.length)
            val length = s.length
            for (index in 0 until length) {
                var charAt = s[index]
                // Only ASCII A..Z are lowered, because '[' follows 'Z'. Other characters pass
                // through unchanged, whatever the locale.
                if ('A' <= charAt && charAt < '[') {
                    charAt = Character.toLowerCase(charAt)
                }
                builder.append(charAt)
            }
            return builder.toString()
        }

        @JvmStatic
        fun textAlignmentName(textAlignment: Int): String = when (textAlignment) {
            1 -> "Left"
            2 -> "Right"
            3 -> "Center"
            4 -> "Justify"
            5 -> "Start"
            6 -> "End"
            // Int.MIN_VALUE is kept apart from the "Invalid" fallback.
            Int.MIN_VALUE -> "Unspecified"
            else -> "Invalid"
        }

        @JvmStatic
        fun buildTouchOptionsJson(left: String?, right: String?, left2: Int, right2: Int): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("touch_option_left", left2)
            jsonObject.addProperty("touch_option_right", right2)
            // Package names are written only for option 6. For other options they are dropped even
            // when non-null.
            if (left2 == 6 && left != null) {
                jsonObject.addProperty("package_name_left", left)
            }
            if (right2 == 6 && right != null) {
                jsonObject.addProperty("package_name_right", right)
            }
            return jsonObject
        }

        @JvmStatic
        fun sendBuildPolicyRequest(
            context: Context,
            ids: ClientIds,
            queue: RequestQueue,
            deviceParams: DeviceParams,
            listener: PolicyListener
        ) {
            // traceId must hold at least 7 characters or substring throws. Both ids must be
            // Strings or the casts throw.
            com.bumptech.glide.d_2.g(
                "Build policy client, trid: " + (ids.traceId as String).substring(0, 7) + ", uv: "
                        + (ids.userVersion as String)
            )
            val sharedPreferences = SettingsHelper.getPreferences(context)
            val hashMap = HashMap<String, String?>()
            hashMap["pkn"] = context.packageName
            hashMap["dm"] = deviceParams.model
            if (!TextUtils.isEmpty(deviceParams.mcc)) {
                hashMap["mcc"] = deviceParams.mcc
            }
            if (!TextUtils.isEmpty(deviceParams.mnc)) {
                hashMap["mnc"] = deviceParams.mnc
            }
            hashMap["uv"] = ids.userVersion as String
            hashMap["sv"] = "6.05.081"
            hashMap["tid"] = ids.traceId as String
            // The same timestamp goes into ts and into the hc input, so the two always agree.
            val currentTimeMillis = System.currentTimeMillis().toString()
            hashMap["ts"] = currentTimeMillis
            hashMap["hc"] = com.bumptech.glide.c_2.F0((ids.traceId as String) + currentTimeMillis + PolicyKeys.hashSalt)
            // An empty or null property leaves its key out of the request.
            val systemProperty = getSystemProperty("ro.csc.sales_code")
            if (!TextUtils.isEmpty(systemProperty)) {
                hashMap["csc"] = systemProperty
            }
            val systemProperty2 = getSystemProperty("ro.csc.countryiso_code")
            if (!TextUtils.isEmpty(systemProperty2)) {
                hashMap["cc"] = systemProperty2
            }
            val request = PolicyRequest()
            request.body = null
            request.params = hashMap
            request.preferences = sharedPreferences
            request.listener = listener
            RequestQueue.enqueue(request)
        }

/* left out: updateWorkerRequest: a copy of work-runtime internals (WorkerUpdater) with no caller in the app
        @JvmStatic
        fun updateWorkerRequest(
            processor: WorkProcessor,
            database: WorkDatabase,
            configuration: WorkConfiguration,
            schedulers: List<*>,
            newWorkSpec: WorkSpecEntry,
            tags: Set<*>
        ) {
            val workSpecDao = database.workSpecDao()
            val id = newWorkSpec.id
            val workSpec = workSpecDao.getWorkSpec(id)
                ?: throw IllegalArgumentException(Outlines.concat("Worker with ", id, " doesn't exist"))
            // Finished work is left alone silently. An unknown id throws above.
            if (workSpec.state.isFinished()) return
            // Switching between periodic and one-time work is rejected.
            if (workSpec.isPeriodic() xor newWorkSpec.isPeriodic()) {
                throw UnsupportedOperationException(
                    BuilderOutlines.appendAll(
                        StringBuilder("Can't update ")
                            .append(if (workSpec.isPeriodic()) "Periodic" else "OneTime").append(" Worker to "),
                        if (newWorkSpec.isPeriodic()) "Periodic" else "OneTime",
                        " Worker. Update operation must preserve worker's type."
                    )
                )
            }
            // Work that is not enqueued in the processor is cancelled in every scheduler first. It
            // is rescheduled after the update commits.
            val enabled = processor.isEnqueued(id)
            if (!enabled) {
                for (scheduler in schedulers) {
                    (scheduler as WorkScheduler).cancel(id)
                }
            }
            val updateTask = WorkSpecUpdateTask(
                database,
                workSpec,
                newWorkSpec,
                schedulers,
                id,
                tags,
                enabled
            )
            // setTransactionSuccessful is skipped if run throws, so endTransaction rolls the
            // update back.
            database.beginTransaction()
            try {
                updateTask.run()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            if (!enabled) {
                WorkSchedulers.schedule(configuration, database, schedulers)
            }
        }
*/

        @JvmStatic
        fun addDataUsage(context: Context, transportType: Int, bytes: Int) {
            val sharedPreferences = SettingsHelper.getPreferences(context)
            // 1 counts toward the wifi total and 0 toward the data total. Other transport types
            // are ignored.
            when (transportType) {
                1 -> {
                    val currentWifi = sharedPreferences.getInt("wifi_used", 0)
                    val newWifiValue = currentWifi + bytes
                    sharedPreferences.edit().putInt("wifi_used", newWifiValue).apply()
                }
                0 -> {
                    val currentMobile = SettingsHelper.getPreferences(context).getInt("data_used", 0)
                    val newMobileValue = currentMobile + bytes
                    sharedPreferences.edit().putInt("data_used", newMobileValue).apply()
                }
            }
        }

        @JvmStatic
        fun throwNullArgument(index: Int) {
            // This always throws. For example, index 5 names parameter 'subtype' of assertSubtype.
            val args = arrayOfNulls<Any>(3)
            args[0] = when (index) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            args[2] = when (index) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun requestPermissions(showSystemDialog: Boolean?, permissions: Array<String>, activity: Activity) {
            // showSystemDialog is dereferenced only above SDK 22, and null there throws. At 22 or
            // below it is never read.
            if (Build.VERSION.SDK_INT > 22 && showSystemDialog!!) {
                HelperFunctions.logInfo("Paran_HomeActivityModel", "show System Dialog")
                activity.requestPermissions(permissions, 0)
            } else {
                HelperFunctions.logInfo("Paran_HomeActivityModel", "show Custom Dialog")
                com.bumptech.glide.c_2.u0("request_permission_from_setting", java.lang.Boolean.FALSE)
                val dialog: Dialog? = alertDialog
                // A new custom dialog is built only when none is showing, so repeated requests do
                // not stack dialogs.
                if (dialog == null || !dialog.isShowing) {
                    alertDialog = com.bumptech.glide.c_2.G0(
                        activity, Application.instance.getString(AppStrings.app_name), permissions,
                        PermissionCallback(11, activity)
                    )
                }
            }
        }

        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Expects an int presence flag written before the object. A flag of 0 reads as null
            // and consumes nothing more.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun renderImage(
            data: ImageElement,
            modifier: UiModifier,
            scale: ScaleMode?,
            rounded: Boolean,
            composer: ComposerState,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1193463807)
            val scaleMode: ScaleMode?
            val changedFlags: Int
            // Bit 4 of defaults means scale was not supplied. Icons then fit and everything else
            // crops. The scale's changed bits (0x380) are cleared because the value is computed
            // here.
            if ((defaults and 4) != 0) {
                scaleMode = if (data.imageType == ImageKind.Icon) ScaleModes.Fit else ScaleModes.Crop
                changedFlags = changed and 0x380.inv()
            } else {
                scaleMode = scale
                changedFlags = changed
            }
            val provider = data.imageProvider
            val drawable: Drawable?
            if (provider is ResourceImage) {
                composer.startReplaceGroup(-1172668243)
                drawable = (composer.consume(LocalContext) as Context).getDrawable(provider.resId)
                composer.endReplaceGroup()
            } else if (provider is BitmapImage) {
                composer.startReplaceGroup(-1172667870)
                composer.endReplaceGroup()
                drawable = BitmapDrawable(provider.bitmap)
            } else {
                composer.startReplaceGroup(-1992962687)
                composer.endReplaceGroup()
                drawable = null
            }
            composer.startReplaceGroup(-1172667720)
            val tint = data.colorProvider
            val tintColor: Int? = if (tint != null) Color(ColorResolvers.resolveColorLong(tint, composer)).toArgb() else null
            composer.endReplaceGroup()
            // A provider that yields no drawable shows an error text instead of the view.
            if (drawable != null) {
                composer.startReplaceGroup(-1172667660)
                ViewInterop.emit(
                    ImageViewFactory(data, scaleMode, tintColor, rounded), modifier,
                    ImageViewUpdater(drawable, data, scaleMode, tintColor, rounded), composer,
                    changedFlags and 0x70, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1172666951)
/* left out: the error text, a copy of a Glance error composable (DashboardHelper.errorText, left out there) that needs compose-foundation, which is not served
                TextComposables.errorText("imageProviderType=$provider bitmap=null ", composer, 0)
*/
                composer.endReplaceGroup()
            }
            // The scope is null when nothing needs restarting. Otherwise the restarter replays the
            // call with the original changed and defaults values.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ImageRestarter(data, modifier, scaleMode, rounded, changed, defaults) as (ComposerState, Int) -> Unit)
            }
        }

        @JvmStatic
        fun renderSizedImage(
            data: ImageElement,
            width: Float,
            height: Float,
            rounded: Boolean,
            composer: ComposerState,
            changed: Int
        ) {
            composer.startRestartGroup(506051751)
            val zero = 0f
            // The size is applied only when both width and height are above zero. Passing a null
            // scale with defaults 4 lets renderImage pick the default.
            renderImage(
                data,
                if (width.compareTo(zero) > 0 && height.compareTo(zero) > 0)
                    SizeModifiers.withHeight(SizeModifiers.ofWidth(width), height)
                else SizeModifiers.empty,
                null,
                rounded,
                composer,
                (changed and 0x1c00) or 8,
                4
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SizedImageRestarter(data, width, height, rounded, changed) as (ComposerState, Int) -> Unit)
            }
        }

        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // This is the sRGB decode curve: linear below 0.04045, otherwise a 2.4 power. For
            // example, 0.5 gives about 0.214.
            return if (value <= 0.04045f) value / 12.92f
            else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // This is the inverse curve, where 0.4166... is 1/2.4, so 0.214 returns to about 0.5.
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun applyImage(
            view: ImageView,
            drawable: Drawable?,
            description: String?,
            scale: ScaleMode?,
            tint: Int?,
            rounded: Boolean
        ) {
            // A null drawable leaves the view entirely unchanged.
            if (drawable != null) {
                view.setImageDrawable(drawable)
                view.contentDescription = description
                // An unknown scale falls back to FIT_CENTER.
                view.scaleType = if (scale == ScaleModes.Fit) ImageView.ScaleType.FIT_CENTER
                else if (scale == ScaleModes.Crop) ImageView.ScaleType.CENTER_CROP
                else ImageView.ScaleType.FIT_CENTER
                view.scaleType = view.scaleType
                var outlineProvider: RoundedOutlineProvider? = null
                view.imageTintList = if (tint != null) ColorStateList.valueOf(tint) else null
                if (rounded) {
                    outlineProvider = RoundedOutlineProvider(0)
                }
                view.outlineProvider = outlineProvider
                // The outline clips only when rounded. Otherwise a null provider also drops any
                // earlier outline.
                view.clipToOutline = rounded
            }
        }

        /**
         * Returns an absolute time in the same clock as lastEnqueueTime. Long.MAX_VALUE means no
         * run is due.
         */
        @JvmStatic
        fun calculateNextRunTime(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: Int,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long
        ): Long {
            var nextRunTime = Long.MAX_VALUE
            // A schedule override applies only to periodic work. After the first period it is
            // pushed to at least 900000 ms (15 minutes) past the last enqueue. For example,
            // lastEnqueueTime 1000, override 5000 and periodCount 1 give 901000.
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                if (periodCount != 0) {
                    val earliest = 900000L + lastEnqueueTime
                    if (nextScheduleTimeOverride < earliest) {
                        return earliest
                    }
                }
                return nextScheduleTimeOverride
            }
            if (isBackedOff) {
                // Policy 2 grows linearly as runAttemptCount * backoffDelay. Any other policy
                // doubles per attempt as backoffDelay * 2^(runAttemptCount - 1). With a 30000 ms
                // delay on attempt 3, linear gives 90000 and the doubling gives 120000.
                val delay = if (backoffPolicy == 2) {
                    runAttemptCount * backoffDelay
                } else {
                    Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
                }
                // The backoff is capped at 18000000 ms (5 hours) before it is added to the last
                // enqueue time.
                nextRunTime = (if (delay > 18000000L) 18000000L else delay) + lastEnqueueTime
            } else if (isPeriodic) {
                // The first period waits initialDelay and later periods wait intervalDuration from
                // the last enqueue.
                val base = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // On the first period with a flex shorter than the interval, the run moves to the
                // start of the flex window. An interval of 3600000 with a flex of 900000 adds
                // 2700000 to the base.
                nextRunTime = if (flexDuration != intervalDuration && periodCount == 0) {
                    intervalDuration - flexDuration + base
                } else {
                    base
                }
            } else if (lastEnqueueTime != -1L) {
                nextRunTime = lastEnqueueTime + initialDelay
            }
            return nextRunTime
        }

        @JvmStatic
        fun capitalizeAscii(s: String): String {
            if (s.isEmpty()) {
                return s
            }
            val charAt = s[0]
            // '{' follows 'z', so only an ASCII lowercase first letter is capitalized.
            if ('a' <= charAt && charAt < '{') {
                return Character.toUpperCase(charAt).toString() + s.substring(1)
            }
            return s
        }

        @JvmStatic
        fun computeInternalName(klass: ClassDesc, typeMappingConfiguration: JvmTypeFactory<*>): String {
            val container = klass.containingDeclaration
            var name = klass.name
            // A null or special name is replaced by the fallback name.
            if (name != null) {
                if (name.isSpecial) {
                    name = SpecialNames.SAFE_IDENTIFIER_FOR_NO_NAME
                }
            } else {
                name = SpecialNames.SAFE_IDENTIFIER_FOR_NO_NAME
            }
            val identifier = name.asString()
            if (container is PackageFragment) {
                val fqName = container.fqName
                // A package member becomes its dotted package path with slashes plus the name, for
                // example a.b.C gives "a/b/C". In the root package it is the bare name.
                return if (!fqName.isRoot()) fqName.asString().replace('.', '/') + "/" + identifier else identifier
            }
            val containingClass = container as? ClassDesc
                ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
            // Nested classes are joined with "$" to the container's name, for example
            // "a/b/Outer$Inner". Any container that is neither a package nor a class throws.
            return computeInternalName(containingClass, typeMappingConfiguration) + "\$" + identifier
        }

/* left out: enqueueUniquePeriodic: a copy of work-runtime internals (WorkManagerImpl.enqueueUniquelyNamedPeriodic) with no caller in the app
        @JvmStatic
        fun enqueueUniquePeriodic(
            workManager: WorkManagerRef,
            name: String,
            workRequest: PeriodicRequest
        ): OperationResult {
            // Enqueueing is handed to the serial executor and may not have run when the operation
            // is returned.
            val operation = OperationResult(5, false)
            val enqueueAction = EnqueueAction(workRequest, workManager, name, operation)
            workManager.taskExecutor.serialExecutor.execute(
                UniqueEnqueueRunnable(workManager, name, operation, enqueueAction, workRequest)
            )
            return operation
        }
*/

        @JvmStatic
        fun isAlignment(value: Int, other: Int): Boolean {
            return value == other
        }

        // Blends two ARGB colors in linear color space.
        @JvmStatic
        fun blendColors(from: Int, fraction: Float, to: Int): Int {
            // Equal colors return unchanged, with no rounding round-trip.
            if (from == to) {
                return from
            }
            // Alpha is interpolated as stored, while RGB is interpolated in linear light and
            // converted back. For this reason a linear value of 0.5 converts back to about 188,
            // not 128.
            val startAlpha = ((from shr 24) and 0xff) / 255.0f
            val startRed = srgbToLinear(((from shr 16) and 0xff) / 255.0f)
            val startGreen = srgbToLinear(((from shr 8) and 0xff) / 255.0f)
            val startBlue = srgbToLinear((from and 0xff) / 255.0f)
            val endRed = srgbToLinear(((to shr 16) and 0xff) / 255.0f)
            val endGreen = srgbToLinear(((to shr 8) and 0xff) / 255.0f)
            val endBlue = srgbToLinear((to and 0xff) / 255.0f)
            val alpha = Outlines.lerp(((to shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
            val red = Outlines.lerp(endRed, startRed, fraction, startRed)
            val green = Outlines.lerp(endGreen, startGreen, fraction, startGreen)
            val blue = Outlines.lerp(endBlue, startBlue, fraction, startBlue)
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or colorBits
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: QualifiedName): JavaAnnotationWrapper? {
            for (annotation in annotations) {
                // Matches on the annotation class's fully qualified name. The first match wins,
                // and no match gives null.
                if (ReflectClassIds.getClassId(
                        annotation.annotationClass.java
                    ).asSingleFqName() == fqName
                ) {
                    return JavaAnnotationWrapper(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun getClient(context: Context, type: Int, ids: ClientIds): BaseClient? {
            // The first successful call fixes the client. Later calls return it whatever type or
            // context they pass. Types other than 0, 2 and 3 leave it null, so a later call can
            // still create one.
            if (cachedInstance == null) {
                synchronized(CommonUtils2::class.java) {
                    if (cachedInstance == null) {
                        if (type != 0) {
                            if (type == 2 || type == 3) {
                                cachedInstance = SecondaryClient(context, ids)
                            }
                        } else {
                            cachedInstance = PrimaryClient(context, ids)
                        }
                    }
                }
            }
            return cachedInstance
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<JavaAnnotationWrapper> {
            val list = ArrayList<JavaAnnotationWrapper>(annotations.size)
            for (annotation in annotations) {
                list.add(JavaAnnotationWrapper(annotation))
            }
            return list
        }

        @JvmStatic
        fun getAutoUpdateOption(contentResolver: ContentResolver, defaultValue: Int): Int {
            var result = defaultValue
            val selectionArgs = arrayOf("auto_update_option")
            var option: String? = null
            var cursor: Cursor? = null
            try {
                val uri = SettingsUri.SETTINGS_URI
                val columns = QueryKeys.KEYS
                cursor = contentResolver.query(uri, null, columns[0] + "=?", selectionArgs, null)
                // With no row, option stays null and the !! throws. That exception, or an
                // unparsable value, leaves defaultValue as the result.
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    option = cursor.getString(cursor.getColumnIndex(columns[1]))
                } else {
                    Log.w("SettingsDBProvider", "Field Entry not present in the DB !!")
                }
                result = Integer.parseInt(option!!)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("SettingsDBProvider", "Exception occurs, can't execute requested query")
            }
            cursor?.close()
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(parsers: List<*>, stream: InputStream?, arrayPool: ByteArrayPool): Int {
            var orientation = -1
            if (stream == null) {
                return -1
            }
            var input: InputStream = stream
            // Wrapping guarantees mark and reset. The 5242880-byte (5 MiB) mark limit bounds how
            // far a parser may read before the reset.
            if (!input.markSupported()) {
                input = BufferedMarkStream(input, arrayPool)
            }
            input.mark(5242880)
            for (index in 0 until parsers.size) {
                val parser = parsers[index] as HeaderParser
                val result = try {
                    // The finally reset hands every parser the stream from the marked start, even
                    // when one throws. The exception still propagates after the reset. Parser
                    // order sets priority, and the first result other than -1 wins.
                    parser.getOrientation(input, arrayPool)
                } finally {
                    input.reset()
                }
                if (result != -1) {
                    orientation = result
                    break
                }
            }
            return orientation
        }

        @JvmStatic
        fun intToSp(value: Int): Long {
            // 4294967296 is 1L shl 32, which puts unit 1 in the unit field. intToSp(14) gives
            // 0x141600000, since 14f has the bits 0x41600000.
            return packUnit(4294967296L, value.toFloat())
        }

        @JvmStatic
        fun getSystemProperty(key: String): String? {
            return try {
                // Any reflection failure returns an empty string rather than null. Callers test
                // with isEmpty, which covers both.
                Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                    .invoke(null, key) as String?
            } catch (e: Exception) {
                com.bumptech.glide.d_2.R(
                    BuilderOutlines.builderOf("failed to get system properties : ", key, ", error : ")
                        .append(e.message).toString()
                )
                ""
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(parsers: List<*>, stream: InputStream?, arrayPool: ByteArrayPool): ImageType {
            if (stream == null) {
                return ImageType.UNKNOWN
            }
            var input: InputStream = stream
            if (!input.markSupported()) {
                input = BufferedMarkStream(input, arrayPool)
            }
            input.mark(5242880)
            for (index in 0 until parsers.size) {
                val parser = parsers[index] as HeaderParser
                val type = try {
                    // The stream is reset before each next parser. The first type other than
                    // UNKNOWN wins.
                    parser.getType(input)
                } finally {
                    input.reset()
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(parsers: List<*>, buffer: ByteBuffer?): ImageType {
            if (buffer == null) {
                return ImageType.UNKNOWN
            }
            for (index in 0 until parsers.size) {
                val parser = parsers[index] as HeaderParser
                val type = try {
                    parser.getType(buffer)
                } finally {
                    // The buffer is restored before the next parser reads, even when parsing
                    // throws.
                    BufferUtils.rewind(buffer)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }
    }
}
