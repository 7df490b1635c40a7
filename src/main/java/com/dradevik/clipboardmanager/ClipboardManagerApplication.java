/*
 * Installs a crash-recording uncaught-exception handler that wraps whichever default handler was
 * already set, then, on API 21 and later, schedules a periodic job run by SyncJobService once a
 * day.
 */
package com.dradevik.clipboardmanager;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Build;

import com.dradevik.clipboardmanager.rating.ExceptionHandler;

/**
 * Application class: records crashes for the rating prompt and schedules the daily clean-up job.
 */
public class ClipboardManagerApplication extends Application {

    /**
     * A fixed id means scheduling again on each start replaces the pending job instead of adding a
     * second one.
     */
    private static final int CLEAN_UP_JOB_ID = 1;
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    @Override
    public void onCreate() {
        super.onCreate();
        // The earlier default handler is passed in so crashes can still be forwarded to it.
        Thread.setDefaultUncaughtExceptionHandler(
                new ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler(), this));

        // JobScheduler exists only from Lollipop (API 21), so older devices get no clean-up job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobInfo job = new JobInfo.Builder(CLEAN_UP_JOB_ID, new ComponentName(this, SyncJobService.class))
                    .setPeriodic(ONE_DAY)
                    .build();
            ((JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE)).schedule(job);
        }
    }
}
