/*
 * Runs a bound service that gives clients a Messenger backed by its own worker looper, and ties
 * the shared BudsControllerMessengerManager from getInstance to the service's lifetime. onCreate
 * gives the manager a main-looper handler if it has none, and subscribes the manager's receiver to
 * the core service's status broadcasts. onUnbind removes a client from the manager, and onDestroy
 * unsubscribes the receiver and stops the worker looper.
 */
package com.samsung.accessory.hearablemgr.core.budscontroller

import accessory.ErrorLogger
import app.buds.control.BudsControllerMessengerManager
import app.holder2.TypedHolder
import app.core.AppEventReceiver
import app.galteto.log.CommonUtils2
import app.galteto.text.MultiTargetHandler
import R0.a_2
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.os.Looper
import android.os.Messenger

class BudsControllerMessengerService : Service() {
    /**
     * The thread name includes this instance's string form, so each service instance gets a
     * distinct worker name.
     */
    val worker = ErrorLogger.createLooperHandler("buds_controller_messenger_service_worker@${this}")
    /**
     * Messages sent through the returned binder are delivered to worker.
     */
    val messenger: Messenger = Messenger(this.worker)
    /**
     * onUnbind removes this value from the manager's clients, so it must be the same Messenger
     * instance that was added there.
     */
    var clientMessenger: Messenger? = null
    /**
     * Set to this in onCreate; onUnbind and onDestroy use it to look up the manager.
     */
    lateinit var mContext: BudsControllerMessengerService

    /**
     * Every bind gets the same binder, so all clients send into the one worker queue.
     */
    override fun onBind(intent: Intent): IBinder? {
        CommonUtils2.logDebug("Paran_BudsControllerMessengerService", "onBind()")
        return messenger.binder
    }

    override fun onCreate() {
        CommonUtils2.logDebug("Paran_BudsControllerMessengerService", "onCreate()")
        super.onCreate()

        mContext = this

        BudsControllerMessengerManager.getInstance(this).also { manager ->
            if (manager.handler == null) {
                // Only the first service creation builds the handler; later instances reuse the
                // manager's existing one, which stays on the main looper rather than this worker.
                manager.handler = MultiTargetHandler(manager, Looper.getMainLooper(), 22)
            }
            IntentFilter().apply {
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE")
                // Registration runs inside apply after every action is added, so the receiver gets
                // all nine; onDestroy unregisters the same receiver.
                a_2.e(BudsControllerMessengerManager.context, manager.receiver as AppEventReceiver, this, null, 4)
            }
        }
        // The worker callback is set only after the manager and receiver setup above.
        worker.callback = TypedHolder(5, this)
    }

    override fun onDestroy() {
        CommonUtils2.logDebug("Paran_BudsControllerMessengerService", "onDestroy()")
        super.onDestroy()
        // Relies on mContext from onCreate; reading it before onCreate throws
        // UninitializedPropertyAccessException.
        BudsControllerMessengerManager.getInstance(mContext).also { manager ->
            BudsControllerMessengerManager.context.unregisterReceiver(manager.receiver as AppEventReceiver)
        }
        // quitSafely still handles messages already due, but drops delayed ones and stops the
        // worker thread, so the messenger can no longer deliver.
        worker.looper.quitSafely()
    }

    override fun onUnbind(intent: Intent): Boolean {
        CommonUtils2.logDebug("Paran_BudsControllerMessengerService", "onUnbind()")
        BudsControllerMessengerManager.getInstance(mContext).also { manager ->
            manager.clients.remove(clientMessenger)
        }
        // The base Service returns false, so a later bind gets onBind rather than onRebind.
        return super.onUnbind(intent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
