/*
 * Reads and changes routines that tie audio settings to the app currently playing audio, going
 * through the routine service and a routine-info content provider. isSoundCraftRunning2 chains the
 * lookups: getPlayingRoutineId2 finds the package of the first started player and maps it to a
 * routine id, and getRoutineDetails2 turns that routine's tagged actions into a
 * DelayedActivityAction. deleteRoutine2 and updateRoutineDetails2 write through provider URIs
 * keyed by routine id, and notify RoutineChangeNotifier only when rows changed. AudioRegistry is
 * shared state: it caches the AudioManager after first use, and deleteRoutine2 drops entries from
 * its cache.
 */
package app.audio

import accessory.DeviceFeatures
import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.provider.DebugLog
import app.routine.RoutineModelKt.getRoutineService
import com.samsung.accessory.hearablemgr.Application
import lookup.ShortLookup
import routine.DelayedActivityAction
import routinemodel.RoutineItemKey
import routinemodel.RoutineParam
import routineimpl.RoutineServiceImpl
import routinesync.RoutineChangeNotifier
import com.samsung.android.SemPlatform

object SoundCraftRoutineUtils {
    @JvmStatic
    fun deleteRoutine2(routineId: String) {
        getRoutineService()
        val context: Context = Application.getContext()
        val message = "deleteRoutineByRoutineId: routineId:$routineId"
        Log.i("Routine@AutomationService[1.1.6]: " + "AutomationServiceImpl@SDK", message)
        // A result of -1 marks the lookup as unsupported; it can never equal 1, so in that case
        // the cache entry is kept and the error is logged.
        val result = if (!ShortLookup.isSupported(context)) {
            -1
        } else {
            // The routine id is the last path segment of the delete URI, and delete returns the
            // number of rows removed.
            val deleted = context.contentResolver.delete(
                Uri.parse("content://com.samsung.android.app.routines.routineinfoprovider/core_service/routine/system_sound_craft_for_buds/$routineId"),
                null,
                null
            )
            if (deleted > 0) {
                RoutineChangeNotifier.notifyChanged(context, "system_sound_craft_for_buds", routineId)
            }
            deleted
        }
        // Only exactly one deleted row counts as success. A result of 0, -1 or more than one
        // leaves AudioRegistry.cache untouched and only logs an error.
        if (result == 1) {
            AudioRegistry.cache.remove(routineId)
        } else {
            Log.e(TAG, "deleteRoutine() : can't delete routine assigned with id, $routineId")
        }
    }

    @JvmStatic
    fun getAppIcon2(packageName: String): Drawable? {
        val packageManager = Application.getContext().packageManager
        // getApplicationIcon throws for an unknown package; any exception is logged and turned
        // into null, so callers must handle a missing icon.
        return try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            DebugLog.printException(e, "getAppIcon() : exception has occurred, ", TAG)
            null
        }
    }

    @JvmStatic
    fun getAppName2(packageName: String): String {
        val pm = Application.getContext().packageManager
        return try {
            // An unknown package throws here. A null applicationInfo fails the !! and lands in the
            // same catch. In both cases the name is empty rather than an error.
            val packageInfo = pm.getPackageInfo(packageName, 0)
            "" + packageInfo.applicationInfo!!.loadLabel(pm)
        } catch (e: Exception) {
            DebugLog.printException(e, "getAppName() : exception has occurred, ", TAG)
            ""
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getPlayingRoutineId2(): String {
        // The AudioManager is fetched once and kept in AudioRegistry for later calls.
        if (AudioRegistry.audioManager == null) {
            AudioRegistry.audioManager =
                Application.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        var playingPackageName = ""
        // When isSemDevice is false, playback is never queried, the name stays empty and the
        // method returns an empty string.
        if (DeviceFeatures.isSemDevice()) {
            val audioManager = AudioRegistry.audioManager
            if (audioManager != null) {
                val configs = audioManager.activePlaybackConfigurations
                if (configs != null) {
                    // player state 2 means started
                    val targetConfig = configs.firstOrNull {
                        SemPlatform.semGetPlayerState(it) == 2
                    }

                    if (targetConfig != null) {
                        val context = Application.getContext()
                        // The value from semGetClientUid is passed as a uid to getPackagesForUid.
                        // When several packages share that uid, only the first is taken; a null
                        // array gives an empty name.
                        val pid = SemPlatform.semGetClientUid(targetConfig)
                        DebugLog.printValue("uid=", TAG, pid)

                        // runCatching turns any exception from the package lookup into an empty
                        // name instead of failing the call.
                        val result = runCatching {
                            val packageManager = context.packageManager
                            (packageManager.getPackagesForUid(pid)?.get(0) ?: "")
                        }
                        playingPackageName = result.getOrDefault("")
                        Log.i(TAG, "getPlayingPackgeName=$playingPackageName")
                    } else {
                        Log.i(TAG, "getPlayingPackgeName is null")
                    }
                } else {
                    Log.i(TAG, "getPlayingPackgeName is null")
                }
            } else {
                Log.i(TAG, "getPlayingPackgeName is null")
            }
        }

        // Every branch above that found no started player leaves the name empty, so this single
        // check covers them all.
        if (TextUtils.isEmpty(playingPackageName)) {
            Log.i(TAG, "getPlayingRoutineId() : there is no package to play")
            return ""
        }

        Log.i(TAG, "playingPackageName : $playingPackageName")
        return app.routine.RoutineModelKt.getRoutineIdByPackageName(playingPackageName)
    }

    @JvmStatic
    fun getRoutineDetails2(routineId: String): DelayedActivityAction? {
        Log.i("Paran_SoundCraft.RoutineModel", "getRoutineDetails()")
        val context = Application.getContext()
        val routineService = getRoutineService()
        var isSoundCraftRoutine = false
        val routine = routineService.getRoutine(context, routineId)
        if (routine == null) {
            Log.i("Paran_SoundCraft.RoutineModel", "getRoutineDetails() : routine is empty")
        } else {
            val vo = DelayedActivityAction().apply {
                packageName = ""
                appName = ""
                // The package name is the text before the first underscore of the main action's
                // name. For example, "com.example.player_play" yields "com.example.player"; a name
                // without an underscore is used whole.
                val mainActionPackageName = routine.mainAction.name.toString().split("_")[0]
                packageName = mainActionPackageName
                // getAppName2 returns an empty string if the package cannot be resolved.
                appName = getAppName2(mainActionPackageName)
            }

            for (action in routine.actions) {
                val tag = action.tag
                val param = action.param.getValue("00000000")
                Log.i(
                    "Paran_SoundCraft.RoutineModel",
                    "routineID: $routineId ;tag = $tag ;param= $param"
                )
                when (tag) {
                    "paran_equalizer" -> {
                        // param is a String here; toInt throws NumberFormatException for
                        // non-numeric text, and nothing in this method catches it.
                        vo.equalizer = param.toInt()
                        isSoundCraftRoutine = true
                    }
                    "paran_loudness_normalization" ->{
                        // toBoolean gives true only for "true" in any letter case; any other text
                        // yields false without throwing.
                        vo.loudnessNormalization = param.toBoolean()
                        isSoundCraftRoutine = true
                    }
                    "paran_boost_voice" -> {
                        vo.boostVoice = param.toBoolean()
                        isSoundCraftRoutine = true
                    }
                    "paran_spatial_audio" -> {
                        vo.zendeDex = param.toInt()
                        isSoundCraftRoutine = true
                    }
                    else -> {
                        // Actions with any other tag are skipped and leave isSoundCraftRoutine
                        // unchanged.
                        continue
                    }
                }
            }

            // A routine counts only if at least one of the four tags matched. Otherwise null is
            // returned even though the routine exists, which isSoundCraftRunning2 reads as not
            // running.
            if (!isSoundCraftRoutine) {
                Log.i("Paran_SoundCraft.RoutineModel", "getRoutineDetails():: there is no paran action with this routine id = $routineId")
            }
            else {
                return vo
            }
        }
        return null
    }

    @JvmStatic
    fun isSoundCraftRunning2(): Boolean {
        // An empty id covers both cases: no started player, or no routine for that player's
        // package.
        val routineId = getPlayingRoutineId2()
        if (routineId == "") {
            Log.i(TAG, "isSoundCraftRunning() : SoundCraft is not running because routineId is null")
            return false
        }

        val routineDetail = getRoutineDetails2(routineId)
        if (routineDetail == null) {
            Log.i(TAG, "isSoundCraftRunning() : SoundCraft is not running because routine information is null")
            return false
        }

        Log.i(TAG,"isSoundCraftRunning() : id $routineId is running for SoundCraft" )
        return true
    }

    @JvmStatic
    val isSupportedDevice: Boolean get() {
        // Both checks must pass; isSemVersionAtLeast compares against 70000.
        return DeviceFeatures.isSemDevice() && DeviceFeatures.isSemVersionAtLeast(70000)
    }

    @JvmStatic
    fun updateRoutineDetails2(routineId: String, tag: String, mode: Int) {
        val context = Application.getContext()

        val routine = getRoutineService().getRoutine(context, routineId)
        if (routine == null) {
            Log.i(
                "Paran_SoundCraft.RoutineModel",
                "updateRoutineDetails() : routine is empty"
            )
            Log.i(
                TAG,
                "updateRoutineDetails() : can't update routine detail assigned with id, $routineId"
            )
            return
        }

        // These fresh RoutineParam instances are what get written when the routine has no
        // conditions or no action with this tag.
        var conditionStatus = RoutineParam()
        var actionStatus = RoutineParam()

        // Only the last condition's param survives this loop, because each pass overwrites the
        // previous one.
        for (conditionVO in routine.conditions) {
            conditionStatus = conditionVO.param
        }

        // Only actions with a matching tag are changed. If several match, the last one's param is
        // the one sent.
        for (action in routine.actions) {
            if (action.tag != tag) {
                continue
            }
            // For the two boolean tags, mode 1 becomes "true" and any other value, such as 0 or 2,
            // becomes "false". Other tags store the integer as text, so mode 3 becomes "3".
            if ((tag == "paran_boost_voice" || tag == "paran_loudness_normalization")) {
                val _mode = mode == 1
                actionStatus = action.param
                Log.i(
                    "Paran_SoundCraft.RoutineModel",
                    "updateRoutineDetails() : id = $routineId, tag = $tag, mode = $_mode"
                )
                actionStatus.setValue(_mode.toString())
            } else {
                actionStatus = action.param
                Log.i(
                    "Paran_SoundCraft.RoutineModel",
                    "updateRoutineDetails() : id = $routineId, tag = $tag, mode = $mode"
                )
                actionStatus.setValue(mode.toString())
            }
        }


        val conditionStatusMap = HashMap<RoutineItemKey?, RoutineParam?>()
        val actionStatusMap = HashMap<RoutineItemKey?, RoutineParam?>()
        // The condition key is always the playing_audio item of com.android.systemui, whatever
        // conditions the routine holds.
        conditionStatusMap[RoutineItemKey("com.android.systemui", "playing_audio")] =
            conditionStatus

        val packageName = Application.getContext().packageName
        // The action key pairs this app's own package name with the given tag.
        actionStatusMap[RoutineItemKey(packageName, tag)] = actionStatus

        getRoutineService()
        val serviceContext: Context = Application.getContext()
        val message = "updateRoutineByRoutineId: routineId:" + routineId + ", conditions:" + conditionStatusMap.keys +
            ", actions:" + actionStatusMap.keys
        Log.i("Routine@AutomationService[1.1.6]: " + "AutomationServiceImpl@SDK", message)
        // -1 marks the lookup as unsupported, and then no update is attempted.
        val result = if (!ShortLookup.isSupported(serviceContext)) {
            -1
        } else {
            val conditionValues = ContentValues()
            for (key in conditionStatusMap.keys) {
                // Each key's toString() becomes the column name, and toStatusValue converts its
                // param into the stored value.
                conditionValues.put(key.toString(), RoutineServiceImpl.toStatusValue(conditionStatusMap[key]))
            }
            val actionValues = ContentValues()
            for (key in actionStatusMap.keys) {
                actionValues.put(key.toString(), RoutineServiceImpl.toStatusValue(actionStatusMap[key]))
            }
            // The row counts of the condition-status and action-status updates are added together;
            // both URIs end with the routine id.
            val updated = serviceContext.contentResolver.update(
                Uri.parse("content://com.samsung.android.app.routines.routineinfoprovider/core_service/condition_status/$routineId"),
                conditionValues,
                null,
                null
            ) + serviceContext.contentResolver.update(
                Uri.parse("content://com.samsung.android.app.routines.routineinfoprovider/core_service/action_status/$routineId"),
                actionValues,
                null,
                null
            )
            // A change is announced if either update touched at least one row.
            if (updated > 0) {
                RoutineChangeNotifier.notifyChanged(serviceContext, "system_sound_craft_for_buds", routineId)
            }
            updated
        }

        DebugLog.printValue("updateRoutineDetails() : result = ", "Paran_SoundCraft.RoutineModel", result)

        // Success is expected to be exactly 2. Any other sum, such as -1 when unsupported or 1
        // when only one update hit a row, is only logged; nothing is thrown and neither update is
        // undone.
        if (result != 2) {
            Log.i(
                TAG,
                "updateRoutineDetails() : can't update routine detail assigned with id, $routineId"
            )
        }
    }

    /**
     * Used for most logs; the routine-model messages use the literal
     * "Paran_SoundCraft.RoutineModel" tag instead.
     */
    private const val TAG = "Paran_SoundCraftManager"
}
