package com.base.trackingdata.storage.database;

import com.base.trackingdata.Track;
import com.base.trackingdata.constants.TrackConstants;

import java.util.UUID;

/**
 * One row of the track table. A bean made for a quick report is sent without being stored, so
 * every bean starts with its own log id, the time, the lowest level and this run's trace id.
 */
public class BaseBean {
    public String logid = UUID.randomUUID().toString();
    public String trackDetail;
    public String eventId;
    public String pageName;
    public String logType;
    public String user_id;
    public String deviceInfo;
    public String logLevel = TrackConstants.LOGLEVEL;
    public String trace_id = Track.track_id;
    public String server_id;
    public String game_id;
    public String sdk_ver;
    public String app_id;
    public String model_name;
    public boolean is_focus;
    public long trackSn;
    /**
     * 1 once the row has been reported.
     */
    public int Uploaded;
    /**
     * True for a bean read back from the table.
     */
    public boolean isWrite;
    public long logTime = System.currentTimeMillis();

    public String getGame_id() { return game_id; }
    public String getLogid() {
        return logid;
    }

    public String getTrackDetail() {
        return trackDetail;
    }

    public void setTrackDetail(String trackDetail) {
        this.trackDetail = trackDetail;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPageName() {
        return pageName;
    }

    public String getLogType() {
        return logType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public boolean isIs_focus() {
        return is_focus;
    }

    public long getTrackSn() {
        return trackSn;
    }

    public long getLogTime() {
        return logTime;
    }
}
