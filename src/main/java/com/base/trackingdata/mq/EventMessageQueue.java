package com.base.trackingdata.mq;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The looper's queue: messages are taken in the order they were put.
 */
public class EventMessageQueue {
    private static final EventMessageQueue INSTANCE = new EventMessageQueue();
    private final LinkedBlockingQueue<EventMessage> queue = new LinkedBlockingQueue<>();

    public static EventMessageQueue getInstance() {
        return INSTANCE;
    }

    public void put(EventMessage message) {
        queue.add(message);
    }

    EventMessage take() throws InterruptedException {
        return queue.take();
    }
}
