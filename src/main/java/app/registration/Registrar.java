package app.registration;

import android.content.Context;
import android.content.Intent;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.fotaagent.FotaRegisterJobIntentService;

import app.constants.JobIdHolder;
import app.job.JobEnqueuer;
import app.register.RegisterType;

/**
 * Starts the registration of the earbuds with the update server: the register job service gets
 * the register type under the register job id.
 */
public final class Registrar {
    private Registrar() {
    }

    public static void registerType(RegisterType registerType) {
        Context context = Application.instance;
        Intent intent = new Intent(context, FotaRegisterJobIntentService.class)
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                .putExtra("registerType", registerType);
        JobEnqueuer.enqueue(context, FotaRegisterJobIntentService.class, JobIdHolder.ids.registerJobId, intent);
    }
}
