package com.androidx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public final class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private BackgroundTasks() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
