/*
 * Final setup-wizard screen. On creation it shows the completion layout, registers two listeners,
 * asks the core service to connect, and stores setup-done and lost-device preferences. It also
 * passes the terms and privacy versions to the sell-out utility, schedules follow-up work, and
 * builds a lost-device alert in advance. finishSetupWizard4 cancels pending handler work, sets the
 * result and broadcasts the done action. It then shows that alert if the device is flagged lost,
 * and otherwise finishes. onDestroy unregisters both listeners and clears the handler.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import app.runnable.TaskRunnable;

import dialog.AlertDialogBuilder;

import setupwizard.SetupCompleteReceiver;
import setupwizard.DialogClickListener;
import setupwizard.SetupRunnable;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import app.sellout.SellOutServiceUtil;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import base.ActivityHolder;

import app.wellavo.RegistrationChecker;

import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;

import app.helper.AppUtil;

import com.bumptech.glide.c_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;

public class YouAreAllSetActivity extends ActivityHolder {
    public static final int INITIAL_FLAG = 0;
    public LottieAnimationView lottieView;
    public TextView completeText;
    public SelraNorDialog alertDialog;
    /**
     * A single owned handler lets removeCallbacksAndMessages(null) cancel the delayed task.
     */
    public final Handler handler = new Handler();
    public boolean finished = false;

    /**
     * The two receivers differ only by the second argument, 0 or 1, and live exactly from onCreate
     * to onDestroy.
     */
    public final SetupCompleteReceiver deviceStateListener = new SetupCompleteReceiver(this, 0);
    public final SetupCompleteReceiver connectionListener = new SetupCompleteReceiver(this, 1);

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("Paran_YouAreAllSetActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_you_are_all_set);
        lottieView = (LottieAnimationView) findViewById(ViewIds.lottie_complete);
        completeText = (TextView) findViewById(ViewIds.text_complete);

        ErrorLogger.registerReceiver(this, deviceStateListener, 4);
        ErrorLogger.registerReceiver(this, connectionListener, 2);
        Log.i("Paran_YouAreAllSetActivity", "requestConnectToDevice()");
        // Both branches make the same call, so a connection is requested if direct connect is
        // supported or else Bluetooth is on; otherwise no request is made.
        if (DeviceFeatures.supportsDirectConnect()) {
            Application.coreService.connectDevice();
        } else if (DeviceFeatures.isBluetoothEnabled()) {
            Application.coreService.connectDevice();
        }

        Log.i("Paran_YouAreAllSetActivity", "doneSetupWizard()");
        c_2.u0("preference_setup_wizard.done", Boolean.TRUE);
        c_2.x0("fmm_check_notice_lost_device",
                Boolean.FALSE,
                Application.coreService.deviceInfo.address,
                false);
        SellOutServiceUtil.setEulaVersion(TermsAndConditionsActivity.getEulaVersion());
        SellOutServiceUtil.setPrivacyNoticeVersion(TermsAndConditionsActivity.getPrivacyNoticeVersion());
        // The add-device report is sent only if a connection already exists at this moment.
        if (Application.coreService.isConnected()) {
            SellOutServiceUtil.sendAddDevice2(Application.coreService.deviceInfo.address);
        }
        AppUtil.finishSetupWizard3();
        // This runs 500 ms later unless finishSetupWizard4 or onDestroy clears the handler first.
        handler.postDelayed(new TaskRunnable(4, this), 500L);
        // Posted on a separate Handler, so clearing handler does not cancel this task.
        new Handler().post(new SetupRunnable(INITIAL_FLAG));
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        String string = getString(StringRes.alert_location_earbuds_lost);
        AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
        params.message = string;
        alertDialogBuilder.setPositiveButton(StringRes.ok, new DialogClickListener(1, this));
        // Not cancelable, so the dialog closes only through the OK button's listener.
        params.cancelable = false;
        // Built ahead of time because finishSetupWizard4 skips the dialog and finishes immediately
        // when this is null.
        alertDialog = alertDialogBuilder.create();
    }

    @Override
    public final void onBackPressed() {
        Log.i("Paran_YouAreAllSetActivity", "onBackPressed()");
    }

    public final void finishSetupWizard4() {
        Log.i("Paran_YouAreAllSetActivity", "finishSetupWizard()");
        handler.removeCallbacksAndMessages(null);
        // -1 is Activity.RESULT_OK.
        setResult(-1);
        Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_SETUP_WIZARD_DONE");
        Application application = Application.instance;
        // The same action goes out twice, locally here and as a normal broadcast below, each with
        // its own Intent.
        ErrorLogger.sendLocalBroadcast(application, intent);
        Intent intent2 = new Intent("com.samsung.accessory.hearablemgr.core.service.ACTION_SETUP_WIZARD_DONE");
        Application application2 = Application.instance;
        ErrorLogger.sendBroadcast(application2, intent2);
        // If the device is flagged lost and the dialog exists, the method returns without
        // finishing, so the activity stays open behind the alert.
        if (RegistrationChecker.isLostDevice()) {
            Dialog dialog = alertDialog;
            if (dialog != null) {
                dialog.show();
                return;
            }
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        Log.i("Paran_YouAreAllSetActivity", "onDestroy()");
        ErrorLogger.unregisterReceiver(this, deviceStateListener);
        ErrorLogger.unregisterReceiver(this, connectionListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
