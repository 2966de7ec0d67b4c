/*
 * An activity that shows one button and handles the results of the screens it launches, keyed by
 * request code. On a successful age verification it finishes with OK. On a successful code 1000 it
 * starts adult verification through a shared manager, then finishes with OK. On a successful code
 * 1001 it requests an access token with a callback. Any other result code is only logged.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import actions.ActionRunnable;

import app.ui.components.ViewClickListener;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.logutil.LogUtil;

import app.receiver.AlertDialogHolder;
import app.receiver.AppActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.empty.BootAccAdultVerificationManager;
import app.sa.ElsaNorHelper;

import service.AccessTokenHelper;

public final class AskParentActivity extends AppActivity {
    public static final String[] requiredKeys = {"user_id", "birthday", "email_id", "mcc", "server_url", "cc", "api_server_url", "auth_server_url", "device_physical_address_text"};
    public final long delayMillis = 2000L;
    public AskParentActivity ownerActivity;
    public AlertDialogHolder dialog;
    public long lastClickTime;
    public AskParentActivity selfActivity;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == AdultVerifyWebViewActivity.REQUEST_CODE_VERIFY_AGE) {
            LogUtil.logInt("onActivityResult() REQUEST_CODE_VERIFY_AGE, resultCode : ", i2, "Paran_AskParentActivity");
            // -1 is Activity.RESULT_OK; any other code leaves this activity open.
            if (-1 == i2) {
                setResult(-1, new Intent());
                finish();
                return;
            }
            return;
        }
        if (i == 1000) {
            LogUtil.logInt("onActivityResult() REQUEST_CODE_SA_CHILD, resultCode : ", i2, "Paran_AskParentActivity");
            if (-1 != i2) {
                return;
            }
            Log.i("Paran_AskParentActivity", "result OK");
            // ownerActivity is set in onCreate, so it is null only if this runs before creation.
            if (this.ownerActivity != null) {
                ElsaNorHelper.context = Application.instance;
                // The helper gets the application context and a retry count of zero before the
                // verification request starts.
                ElsaNorHelper.retryCount = 0;
                BootAccAdultVerificationManager.instance.requestVerification();
            } else {
                Log.e("Paran_AskParentActivity", "context is null");
            }
            // OK is returned even when the verification request was skipped because the context
            // was null.
            setResult(-1, new Intent());
            finish();
            return;
        }
        if (i == 1001) {
            LogUtil.logInt("onActivityResult() REQUEST_ID_GET_ACCESSTOKEN, resultCode : ", i2, "Paran_AskParentActivity");
            if (-1 != i2) {
                Log.i("Paran_AskParentActivity", "result FAIL");
                return;
            }
            Log.i("Paran_AskParentActivity", "result OK");
            String tag = AccessTokenHelper.TAG;
            // The token request runs on the activity set in onCreate, and its callback is given
            // this activity.
            AccessTokenHelper.requestAccessToken(this.ownerActivity, new ActionRunnable(27, this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both fields hold this activity, and onActivityResult reads ownerActivity through them.
        this.ownerActivity = this;
        this.selfActivity = this;

        setContentView(LayoutIds.activity_ask_parent);

        findViewById(ViewIds.sa_ask_parent_button).setOnClickListener(new ViewClickListener(17, this));
    }
}
