package com.base.trackingdata.mq;

import com.base.trackingdata.model.TrackModel;

/**
 * One job for the looper's thread.
 */
public class EventMessage {
    /**
     * Store the event (TrackActions.acceptInfo).
     */
    public static final int ACCEPT = 1;
    /**
     * Start reporting (Track.resetSwitchState): the start-up report, then the timer.
     */
    public static final int START_REPORT = 2;
    /**
     * One timer report.
     */
    public static final int TIMER_REPORT = 3;

    private final int type;
    private TrackModel model;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, TrackModel model) {
        this(type);
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public TrackModel getModel() {
        return model;
    }
}
