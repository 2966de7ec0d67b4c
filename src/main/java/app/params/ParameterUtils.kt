package app.params

import android.util.Log
import app.core2.AppHelper
/* left out: imports of the left-out library functions
import app.threads.NamedThreadFactory
*/
import app.util3.AppUtil
/* left out: imports of the left-out library functions
import resolve.Descriptor
import resolve.InfoFactory
import resolve.Outcome
import resolve.ResolvedInfo
import filter.Filter2
*/
/* left out: imports of the left-out Compose background modifier
import modifier.Modifier2
import graphics.Shape
import graphics.SolidColor
import background.BackgroundStyle
*/
/* left out: imports of the left-out library functions
import parameter.ParameterHolder
import parameter.ValueType
import config.Config
*/
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/* left out: a copy of Compose UI's Modifier.background; only the widget preview code (left out) calls it
fun Modifier2.withBackground(color: Long, shape: Shape): Modifier2 {
    return add(BackgroundStyle(SolidColor(color), shape))
}
*/

/* left out: the routine SDK's ParameterValue parsing (vendor SDK copy); no app code calls it
/**
 * Never throws on bad input: if "TYPE" is missing or a JSON error escapes, the holder is returned
 * with only the fields set before the failure.
 */
fun parseParameter(jsonStr: String): ParameterHolder {
    val result = ParameterHolder()

    try {
        val json = JSONObject(jsonStr)
        result.mValueType = parseValueType(json)
        result.value = parseValue(json, result.mValueType)
    } catch (e: JSONException) {
        e.printStackTrace()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }

    return result
}

fun Outcome.hasNoValue(): Boolean {
    return value() == null
}
*/

/* left out: Firebase InstanceId's executor (firebase-iid-executor); the real library serves it, no app code calls it
fun iidExecutor(): ThreadPoolExecutor {
    // With no core threads and an unbounded queue, at most one worker runs tasks in submission
    // order and exits after 30 idle seconds.
    return ThreadPoolExecutor(
        0, 1,
        30L, TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        NamedThreadFactory("firebase-iid-executor")
    )
}
*/

/* left out: the routine SDK's ParameterValue parsing (vendor SDK copy, tag Routine@AutomationService); no app code calls it
/**
 * Matches case-insensitively against each jsonName and takes the first match. A missing "TYPE"
 * throws JSONException, and an unknown name gives UNKNOWN.
 */
fun parseValueType(json: JSONObject): ValueType {
    val typeString = json.getString("TYPE")
    for (type in ValueType.values()) {
        if (typeString.equals(type.jsonName, ignoreCase = true)) return type
    }
    return ValueType.UNKNOWN
}

// Failures reading a single "VALUE" are logged; failures inside a list are only printed.
fun parseValue(json: JSONObject, type: ValueType): Any? {
    try {
        when (type) {
            ValueType.BOOLEAN -> {
                val str = json.getString("VALUE")
                // Only "true" in any letter case gives true; any other text, such as "1" or "yes",
                // gives false.
                return str.toBoolean()
            }

            ValueType.BOOLEAN_LIST -> {
                return try {
                    val array = json.getJSONArray("VALUE")
                    val length = array.length()
                    val content = arrayOfNulls<Boolean>(length)

                    for (i in 0 until length) {
                        content[i] = array.getString(i).toBoolean()
                    }

                    content
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }

            ValueType.NUMBER -> {
                val str = json.getString("VALUE")
                return try {
                    str.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            ValueType.NUMBER_LIST -> {
                return try {
                    val array = json.getJSONArray("VALUE")
                    val length = array.length()
                    val content = arrayOfNulls<Float>(length)

                    for (i in 0 until length) {
                        val str = array.getString(i)
                        // A bad element becomes null in its slot, so the array keeps its length:
                        // ["1.5","x"] gives [1.5, null].
                        content[i] = try {
                            str.toFloat()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }

                    content
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }

            ValueType.TEXT -> {
                return json.getString("VALUE")
            }

            ValueType.TEXT_LIST -> {
                return try {
                    val array = json.getJSONArray("VALUE")
                    val length = array.length()
                    val content = arrayOfNulls<String>(length)

                    for (i in 0 until length) {
                        content[i] = array.getString(i)
                    }

                    content
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }

            else -> {
                // Prints a fresh stack trace to mark an unhandled type, then returns the raw JSON
                // value unconverted.
                Throwable().printStackTrace()
                return json["VALUE"]
            }
        }
    } catch (e: JSONException) {
        // Reached when "VALUE" is absent or has the wrong shape for a scalar type; the caller gets
        // null.
        Log.e(
            "Routine@AutomationService[1.1.6]: ParameterValue",
            AppUtil.stackTraceToString(e)
        )
        return null
    }
}
*/

/* left out: a library sync config builder; no app code calls it
fun createConfig(
    code: Int,
    withInfo: Boolean = false,
    fullSync: Boolean = false,
    filter: Filter2? = null
): Config {
    val builder = filter?.let { AppHelper.singletonSet(it) }
    return Config(code, fullSync, withInfo, builder)
}
*/

/* left out: kotlin-reflect descriptor info cache lookup; the real library serves it, no app code calls it
fun resolveInfo(descr: Descriptor): ResolvedInfo {
    // On a miss, a new info is built on every call; it is not stored in the cache here.
    return InfoCache.cache[descr] ?: InfoFactory.create(descr)
}
*/
