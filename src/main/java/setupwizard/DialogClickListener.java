/*
 * Handles a button press on dialogs from several screens, with kind choosing the action. Branches
 * close screens, either by finishing an activity or its whole task affinity, confirm an in-ear
 * detection change, rename the device, open system notification listener settings, or restart a
 * background task when the network is up. Kinds 7 and 8 pass this listener to a TaskCallback, so
 * the task can reach the same owner later.
 */
package setupwizard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetection4Buds3Activity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.YouAreAllSetActivity;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;
import app.base.AppTaskBase;
import app.buds.home.BudsHomeAdapter;
import app.galteto.log.CommonUtils2;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.setup.TermsAndConditionsChinaImpl;
import app.setup.UsaTermsImpl;
import app.util3.ActivityUtil;
import setupwizard.teldaren.ReAgreeingDialog;
import task.BackgroundTask;

/**
 * Dialog button listener shared by several screens; {@code kind} selects the action.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Branch selector: 0 to 8 are listed, and any other value confirms through ActivityUtil with
     * an InEarDetection4Buds3Activity owner.
     */
    public final int kind;
    public final Object owner;
    
    public DialogClickListener(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            default: {
                ActivityUtil.onConfirm((InEarDetection4Buds3Activity)this.owner);
                return;
            }
            case 8: {
                final BudsHomeAdapter budsHomeAdapter = (BudsHomeAdapter)this.owner;
                // Any running task is cancelled first, so at most one is held per adapter. The new
                // task replaces it in the same field.
                if (budsHomeAdapter.task != null) {
                    budsHomeAdapter.task.cancel();
                }
                if (DeviceFeatures.isNetworkAvailable()) {
                    (budsHomeAdapter.task = new BackgroundTask(new TaskCallback(5, this))).start();
                    return;
                }
                // With no network, no new task starts and an error is shown; the earlier task
                // stays cancelled.
                AddressFormatter.showNetworkError(budsHomeAdapter.activity);
                return;
            }
            case 7: {
                final HomeOneUI8xActivity homeActivity = (HomeOneUI8xActivity)this.owner;
                if (homeActivity.task != null) {
                    homeActivity.task.cancel();
                }
                // Same pattern as kind 8, but the task lives on the home activity and the
                // TaskCallback gets kind 3 instead of 5.
                if (DeviceFeatures.isNetworkAvailable()) {
                    (homeActivity.task = new BackgroundTask(new TaskCallback(3, this))).start();
                    return;
                }
                AddressFormatter.showNetworkError(homeActivity);
                return;
            }
            case 6: {
                final NordaVioActivity nordaVioActivity = (NordaVioActivity)this.owner;
                // The edited text is copied into deviceName before logging and onNameChanged, so
                // both see the new name.
                nordaVioActivity.deviceName = nordaVioActivity.deviceNameEdit.getText().toString();
                // The log shows the name after validateToken for the current session's address,
                // while deviceName keeps the raw text.
                CommonUtils2.logDebug("Paran_NordaVioActivity", "editDialog() : rename : " + AppTaskBase.forAddress(DeviceSession.getAddress()).validateToken(nordaVioActivity.deviceName));
                nordaVioActivity.onNameChanged();
                dialogInterface.cancel();
                return;
            }
            case 5: {
                // Kinds 5 and 4 share this logic. At or above the version threshold, every
                // activity in the task affinity is finished. Below it, the dialog is dismissed and
                // the setup wizard welcome screen is started again.
                final boolean versionOk = DeviceFeatures.isVersionAtLeast(80000);
                final TermsAndConditionsChinaImpl termsAndConditionsChinaImpl = (TermsAndConditionsChinaImpl)this.owner;
                if (versionOk) {
                    termsAndConditionsChinaImpl.activity.finishAffinity();
                    return;
                }
                dialogInterface.dismiss();
                DeviceSession.startSetupWizardWelcomeActivity(termsAndConditionsChinaImpl.activity, true);
                return;
            }
            case 4: {
                final boolean versionOk = DeviceFeatures.isVersionAtLeast(80000);
                final UsaTermsImpl usaTermsImpl = (UsaTermsImpl)this.owner;
                if (versionOk) {
                    usaTermsImpl.activity.finishAffinity();
                    return;
                }
                dialogInterface.dismiss();
                DeviceSession.startSetupWizardWelcomeActivity(usaTermsImpl.activity, true);
                return;
            }
            case 3: {
                Log.d("Paran_ReAgreeingDialog", "mOnClickOK.onClick()");
                ((ReAgreeingDialog) this.owner).onClickAgree2();
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                ((YouAreAllSetFragment) this.owner).requireActivity().finish();
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                ((YouAreAllSetActivity) this.owner).finish();
                dialogInterface.dismiss();
                return;
            }
            case 0: {
                Log.i("Paran_TermsAndConditionsActivity", "showAllowNotificationAccessDialog() : OK");
                // The dialog closes before the settings screen opens, and the terms activity is
                // the context that starts it.
                dialogInterface.dismiss();
                final Context context = (TermsAndConditionsActivity) this.owner;
                Log.i("Paran_TermsAndConditionsActivity", "startNotificationListenerSettings()");
                try {
                    final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                    // Runs before startActivity, so this call happens even if the launch then
                    // throws.
                    com.bumptech.glide.c_2.u0("request_permission_notification_access_dialog", Boolean.TRUE);
                    context.startActivity(intent);
                }
                catch (final Exception e) {
                    // A failed launch, such as no activity handling the action, is only logged;
                    // the dialog is already dismissed by then.
                    DebugLog.logException(e, "startNotificationListenerSettings() : Exception : ", "Paran_TermsAndConditionsActivity");
                }
                return;
            }
        }
    }
}
