package app.connection

import android.app.Notification
import android.app.NotificationChannel
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
/* left out: a copy of library internals that no app code calls
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.os.StrictMode
*/
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity
import com.samsung.accessory.paranmgr.core.notification.NotificationListener
import app.net.MultiHandler
import androidx.core.content.res.ResourcesCompat.FontCallback as ItemCallback
import androidx.core.util.Consumer as ValueConsumer
import app.galteto.log.CommonUtils2
import logging.LogHelper
/* left out: a copy of library internals that no app code calls
import app.messaging.IpcConnection
import app.messaging.IpcConnectionTask
import app.messaging.IpcRequest
*/
import app.notification.AlertAppConfig
import app.notification.PhoneCallListener as CallStateListener
import app.notification.DeviceSettings
import notification.NotificationService as NotificationCoreService
import app.notification.NotificationMessage
import app.notification.TtsController
import com.samsung.accessory.paranmgr.R
import app.provider2.DeviceSession
/* left out: a copy of library internals that no app code calls
import app.strings.TextJoiner
import app.tasks.CancelListener
import app.tasks.ContinuationListener
import app.tasks.ExecutionFailure
import app.tasks.FailureListener
import app.tasks.ListenerEntry
import app.tasks.PendingTask
import app.tasks.TaskExecutors
import app.text.StringBuilders
import app.threads.StrictThreadFactory
*/
import accessory.AddressFormatter
import app.gartetix.BroadcastSender as Broadcasts
import java.util.Arrays
/* left out: a copy of library internals that no app code calls
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
*/

/**
 * One Runnable whose behaviour is chosen by kind. arg and owner are untyped and each branch casts
 * them to what it expects, so a wrong pairing fails with ClassCastException inside run(). A kind
 * without a branch does nothing.
 */
class DispatchRunnable : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    var arg: Any?

    @JvmField
    val owner: Any?

    override fun run() {
        when (kind) {
            0 -> {
                Log.i("Paran_CoreService", "AutoReConnectSppRunnable.run()")
                val device = arg as BluetoothDevice?
                val manager = owner as DeviceManager
                if (DeviceManager.isSppUUIDsContainsTheDevice(manager, device)) {
                    val sPPConnectionManager: SppConnectionManager? = manager.sppConnectionManager
                    if (sPPConnectionManager == null) {
                        // Reaching this line means the connection manager was never set; a missing
                        // device or a state other than 0 falls through to cancelling the pending
                        // reconnect instead.
                        throw UninitializedPropertyAccessException("lateinit property mSppConnectionManager has not been initialized")
                    } else if (sPPConnectionManager.getState() == 0) {
                        // The reconnect count is kept per device address and is increased before
                        // each reconnect attempt.
                        val count = c_2.J("preference_auto_reserve_reconnect_spp_count", device!!.address, 0)
                        val address = device.address
                        c_2.x0("preference_auto_reserve_reconnect_spp_count", count + 1, address, false)
                        manager.reconnectSpp(device)
                        return
                    }
                }
                Log.i("Paran_CoreService", "cancelAutoReConnectSpp()")
                // This removes only queued posts of autoReconnectSppRunnable; it does not stop a
                // reconnect already started.
                manager.getHandler().removeCallbacks(manager.autoReconnectSppRunnable)
                return
            }
            1 -> {
                (arg as TtsController?)?.refresh((owner as NeckPostureManager).context as Context, false)
                return
            }
/* left out: a copy of library internals that no app code calls
            2 -> {
                try {
                    // This branch never starts work. A failed cast and the explicit exception both
                    // land in the catch, so the future always completes exceptionally.
                    owner as Worker
                    throw IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`")
                } catch (th: Throwable) {
                    (arg as CompletableResult<*>).setException(th)
                    return
                }
            }
            3 -> {
                // Work is only started while the result future is not cancelled
                if ((owner as WorkRunner).resultFuture.value !is Cancellation) {
                    try {
                        (arg as PendingFuture<*>).get()
                        WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + (owner as WorkRunner).workSpec.workerClassName)
                        val runner = owner as WorkRunner
                        runner.resultFuture.setFuture(runner.worker.startWork())
                    } catch (th2: Throwable) {
                        (owner as WorkRunner).resultFuture.setException(th2)
                    }
                }
                return
            }
            4 -> {
                val str = arg as String?
                val runner = owner as WorkRunner
                try {
                    // A null result is logged as a failure and leaves runner.result unchanged.
                    // Exceptions not caught below still run onWorkFinished through the finally
                    // block before they propagate.
                    val result = runner.resultFuture.get() as WorkResult?
                    if (result == null) {
                        WorkLogger.get()
                            .error(WorkRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.")
                    } else {
                        WorkLogger.get().debug(WorkRunner.TAG, runner.workSpec.workerClassName + " returned a " + result + ".")
                        runner.result = result
                    }
                } catch (e: CancellationException) {
                    val logger = WorkLogger.get()
                    val tag = WorkRunner.TAG
                    val message = "$str was cancelled"
                    // The cancellation is logged only when the logger's level admits INFO.
                    if (logger.loggingLevel <= Log.INFO) {
                        Log.i(tag, message, e)
                    }
                } catch (e: InterruptedException) {
                    WorkLogger.get().error(WorkRunner.TAG, "$str failed because it threw an exception/error", e)
                } catch (e2: ExecutionException) {
                    WorkLogger.get().error(WorkRunner.TAG, "$str failed because it threw an exception/error", e2)
                } finally {
                    runner.onWorkFinished()
                }
                return
            }
            5 -> {
                val logger = WorkLogger.get()
                val tag = DelayedWorkScheduler.TAG
                val work = arg as WorkRecord
                logger.debug(tag, "Scheduling work " + work.id)
                (owner as DelayedWorkScheduler).scheduler.schedule(work)
                return
            }
            6 -> {
                // intercepted() resumes the continuation through its own dispatcher instead of
                // inline on this thread.
                Intercepts.intercepted(arg as Resumable<Any?>)
                    .resumeWith(Outcomes.failure(owner as Exception))
                return
            }
*/
            7 -> {
                val editText: EditText = (owner as NordaVioActivity).unusedEditText
                val inputMethodManager: InputMethodManager = arg as InputMethodManager
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(editText, 1)
/* left out: a copy of library internals that no app code calls
                return
            }
            8 -> {
                val processor = (owner as NotificationIntents).workManager.processor
                val id = arg as String
                // The work spec is read under the processor's lock, which is released before the
                // tracker's lock is taken, so the two locks are never held together.
                val work: WorkRecord? = synchronized(processor.lock) {
                    processor.getWorkRunner(id)?.workSpec
                }
                if (work != null && work.hasConstraints()) {
                    val intents = owner as NotificationIntents
                    synchronized(intents.lock) {
                        // trackedWork and trackingJobs are filled under one lock with the same id,
                        // so both maps hold an entry for the same work. Work without constraints
                        // is not tracked at all.
                        intents.trackedWork.put(WorkIds.idOf(work), work)
                        val job: JobHandle = ConstraintsListening.listen(
                            intents.constraintsTracker,
                            work,
                            intents.taskExecutor.taskDispatcher,
                            intents,
                        )
                        intents.trackingJobs.put(WorkIds.idOf(work), job)
                    }
                }
*/
                return
            }
            9 -> {
                val multiHandler: MultiHandler = arg as MultiHandler
                val fontCallback: ItemCallback? = multiHandler.target as ItemCallback?
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(owner as Typeface)
                }
                return
            }
            10 -> {
                (arg as ValueConsumer<Any?>).accept(owner)
                return
            }
/* left out: a copy of library internals that no app code calls
            11 -> {
                try {
                    (owner as Runnable).run()
                } finally {
                    // The next task is scheduled in finally, so the queue keeps draining even when
                    // the current task throws.
                    synchronized((arg as SerialRunner).lock) {
                        (arg as SerialRunner).scheduleNext()
                    }
                }
                return
            }
            12 -> {
                // Nothing runs once the future has been cancelled. A null ForegroundDetails is
                // thrown here and fails the future through the catch.
                if ((owner as ForegroundRunnable).future.value !is Cancellation) {
                    try {
                        val details = (arg as CompletableResult<*>).get() as ForegroundDetails?
                        if (details == null) {
                            throw IllegalStateException("Worker was marked important (" + (owner as ForegroundRunnable).workSpec.workerClassName + ") but did not provide ForegroundInfo")
                        }
                        WorkLogger.get()
                            .debug(ForegroundRunnable.TAG, "Updating notification for " + (owner as ForegroundRunnable).workSpec.workerClassName)
                        val runnable = owner as ForegroundRunnable
                        val future = runnable.future
                        val setter: ForegroundSetter = runnable.foregroundSetter
                        val context: Context = runnable.context
                        val uuid: UUID = runnable.worker.parameters.id
                        val updater = setter as SystemForegroundUpdater
                        val updateResult = CompletableResult<Void?>()
                        val task = ForegroundUpdateTask(updater, updateResult, uuid, details, context, 0)
                        updater.taskExecutor.execute(task)
                        // The outer future follows updateResult, so it completes only when the
                        // update task run on the updater's executor finishes.
                        future.setFuture(updateResult)
                    } catch (th: Throwable) {
                        (owner as ForegroundRunnable).future.setException(th)
                    }
                }
                return
            }
            13 -> {
                val holder = owner as RemoteCallHolder
                try {
                    (holder.dispatcher as RemoteDispatcher).dispatch(arg as RemoteRequest, holder.callback as RemoteCallback)
                } catch (th3: Throwable) {
                    WorkLogger.get().error(RemoteCalls.TAG, "Unable to execute", th3)
                    // The callback is told of the failure so the caller does not wait on a
                    // dispatch that never happened.
                    RemoteCallbacks.reportFailure(holder.callback as RemoteCallback, th3)
                }
                return
            }
            14 -> {
                val connection = arg as IpcConnection
                val iBinder = owner as IBinder?
                synchronized(connection) {
                    if (iBinder != null) {
                        try {
                            connection.messenger = MessengerWrapper(iBinder)
                        } catch (e: RemoteException) {
                            connection.fail(0, e.message)
                            return
                        }
                        // The state is set to 2 only after the messenger is built. A
                        // RemoteException calls fail and returns before this line.
                        connection.state = 2
                        (connection.client.executor as ScheduledExecutorService).execute(IpcConnectionTask(connection, 1))
                        return
                    }
                    connection.fail(0, "Null service connection")
                }
                return
            }
            15 -> {
                val connection = arg as IpcConnection
                val requestId = (owner as IpcRequest).requestId
                synchronized(connection) {
                    val request = connection.pendingRequests.get(requestId) as IpcRequest?
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: $requestId")
                        // The entry is removed before the request is failed. If it is already gone
                        // from pendingRequests, the timeout does nothing.
                        connection.pendingRequests.remove(requestId)
                        request.fail(RequestFailedException("Timed out waiting for response", null))
                        connection.unbindIfIdle()
                    }
                }
                return
            }
            16 -> {
                val state = owner as ClientConnectionState
                val connection = (state.apiManager as ApiManager).connections.get(state.apiKey as ApiKey) as ApiConnection?
                if (connection != null) {
                    val status = arg as ConnectionStatus
                    if (status.code == 0) {
                        state.ready = true
                        val client = state.client as ApiClient
                        if (client.requiresSignIn()) {
                            // ready was set just above, so this check always passes. The accessor
                            // is non-null only if sign-in (kind 17) has already stored it;
                            // otherwise that branch makes the call later.
                            if (state.ready) {
                                val accessor = state.accountAccessor as AccountAccessor?
                                if (accessor != null) {
                                    client.getRemoteService(accessor, state.scopes as Set<*>)
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes())
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                client.disconnect("Failed to get service from broker.")
                                connection.onFailure(ConnectionStatus(10), null)
                            }
                        }
                    } else {
                        connection.onFailure(status, null)
                    }
                }
                return
            }
            17 -> {
                val response = arg as SignInResponse
                val status: ConnectionStatus = response.status
                val success = status.code == 0
                val coordinator = owner as SignInCoordinator
                if (success) {
                    val resolveResponse: ResolveAccountResponse = response.resolveAccountResponse
                    Checks.checkNotNull(resolveResponse)
                    val resolveStatus: ConnectionStatus = resolveResponse.status
                    if (resolveStatus.code != 0) {
                        val text = resolveStatus.toString()
                        val exception = Exception()
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: $text", exception)
                        coordinator.callbacks.reportFailure(resolveStatus)
                        coordinator.signInClient.disconnect()
                        return
                    }
                    val callbacks: ClientConnectionState = coordinator.callbacks
                    val binder: IBinder? = resolveResponse.accountAccessorBinder
                    var accessor: AccountAccessor? = null
                    if (binder != null) {
                        val localInterface: IInterface? =
                            binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                        // A binder from this process returns its own AccountAccessor from
                        // queryLocalInterface; any other binder is wrapped in a proxy.
                        accessor = if (localInterface is AccountAccessor) localInterface else AccountAccessorProxy(binder)
                    }
                    val scopes = coordinator.scopes
                    if (accessor != null && scopes != null) {
                        callbacks.accountAccessor = accessor
                        callbacks.scopes = scopes
                        // Kinds 16 and 17 can run in either order, and whichever runs second calls
                        // getRemoteService. Here the accessor and scopes are stored first and used
                        // only if ready is already set. Kind 16 sets ready and uses the accessor
                        // only if it is already stored.
                        if (callbacks.ready) {
                            (callbacks.client as ApiClient).getRemoteService(accessor, scopes)
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", Exception())
                        callbacks.reportFailure(ConnectionStatus(4))
                    }
                } else {
                    coordinator.callbacks.reportFailure(status)
                }
                // The sign-in client is disconnected on every path; the resolve-failure branch
                // above disconnects before its early return.
                coordinator.signInClient.disconnect()
                return
            }
            18 -> {
                try {
                    (owner as EventQueueWorker).queue.put(arg as QueuedEvent)
                } catch (e: InterruptedException) {
                    // The interrupt flag is restored for the caller; the event is not queued.
                    Thread.currentThread().interrupt()
                }
                return
            }
            19 -> {
                (owner as SuspendedTask).resume(arg as CompletedValue)
                return
            }
*/
            20 -> {
                val text: EditText = (owner as HomeOneUI8xActivity).deviceNameEdit
                (arg as InputMethodManager).showSoftInput(text, 1)
/* left out: a copy of library internals that no app code calls
                return
            }
            21 -> {
                (arg as SuspendedTask).resume(owner as ChannelSlot)
                return
            }
            22 -> {
                var dispatcher: LimitedDispatcher
                var count = 0
                // After 16 tasks the worker is handed back to the dispatcher when it needs the thread
                do {
                    try {
                        (arg as Runnable).run()
                    } catch (e: Throwable) {
                        ExceptionHandling.handle(EmptyContext.instance, e)
                    }
                    dispatcher = owner as LimitedDispatcher
                    // An empty queue ends this worker. A task that throws goes to the handler and
                    // the loop keeps draining.
                    val next: Runnable = dispatcher.nextTask() ?: return
                    // The next task is stored in arg before any hand-off, so when this same object
                    // is dispatched again it starts with that task and none is skipped.
                    arg = next
                } while (++count < 16 || !dispatcher.dispatcher.isDispatchNeeded(dispatcher))
                // Once count reaches 16, the loop stops only when isDispatchNeeded is true. This
                // object is then re-dispatched, freeing the thread without losing its place.
                dispatcher.dispatcher.dispatch(dispatcher, this)
                return
            }
            23 -> {
                val factory = owner as StrictThreadFactory
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (arg as Runnable).run()
                } catch (th4: Throwable) {
                    factory.exceptionHandler.handle(th4)
                }
*/
                return
            }
            24 -> {
                val service = owner as NotificationCoreService
                var string: String? =
                    service.context.resources.getString(R.string.notification_incoming_call)
                LogHelper.logString("MESSAGE_SPEAK_CALL_TTS_appName", string, "Paran_NotificationCoreService")
                CommonUtils2.logDebug("Paran_NotificationUtil", "getInBandRingtone()")
                if (!DeviceSettings.isInBandRingtoneSupported()) {
                    CommonUtils2.logDebug("Paran_NotificationUtil", "INBAND_RINGTONE not supported")
                } else {
                    val bluetoothHeadset: BluetoothHeadset? = app.bluetooth.HeadsetStaticHolder.headset
                    val bluetoothDevice: BluetoothDevice? = AddressFormatter.toDevice(DeviceSession.current())
                    if (bluetoothHeadset != null && bluetoothDevice != null) {
                        var num: Int?
                        try {
                            num = BluetoothHeadset::class.java.getMethod(
                                "semGetHeadsetSetting",
                                BluetoothDevice::class.java,
                                Int::class.javaPrimitiveType
                            ).invoke(bluetoothHeadset, bluetoothDevice, 200) as Int
                        } catch (throwable: Throwable) {
                            Log.w("Paran_NotificationUtil", throwable)
                            num = null
                        }
                        // The second method name is tried only when the first call failed or
                        // returned null; each failure is reported separately.
                        if (num == null) {
                            try {
                                num = BluetoothHeadset::class.java.getMethod(
                                    "getHeadsetSettings",
                                    BluetoothDevice::class.java,
                                    Int::class.javaPrimitiveType
                                ).invoke(bluetoothHeadset, bluetoothDevice, 200) as Int
                            } catch (throwable2: Throwable) {
                                Log.w("Paran_NotificationUtil", throwable2)
                                num = null
                            }
                        }
                        // Only a result of 1 continues. Both calls failing gives null, which maps
                        // to -1 and ends at the "not support IBR" log.
                        if (1 == (num ?: -1)) {
                            if (!DeviceSettings.isNotificationEnabled("incoming call")) {
                                // Disabled incoming-call notifications and blocked voice
                                // notifications return without any log.
                                return
                            }
                            val type: String = DeviceSettings.getNotificationType("incoming call")
                            // The summary type keeps the localized label and sends no text. The
                            // detail type drops the label and sends the string from arg.
                            val s2: String?
                            if (type == "summary") {
                                s2 = null
                            } else {
                                CommonUtils2.logDebug("Paran_NotificationCoreService", "details, removed app name")
                                s2 = arg as String?
                                string = null
                            }
                            val currentTimeMillis: Long = System.currentTimeMillis()
                            if (DeviceSettings.isVoiceNotificationBlocked()) {
                                return
                            }
                            val notificationMessage = NotificationMessage(
                                4866, "incoming call", string, s2, null, currentTimeMillis
                            )
                            val intent = Intent("com.samsung.accessory.paranmgr.service.UPDATE_VN_EVENT")
                            intent.putExtra("vn_extra_msg", notificationMessage)
                            service.onVoiceNotificationEvent(intent)
                            return
                        }
                    }
                }
                CommonUtils2.logDebug("Paran_NotificationCoreService", "not support IBR")
                return
            }
            25 -> {
                if (DeviceSettings.isNotificationEnabled("missed call")) {
                    val listener = owner as CallStateListener
                    val string2: String =
                        listener.service.context.resources.getString(R.string.notification_missed_call)
                    val currentTimeMillis2: Long = System.currentTimeMillis()
                    val caller = arg as String?
                    val notificationMessage = NotificationMessage(
                        4869, "missed call", string2, caller, null, currentTimeMillis2
                    )
                    val intent2 = Intent()
                    intent2.putExtra("vn_extra_msg", notificationMessage)
                    listener.service.onVoiceNotificationEvent(intent2)
                }
                return
            }
            26 -> {
                sendAudioNotification2()
                return
            }
            27 -> {
                val context = owner as Context
                (arg as TtsController).refresh(context, true)
                return
            }
            // Kinds 2-6, 8, 11-19, 21-23, 28 and the else branch were copies of WorkManager, Play services, Tasks, Firebase IPC and coroutines internals; the real libraries serve them.
/* left out: Kinds 2-6, 8, 11-19, 21-23, 28 and the else branch were copies of WorkManager, Play services, Tasks, Firebase IPC and coroutines internals; the real l
            28 -> {
                val listener = owner as ContinuationListener
                if ((arg as PendingTask).canceled) {
                    listener.resultTask.cancel()
                } else {
                    val result: Any?
                    try {
                        result = listener.continuation.then(arg as PendingTask)
                    } catch (failure: ExecutionFailure) {
                        // An ExecutionFailure is unwrapped when its cause is an Exception;
                        // otherwise the failure itself is passed on.
                        if (failure.cause is Exception) {
                            listener.resultTask.setException(failure.cause as Exception)
                            return
                        }
                        listener.resultTask.setException(failure)
                        return
                    } catch (e: Exception) {
                        listener.resultTask.setException(e)
                        return
                    }
                    // The result task is completed only when the continuation returns normally; a
                    // cancelled source cancels it instead.
                    listener.resultTask.setResult(result)
                }
                return
            }
            else -> {
                val listener = owner as ContinuationListener
                val next: PendingTask?
                try {
                    next = listener.continuation.then(arg as PendingTask) as PendingTask?
                } catch (failure: ExecutionFailure) {
                    if (failure.cause is Exception) {
                        listener.resultTask.setException(failure.cause as Exception)
                        return
                    }
                    listener.resultTask.setException(failure)
                    return
                } catch (e: Exception) {
                    listener.resultTask.setException(e)
                    return
                }
                if (next == null) {
                    // A continuation that returns null fails the chained task rather than leaving
                    // it pending.
                    listener.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor: InlineExecutor = TaskExecutors.IMMEDIATE
                    next.addSuccessListener(executor, listener)
                    val failureEntry = ListenerEntry(executor, listener as FailureListener)
                    val listeners: n_2 = next.listenerQueue
                    // After each listener is added, flushIfComplete runs so a task that is already
                    // complete delivers to it at once. IMMEDIATE runs the listeners inline.
                    listeners.j(failureEntry)
                    next.flushIfComplete()
                    listeners.j(ListenerEntry(executor, listener as CancelListener))
                    next.flushIfComplete()
                }
                return
            }
*/
        }
    }

    /**
     * flag is accepted but not stored.
     */
    constructor(kind: Int, arg: Any?, owner: Any?, flag: Boolean) {
        this.kind = kind
        this.arg = arg
        this.owner = owner
    }

    /**
     * Takes owner first, then kind and arg; a different order from the constructor above.
     */
    constructor(ob1: Any?, kind: Int, arg: Any?) {
        this.kind = kind
        this.owner = ob1
        this.arg = arg
    }

    /**
     * Builds a kind 0 task. The device is read from arg, which starts null here.
     */
    constructor(owner: DeviceManager) {
        this.kind = 0
        this.arg = null
        this.owner = owner
    }

    private fun sendAudioNotification2() {
        val listener = owner as NotificationListener
        CommonUtils2.logDebug("Paran_NotificationListener", "sendAudioNotification()")
        val statusBarNotification: StatusBarNotification = arg as StatusBarNotification
        CommonUtils2.logDebug(
            "Paran_NotificationListener", "uid = " + statusBarNotification.user.hashCode()
        )
        // A dual-user notification is matched as the package name plus "_DUAL", both against the
        // ignored packages and for every setting lookup below.
        val str: String =
            if (DeviceSettings.isDualUser(statusBarNotification.user.hashCode())) statusBarNotification.packageName + "_DUAL" else statusBarNotification.packageName
        if (AlertAppConfig.ignoredPackage == str || AlertAppConfig.ignoredDualPackage == str) {
            return
        }
        val ranking = NotificationListenerService.Ranking()
        listener.currentRanking.getRanking(statusBarNotification.key, ranking)
        if (ranking.isSuspended) {
            CommonUtils2.logDebug("Paran_NotificationListener", "$str is suspended")
            return
        }
        var usage: Int
        try {
            usage = ranking.channel.audioAttributes.usage
        } catch (e: Exception) {
            e.printStackTrace()
            // Without a channel or its audio attributes, usage falls back to 0 and is still sent
            // as vbn_extra_usage.
            usage = 0
        }
        CommonUtils2.logDebug("Paran_NotificationListener", "Usage = $usage")
        val notification: Notification = statusBarNotification.notification
        CommonUtils2.logDebug("Paran_NotificationUtil", "noti.sound :" + notification.sound)
        // true when there is no vibration pattern or every step of it is zero
        val vibrationSilent: Boolean
        if (notification.vibrate != null) {
            var i = 0
            var i2 = 0
            while (true) {
                val vibrate: LongArray = notification.vibrate
                if (i >= vibrate.size) {
                    break
                }
                if (vibrate[i] == 0L) {
                    i2++
                }
                i++
            }
            LogHelper.appendAndLog(
                Broadcasts.newBuilder(i2, "noti.vibrate :", "  "),
                notification.vibrate.size,
                "Paran_NotificationUtil"
            )
            vibrationSilent = i2 == notification.vibrate.size
        } else {
            vibrationSilent = true
        }
        CommonUtils2.logDebug(
            "Paran_NotificationUtil", "noti.vibrate :" + Arrays.toString(notification.vibrate) + " " + vibrationSilent
        )
        CommonUtils2.logDebug(
            "Paran_NotificationUtil", "noti.defaults :" + notification.defaults
        )
        CommonUtils2.logDebug(
            "Paran_NotificationUtil", "noti.ledARGB :" + notification.ledARGB
        )
        CommonUtils2.logDebug(
            "Paran_NotificationUtil", "noti.ledOffMS :" + notification.ledOffMS
        )
        LogHelper.appendAndLog(StringBuilder("noti.ledOnMS :"), notification.ledOnMS, "Paran_NotificationUtil")
        var z = false
        var i3 = 0
        while (true) {
            val strArr: Array<String> = AlertAppConfig.alwaysAlertPackages
            // Only the first four entries of alwaysAlertPackages are checked; a match skips every
            // other test and forces an alert.
            if (i3 >= 4) {
                val defaults: Int = notification.defaults
                // Bits 1 and 2 of defaults are DEFAULT_SOUND and DEFAULT_VIBRATE. With no sound,
                // no defaults, silent vibration and all LED fields 0, this is false.
                z = !(notification.sound == null && (defaults and 1) == 0 && vibrationSilent &&
                    (defaults and 2) == 0 && notification.ledARGB == 0 && notification.ledOffMS == 0 &&
                    notification.ledOnMS == 0)
                CommonUtils2.logDebug("Paran_NotificationUtil", "isAlertNeed1 :$z")
                val notificationChannel: NotificationChannel? = ranking.channel
                try {
                    val sound: Uri? = notificationChannel!!.sound
                    val shouldVibrate: Boolean = notificationChannel.shouldVibrate()
                    val importance: Int = notificationChannel.importance
                    // A summary notification whose group alerts its children (2), or a child whose
                    // group alerts only the summary (1), never alerts.
                    val z3: Boolean =
                        ((notification.group != null) && (notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0 && (notification.groupAlertBehavior == 2)) || ((notification.group != null) && (notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0 && (notification.groupAlertBehavior == 1))
                    if (sound != null) {
                        CommonUtils2.logDebug(
                            "Paran_NotificationUtil", "noti.sound :" + sound.toString()
                        )
                    }
                    CommonUtils2.logDebug("Paran_NotificationUtil", "noti.vibe :$shouldVibrate")
                    CommonUtils2.logDebug("Paran_NotificationUtil", "noti.importanceVal :$importance")
                    CommonUtils2.logDebug("Paran_NotificationUtil", "noti.isGrouping :$z3")
                    // At importance 3 or higher the channel overrides the legacy fields. For
                    // example, an empty sound with shouldVibrate false gives false.
                    if (importance >= 3) {
                        z = !((sound == null || sound.toString().length <= 0) && !shouldVibrate)
                    }
                    if (z3) {
                        z = false
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                try {
                    // SDK levels above 29 check bubble suppression. A missing bubbleMetadata
                    // throws, which is caught, and z is kept.
                    if (Build.VERSION.SDK_INT > 29 && notification.bubbleMetadata!!.isNotificationSuppressed) {
                        CommonUtils2.logDebug("Paran_NotificationUtil", "noti.suppressed")
                        z = false
                    }
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
                LogHelper.logBoolean("isAlertNeed2 :", "Paran_NotificationUtil", z)
                break
            }
            if (strArr[i3] == str) {
                LogHelper.logString("AlertNeed :", str, "Paran_NotificationUtil")
                z = true
                break
            }
            i3++
        }
        if (!z || DeviceSettings.isBlocked(str) || !DeviceSettings.isNotificationEnabled(str)) {
            return
        }
        val activeNotifications: Array<StatusBarNotification>? = listener.activeNotifications
        var alreadyPosted = false
        // The snapshot taken before the refresh below is what decides whether this key was already
        // posted.
        if (activeNotifications != null) {
            for (statusBarNotification2 in activeNotifications) {
                if (statusBarNotification2.key == statusBarNotification.key) {
                    alreadyPosted = true
                    break
                }
            }
        }
        try {
            // The cache is refreshed on every pass that gets this far, including the ones that
            // return right after.
            listener.activeNotifications = listener.getActiveNotifications()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
        // Flag 8 is FLAG_ONLY_ALERT_ONCE. An update to a notification already posted with that
        // flag is not announced again.
        if (alreadyPosted && (statusBarNotification.notification.flags and 8) != 0) {
            CommonUtils2.logDebug("Paran_NotificationListener", "has FLAG_ONLY_ALERT_ONCE")
            return
        }
        CommonUtils2.logDebug("Paran_NotificationListener", "makeNotificationTTSMessage()")
        val notification2: Notification = statusBarNotification.notification
        val postTime: Long = statusBarNotification.postTime
        val packageManager: PackageManager = listener.context.applicationContext.packageManager
        var applicationInfo: ApplicationInfo?
        try {
            applicationInfo = packageManager.getApplicationInfo(statusBarNotification.packageName, 0)
        } catch (e5: PackageManager.NameNotFoundException) {
            e5.printStackTrace()
            applicationInfo = null
        }
        // A single space stands in when the label is missing or empty. The email package always
        // uses the fixed string.
        var str4 = " "
        if (AlertAppConfig.emailPackage == str) {
            CommonUtils2.logDebug(
                "Paran_NotificationListener", "email package name on Z should be switch -email"
            )
            str4 = listener.context.resources.getString(R.string.notification_email)
        } else {
            var appLabel: String?
            try {
                appLabel = packageManager.getApplicationLabel(applicationInfo!!).toString()
            } catch (e6: Exception) {
                e6.printStackTrace()
                appLabel = null
            }
            if (appLabel != null && appLabel != "") {
                str4 = appLabel
            }
        }
        CommonUtils2.logDebug("Paran_NotificationListener", "appName = $str4")
        CommonUtils2.logDebug("Paran_NotificationListener", "pkgName = $str")
        CommonUtils2.logDebug("Paran_NotificationListener", "postTime = $postTime")
        val packageName: String = statusBarNotification.packageName
        CommonUtils2.logDebug("Paran_NotificationListener", "parseBundle()")
        var str5: String? = ""
        run parse@{
            var title = ""
            var text = ""
            try {
                val extras: Bundle = notification2.extras
                val titleChars: CharSequence? =
                    if (extras.containsKey("android.title")) extras.getCharSequence("android.title") else null
                title = titleChars?.toString() ?: ""
                val textChars: CharSequence? =
                    if (extras.containsKey("android.text")) extras.getCharSequence("android.text") else null
                text = textChars?.toString() ?: ""
                if (AlertAppConfig.titleParsingPackage == packageName) {
                    title = NotificationListener.arrangeCaller(title)
                }
            } catch (e7: Exception) {
                e7.printStackTrace()
                // A failure while reading extras leaves the text as an empty string instead of
                // falling back to the ticker.
                return@parse
            }
            // The ticker is used only when both title and text are empty. Otherwise they are
            // joined with ", ", so a missing half leaves a bare separator.
            if (title == "" && text == "") {
                CommonUtils2.logDebug("Paran_NotificationListener", "text is null")
                str5 = notification2.tickerText?.toString()
            } else {
                str5 = title + ", " + text
            }
        }
        var strTicker: String? = str5
        if (strTicker != null) {
            CommonUtils2.logDebug(
                "Paran_NotificationListener", " ticker string length is " + strTicker.length
            )
        }
        val type: String = DeviceSettings.getNotificationType(str)
        // The summary type sends the app name with no text.
        if (type == "summary") {
            CommonUtils2.logDebug("Paran_NotificationListener", "NOTIFICATION_TYPE_SUMMARY")
            strTicker = null
        } else {
            CommonUtils2.logDebug("Paran_NotificationListener", "NOTIFICATION_TYPE_DETAIL")
        }
        val notificationMessage = NotificationMessage(
            4869, str, str4, strTicker, null, postTime
        )
        val intent = Intent("com.samsung.accessory.paranmgr.service.UPDATE_VN_EVENT")
        intent.putExtra("vn_extra_msg", notificationMessage)
        intent.putExtra("vn_extra_usage", usage)
        Broadcasts.send(listener.context, intent)
    }
}
