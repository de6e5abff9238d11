package com.base.trackingdata.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on, as the logs' "net" value.
 */
public class NetworkUtils {
    public static final String WIFI = "wifi";

    /**
     * "wifi", "mobile", "none" without a connection, or "unknown" when it cannot be read.
     */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : "mobile";
        } catch (RuntimeException e) {
            return "unknown";
        }
    }
}
