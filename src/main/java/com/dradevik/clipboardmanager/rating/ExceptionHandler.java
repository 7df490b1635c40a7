/*
 * Chains in front of another uncaught-exception handler so that each crash first stores its time
 * under last_crash in the app_rate_prefs preferences, then passes the same thread and exception
 * on.
 */
package com.dradevik.clipboardmanager.rating;

import android.content.Context;
import android.content.SharedPreferences;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private final SharedPreferences settings;

    public ExceptionHandler(final Thread.UncaughtExceptionHandler pDefaultExceptionHandler, final Context context){
        settings = context.getSharedPreferences("app_rate_prefs",Context.MODE_PRIVATE);
        defaultExceptionHandler = pDefaultExceptionHandler;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // commit writes synchronously, so the timestamp is on disk before the chained handler runs
        // and may end the process.
        settings.edit().putLong("last_crash",System.currentTimeMillis()).commit();
        defaultExceptionHandler.uncaughtException(t,e);
    }
}
