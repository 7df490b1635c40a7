/*
 * Runs as a scheduled job that asks the shared Storage instance to clean up.
 */
package com.dradevik.clipboardmanager;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.util.Log;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SyncJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.v("clipboardmanager", "Start Clean up...");
        // Whatever cleanUp returns becomes the job's result; true tells JobScheduler the work
        // continues until jobFinished is called.
        return Storage.getInstance(this).cleanUp();
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means a stopped job is not rescheduled.
        return false;
    }
}
