// Stand-in for the APM library Skynet (outside this program): catches uncaught Java exceptions,
// hands each to the listener, then to the handler that was there before.
package com.base.apm.jcrash;

import android.app.Application;

import com.base.apm.listener.DefaultPluginListener;
import com.base.apm.plugin.Plugin;

public class JCrashPlugin extends Plugin {

    @Override
    protected void onStart(Application application, final DefaultPluginListener listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                if (listener != null) {
                    listener.onJavaCrash(thread, throwable);
                }
            } finally {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
