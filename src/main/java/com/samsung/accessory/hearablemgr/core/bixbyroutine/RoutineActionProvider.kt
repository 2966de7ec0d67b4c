/*
 * Answers a routine host's ContentProvider.call requests for earbud settings, keyed by the "tag"
 * extra. "onAct" applies a setting through RoutineActionHandler when Application.coreService is
 * ready; otherwise it queues a RoutineRequest on the shared RoutineQueue and passes a per-tag key
 * to c_2.v0. "isValid" reads back that same per-tag key through c_2.I. "getLabelParam" turns a tag
 * and param into a localized label, and "getCurrentParam" reports the live earbud value using the
 * same param encodings. "isSupport" checks feature availability, and the standard provider data
 * methods do nothing.
 */
package com.samsung.accessory.hearablemgr.core.bixbyroutine

import action.RoutineActionHandler
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import app.gartetix.AomSupport
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import app.wellavo.RegistrationChecker
import app.galteto.log.AppLog
import app.resources.StringRes
import app.routine.RoutineQueue
import routine.RoutineRequest
import app.util2.CommonUtils2

class RoutineActionProvider : ContentProvider() {
    /**
     * Each handled method needs a non-null extras Bundle and "tag" string, because the !!
     * operators throw NullPointerException when either is missing. Results go under "return",
     * except getLabelParam, which uses "label_params". Any unrecognised method name falls through
     * to the base implementation.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        Binder.clearCallingIdentity()
        val result = Bundle()
        val tag: String?

        when (method) {
            "onAct" -> {
                // When an "all_param" string list is present, the call returns "1" at once,
                // without reading the tag or acting on anything.
                val extra = extras!!.getStringArrayList("all_param")
                if (extra != null) {
                    result.putString("return", 1.toString())
                    return result
                }
                tag = extras.getString("tag")!!
                val param = extras.getString("param")!!
                val isNegative = extras.getBoolean("is_negative")
                val isRecovery = extras.getBoolean("is_recovery")
                AppLog.logDebug(
                    "Paran_RoutineActionProvider",
                    "onAct tag : $tag, param : $param, isNegative : $isNegative, isRecovery : $isRecovery"
                )
                // resultAct is assigned only on the ready path, so a queued request always reports
                // "0".
                var resultAct = 0
                // When the core service is ready, the action runs synchronously and its result
                // code becomes the reply. isNegative and isRecovery are not passed on this path.
                if (Application.coreService.isReady) {
                    resultAct = RoutineActionHandler.performRoutineAction(tag!!, param)
                } else {
                    // Lazily creates the shared RoutineQueue under its class lock, so
                    // concurrent binder calls all get one instance.
                    val previewCoroutine = synchronized(RoutineQueue.lock) {
                        if (RoutineQueue.instance == null) {
                            RoutineQueue.instance = RoutineQueue()
                        }
                        RoutineQueue.instance
                    }!!
                    // The queued request keeps isNegative and isRecovery so they are available
                    // when the queue is later processed.
                    val routineRequest =
                        RoutineRequest(tag, param, isNegative, isRecovery)
                    // The offer and the c_2.v0 call both happen under the queue instance's
                    // monitor, so they cannot interleave with other code synchronized on that same
                    // instance.
                    synchronized(previewCoroutine) {
                        AppLog.logDebug(
                            "Paran_RoutineQueue",
                            "offer() tag : $tag, param : $param, isNegative : $isNegative, isRecovery : $isRecovery"
                        )
                        previewCoroutine.queue.offer(routineRequest)
                        // The key is the prefix joined directly to the tag with no separator. For
                        // example, tag "paran_equalizer" gives
                        // "preference_routine.routine_unknown_result_valueparan_equalizer", which
                        // is the key isValid later reads.
                        c_2.v0(
                            "preference_routine.routine_unknown_result_value" + tag, 0
                        )
                    }
                }
                // Both branches put resultAct as its decimal string. For example, 3 becomes "3"
                // and 0 becomes "0".
                if (resultAct != 0) {
                    result.putString("return", resultAct.toString())
                } else {
                    result.putString("return", 0.toString())
                }
                return result
            }

            "getLabelParam" -> {
                tag = extras!!.getString("tag")!!
                val param = extras.getString("param")!!
                val isNegative = extras.getBoolean("is_negative")
                AppLog.logDebug(
                    "Paran_RoutineActionProvider",
                    "getLabelParam tag : $tag, param : $param, isNegative : $isNegative"
                )
                // This stays null for any tag not matched below, so the reply then carries a null
                // "label_params".
                var labelParams: String? = null
                // For the on/off tags, only the exact string "false" gets the off label. Any other
                // param, such as "true" or "0", is labelled on.
                when (tag) {
                    "paran_boost_voice", "paran_voice_commands", "paran_loudness_normalization", "paran_welnetix_voice_wake_up", "paran_voice_detect" -> if ("false" == param) {
                        labelParams =
                            Application.instance.getString(StringRes.routine_off)
                    } else labelParams =
                        Application.instance.getString(StringRes.routine_on)

                    "paran_spatial_audio" -> when (param) {
                        "0" -> labelParams =
                            Application.instance.getString(StringRes.vn_off)

                        "1" -> labelParams =
                            Application.instance.getString(StringRes.on_without_head_tracking)

                        "2" -> labelParams =
                            Application.instance.getString(StringRes.on_with_head_tracking)

                        else -> labelParams =
                            Application.instance.getString(StringRes.va_off)
                    }

                    "paran_equalizer" -> when (param) {
                        "0" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_balanced)

                        "1" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_bass_boost)

                        "2" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_soft)

                        "3" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_dynamic)

                        "4" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_clear)

                        "5" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_treble_boost)

                        "6" -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_custom)

                        else -> labelParams =
                            Application.instance.getString(StringRes.eq_preset_balanced)
                    }

                    "paran_noise_controls" -> {
                        // A param that is not an integer, such as "abc", leaves number at 0. It is
                        // then labelled according to whatever routineToNoiseControls(0) returns.
                        var number = 0
                        try {
                            number = param.toInt()
                        } catch (e: Exception) {
                            AppLog.logDebug("Paran_RoutineActionProvider", e.toString())
                        }
                        // The param arrives in routine encoding and is converted to a
                        // noise-control state before labelling. A converted value outside 0..3
                        // gives an empty label, not null.
                        when (CommonUtils2.routineToNoiseControls(number)) {
                            0 -> labelParams =
                                Application.instance.getString(StringRes.noise_control_off)

                            1 -> labelParams =
                                Application.instance.getString(StringRes.settings_noise_reduction_title)

                            2 -> labelParams =
                                Application.instance.getString(StringRes.settings_ambient_sound)

                            3 -> labelParams =
                                Application.instance.getString(StringRes.adaptive)

                            else -> labelParams = ""
                        }
                        // This returns early under the same key the generic path uses, so the
                        // reply shape matches the other tags.
                        result.putString("label_params", labelParams)
                        return result
                    }
                }
                result.putString("label_params", labelParams)
                return result
            }

            "getCurrentParam" -> {
                // Values come straight from the live earBudsInfo on coreService, turned into
                // strings with toString.
                tag = extras!!.getString("tag")!!
                var currentVnState: String? = null
                // Noise controls go through noiseControlsToRoutine, the opposite direction of the
                // conversion getLabelParam applies. An unmatched tag leaves currentVnState null,
                // and null is returned.
                when (tag) {
                    "paran_welnetix_voice_wake_up" -> currentVnState =
                        Application.coreService.earBudsInfo.welnetixVoiceWakeUp.toString()

                    "paran_voice_detect" -> currentVnState =
                        Application.coreService.earBudsInfo.voiceDetect.toString()

                    "paran_voice_commands" -> currentVnState =
                        Application.coreService.earBudsInfo.fenraVo.toString()

                    "paran_loudness_normalization" -> currentVnState =
                        Application.coreService.earBudsInfo.volumeNormalization.toString()

                    "paran_boost_voice" -> currentVnState =
                        Application.coreService.earBudsInfo.voiceBoost.toString()

                    "paran_spatial_audio" -> {
                        // This uses the same 0/1/2 encoding that getLabelParam labels and
                        // RoutineZendeDexConfigActivity preselects. Head tracking is ignored
                        // while spatial audio is off.
                        val info = Application.coreService.earBudsInfo
                        val zendeDexOn = info.zendeDexOn
                        val ixnoTroOn = info.ixnoTroOn
                        // 0: off, 1: on without head tracking, 2: on with head tracking
                        currentVnState =
                            (if (!zendeDexOn) 0 else if (!ixnoTroOn) 1 else 2).toString()
                    }

                    "paran_equalizer" -> currentVnState =
                        Application.coreService.earBudsInfo.equalizerType.toString()

                    "paran_noise_controls" -> currentVnState =
                        CommonUtils2.noiseControlsToRoutine(Application.coreService.earBudsInfo.noiseControls)
                            .toString()
                }
                AppLog.logDebug(
                    "Paran_RoutineActionProvider",
                    "getCurrentParam : $tag - $currentVnState"
                )
                result.putString("return", currentVnState)
                return result
            }

            "isValid" -> {
                // param and isNegative are only logged here. The reply is the value c_2.I returns
                // for the per-tag key that onAct passes to c_2.v0, with 0 given as the other
                // argument.
                tag = extras!!.getString("tag")!!
                val param = extras.getString("param")!!
                val isNegative = extras.getBoolean("is_negative")
                val unknownValue = c_2.I(
                    0,
                    "preference_routine.routine_unknown_result_value" + tag
                )
                AppLog.logDebug(
                    "Paran_RoutineActionProvider",
                    "isValid tag : $tag, param : $param isNegative : $isNegative, result : $unknownValue"
                )
                result.putString("return", unknownValue.toString())
                return result
            }

            "isSupport" -> {
                tag = extras!!.getString("tag")!!
                // 1: supported, -2: not supported
                var isSupport = 1
                // Any tag not listed below keeps the value 1.
                when (tag) {
                    "paran_welnetix_voice_wake_up" -> {
                        Application.getReceiverManager()
                        if (!AomSupport.isWelnetixSupported()) isSupport = -2
                    }

                    "paran_loudness_normalization" -> if (!RegistrationChecker.isVolumeNormalizeSupported()) isSupport = -2

                    "paran_boost_voice" -> if (!RegistrationChecker.isVoiceBoostSupported()) isSupport = -2
                }
                AppLog.logDebug(
                    "Paran_RoutineActionProvider",
                    "tag : $tag, isSupport : $isSupport"
                )
                result.putString("return", isSupport.toString())
                return result
            }

            else -> {
                return super.call(method, arg, extras)
            }
        }
    }

    /**
     * Nothing is set up here; every handler reads its state through Application when called.
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * This provider serves only call(), so the query, type, insert, delete and update methods
     * return null or 0.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
