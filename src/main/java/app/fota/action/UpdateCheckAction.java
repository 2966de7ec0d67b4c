/*
 * Starts an update check for one package once registration is known: when registered it enqueues
 * an INITIALIZE_UPDATE_CHECKING_VIA_POLLING update job carrying the package name and callback, and
 * when not registered it reports -1 to the callback instead. The callback is read from the bundle
 * given to the constructor.
 */
package app.fota.action;

import app.job.JobEnqueuer;

import app.wellavo.RegistrationChecker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.samsung.android.fotaagent.FotaUpdateJobIntentService;

import app.checker.UpdateCheckerCallback;
import app.constants.JobIdHolder;
import app.core2.AppHelper;
import app.logging.Logger;
import timing.FotaUpdateState;

public final class UpdateCheckAction extends RegistrationChecker {

    public final String packageName;

    public final UpdateCheckerCallback callback;

    public UpdateCheckAction(String packageName, Bundle bundle) {
        this.packageName = packageName;

        // The bundle must be non-null; getSerializable returns null when the key is absent, which
        // leaves callback null.
        callback =
                (UpdateCheckerCallback) bundle
                        .getSerializable("updateCheckerCallback");
    }

    @Override
    public final void onRegistered() {
        Logger.debug("[UpdateChecker]");
        Logger.debug("[UpdateChecker]");

        Context context = AppHelper.application;
        Intent intent =
                new Intent(context, FotaUpdateJobIntentService.class)
                        .putExtra("update_state", FotaUpdateState.INITIALIZE_UPDATE_CHECKING_VIA_POLLING)
                        .putExtra("package_name_for_update_checker", packageName)
                        .putExtra("update_checker_callback", callback)
                        .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        JobEnqueuer.enqueue(context,
                FotaUpdateJobIntentService.class,
                JobIdHolder.ids.updateJobId,
                intent);
    }

    @Override
    public final void onNotRegistered() {
        Logger.debug("[UpdateChecker] fail in update checking because not registered");

        // The check is needed because the bundle may lack the callback; onRegistered forwards it
        // into the intent without checking.
        if (callback != null) {
            callback.reportError(-1);
        }
    }
}
