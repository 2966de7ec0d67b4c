package app.job;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.samsung.android.fotaagent.FotaUpdateJobIntentService;

import app.constants.JobIdHolder;
import timing.FotaUpdateState;

/**
 * Hands work to a job service of the update client: the intent is queued for the service under
 * its job id and run on the service's worker thread.
 */
public final class JobEnqueuer {
    private JobEnqueuer() {
    }

    /** cls must be a JobIntentService; the same service always uses the same job id. */
    public static void enqueue(Context context, Class<?> cls, int jobId, Intent work) {
        JobIntentService.enqueueWork(context, cls, jobId, work);
    }

    /** Starts the update job service in the given state (its "update_state" extra, with no message). */
    public static void enqueueUpdate(Context context, FotaUpdateState updateState) {
        Intent intent = new Intent(context, FotaUpdateJobIntentService.class)
                .putExtra("update_state", updateState)
                .putExtra("msg", (String) null)
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        enqueue(context, FotaUpdateJobIntentService.class, JobIdHolder.ids.updateJobId, intent);
    }
}
