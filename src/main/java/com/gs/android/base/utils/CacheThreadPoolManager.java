/*
 * Hands background tasks to one process-wide cached thread pool, created when the class loads,
 * which starts a new thread whenever none is idle, so tasks never wait in a queue.
 */
package com.gs.android.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One cached thread pool for the SDK's background work.
 */
public class CacheThreadPoolManager {
    private static final CacheThreadPoolManager INSTANCE = new CacheThreadPoolManager();

    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public static CacheThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        executorService.execute(task);
    }
}
