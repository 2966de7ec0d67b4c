/*
 * Bound service that hands clients a Messenger over one MultiTargetHandler and, while it exists,
 * routes core-service update broadcasts and locale changes to the event receiver of the shared
 * QuickPanelManager. onCreate stores itself as QuickPanelManager.context, creates the static
 * INSTANCE if it is null, and registers the receiver. onDestroy unregisters that receiver through
 * the same static context. onUnbind removes clientMessenger from the manager's clients when one is
 * set. Each callback repeats the create-if-null step, so INSTANCE is non-null before it is used.
 */
package com.samsung.accessory.hearablemgr.core.budscontroller

import accessory.ErrorLogger
import app.galteto.log.CommonUtils2
import app.galteto.text.MultiTargetHandler
import app.quickpanel.QuickPanelManager
import compat.ReceiverCompat
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.os.Messenger

class BudsControllerQuickPanelService : Service() {
    /**
     * Read only in onUnbind here; while it is null, unbinding leaves the manager's client list
     * untouched.
     */
    var clientMessenger: Messenger? = null
    /**
     * Holds this service, set in onCreate; onDestroy and onUnbind copy it back into
     * QuickPanelManager.context, so they throw an uninitialized-lateinit error if they run before
     * onCreate.
     */
    lateinit var mContext: BudsControllerQuickPanelService

    init {
        // Runs at construction, before onCreate; the worker name embeds this instance's toString,
        // so each service instance gets its own name.
        ErrorLogger.createLooperHandler("buds_controller_quick_panel_service_worker@${this}")
    }

    val handler: MultiTargetHandler = MultiTargetHandler(23, this)

    override fun onBind(intent: Intent): IBinder? {
        CommonUtils2.logDebug("Paran_BudsControllerQuickPanelService", "onBind()")
        // Every bind wraps the same handler in a new Messenger, so messages from all clients end
        // up on one handler.
        return Messenger(handler).binder
    }

    override fun onCreate() {
        CommonUtils2.logDebug("Paran_BudsControllerQuickPanelService", "onCreate()")
        super.onCreate()

        mContext = this
        // The context is static shared state; it must be set before the registration below, which
        // reads it with !! and throws if it is null.
        QuickPanelManager.context = this
        if (QuickPanelManager.INSTANCE == null) {
            QuickPanelManager.INSTANCE = QuickPanelManager()
        }
        QuickPanelManager.INSTANCE?.also { manager ->
            IntentFilter().apply {
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_LOCK_TOUCHPAD_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")
                addAction("android.intent.action.LOCALE_CHANGED")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE")
                addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_UHQ_UPDATED")
                // Registers with the filter built in this apply block, no broadcast permission and
                // flag 4, against the static context rather than the service directly.
                ReceiverCompat.registerReceiver(QuickPanelManager.context!!, manager.eventReceiver, this, null, 4)
            }
        }
    }

    override fun onDestroy() {
        CommonUtils2.logDebug("Paran_BudsControllerQuickPanelService", "onDestroy()")
        super.onDestroy()
        // The unregister call below goes through the static context, so that context is first
        // pointed back at this service.
        QuickPanelManager.context = mContext
        if (QuickPanelManager.INSTANCE == null) {
            QuickPanelManager.INSTANCE = QuickPanelManager()
        }
        QuickPanelManager.INSTANCE?.also { manager ->
            QuickPanelManager.context!!.unregisterReceiver(manager.eventReceiver)
        }
    }

    override fun onUnbind(intent: Intent): Boolean {
        CommonUtils2.logDebug("Paran_BudsControllerQuickPanelService", "onUnbind()")
        // Does nothing unless a client messenger was recorded.
        clientMessenger?.also { client ->
            QuickPanelManager.context = mContext
            if (QuickPanelManager.INSTANCE == null) {
                QuickPanelManager.INSTANCE = QuickPanelManager()
            }
            QuickPanelManager.INSTANCE?.also { manager ->
                manager.clients.remove(client)
            }
        }
        return super.onUnbind(intent)
    }
}
