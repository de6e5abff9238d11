package com.base.trackingdata.config;

import android.text.TextUtils;

import com.base.trackingdata.storage.presistent.RemoteSDKConfig;
import com.google.gson.Gson;

/**
 * Turns the remote config into the one in force, and keeps it between runs as JSON.
 */
public class TrackConfigHelper {

    /**
     * The stored JSON as a config; an empty or unreadable one gives the defaults.
     */
    public static TrackConfig toJsonConfig(String json) {
        try {
            TrackConfig config = new Gson().fromJson(json, TrackConfig.class);
            if (config != null) {
                return getRemoteTrackConfig(config);
            }
        } catch (RuntimeException e) {
        }
        return new TrackConfig();
    }

    /**
     * A copy of the remote config in which each value the server left empty is the default.
     */
    public static TrackConfig getRemoteTrackConfig(TrackConfig remote) {
        TrackConfig config = new TrackConfig();
        config.batch_count = orDefault(remote.batch_count, config.batch_count);
        config.cache_threshold = orDefault(remote.cache_threshold, config.cache_threshold);
        config.interval = orDefault(remote.interval, config.interval);
        config.local_factor = orDefault(remote.local_factor, config.local_factor);
        config.log_enable = orDefault(remote.log_enable, config.log_enable);
        config.log_stale = orDefault(remote.log_stale, config.log_stale);
        config.local_max_count = orDefault(remote.local_max_count, config.local_max_count);
        config.wifi_only = orDefault(remote.wifi_only, config.wifi_only);
        config.log_level = orDefault(remote.log_level, config.log_level);
        config.maxinterval = orDefault(remote.maxinterval, config.maxinterval);
        return config;
    }

    /**
     * Stores the config, so the next run starts with it.
     */
    public static void updateLocalConfig(TrackConfig config, RemoteSDKConfig remoteSDKConfig) {
        remoteSDKConfig.save(new Gson().toJson(config));
    }

    private static String orDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
