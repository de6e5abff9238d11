/*
 * Holds default settings and identifiers for tracking, mostly numbers kept as strings that callers
 * turn into ints with Integer.parseInt. APPID and TOPICID are not final, so they can be reassigned
 * at runtime.
 */
package com.base.trackingdata.constants;

public class TrackConstants {

    /**
     * Seconds; resetTimer multiplies by 1000, so 30 becomes a 30000 ms timer interval.
     */
    public static final String INTERVAL = "30";  //30s

    public static final String BACHCOUNT = "10";
    public static final String MAXNTERVAL = "300";
    public static final String CACHTHRESHOLD = "40";

    public static final String LOGINID = "LOGINID";

    public static final String TRACKID = "TRACKID";

    public static  String APPID = "L-EVENT-TRACING-SDK";

    public static  String TOPICID = "EVENT-LOG-TOPIC";

    public static final String LOGLEVEL = "1";

    public static final String LOCALFACTOR = "2";

    public static final String TRACK_CONFIG = "TRACK_CONFIG";

    public static final String LOGSTALE = "10000";

    public static final String LOGCOUNT = "300000";

    public static final String LOGENABLE = "false";

    public static final String WIFIONLY = "false";

    public static final String TRACK_VERSION = "2.2.1";

    /**
     * Batch size used when the config's log level is full.
     */
    public static final String MAXREPORTCOUNT = "1000";

    public static final String REPORT_PATH = "/collector/api/report";

    public static String PROBE_NETWORK_EVENT_ID = "probe_network";

    /**
     * Topic used instead of TOPICID for records whose page name is PROBE_NETWORK_EVENT_ID.
     */
    public static String TOPIC_ID_PROBE_NETWORK = "EVENT-LOG-TOPIC-NETWORK";
}
