@file:JvmName("EqualizerUtilsKt")

package app.bluetooth.util

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.database.Cursor
import android.util.Log
import accessory.ErrorLogger
/* left out: a copy of library internals that no app code calls
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
*/
import app.galteto.analytics.Util
import app.message.MsgNoiseControl
import app.provider.DebugLog
import java.util.Locale
import okhttp3.Headers
import okhttp3.internal.isSensitiveHeader
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity

// Here stood copies of Compose internals (Spacer layout, a bare node emitter, a node-tree search); no app code called them, the real library serves them.
/* left out: Here stood copies of Compose internals (Spacer layout, a bare node emitter, a node-tree search); no app code called them, the real library serves them
// Lays out an empty content block that only takes the given modifier.
@Composable
fun renderContentLayout(modifier: Modifier) {
    Layout({}, modifier = modifier, measurePolicy = z.B_2.a)
}

// Emits a single node without children or updatable properties.
@Composable
fun renderScreen() {
    ComposeNode<_, v1.b_2>(factory = x1.z_2(), update = {})
}

// True if this node, or any node below it, is an x1.G_2.
fun v1.l_2.containsLeaf(): Boolean {
    if (this is x1.G_2) return true
    if (this is v1.n_2) return c.any { (it as v1.l_2).containsLeaf() }
    return false
}
*/

// Looks the column up by its plain name first, then by its backtick-quoted name.
fun findColumnIndex(cursor: Cursor, name: String): Int {
    val index = cursor.getColumnIndex(name)
    if (index >= 0) return index
    val quoterIndex = cursor.getColumnIndex("`$name`")
    return if (quoterIndex >= 0) quoterIndex else -1
}

fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    val index = findColumnIndex(cursor, name)
    if (index >= 0) return index

    // Column names are gathered only for the message. If that fails, "unknown" is used so the
    // missing-column error is still the one thrown.
    val availableColumns = try {
        cursor.columnNames.joinToString()
    } catch (ex: Exception) {

        android.util.Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex)
        "unknown"
    }
    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: $availableColumns"
    )
}


fun isA2dpLatencySupported(): Boolean {
    // getMethod throws when the method is absent instead of returning null, so the catch is what
    // yields false.
    val isSupportDevice = try {
        BluetoothA2dp::class.java.getMethod("semSetLatency", BluetoothDevice::class.java,
            Integer.TYPE) != null
    } catch (e: Throwable) {
        DebugLog.logDebug("Paran_Reflection", "containsMethod() : Exception : $e")
        false
    }

    DebugLog.logBooleanFlag("containsMethod() : semSetLatency() : ",
        "Paran_Reflection", isSupportDevice)

    // Declared methods are listed only on debuggable builds, and only when the lookup failed.
    if (Application.isDebuggable && !isSupportDevice) {
        val declaredMethods = BluetoothA2dp::class.java.declaredMethods
        DebugLog.logDebug("Paran_Reflection", "printDeclaredMethods() : " + BluetoothA2dp::class.java.toString())
        for (method in declaredMethods) {
            DebugLog.logDebug("Paran_Reflection", " - $method")
        }
    }

    DebugLog.logBooleanFlag("isSupportDevice() : ", "Paran_A2dpLatencyControl", isSupportDevice)

    return isSupportDevice
}


fun checkHeaderName(name: String) {
    if (name.isEmpty()) throw IllegalArgumentException("name is empty")

    // Names must be non-empty and use only '!'..'~', so spaces, tabs and control characters are
    // rejected.
    name.forEachIndexed { index, c ->
        if (c !in '!'..'~') throw IllegalArgumentException(
            String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, index, name)
        )
    }
}

fun checkHeaderValue(value: String, name: String) {
    // Values may be empty and, unlike names, may contain spaces and tabs.
    value.forEachIndexed { index, c ->
        if (c != '\t' && c !in ' '..'~') {
            val detailMessage =
                String.format(Locale.US, "Unexpected char %#04x at %d in %s value", c.code, index, name)
            throw IllegalArgumentException(
                (if (isSensitiveHeader(name)) "" else "$value: ") + detailMessage)
        }
    }
}

fun createHeaderSet(vararg namesAndValues: String?): Headers {
    // Names and values alternate, so an odd count is rejected here before the loop below reads the
    // entry at i + 1.
    if (namesAndValues.size % 2 != 0) throw IllegalArgumentException("Expected alternating header names and values")

    @Suppress("UNCHECKED_CAST")
    val namesAndValues = namesAndValues.clone() as Array<String?>
    // Every entry is null-checked and trimmed before any validation, which is what makes the
    // non-null casts below hold.
    namesAndValues.indices.forEach { i ->
        namesAndValues[i] = (namesAndValues[i] ?: throw IllegalArgumentException("Headers cannot be null")).trim()
    }

    for (i in namesAndValues.indices step 2) {
        val name = namesAndValues[i]!!
        val value = namesAndValues[i + 1]!!

        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    @Suppress("UNCHECKED_CAST")
    return Headers.headersOf(*(namesAndValues as Array<String>))
}

fun setEqualizerIndex(index: Int, isNeedSendSA: Boolean) {
    DebugLog.logIntValue("sendSppMessageOption index ", "Paran_EqualizerActivity", index)

    val deviceManager = Application.coreService.apply {
        earBudsInfo.equalizerIndex = index
    }

    // The index is narrowed to a byte, so 300 becomes 44, and 44 is also what the preference
    // stores.
    val data = index.toByte()

    val msg = MsgNoiseControl((-122).toByte(), 1)
    msg.value = data

    com.bumptech.glide.c_2.v0("preference_equalizer.equalizer_type", data.toInt())
    deviceManager.sendMessage(msg)

    sendSA(index, isNeedSendSA)
}

fun setA2dpLatency(enable: Boolean) {

    DebugLog.logBooleanFlag("setA2dpLatency() : ", "Paran_A2dpLatencyControl", enable)

    val a2dpProfile = Application.bluetoothManager.a2dp
    val device = Application.coreService.connectedDevice

    // With no A2DP proxy or no connected device, nothing is sent.
    if ((a2dpProfile != null) && (device != null)) {
        try {
            BluetoothA2dp::class.java
                .getMethod("semSetLatency", BluetoothDevice::class.java, Integer.TYPE)
                .invoke(a2dpProfile, device, if (enable) 1 else 0) as Boolean
        } catch (err: Throwable) {
            // Reflection and cast failures are logged, not rethrown.
            ErrorLogger.logException(err)
        }
    }
}



// Status "2329" is always reported; the event for the index only when isNeedSendSA is set.
fun sendSA(index: Int, isNeedSendSA: Boolean) {
    try {
        if (isNeedSendSA) {
            // An index outside 0..6 with isNeedSendSA set throws here, so neither the event nor
            // the status is sent.
            val code: String = when (index) {
                0 -> "2333"
                1 -> "2301"
                2 -> "2302"
                3 -> "2303"
                4 -> "2304"
                5 -> "2305"
                6 -> "2036"
                else -> throw Exception("index error")
            }

            Util.sendEvent2(code, "103", null, null)
        }

        val st: String = when (index) {
            0 -> "a"
            1 -> "b"
            2 -> "c"
            3 -> "d"
            4 -> "e"
            5 -> "f"
            6 -> "g"
            else -> index.toString()
        }

        Util.setStatusString2("2329", st)
    } catch (exception: Throwable) {
        exception.printStackTrace()
        DebugLog.logDebug("Paran_EqualizerActivity", "sendSAEvent() : Exception : $exception")
    }
}

fun getEqualizerName(index: Int): String {
    // Outside 0..6 this resets the device to preset 0, with analytics, before returning its name.
    if (index >= 0 && index < 7) {
        return Application.instance.getString(EqualizerActivity.presetTitleIds[index])
    }

    DebugLog.logDebug("Paran_EqualizerActivity", "out of bound index : $index, set to default equalizer (normal)")

    val defaultIndex = 0

    setEqualizerIndex(defaultIndex, true)

    return Application.instance.getString(EqualizerActivity.presetTitleIds[defaultIndex])
}

// Here stood copies of kotlin-reflect's LazyJavaResolverContext child/annotation helpers; no app code called them, the real library serves them.
/* left out: Here stood copies of kotlin-reflect's LazyJavaResolverContext child/annotation helpers; no app code called them, the real library serves them.
fun Ab.d_2.createChildContext(
    containingDeclaration: ib.f_2, typeParameterOwner: yb.e_2? = null
): Ab.d_2 {
    // The context is built only on first access and without locking.
    val c = lazy(LazyThreadSafetyMode.NONE, T.g_2(this, 20, containingDeclaration))

    val typeResolver: ub.e_2 = if (typeParameterOwner == null) {
        u as ub.e_2
    } else {
        D9.b_2(this, containingDeclaration, typeParameterOwner, 0)
    }

    return Ab.d_2(t as ub.a_2, typeResolver, c)
}

fun Ab.d_2.withAdditionalAnnotations(additionalAnnotations: jb.i_2): Ab.d_2 {
    // Empty annotations return this same instance.
    return if (additionalAnnotations.isEmpty()) this else {
        val c = lazy(LazyThreadSafetyMode.NONE, T.g_2(this@withAdditionalAnnotations, 21, additionalAnnotations))

        Ab.d_2(t as ub.a_2, u as ub.e_2, c)
    }
}
*/
