/*
 * Stand-in for the device-management (FOTA) client's job service, which runs the client's queued
 * update jobs (the client library is not part of this tree). Notifications start it to resume the
 * update; this stand-in has no jobs to run and finishes every job at once.
 */
package com.accessorydm.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class XDMJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
