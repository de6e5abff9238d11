package com.base.trackingdata.storage.presistent;

import android.content.SharedPreferences;

/**
 * The remote config as last received, kept as JSON under its name.
 */
public class RemoteSDKConfig {
    private final SharedPreferences preferences;
    private final String name;

    public RemoteSDKConfig(SharedPreferences preferences, String name) {
        this.preferences = preferences;
        this.name = name;
    }

    /**
     * The stored JSON, or "" when none is stored.
     */
    public String get() {
        return preferences.getString(name, "");
    }

    public void save(String json) {
        preferences.edit().putString(name, json).apply();
    }
}
