package app.fota;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The job scheduler as the phone runs the update client's job services: Robolectric's keeps a job's
 * work items nowhere, so this one keeps them, and runJobs() hands each to its service's worker, as
 * JobIntentService does.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class UpdateJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final Deque<Object[]> work = new ArrayDeque<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem item) {
        synchronized (work) {
            work.add(new Object[]{job.getService().getClassName(), item.getIntent()});
        }
        return super.enqueue(job, item);
    }

    /** Runs the queued work, and the work that it queues, in order; true when any ran. */
    public static boolean runJobs() throws Exception {
        boolean ran = false;
        while (true) {
            Object[] next;
            synchronized (work) {
                next = work.poll();
            }
            if (next == null) {
                return ran;
            }
            @SuppressWarnings("unchecked")
            Class<? extends JobIntentService> cls = (Class<? extends JobIntentService>) Class.forName((String) next[0]);
            JobIntentService service = Robolectric.buildService(cls).create().get();
            Method work = cls.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service, (Intent) next[1]);
            ran = true;
        }
    }
}
