/*
 * Bound service that returns one CoreServiceBinder tied to itself. Its lifecycle callbacks only
 * log, and onStartCommand returns START_NOT_STICKY, so the system does not restart it after
 * killing it. dump writes nothing to the writer; it only starts the RegistrationChecker log
 * manager when one exists and is not running.
 */
package com.samsung.accessory.hearablemgr.core.service

import app.connection.CoreServiceBinder
import app.galteto.log.CommonUtils2
import app.wellavo.RegistrationChecker
import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.io.FileDescriptor
import java.io.PrintWriter

class MainService : Service() {
    /**
     * Created once per service instance and returned to every onBind caller.
     */
    val binder: CoreServiceBinder = CoreServiceBinder(this)

    override fun dump(fd: FileDescriptor, writer: PrintWriter, args: Array<String>) {
        CommonUtils2.logDebug("Paran_MainService", "dump sys")
        if (RegistrationChecker.getLogManager() != null && !RegistrationChecker.getLogManager()!!.isRunning) {
            RegistrationChecker.getLogManager()!!.start()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        CommonUtils2.logDebug("Paran_MainService", "onBind()")
        return binder
    }

    override fun onCreate() {
        CommonUtils2.logDebug("Paran_MainService", "onCreate()")
        super.onCreate()
    }

    override fun onDestroy() {
        CommonUtils2.logDebug("Paran_MainService", "onDestroy()")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, i: Int, i2: Int): Int {
        CommonUtils2.logDebug("Paran_MainService", "onStartCommand()")
        return START_NOT_STICKY
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
