// Stand-in for the APM library Skynet (outside this program): a plain network-trace plugin that
// traces nothing.
package com.base.apm.network;

import android.app.Application;

import com.base.apm.listener.DefaultPluginListener;
import com.base.apm.plugin.Plugin;

public class NetworkPlugin extends Plugin {

    public NetworkPlugin(NetworkTraceConfig config) {
    }

    @Override
    protected void onStart(Application application, DefaultPluginListener listener) {
    }
}
