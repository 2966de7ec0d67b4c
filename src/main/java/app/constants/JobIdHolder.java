package app.constants;

/**
 * The job ids of the update client's job services: one id per service, the same on every enqueue
 * (a job service must always be given the same id).
 */
public final class JobIdHolder {
    public static final JobIdHolder ids = new JobIdHolder();

    /** The update job service (FotaUpdateJobIntentService). */
    public final int updateJobId = 2001;

    /** The register job service (FotaRegisterJobIntentService). */
    public final int registerJobId = 2002;

    private JobIdHolder() {
    }
}
