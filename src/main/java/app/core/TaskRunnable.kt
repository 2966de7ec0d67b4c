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
/* left out: a copy of library internals that no app code calls
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.B_2
import androidx.compose.ui.platform.G_2
import androidx.compose.ui.platform.o0_2
import androidx.compose.ui.platform.p0_2
import androidx.emoji2.text.q_2
import androidx.fragment.app.M_2
import androidx.fragment.app.w_2
import androidx.work.CoroutineWorker
import com.accessorydm.ui.progress.XUIProgressActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
*/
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
/* left out: a copy of library internals that no app code calls
import app.io.FileMapper
import app.jobs.ScheduledJob
import app.lists.CollectionHelpers
*/
import logging.Logger2
/* left out: a copy of library internals that no app code calls
import app.lottie.AnimatedDrawable
import app.lottie.ResultListener
import app.lottie.ResultTask
import app.lottie.utils.LottieLogger
import app.lottie.utils.StreamUtils
import app.messaging.LazyJavaResolverContext
*/
import app.notification.TtsController
import res.StringIds
import app.setup.TermsAndConditionsChinaImpl
/* left out: a copy of library internals that no app code calls
import app.sheet.SettlingTracker
import app.tasks.IndexedTask
import app.typeface.TypefaceFactory
*/
import app.util.ParanUtil
/* left out: a copy of library internals that no app code calls
import ui.semantics.AccessibilityAction
import ui.semantics.Role
import ui.semantics.SemanticsActions
import ui.semantics.SemanticsNode
import ui.semantics.SemanticsProperties
import ui.semantics.SemanticsPropertyKey
import ui.text.StyledText
import ui.text.TextRangeValue
*/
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
/* left out: Kinds 0 and 1 (Firebase Messaging's queue persistence and slow-intent warning) were removed: the real library serves them.
            0 -> {
                // The queue is persisted under the deque's own lock, so no other writer can change
                // it while it is iterated.
                val queue = target as LazyJavaResolverContext
                synchronized(queue.internalQueue as ArrayDeque<*>) {
                    val editor = (queue.sharedPreferences as SharedPreferences).edit()
                    val queueName = queue.queueName as String
                    val builder = StringBuilder()
                    // every item is followed by the separator, including the last one
                    for (item in queue.internalQueue as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(queue.itemSeparator as String)
                    }
                    // commit() writes synchronously, and it does so while still holding the deque
                    // lock.
                    editor.putString(queueName, builder.toString()).commit()
                }
            }
            1 -> {
                val message = target as SppMessage
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + message.intent.action + " App may get closed."
                )
                // The completion is finished with null after the warning, so anything waiting on
                // it is released instead of blocking on the slow intent.
                message.completion.complete(null)
            }
*/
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
/* left out: Kind 7 (the device-management FOTA client's install countdown) was removed: the client library serves it.
            7 -> {
                val timer = target as CountdownTimer
                // Runs under the timer's lock, so the running check, the tick and the decrement
                // happen together.
                synchronized(timer) {
                    Logger2.debug("remainingTime: " + timer.remainingTime)
                    if (!timer.running) {
                        Logger2.debug("not running, so do nothing")
                    } else if (timer.viewReference != null && timer.modelReference != null) {
                        val remaining = timer.remainingTime
                        // With remainingTime 3, the runs tick 3, 2 and 1. The run after that sees
                        // 0, installs, then stops.
                        if (remaining <= 0) {
                            Logger2.debug("countdown is done, so try to install and stop countdown")
                            timer.install()
                            timer.stop()
                        } else {
                            timer.onTick(remaining)
                            timer.remainingTime--
                        }
                    } else {
                        Logger2.warning("viewReference: " + timer.viewReference + ", modelReference: " + timer.modelReference)
                        timer.stop()
                    }
                }
            }
*/
            8 -> {
                val activity = target as SoundEffectActivity
                SearchUtil.performHighlightFeedback(activity, activity.intent)
            }
            // Kind 9 (CoroutineWorker's cancellation hand-off) was removed: the real work-runtime library serves it.
/* left out: Kind 9 (CoroutineWorker's cancellation hand-off) was removed: the real work-runtime library serves it.
            9 -> {
                val worker = target as CoroutineWorker
                if (worker.y.t is CancelledMarker) {
                    worker.x.e(null)
                }
            }
*/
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
/* left out: Kind 20 (the Material side sheet's settling step) was removed: the real library serves it.
            20 -> {
                val tracker = target as SettlingTracker
                // The posted flag is cleared first, so the tracker no longer counts as having a
                // post pending once this step runs.
                tracker.posted = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                val viewDragHelper = sideSheetBehavior.i
                // While the drag helper reports it is still settling, another settling step is
                // requested toward the same target state.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.u(tracker.targetState)
                }
            }
*/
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
/* left out: kinds 23 to 28 and the default kind (androidx activity, Compose accessibility, EmojiCompat and fragment internals), which the real libraries serve
            23 -> {
                val holder = target as androidx.activity.j_2
                val pending = holder.u
                // The pending runnable runs at most once. It is cleared right after running.
                if (pending != null) {
                    pending.run()
                    holder.u = null
                }
            }
            24 -> androidx.activity.l_2.b(target as androidx.activity.l_2)
            25 -> {
                val view = target as AndroidComposeView
                // The flag is reset before dispatch, so it is already cleared while the event is
                // handled.
                view.I0 = false
                val motionEvent = view.C0_3!!
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other pending event means the
                // exit was never cleared, and that is raised as a state error.
                if (motionEvent.getActionMasked() == 10) {
                    view.x(motionEvent)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
            }
            26 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                val androidComposeView = delegate.w
                androidComposeView.o(true)
                val sendContentCaptureEvent = delegate.z()
                if (sendContentCaptureEvent) {
                    delegate.E(androidComposeView.semanticsOwner.a(), delegate.b0)
                }
                if (delegate.P_3 != null) {
                    delegate.F(androidComposeView.semanticsOwner.a(), delegate.b0)
                }
                // The current node map is read fresh on every access, and it is compared against
                // the snapshot map stored by the previous run.
                val currentNodes = delegate.t()
                val scrollScopes = delegate.e0
                // The previous scroll scopes are copied before the live list is cleared, so a node
                // that keeps its id reuses its old scope. Only ids seen for the first time get a
                // new one.
                val previousScrollScopes = ArrayList(scrollScopes)
                scrollScopes.clear()
                val keys = currentNodes.keys.iterator()
                val map = delegate.a0
                while (keys.hasNext()) {
                    val next = (keys.next() as Number).toInt()
                    val previous = map[next] as B_2?
                    val node = (currentNodes[next] as p0_2?)?.a
                        ?: throw IllegalStateException("no value for specified key".toString())
                    val id = node.id
                    val config = node.unmergedConfig
                    // A node with no previous snapshot is treated as new. Only its text is
                    // reported, and no per-property comparison is made.
                    if (previous == null) {
                        for (entry in config) {
                            val textKey = SemanticsProperties.text
                            if (entry.key == textKey) {
                                // When the node has no text, String.valueOf(null) yields the
                                // four-letter string "null", and that string is what gets
                                // reported.
                                val texts = config.props[textKey] as List<*>?
                                val newText = java.lang.String.valueOf(
                                    if (texts != null) CollectionHelpers.firstOrNull(texts) as StyledText? else null
                                )
                                val captureTarget = delegate.P_3
                                if (captureTarget != null) {
                                    val parentId = ViewAutofillIds.of(captureTarget.view as View)
                                    val session = captureTarget.session as ContentCaptureSession
                                    val autofillId = CaptureSessions.newAutofillId(session, parentId, id)
                                    if (autofillId != null) {
                                        CaptureSessions.notifyTextChanged(session, autofillId, newText)
                                    } else {
                                        throw IllegalStateException("Invalid content capture ID".toString())
                                    }
                                }
                            }
                        }
                    } else {
                        val entries = config.iterator()
                        var propertyChanged = false
                        val previousConfig = previous.b
                        while (entries.hasNext()) {
                            val entry = entries.next() as Map.Entry<*, *>
                            val key = entry.key
                            val horizontalScroll = SemanticsProperties.horizontalScroll
                            var newScope = false
                            if (key == horizontalScroll || entry.key == SemanticsProperties.verticalScroll) {
                                var scope = G_2.g(next, previousScrollScopes)
                                if (scope == null) {
                                    scope = o0_2(next, scrollScopes)
                                    newScope = true
                                }
                                scrollScopes.add(scope)
                            }
                            // A newly created scroll scope forces this property to be treated as
                            // changed, even when its value equals the previous one.
                            if (newScope || entry.value != PercentageDrawer.getOrNull(previousConfig, entry.key as SemanticsPropertyKey<*>)) {
                                val changedKey = entry.key as SemanticsPropertyKey<*>
                                val textKey = SemanticsProperties.text
                                val props = config.props
                                if (changedKey == textKey) {
                                    val oldTexts = PercentageDrawer.getOrNull(previousConfig, textKey) as List<*>?
                                    val oldText = if (oldTexts != null) CollectionHelpers.firstOrNull(oldTexts) as StyledText? else null
                                    val newTexts = props[textKey] as List<*>?
                                    val newText = if (newTexts != null) CollectionHelpers.firstOrNull(newTexts) as StyledText? else null
                                    // Only the first text entry is compared. A change confined to
                                    // later entries is not reported here.
                                    if (oldText != newText) {
                                        val newTextString = java.lang.String.valueOf(newText)
                                        val captureTarget = delegate.P_3
                                        if (captureTarget != null) {
                                            val parentId = ViewAutofillIds.of(captureTarget.view as View)
                                            val session = captureTarget.session as ContentCaptureSession
                                            val autofillId = CaptureSessions.newAutofillId(session, parentId, id)
                                            if (autofillId != null) {
                                                CaptureSessions.notifyTextChanged(session, autofillId, newTextString)
                                            } else {
                                                throw IllegalStateException("Invalid content capture ID".toString())
                                            }
                                        }
                                    }
                                } else {
                                    val paneTitle = SemanticsProperties.paneTitle
                                    if (changedKey == paneTitle) {
                                        val title = entry.value as String
                                        // A pane title change is reported only if the previous
                                        // config already had a pane title. Panes that just
                                        // appeared are announced in the loop at the end instead.
                                        if (previousConfig.props.containsKey(paneTitle)) {
                                            delegate.J(title, next, 8)
                                        }
                                    } else if (changedKey == SemanticsProperties.stateDescription || changedKey == SemanticsProperties.toggleState) {
                                        AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 64, 8)
                                        AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 0, 8)
                                    } else if (changedKey == SemanticsProperties.progressRange) {
                                        AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 64, 8)
                                        AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 0, 8)
                                    } else {
                                        val selected = SemanticsProperties.selected
                                        val layoutNode = node.layoutNode
                                        if (changedKey == selected) {
                                            val role = PercentageDrawer.getOrNull(node.getConfigForMerge(), SemanticsProperties.role) as Role?
                                            if (role != null && Role.isSame(role.value, 4)) {
                                                if (PercentageDrawer.getOrNull(node.getConfigForMerge(), selected) == true) {
                                                    val event = delegate.o(delegate.D(next), 4)
                                                    val mergedNode = SemanticsNode(node.outerNode, true, layoutNode, config)
                                                    val descriptions = PercentageDrawer.getOrNull(
                                                        mergedNode.getConfigForMerge(),
                                                        SemanticsProperties.contentDescription
                                                    ) as List<*>?
                                                    val description =
                                                        if (descriptions != null) ParanUtil.joinWithSeparator(",", descriptions) else null
                                                    val texts = PercentageDrawer.getOrNull(mergedNode.getConfigForMerge(), textKey) as List<*>?
                                                    val text = if (texts != null) ParanUtil.joinWithSeparator(",", texts) else null
                                                    if (description != null) {
                                                        event.contentDescription = description
                                                    }
                                                    if (text != null) {
                                                        event.text.add(text)
                                                    }
                                                    delegate.G(event)
                                                } else {
                                                    AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 0, 8)
                                                }
                                            } else {
                                                AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 64, 8)
                                                AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 0, 8)
                                            }
                                        } else if (changedKey == SemanticsProperties.contentDescription) {
                                            val virtualId = delegate.D(next)
                                            val contentChangeType = 4
                                            val descriptions = entry.value as List<String>
                                            delegate.H(virtualId, 2048, contentChangeType, descriptions)
                                        } else {
                                            val editableText = SemanticsProperties.editableText
                                            var newString = ""
                                            var newSequence: CharSequence = newString
                                            if (changedKey == editableText) {
                                                // Only nodes that expose setText get the detailed
                                                // text diff. Other editableText changes take the
                                                // else branch.
                                                if (props.containsKey(SemanticsActions.setText)) {
                                                    val oldSequence: CharSequence =
                                                        PercentageDrawer.getOrNull(previousConfig, editableText) as StyledText? ?: ""
                                                    val newEditable = PercentageDrawer.getOrNull(config, editableText) as StyledText?
                                                    if (newEditable != null) {
                                                        newSequence = newEditable
                                                    }
                                                    val trimmedText = AndroidComposeViewAccessibilityDelegateCompat.O(newSequence)
                                                    val oldLength = oldSequence.length
                                                    val newLength = newSequence.length
                                                    // Worked example of the diff below: old "hello" and
                                                    // new "help" give minLength 4 and a common prefix
                                                    // "hel" (startCount 3). The suffix loop may check
                                                    // only minLength - startCount = 1 pair: 'o' against
                                                    // 'p' differs, so endCount is 0. The result is
                                                    // removedCount 5-0-3 = 2 and addedCount 4-0-3 = 1.
                                                    val minLength = if (oldLength > newLength) newLength else oldLength
                                                    // length of the common prefix
                                                    var startCount = 0
                                                    while (startCount < minLength && oldSequence[startCount] == newSequence[startCount]) {
                                                        startCount++
                                                    }
                                                    // length of the common suffix that does not overlap the prefix
                                                    var endCount = 0
                                                    // The suffix bound keeps the suffix from overlapping
                                                    // the prefix. With old "aa" and new "aaa",
                                                    // startCount is 2 and the bound is 0, which gives
                                                    // removed 0 and added 1. Without the bound endCount
                                                    // would reach 2 and removedCount would go negative.
                                                    while (endCount < minLength - startCount &&
                                                        oldSequence[oldLength - 1 - endCount] == newSequence[newLength - 1 - endCount]
                                                    ) {
                                                        endCount++
                                                    }
                                                    // Both counts are never negative, because startCount
                                                    // + endCount <= minLength. With old "abc" and new
                                                    // "abxc": startCount 2, endCount 1, removed 0, added
                                                    // 1.
                                                    val removedCount = oldLength - endCount - startCount
                                                    val addedCount = newLength - endCount - startCount
                                                    val previousNode = previous.a
                                                    val setText = SemanticsActions.setText
                                                    // Only counts for a field that already had setText.
                                                    // It is true when the password property appears in
                                                    // the merged config and was absent before.
                                                    val becamePassword = if (previousNode.unmergedConfig.props.containsKey(setText)) {
                                                        val password = SemanticsProperties.password
                                                        !previousNode.getConfigForMerge().props.containsKey(password) &&
                                                            node.getConfigForMerge().props.containsKey(password)
                                                    } else {
                                                        false
                                                    }
                                                    val leftPassword = if (previousNode.unmergedConfig.props.containsKey(setText)) {
                                                        val password = SemanticsProperties.password
                                                        previousNode.getConfigForMerge().props.containsKey(password) &&
                                                            !node.getConfigForMerge().props.containsKey(password)
                                                    } else {
                                                        false
                                                    }
                                                    // An incremental text-change event is sent only when
                                                    // the password state did not flip. A flip takes the
                                                    // other path, which is given 0, 0 and the full new
                                                    // length instead of the diff counts.
                                                    val event = if (!becamePassword && !leftPassword) {
                                                        val textEvent = delegate.o(delegate.D(next), 16)
                                                        textEvent.fromIndex = startCount
                                                        textEvent.removedCount = removedCount
                                                        textEvent.addedCount = addedCount
                                                        textEvent.beforeText = oldSequence
                                                        textEvent.text.add(trimmedText)
                                                        textEvent
                                                    } else {
                                                        delegate.p(delegate.D(next), 0, 0, newLength, trimmedText)
                                                    }
                                                    event.className = "android.widget.EditText"
                                                    delegate.G(event)
                                                    // On a password flip the same event is sent a second
                                                    // time, now carrying the current selection range.
                                                    if (becamePassword || leftPassword) {
                                                        val range = (config.require(SemanticsProperties.textSelectionRange) as TextRangeValue).packed
                                                        // The selection range is packed into one Long: start
                                                        // in the high 32 bits, end in the low 32. For
                                                        // example, (3L shl 32) or 7 means start 3, end 7.
                                                        event.fromIndex = (range shr 32).toInt()
                                                        event.toIndex = (range and 0xffffffffL).toInt()
                                                        delegate.G(event)
                                                    }
                                                } else {
                                                    AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 2, 8)
                                                }
                                            } else {
                                                val selectionRange = SemanticsProperties.textSelectionRange
                                                if (changedKey == selectionRange) {
                                                    val styledText = PercentageDrawer.getOrNull(config, editableText) as StyledText?
                                                    if (styledText != null) {
                                                        val plainText = styledText.text
                                                        if (plainText != null) {
                                                            newString = plainText
                                                            newSequence = newString
                                                        }
                                                    }
                                                    val range = config.require(selectionRange) as TextRangeValue
                                                    val virtualId = delegate.D(next)
                                                    val packed = range.packed
                                                    delegate.G(
                                                        delegate.p(
                                                            virtualId,
                                                            (packed shr 32).toInt(),
                                                            (packed and 0xffffffffL).toInt(),
                                                            newString.length,
                                                            AndroidComposeViewAccessibilityDelegateCompat.O(newSequence)
                                                        )
                                                    )
                                                    delegate.K(id)
                                                } else if (changedKey == horizontalScroll || changedKey == SemanticsProperties.verticalScroll) {
                                                    delegate.C(layoutNode)
                                                    val scope = G_2.g(next, scrollScopes)!!
                                                    TypeGuards.check(props[horizontalScroll])
                                                    TypeGuards.check(props[SemanticsProperties.verticalScroll])
                                                    if (scope.u.contains(scope)) {
                                                        val snapshotObserver = androidComposeView.snapshotObserver
                                                        val onChanged = IndexedTask(scope, 29, delegate)
                                                        snapshotObserver.observe(scope, delegate.f0, onChanged)
                                                    }
                                                } else if (changedKey == SemanticsProperties.focused) {
                                                    // The focus event is sent only when focus was
                                                    // gained. The content-change notification is sent in
                                                    // both cases.
                                                    val focused = entry.value as Boolean
                                                    if (focused) {
                                                        delegate.G(delegate.o(delegate.D(id), 8))
                                                    }
                                                    AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(id), 2048, 0, 8)
                                                } else {
                                                    val customActions = SemanticsActions.customActions
                                                    if (changedKey == customActions) {
                                                        val newActions = config.require(customActions) as List<*>
                                                        val oldActions = PercentageDrawer.getOrNull(previousConfig, customActions) as List<*>?
                                                        if (oldActions == null) {
                                                            // When there were no previous custom actions, a
                                                            // non-empty new list counts as changed.
                                                            if (newActions.isNotEmpty()) {
                                                                propertyChanged = true
                                                            }
                                                            continue
                                                        }
                                                        val newLabels = LinkedHashSet<Any?>()
                                                        if (newActions.size > 0) {
                                                            TypeGuards.check(newActions[0])
                                                            throw NullPointerException()
                                                        }
                                                        val oldLabels = LinkedHashSet<Any?>()
                                                        if (oldActions.size > 0) {
                                                            TypeGuards.check(oldActions[0])
                                                            throw NullPointerException()
                                                        }
                                                        if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                                            propertyChanged = false
                                                            continue
                                                        }
                                                    } else if (entry.value is AccessibilityAction<*>) {
                                                        val action = entry.value as AccessibilityAction<*>
                                                        val oldValue = PercentageDrawer.getOrNull(previousConfig, entry.key as SemanticsPropertyKey<*>)
                                                        // An action counts as unchanged when it is the
                                                        // identical object. It also counts as unchanged when
                                                        // the label is equal and the callbacks are either
                                                        // both present or both absent.
                                                        val sameAction = if (action !== oldValue) {
                                                            if (oldValue is AccessibilityAction<*>) {
                                                                if (action.label == oldValue.label) {
                                                                    val oldCallback = oldValue.action
                                                                    val newCallback = action.action
                                                                    (newCallback != null || oldCallback == null) &&
                                                                        (newCallback == null || oldCallback != null)
                                                                } else {
                                                                    false
                                                                }
                                                            } else {
                                                                false
                                                            }
                                                        } else {
                                                            true
                                                        }
                                                        if (sameAction) {
                                                            propertyChanged = false
                                                            continue
                                                        }
                                                    }
                                                    propertyChanged = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A property that existed before but is missing from the merged config
                        // also counts as a change. This is only checked when no other change was
                        // found.
                        if (!propertyChanged) {
                            // a property that was removed also counts as a change
                            val previousEntries = previousConfig.iterator()
                            while (previousEntries.hasNext()) {
                                val previousEntry = previousEntries.next() as Map.Entry<*, *>
                                if (!node.getConfigForMerge().props.containsKey(previousEntry.key as SemanticsPropertyKey<*>)) {
                                    propertyChanged = true
                                    break
                                }
                            }
                        }
                        if (propertyChanged) {
                            AndroidComposeViewAccessibilityDelegateCompat.I(delegate, delegate.D(next), 2048, 0, 8)
                        }
                    }
                }
                // Pane ids are first collected and only removed after the iteration. This keeps
                // paneIds from being modified while its iterator is live.
                val removedPaneIds = CompactSet(0)
                val paneIds = delegate.U_3
                val paneIterator = CompactSetIterator(paneIds)
                while (paneIterator.hasNext()) {
                    val paneId = (paneIterator.next() as Number).toInt()
                    val paneNode = (delegate.t()[paneId] as p0_2?)?.a
                    // A pane whose node still exists and still has a pane title stays. Every other
                    // tracked pane is reported with its last known title, or null when no previous
                    // snapshot holds one.
                    if (paneNode != null && paneNode.getConfigForMerge().props.containsKey(SemanticsProperties.paneTitle)) {
                        continue
                    }
                    removedPaneIds.add(paneId)
                    val previousPane = map[paneId] as B_2?
                    val previousPaneConfig = previousPane?.b
                    val title = if (previousPaneConfig != null) {
                        previousPaneConfig.props[SemanticsProperties.paneTitle] as String?
                    } else {
                        null
                    }
                    delegate.J(title, paneId, 32)
                }
                val removedCount = removedPaneIds.count
                for (index in 0 until removedCount) {
                    paneIds.remove(removedPaneIds.elements[index])
                }
                // The map is rebuilt from the current nodes and becomes the baseline that the next
                // run compares against.
                map.clear()
                for (entry in delegate.t().entries) {
                    val entryNode = (entry.value as p0_2).a
                    val paneTitle = SemanticsProperties.paneTitle
                    // add returns true only for an id not yet tracked, so each pane is announced
                    // once, when it first appears.
                    if (entryNode.getConfigForMerge().props.containsKey(paneTitle) && paneIds.add(entry.key)) {
                        val paneId = (entry.key as Number).toInt()
                        delegate.J((entry.value as p0_2).a.unmergedConfig.require(paneTitle) as String, paneId, 16)
                    }
                    map.put(entry.key, B_2((entry.value as p0_2).a, delegate.t()))
                }
                // The root snapshot is replaced last, after all per-node comparisons against the
                // old snapshot are done.
                delegate.b0 = B_2(androidComposeView.semanticsOwner.a(), delegate.t())
                delegate.c0 = false
            }
            27 -> run {
                val loader = target as q_2
                // The null check runs under loader.w's lock. If loader.A is already null, nothing
                // is loaded and loader.b() is not called.
                synchronized(loader.w) {
                    if (loader.A == null) {
                        return@run
                    }
                }
                try {
                    val fontResult = loader.d()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.w) {}
                    }
                    // Every non-zero result code aborts the load, and the code is included in the
                    // message.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata = try {
                        // The trace sections are nested and each one is ended in a finally block,
                        // so they stay balanced even when opening the file or reading metadata
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.create(loader.t, arrayOf(fontResult), 0)
                        val buffer = FileMapper.mapFile(loader.t, fontResult.uri)
                        // Both the typeface and the mapped file buffer are required. Either one
                        // missing fails the load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, PercentageDrawer.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.w) {
                        loader.A?.o0(metadata)
                    }
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.w) {
                        loader.A?.n0(e)
                    }
                    loader.b()
                }
            }
            28 -> {
                val fragment = target as w_2
                // The value is handed over and then cleared, so it is not passed on twice.
                fragment.i0.y.i(fragment.w)
                fragment.w = null
            }
            else -> {
                val iterator = (target as M_2).n.iterator()
                if (iterator.hasNext()) {
                    TypeGuards.check(iterator.next())
                    throw NullPointerException()
                }
            }
        }
*/
        }
    }
}
