/*
 * Starts one daemon thread that takes messages from EventMessageQueue in order and handles them
 * one at a time. ACCEPT stores an event; START_REPORT runs the start-up report and then restarts
 * the timer; TIMER_REPORT runs one timer report. The config is read afresh for each message, so a
 * newly applied config takes effect from the next message.
 */
package com.base.trackingdata.mq;

import com.base.trackingdata.Track;
import com.base.trackingdata.config.TrackConfig;
import com.base.trackingdata.constants.GlobeContext;
import com.base.trackingdata.dispather.TrackActions;
import com.base.trackingdata.dispather.TrackTimer;
import com.base.trackingdata.report.ReportTrackInfo;

/**
 * The one worker thread of the library: it stores events and runs reports, one message at a time.
 */
public class EventMessageLooper {
    private static final EventMessageLooper INSTANCE = new EventMessageLooper();
    private Thread thread;

    public static EventMessageLooper getInstance() {
        return INSTANCE;
    }

    public synchronized void startLooper() {
        // A second call while the thread exists returns here, so only one looper runs.
        if (thread != null) {
            return;
        }
        thread = new Thread(() -> {
            while (true) {
                EventMessage message;
                try {
                    message = EventMessageQueue.getInstance().take();
                } catch (InterruptedException e) {
                    // Interrupting the thread ends the loop; thread stays non-null afterwards, so
                    // startLooper will not start another.
                    return;
                }
                // A message that fails is dropped; the looper goes on with the next.
                try {
                    handle(message);
                } catch (RuntimeException e) {
                }
            }
        }, "track-looper");
        thread.setDaemon(true);
        thread.start();
    }

    private void handle(EventMessage message) {
        TrackConfig config = Track.getTrackConfig();
        switch (message.getType()) {
            case EventMessage.ACCEPT:
                TrackActions.getInstance().store(message.getModel());
                break;
            case EventMessage.START_REPORT:
                ReportTrackInfo.getInstance(GlobeContext.getGlobeContext()).reportInitInfo(config);
                // interval is in seconds, so "30" gives 30000 ms. A non-numeric value throws here,
                // and for that message the timer is not restarted.
                TrackTimer.getInstance().setInterval(Long.parseLong(config.getInterval()) * 1000);
                break;
            case EventMessage.TIMER_REPORT:
                ReportTrackInfo.getInstance(GlobeContext.getGlobeContext()).reportTimerInfo(config);
                break;
        }
    }
}
