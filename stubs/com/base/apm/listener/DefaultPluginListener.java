// Stand-in for the APM library Skynet (outside this program): hears what the plugins catch; by
// default it does nothing.
package com.base.apm.listener;

import android.app.Application;

public class DefaultPluginListener {
    protected final Application application;

    public DefaultPluginListener(Application application) {
        this.application = application;
    }

    /**
     * An exception nothing caught ended thread.
     */
    public void onJavaCrash(Thread thread, Throwable throwable) {
    }
}
