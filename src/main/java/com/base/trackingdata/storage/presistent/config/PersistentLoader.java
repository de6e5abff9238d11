package com.base.trackingdata.storage.presistent.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.trackingdata.storage.presistent.RemoteSDKConfig;

/**
 * Hands out the library's persisted values by name, all kept in one preferences file. initLoader
 * must run first.
 */
public class PersistentLoader {
    private static SharedPreferences preferences;

    public static void initLoader(Context context) {
        preferences = context.getSharedPreferences("track_persistent", Context.MODE_PRIVATE);
    }

    public static Object loadPersistent(String name) {
        return new RemoteSDKConfig(preferences, name);
    }
}
