/*
 * Stand-in for Google's datatransport runtime job service (com.google.android.datatransport:transport-runtime), which
 * sends Firebase reports; the Firebase stand-ins send nothing, so the job has no work and reports itself finished.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
