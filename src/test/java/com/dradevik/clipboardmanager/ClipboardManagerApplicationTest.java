/*
 * Robolectric tests of start-up. Creating the app must install the crash handler and leave exactly
 * one periodic job bound to SyncJobService. A crash on another thread must store its time under
 * last_crash in app_rate_prefs and still reach the handler that was default before onCreate.
 */
package com.dradevik.clipboardmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.dradevik.clipboardmanager.rating.ExceptionHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardManagerApplicationTest {

    @Test
    public void startInstallsExceptionHandlerAndSchedulesCleanUpJob() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the manifest's application class and runs its onCreate before the
        // test body, which the job assertions below rely on.
        assertSame(ClipboardManagerApplication.class, app.getClass());

        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isPeriodic());
        assertEquals(SyncJobService.class.getName(), jobs.get(0).getService().getClassName());

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
    }

    @Test
    public void uncaughtExceptionRecordsLastCrashAndReachesPreviousHandler() throws Exception {
        Thread.UncaughtExceptionHandler jvmDefault = Thread.getDefaultUncaughtExceptionHandler();
        final Object[] received = new Object[2];
        // This recording handler is installed first so the app's handler wraps it, and its
        // arguments are captured for checking.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            received[0] = t;
            received[1] = e;
        });
        try {
            Application app = RuntimeEnvironment.getApplication();
            // onCreate is run again so a new ExceptionHandler takes the recording handler as its
            // previous one.
            app.onCreate();
            RuntimeException crash = new RuntimeException("crash");
            Thread thread = new Thread(() -> {
                throw crash;
            });

            // This reading and the one after join bracket the stored crash time.
            long before = System.currentTimeMillis();
            thread.start();
            // The handler runs on the dying thread, so join makes sure it has finished before the
            // preference is read.
            thread.join();
            long lastCrash = app.getSharedPreferences("app_rate_prefs", Context.MODE_PRIVATE)
                    .getLong("last_crash", 0);

            assertTrue(before <= lastCrash && lastCrash <= System.currentTimeMillis());
            assertSame(thread, received[0]);
            assertSame(crash, received[1]);
        } finally {
            // Restoring the JVM default keeps later tests in the same process unaffected.
            Thread.setDefaultUncaughtExceptionHandler(jvmDefault);
        }
    }
}
