/*
 * Reacts to setup-complete, headset-connected, and account sign-in and sign-out broadcasts. On the
 * first three, when an account is signed in, it reads a flag in "samsung_account_prefs" keyed by
 * account and serial. If that flag is unset and a model number is known, it enqueues a
 * PrsUpdateCallback carrying the serial and model. Sign-out wipes the whole preferences file, so
 * every account-and-serial pair becomes eligible again.
 */
package com.samsung.accessory.hearablemgr.module.elsanor.receiver

import uploader.PrsUploader
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.dashboard.AccountLog
import app.dashboard.DashboardHelper
import com.bumptech.glide.c_2
import com.samsung.accessory.hearablemgr.Application
import app.params.RequestQueueProvider
import prs.PrsUpdateCallback

class SaBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        AccountLog.info(
            "SaBroadcastReceiver",
            "onReceive() : " + if (intent != null) intent.getAction() else null
        )

        // A null intent gives a null action, which matches no branch, so only the log line above
        // runs.
        val action = intent?.getAction()
        when (action) {
            "com.samsung.accessory.hearablemgr.core.service.ACTION_SETUP_WIZARD_DONE",
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_ON_HEADSET_CONNECTED",
            "com.samsung.account.ELSANOR_SIGNIN_COMPLETED" -> {
                val prsUploader = PrsUploader(21)
                AccountLog.info("SaUploadDeviceInformation", "uploadDeviceInformation")
                if (DashboardHelper.isSignedIn2(context)) {
                    try {
                        val serialNumber =
                            c_2.Y("preference_sell_out.last_activate_serial_number1", "")
                        AccountLog.debug("SaUploadDeviceInformation", "SerialNumber: $serialNumber")
                        if (!TextUtils.isEmpty(serialNumber)) {
                            // The key is the login id joined directly to the serial; for example,
                            // login "abc" and serial "R1" give "abcR1". A missing key reads as
                            // false, which leads to an upload, and this receiver never writes the
                            // key.
                            val isDeviceInfoUploaded = context.getSharedPreferences(
                                "samsung_account_prefs",
                                Context.MODE_PRIVATE
                            ).getBoolean(DashboardHelper.getLoginId(context) + serialNumber, false)

                            if (!isDeviceInfoUploaded) {
                                val modelNumber = Application.coreService.earBudsInfo.modelNumber
                                // Without a model number nothing is enqueued or logged, so the
                                // next matching broadcast tries again.
                                if (!TextUtils.isEmpty(modelNumber)) {
                                    AccountLog.debug("SaUploadDeviceInformation", "ModelNumber: $modelNumber")
                                    AccountLog.info("SaUploadDeviceInformation", "updatePRS")
                                    RequestQueueProvider.enqueue(
                                        context,
                                        null,
                                        PrsUpdateCallback(prsUploader, serialNumber, modelNumber, context)
                                    )
                                }
                            } else {
                                AccountLog.info("SaUploadDeviceInformation", "Info already uploaded")
                            }
                        }
                    } catch (e: Exception) {
                        AccountLog.info(
                            "SaUploadDeviceInformation",
                            "error occurred when trying to upload deviceInfo to prs: " + e.message
                        )
                    }
                }
            }

            "com.samsung.account.ELSANOR_SIGNOUT_COMPLETED" -> {
                // clear() removes every key in the file, not just the current account's, and
                // apply() writes asynchronously.
                context.getSharedPreferences("samsung_account_prefs", Context.MODE_PRIVATE)
                    .edit().clear().apply()
            }
        }
    }
}
