/*
 * Runs one daemon scheduler thread that puts a TIMER_REPORT message on the looper's queue every
 * interval. The report itself therefore runs on the looper thread, and setInterval replaces any
 * earlier schedule.
 */
package com.base.trackingdata.dispather;

import com.base.trackingdata.mq.EventMessage;
import com.base.trackingdata.mq.EventMessageQueue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Queues a timer report for the looper every interval.
 */
public class TrackTimer {
    private static final TrackTimer INSTANCE = new TrackTimer();
    /**
     * A daemon thread, so the timer does not keep the process alive by itself.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "track-timer");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> task;

    public static TrackTimer getInstance() {
        return INSTANCE;
    }

    /**
     * (Re)starts the timer: the first report comes one interval (in ms) from now.
     */
    public synchronized void setInterval(long interval) {
        if (task != null) {
            // cancel(false) lets a tick that is already running finish instead of interrupting it.
            task.cancel(false);
        }
        // Fixed delay: an interval of 30000 puts the first message 30 s after this call, then one
        // every 30 s.
        task = executor.scheduleWithFixedDelay(() -> EventMessageQueue.getInstance().put(new EventMessage(EventMessage.TIMER_REPORT)),
                interval, interval, TimeUnit.MILLISECONDS);
    }
}
