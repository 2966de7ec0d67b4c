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

// Here stood a copy of kotlin-reflect's LazyJavaAnnotations factory; no app code called it, the real library serves it.

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverrides; no app code called it, the real library serves it.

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
    bytes.add(if (earBudsInfo.zendeDexOn) 1.toByte() else 0.toByte())

    // The head tracking byte is sent only when the feature is supported. Spatial audio on with
    // tracking off gives [1, 0], or just [1] without the feature.
    if (CoreServiceModel.isSupported(AccessoryFeature.HEAD_TRACKING_ON_OFF)) {
        bytes.add(if (earBudsInfo.ixnoTroOn) 1.toByte() else 0.toByte())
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

// Here stood a copy of kotlin-reflect's DescriptorResolverUtils.resolveOverridesForNonStaticMembers; no app code called it, the real library serves it.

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
