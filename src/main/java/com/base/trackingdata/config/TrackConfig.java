/*
 * Gson fills these string fields by name from the remote config JSON and writes them back when the
 * config is stored. Callers parse the numeric ones with Integer.parseInt or Long.parseLong, so a
 * non-numeric value makes those calls throw NumberFormatException. The fields have no access
 * modifier, so TrackConfigHelper, in the same package, reads and writes them directly.
 */
package com.base.trackingdata.config;

import com.base.trackingdata.constants.TrackConstants;

/**
 * The reporting settings, as the remote config sends them (all strings). Until one arrives the
 * defaults of TrackConstants hold, and with them reporting is off (log_enable "false").
 */
public class TrackConfig {
    /**
     * TrackConfigHelper.getRemoteTrackConfig puts each default back wherever the server sends an
     * empty or missing value.
     */
    String batch_count = TrackConstants.BACHCOUNT;
    String cache_threshold = TrackConstants.CACHTHRESHOLD;
    String interval = TrackConstants.INTERVAL;
    String local_factor = TrackConstants.LOCALFACTOR;
    String log_enable = TrackConstants.LOGENABLE;
    String log_stale = TrackConstants.LOGSTALE;
    String local_max_count = TrackConstants.LOGCOUNT;
    String wifi_only = TrackConstants.WIFIONLY;
    String log_level = TrackConstants.LOGLEVEL;
    String maxinterval = TrackConstants.MAXNTERVAL;

    public String getBatch_count() {
        return batch_count;
    }

    public void setBatch_count(String batch_count) {
        this.batch_count = batch_count;
    }

    public String getCache_threshold() {
        return cache_threshold;
    }

    public void setCache_threshold(String cache_threshold) {
        this.cache_threshold = cache_threshold;
    }

    /**
     * Seconds between timer reports.
     */
    public String getInterval() {
        // EventMessageLooper multiplies this by 1000 before passing it to TrackTimer, so "30"
        // means a report every 30000 ms.
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getLocal_factor() {
        return local_factor;
    }

    public void setLocal_factor(String local_factor) {
        this.local_factor = local_factor;
    }

    public String getLog_enable() {
        return log_enable;
    }

    public void setLog_enable(String log_enable) {
        this.log_enable = log_enable;
    }

    /**
     * log_stale, local_max_count and maxinterval have setters only here; Gson still reads and
     * writes their fields directly.
     */
    public void setLog_stale(String log_stale) {
        this.log_stale = log_stale;
    }

    public void setLocal_max_count(String local_max_count) {
        this.local_max_count = local_max_count;
    }

    public String getWifi_only() {
        return wifi_only;
    }

    public void setWifi_only(String wifi_only) {
        this.wifi_only = wifi_only;
    }

    public String getLog_level() {
        return log_level;
    }

    public void setLog_level(String log_level) {
        this.log_level = log_level;
    }

    public void setMaxinterval(String maxinterval) {
        this.maxinterval = maxinterval;
    }
}
