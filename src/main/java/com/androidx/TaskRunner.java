package com.androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on background threads; results go back through {@link #mainHandler}.
 */
public final class TaskRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    public static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }

    /** Background work that can be cancelled; {@link #run()} checks {@link #isCancelled()}. */
    public abstract static class Task implements Runnable {
        private volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public Task start() {
            execute(this);
            return this;
        }
    }
}
