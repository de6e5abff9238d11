/*
 * Holds one event's values between Track and TrackActions.store, which copies them into a
 * BaseBean. event_id fills eventId, and page_name fills both pageName and model_name. trackType
 * becomes logType and force becomes is_focus, while extension and commonDeviceInfo are turned into
 * JSON text.
 */
package com.base.trackingdata.model;

import java.util.Map;

/**
 * One event as Track hands it to TrackActions, which stores it as a row.
 */
public class TrackModel {
    private boolean force;
    private String event_id;
    /**
     * commonDeviceInfo may be null and is then stored as an empty object; extension has no such
     * fallback in store.
     */
    private Map<String, String> extension;
    private String page_name;
    private String trackType;
    /**
     * A null or empty logLevel leaves the row at BaseBean's default level.
     */
    private String logLevel;
    private Map<String, String> commonDeviceInfo;
    private String title;
    private String url;

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public Map<String, String> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public Map<String, String> getCommonDeviceInfo() {
        return commonDeviceInfo;
    }

    public void setCommonDeviceInfo(Map<String, String> commonDeviceInfo) {
        this.commonDeviceInfo = commonDeviceInfo;
    }

    /**
     * title and url have setters only, and store does not copy them into the row.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
