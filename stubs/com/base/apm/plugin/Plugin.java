// Stand-in for the APM library Skynet (outside this program): a plugin that starts once.
package com.base.apm.plugin;

import android.app.Application;

import com.base.apm.listener.DefaultPluginListener;

public abstract class Plugin {
    private boolean started;

    public boolean isPluginStarted() {
        return started;
    }

    public void start(Application application, DefaultPluginListener listener) {
        if (started) {
            return;
        }
        started = true;
        onStart(application, listener);
    }

    protected abstract void onStart(Application application, DefaultPluginListener listener);
}
