@file:JvmName("ResolverUtilsKt")

package app.bluetooth.util

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.work.impl.WorkDatabase
import app.gartetix.BroadcastSender
import app.earbuds.EarBudsInfo
import app.message.MsgRawPayload
import app.resources.AccessoryFeature
import app.resources.CoreServiceModel
import com.samsung.accessory.hearablemgr.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.util.LinkedList
import kotlin.math.roundToInt
import androidx.glance.GlanceModifier as Modifier2
import androidx.glance.layout.padding
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteQuery as SupportQuery
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils null-argument reporter; no app code called it, the real library serves it.
/* left out: Here stood a copy of kotlin-reflect's DescriptorResolverUtils null-argument reporter; no app code called it, the real library serves it.
// Builds the message for a null @NotNull argument (or a null @NotNull result) and throws it.
fun throwNullArgument(argumentIndex: Int): Nothing {
    // Index 18 is the null-result case: it takes two format arguments and throws
    // IllegalStateException. Every other index names a parameter and throws
    // IllegalArgumentException.
    val format = if (argumentIndex != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    else "@NotNull method %s.%s must not return null"
    val args = arrayOfNulls<Any>(if (argumentIndex != 18) 3 else 2)
    // Indexes come in blocks per caller: 0-5 resolveOverridesForNonStaticMembers, 6-11
    // resolveOverridesForStaticMembers, 12-17 resolveOverrides, 19-20
    // getAnnotationParameterByName. For example, 9 gives "classDescriptor" of
    // DescriptorResolverUtils in resolveOverridesForStaticMembers.
    when (argumentIndex) {
        1, 7, 13 -> args[0] = "membersFromSupertypes"
        2, 8, 14 -> args[0] = "membersFromCurrent"
        3, 9, 15 -> args[0] = "classDescriptor"
        4, 10, 16 -> args[0] = "errorReporter"
        5, 11, 17 -> args[0] = "overridingUtil"
        18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
        20 -> args[0] = "annotationClass"
        else -> args[0] = "name"
    }
    if (argumentIndex != 18) {
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
    } else {
        args[1] = "resolveOverrides"
    }
    when (argumentIndex) {
        6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
        12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
        18 -> {
        }
        19, 20 -> args[2] = "getAnnotationParameterByName"
        else -> args[2] = "resolveOverridesForNonStaticMembers"
    }
    val message = String.format(format, *args)
    throw if (argumentIndex != 18) IllegalArgumentException(message) else IllegalStateException(message)
}
*/

fun Modifier2.applyMargin(
    start: Float,
    top: Float,
    end: Float,
    bottom: Float
): Modifier2 {
    return this.padding(
        start = start.dp,
        top = top.dp,
        end = end.dp,
        bottom = bottom.dp
    )
}

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils.getAnnotationParameterByName; no app code called it, the real library serves it.
/* left out: Here stood a copy of kotlin-reflect's DescriptorResolverUtils.getAnnotationParameterByName; no app code called it, the real library serves it.
fun findPropertyByName(name: Name?, classDescriptor: ClassDescriptor?): ValueParameter? {
    if (name == null) {
        throwNullArgument(19)
    }
    if (classDescriptor == null) {
        throwNullArgument(20)
    }
    val classifierDescriptor = classDescriptor.getConstructors() as Collection<*>
    // Only a class with exactly one constructor is searched. No constructor, or several, gives
    // null.
    if (classifierDescriptor.size != 1) {
        return null
    }
    val secondaryConstructor =
        classifierDescriptor.iterator().next() as ClassifierDescriptor
    val propertyDescriptors =
        (secondaryConstructor as ConstructorDescriptor).getValueParameters() as List<ValueParameter>
    // The first parameter whose name equals the given one is returned.
    for (t in propertyDescriptors) {
        if ((t as NamedDeclaration).getName() == name) {
            return t
        }
    }
    return null
}
*/

// Here stood a copy of kotlin-reflect's LazyJavaAnnotations factory; no app code called it, the real library serves it.
/* left out: Here stood a copy of kotlin-reflect's LazyJavaAnnotations factory; no app code called it, the real library serves it.
fun createAnnotationsContext(
    context: LazyJavaResolverContext,
    annotationsOwner: AnnotationsOwner
): LazyAnnotations {
    return LazyAnnotations(context, annotationsOwner, false)
}
*/

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverrides; no app code called it, the real library serves it.
/* left out: Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverrides; no app code called it, the real library serves it.
fun collectOverrides(
    name: Name?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: ClassDescriptor?,
    errorReporter: ErrorReporter?,
    overridingUtil: OverridingUtil?,
    isStaticContext: Boolean
): LinkedHashSet<Any?> {
    if (name == null) {
        throwNullArgument(12)
    }
    if (membersFromSupertypes == null) {
        throwNullArgument(13)
    }
    if (classDescriptor == null) {
        throwNullArgument(15)
    }
    if (errorReporter == null) {
        throwNullArgument(16)
    }
    if (overridingUtil == null) {
        throwNullArgument(17)
    }
    // This insertion-ordered set is handed to the collector and returned once resolveOverrides
    // finishes. isStaticContext is passed through unchanged.
    val linkedHashSet = LinkedHashSet<Any?>()
    overridingUtil.resolveOverrides(
        name,
        membersFromSupertypes,
        membersFromCurrent,
        classDescriptor,
        OverrideCollector(errorReporter, linkedHashSet, isStaticContext)
    )
    return linkedHashSet
}
*/

fun setFontSizeSpan(
    spannable: Spannable,
    textSize: TextUnit,
    density: Density,
    start: Int,
    end: Int
) {
    // A size whose unit is neither absolute nor relative leaves the text unchanged.
    val type = textSize.type
    // Absolute unit: converted to a pixel size
    if (type == TextUnitType.Sp) {
        // Rounds to the nearest pixel, so 20.5 px becomes 21.
        val pxSize = with(density) { textSize.toPx() }.roundToInt()
        spannable.setSpan(AbsoluteSizeSpan(pxSize, false), start, end, 33)
        return
    }
    // Relative unit: applied as a scale factor
    if (type == TextUnitType.Em) {
        spannable.setSpan(RelativeSizeSpan(textSize.value), start, end, 33)
    }
}

fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    // An unspecified color adds no span.
    if (Color(color.toULong()) == Color.Unspecified) {
        return
    }
    val argb = Color(color.toULong()).toArgb()
    spannable.setSpan(ForegroundColorSpan(argb), start, end, 33)
}

fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
    spannable.setSpan(span, start, end, 33)
}

fun sendEarBudsInfo(earBudsInfo: EarBudsInfo) {
    val bytes = LinkedList<Byte>()
    // The payload holds one byte per flag, 1 for on and 0 for off. Spatial audio always comes
    // first.
    bytes.add(if (earBudsInfo.zendeDex) 1.toByte() else 0.toByte())

    // The head tracking byte is sent only when the feature is supported. Spatial audio on with
    // tracking off gives [1, 0], or just [1] without the feature.
    if (CoreServiceModel.isSupported(AccessoryFeature.HEAD_TRACKING_ON_OFF)) {
        bytes.add(if (earBudsInfo.ixnoTro) 1.toByte() else 0.toByte())
    }
    val coreService = Application.coreService
    val bArr = ByteArray(bytes.size)
    val iterator = bytes.iterator()
    var i = 0
    while (iterator.hasNext()) {
        bArr[i] = iterator.next().toByte()
        i++
    }
    coreService.sendMessage(MsgRawPayload(124.toByte(), bArr))
    // Listeners are notified only after the message has been handed to the core service.
    BroadcastSender.send(
        "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE",
        Application.instance
    )
}

// Here stood a copy of okhttp's MediaType parser; no app code called it, okhttp3.MediaType (toMediaType) serves it.
/* left out: Here stood a copy of okhttp's MediaType parser; no app code called it, okhttp3.MediaType (toMediaType) serves it.
fun parseMediaType(str: String): MediaType {
    val matcher = MediaType.TYPE_SUBTYPE.matcher(str)
    // lookingAt anchors only at the start, so trailing text is left for the parameter loop.
    if (!matcher.lookingAt()) {
        throw IllegalArgumentException(("No subtype found for: \"$str\"").toString())
    }
    val group = matcher.group(1)
    val locale = Locale.US
    // Locale.US keeps the lowercasing free of locale-specific case rules.
    val lowerCase = group.lowercase(locale)
*/

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverridesForNonStaticMembers; no app code called it, the real library serves it.
/* left out: Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverridesForNonStaticMembers; no app code called it, the real library serves it.
    val group2 = matcher.group(2)
    group2.lowercase(locale)

    val arrayList = ArrayList<String>()
    val matcher2 = MediaType.PARAMETER.matcher(str)
    // Parameters are read from where the type/subtype match ended until the string is used up. Any
    // stretch that does not match throws, with the remainder in the message.
    var i = matcher.end()
    while (i < str.length) {
        matcher2.region(i, str.length)
        if (matcher2.lookingAt()) {
            val group3 = matcher2.group(1)
            // A match without a name group is skipped and records nothing.
            if (group3 == null) {
                i = matcher2.end()
            } else {
                var group4 = matcher2.group(2)
                // An unquoted value falls back to group 3. A single-quoted value longer than two
                // characters is unwrapped, so 'abc' becomes abc while '' stays as is.
                if (group4 == null) {
                    group4 = matcher2.group(3)
                } else if (group4.startsWith("'") && group4.endsWith("'") && group4.length > 2) {
                    group4 = group4.substring(1, group4.length - 1)
                }
                // Names and values are stored alternately, e.g. [charset, utf-8].
                arrayList.add(group3)
                arrayList.add(group4)
                i = matcher2.end()
            }
        } else {
            throw IllegalArgumentException(
                StringBuilder("Parameter is not formatted correctly: \"")
                    .append(str.substring(i))
                    .append("\" for: \"")
                    .append(str)
                    .append('"')
                    .toString()
            )
        }
    }
    val array = arrayList.toTypedArray()
    return MediaType(str, lowerCase, array)
}

fun resolveNonStaticOverrides(
    name: Name?,
    membersFromSupertypes: AbstractCollection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: ClassDescriptor?,
    errorReporter: ErrorReporter?,
    overridingUtil: OverridingUtil?
): LinkedHashSet<Any?> {
    if (name == null) {
        throwNullArgument(0)
    }
    if (classDescriptor == null) {
        throwNullArgument(3)
    }
    if (errorReporter == null) {
        throwNullArgument(4)
    }
    if (overridingUtil == null) {
        throwNullArgument(5)
    }
    // A null membersFromSupertypes is not checked here. collectOverrides reports it as index 13,
    // under resolveOverrides.
    return collectOverrides(
        name,
        membersFromSupertypes,
        membersFromCurrent,
        classDescriptor,
        errorReporter,
        overridingUtil,
        false
    )
}
*/

fun copyWindowedCursor(
    db: WorkDatabase,
    query: SupportQuery,
    copy: Boolean
): Cursor {
    val query2: Cursor = db.query(query, null)
    // Without a copy request, or for a non-windowed cursor, the query result is returned as is.
    if (!copy || query2 !is AbstractWindowedCursor) {
        return query2
    }
    val cursor = query2
    val count = cursor.count
    // Without a window the row count itself is used, so such a cursor is never copied.
    val numRows = if (cursor.hasWindow()) cursor.getWindow().getNumRows() else count
    // Copy all rows into memory when the cursor window cannot hold them
    return if (numRows >= count) {
        query2
    } else {
        // use closes the original cursor once its rows are in the MatrixCursor. For example, 5000
        // rows with a 2000-row window are all copied.
        query2.use {
            val matrixCursor = MatrixCursor(query2.getColumnNames(), query2.getCount())
            while (query2.moveToNext()) {
                val arr = arrayOfNulls<Any>(query2.getColumnCount())
                val columnCount = query2.getColumnCount()
                for (i in 0 until columnCount) {
                    val type = query2.getType(i)
                    // Type 0 leaves the cell null. Types 1 to 4 map to long, double, string and
                    // blob, and any other type throws.
                    if (type != 0) {
                        if (type == 1) {
                            arr[i] = query2.getLong(i)
                        } else if (type == 2) {
                            arr[i] = query2.getDouble(i)
                        } else if (type == 3) {
                            arr[i] = query2.getString(i)
                        } else {
                            if (type != 4) {
                                throw IllegalStateException()
                            }
                            arr[i] = query2.getBlob(i)
                        }
                    }
                }
                matrixCursor.addRow(arr)
            }
            matrixCursor
        }
    }
}

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverridesForStaticMembers; no app code called it, the real library serves it.
/* left out: Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverridesForStaticMembers; no app code called it, the real library serves it.
fun resolveStaticOverrides(
    name: Name?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: AbstractCollection<*>?,
    classDescriptor: LazyClassDescriptor?,
    errorReporter: ErrorReporter?,
    overridingUtil: OverridingUtil?
): LinkedHashSet<Any?> {
    if (name == null) {
        throwNullArgument(6)
    }
    if (membersFromSupertypes == null) {
        throwNullArgument(7)
    }
    if (classDescriptor == null) {
        throwNullArgument(9)
    }
    if (errorReporter == null) {
        throwNullArgument(10)
    }
    if (overridingUtil == null) {
        throwNullArgument(11)
    }
    // This matches the non-static path, except that the collector is told it is in a static
    // context.
    return collectOverrides(
        name,
        membersFromSupertypes,
        membersFromCurrent,
        classDescriptor,
        errorReporter,
        overridingUtil,
        true
    )
}
*/
