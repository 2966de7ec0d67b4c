package app.core

import android.bluetooth.BluetoothSocket
import android.content.ContentValues
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import android.widget.Toast
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.module.aboutmenu.LabsActivity
import com.samsung.accessory.hearablemgr.module.ralvavio.RalvaVioActivity
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity
import oobe.CheckBoxAllLayout
import app.common.ActionBuffer
import app.connection.BluetoothSocketConnector
import app.broadcast.SearchUtil
import app.galteto.log.CommonUtils2
import logging.Logger2
import app.notification.TtsController
import res.StringIds
import app.setup.TermsAndConditionsChinaImpl
import app.util.ParanUtil
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Locale

/**
 * Runs one of several deferred actions on [target]; [kind] selects the action.
 */
class TaskRunnable(val kind: Int, val target: Any?) : Runnable {
    /**
     * Each kind casts target to its own type. Pairing a kind with the wrong target type fails with
     * a ClassCastException.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 (Firebase Messaging's queue persistence and slow-intent warning) were removed: the real library serves them.
            2 -> {
                // Kinds 2, 8, 11 and 17 do the same thing: each activity re-handles its current
                // intent.
                val activity = target as SettingsActivity
                SearchUtil.performHighlightFeedback(activity, activity.intent)
            }
            // Kind 3 (the Material carousel layout manager's own update step) was removed: the real library serves it.
            4 -> {
                val connector = target as BluetoothSocketConnector
                ParanUtil.closeQuietly(connector.target as BluetoothSocket)
            }
            5 -> {
                val terms = target as TermsAndConditionsChinaImpl
                // The age checkbox is shown only in the show-all mode.
                terms.ageCheckBox.itemView.setVisibility(if (terms.showAllCheckboxes) View.VISIBLE else View.GONE)
                val checkBoxGroup: CheckBoxAllLayout? = terms.agreeAllLayout
                // When hidden, the age item is also dropped from the group, so it no longer counts
                // toward the combined checkbox state.
                if (checkBoxGroup != null && !terms.showAllCheckboxes) {
                    val checkBoxItem = terms.ageCheckBox
                    Log.i("Paran_CheckBoxAllLayout", "removeCheckBoxItem")
                    (checkBoxGroup.items as HashSet<Any?>).remove(checkBoxItem)
                    checkBoxGroup.masterItem.updateView()
                }
                // The combined state and the continue button are recomputed after the removal, so
                // they reflect only the remaining items.
                terms.updateAllCheckboxState()
                terms.refreshContinueButton()
            }
            6 -> {
                val message = target as String
                // Uses the application instance as context, so the toast is not tied to any
                // activity.
                Toast.makeText(Application.instance, message, Toast.LENGTH_LONG).show()
            }
            // Kind 7 (the device-management FOTA client's install countdown) was removed: the client library serves it.
            8 -> {
                val activity = target as SoundEffectActivity
                SearchUtil.performHighlightFeedback(activity, activity.intent)
            }
            // Kind 9 (CoroutineWorker's cancellation hand-off) was removed: the real work-runtime library serves it.
            10 -> {
                val values = target as ContentValues
                // Insert failures, such as the provider being absent, are logged and swallowed.
                // They never reach the caller.
                try {
                    Application.instance.contentResolver
                        .insert(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), values)
                } catch (e: Exception) {
                    Log.w("Paran_WellaVoManager", "Exception occurs, Unknown URL content: content://com.sec.android.app.wellavo.compatibility.SAContentProvider")
                    e.printStackTrace()
                }
            }
            11 -> {
                val activity = target as TouchControlsActivity
                SearchUtil.performHighlightFeedback(activity, activity.intent)
            }
            // Kinds 12 and 13 (the FOTA client's progress screen update and a transport-runtime upload job) were removed: their libraries serve them.
            14 -> ParanUtil.closeQuietly(target as InputStream)
            // Kinds 15 and 16 (Lottie's progress update and task listener notification) were removed: the real Lottie library serves them.
            17 -> {
                val activity = target as LabsActivity
                SearchUtil.performHighlightFeedback(activity, activity.intent)
            }
            18 -> {
                val buffer = target as ActionBuffer
                // The run time is recorded before the action runs. uptimeMillis does not advance
                // during deep sleep.
                buffer.lastRunTime = SystemClock.uptimeMillis()
                CommonUtils2.logDebug("Paran_ActionBuffer", "mActionRunnable.run() : " + buffer.lastRunTime)
                (buffer.action as Runnable?)?.run()
            }
            // A null target means no update.
            19 -> (target as TtsController?)?.update(Application.instance, false)
            // Kind 20 (the Material side sheet's settling step) was removed: the real library serves it.
            21 -> {
                CommonUtils2.logDebug(
                    "Paran_RalvaVioActivity",
                    "Time out!!! It doesn't receive result about check the fit. Go to ready page"
                )
                // The fit-check result did not arrive in time, so the ready page is shown.
                RalvaVioActivity.sendFitTestMessage(false); RalvaVioActivity.resetState(target as RalvaVioActivity)
            }
            22 -> (target as androidx.activity.ComponentActivity).invalidateOptionsMenu()
            // Kinds 23 to 28 and the default kind (androidx activity, Compose accessibility, EmojiCompat and fragment internals)
            // were removed: the real libraries serve them.
        }
    }
}
