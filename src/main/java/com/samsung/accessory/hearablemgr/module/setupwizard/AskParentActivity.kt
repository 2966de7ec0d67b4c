/*
 * Hosts a screen with one button, wired to a DispatchingClickListener, and acts on three kinds of
 * activity result. An OK result for AdultVerifyWebViewActivity.REQUEST_CODE or for request 1000
 * ends this screen with RESULT_OK. For request 1000 it first prepares LmsConsentHelper and has the
 * shared HelperHolder instance send the child consent message to the parent. An OK result for
 * request 1001 starts checkAgeVerification, which either hands a null result straight to a
 * ChangeDaCallback or queues an age request through RequestQueueProvider. activityRef is set only
 * in onCreate, so these paths rely on onCreate having run first.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard

import agecheck.ChangeDaCallback
import accessory.HelperHolder
import accessory.LmsConsentHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.params.RequestQueueProvider
import app.provider.DebugLog
import app.resources.LayoutIds
import app.resources.ViewIds
import app.setup.AgeCheckHandler
import app.ui4.SelraNorDialog
import app.ui4.HostActivity
import com.samsung.accessory.hearablemgr.Application
import setupwizard.DispatchingClickListener

class AskParentActivity : HostActivity() {

    private val TAG = "Paran_AskParentActivity"

    lateinit var activity: AskParentActivity

    @JvmField var activityRef: AskParentActivity? = null

    @JvmField var ageDialog: SelraNorDialog? = null
    var startTime: Long = 0
    val timeoutMillis: Long = 2000

    /**
     * Only the nullness of activityRef is checked, while the request itself is given
     * Application.context. When activityRef is null, the callback gets onResult(null) at once and
     * no request is queued. Otherwise, the answer arrives through the AgeCheckHandler that wraps
     * the same callback.
     */
    fun checkAgeVerification() {
        val context = activityRef
        val callback = ChangeDaCallback(1, this)
        Log.i(
            "OOB:VerifyAgeManager",
            "isAgeVerificationNeeded invoked"
        )
        if (context == null) {
            Log.i("OOB:VerifyAgeManager", "context is null")
            callback.onResult(null)
        } else {
            val handler = AgeCheckHandler(1, callback)
            RequestQueueProvider.requestAge(Application.context, "", handler)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AdultVerifyWebViewActivity.REQUEST_CODE) {
            DebugLog.info(
                "onActivityResult() REQUEST_CODE_VERIFY_AGE, resultCode : ",
                TAG,
                resultCode
            )
            // Any result other than OK leaves this screen open with no result set.
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        } else if (requestCode == 1000) {
            DebugLog.info("onActivityResult() REQUEST_CODE_SA_CHILD, resultCode : ", TAG, resultCode)
            // An OK result finishes the screen even when activityRef is null; in that case only
            // the consent message is skipped.
            if (RESULT_OK == resultCode) {
                Log.i(TAG, "result OK")
                val context = activityRef
                if (context != null) {
                    // The helper's static context and request count are set before the send,
                    // because the send goes through the shared HelperHolder instance and not
                    // through this activity.
                    LmsConsentHelper.appContext = Application.context
                    LmsConsentHelper.requestCount = 0
                    HelperHolder.instance.sendMessageToParentForChildConsentAgreement()
                } else {
                    Log.e(TAG, "context is null")
                }
                setResult(RESULT_OK, Intent())
                finish()
            }
        } else if (requestCode == 1001) {
            DebugLog.info(
                "onActivityResult() REQUEST_ID_GET_ACCESSTOKEN, resultCode : ",
                TAG,
                resultCode
            )
            // -1 is Activity.RESULT_OK, so only an OK result triggers checkAgeVerification; any
            // other code is only logged, and the screen stays open.
            if (-1 != resultCode) {
                Log.i(TAG, "result FAIL")
            } else {
                Log.i(TAG, "result OK")
                checkAgeVerification()
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Both self references are set before the content is built, so checkAgeVerification and
        // onActivityResult find activityRef non-null.
        activityRef = this
        activity = this

        super.setContentView(LayoutIds.activity_ask_parent)
        super.findViewById<View>(ViewIds.sa_ask_parent_button)
            .setOnClickListener(DispatchingClickListener(0, this))
    }

    companion object {
        @JvmField
        val accountInfoKeys: Array<String> = arrayOf(
            "user_id",
            "birthday",
            "email_id",
            "mcc",
            "server_url",
            "cc",
            "api_server_url",
            "auth_server_url",
            "device_physical_address_text"
        )
    }
}
