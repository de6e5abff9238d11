package com.base.trackingdata.constants;

import android.content.Context;

/**
 * The context the tracking library works in: its database, its stored config and its reports use it.
 */
public class GlobeContext {
    private static Context globeContext;

    public static void setGlobeContext(Context context) {
        globeContext = context;
    }

    public static Context getGlobeContext() {
        return globeContext;
    }
}
