package com.base.trackingdata.utils;

import com.base.trackingdata.Track;

import java.util.UUID;

public class TrackId {

    /**
     * Gives this run its trace id (Track.track_id), sent as trace_id with every log.
     */
    public static String buildTrackId() {
        Track.track_id = UUID.randomUUID().toString().replace("-", "");
        return Track.track_id;
    }
}
