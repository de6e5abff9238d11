/*
 * Declares the entry points for recording events: a plain event with a map of extra values, and
 * click, page-view, exposure, system and custom events for native, H5 and Flutter code, plus login
 * tracking and auto-tracking. Most variants share one shape: force, page name, event id, type, log
 * level and a map of extension values. The H5 page-view and exposure calls add a page title and
 * url, and the exposure calls add start and end times.
 */
package com.base.trackingdata.dispather;

import org.json.JSONObject;

import java.util.Map;

/**
 * What the tracking library offers its callers (Track implements it).
 */
public interface BaseAPI {
    /**
     * The only report method without force, page name, type or log level; it takes just an event
     * id and extension values.
     */
    void reportEvent(String eventId, Map<String, String> map);

    void reportClickEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportPageViewEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportExposureEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map, long start, long end);

    void reportSystemEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportClickH5Event(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportPageViewH5Event(boolean force, String pageName, String eventId, String type, String logLevel, String title, String url, Map<String, String> map);

    void reportCustomEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportExposureH5Event(boolean force, String pageName, String eventId, String type, String logLevel, String title, String url, Map<String, String> map, long start, long end);

    void reportFlutterClickEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportFlutterPvEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportFlutterExposureEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map, long start, long end);

    void reportFlutterCustomEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void reportFlutterSystemEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map);

    void trackLogin(String userId);

    /**
     * This overload carries an open id alongside the user id.
     */
    void trackLogin(String userId, String openId);

    /**
     * Unlike the report methods, autoTrack takes its properties as a JSONObject rather than a
     * string map.
     */
    void autoTrack(String eventid, JSONObject properties);

    boolean isAutoTrackEnabled();
}
