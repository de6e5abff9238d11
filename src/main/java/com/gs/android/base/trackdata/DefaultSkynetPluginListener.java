package com.gs.android.base.trackdata;

import android.app.Application;
import android.util.Log;

import com.base.apm.listener.DefaultPluginListener;
import com.base.trackingdata.Track;

import java.util.HashMap;
import java.util.Map;

/**
 * Hears the APM plugins initSkynet starts: a Java crash is reported at once, on Track's quick path,
 * as java_crash.
 */
public class DefaultSkynetPluginListener extends DefaultPluginListener {

    public DefaultSkynetPluginListener(Application application) {
        super(application);
    }

    @Override
    public void onJavaCrash(Thread thread, Throwable throwable) {
        Map<String, String> map = new HashMap<>();
        map.put("thread", thread.getName());
        map.put("stack", Log.getStackTraceString(throwable));
        Track.getInstance().reportEvent("java_crash", map);
    }
}
