/*
 * Supplies, as a Kotlin no-argument function, a new single-thread executor, so tasks handed to it
 * run one at a time in the order submitted.
 */
package com.github.tvbox.osc.autochange;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Makes the auto change's single worker thread.
 */
public final class IdleWorkerInit implements Function0<ExecutorService> {
    public static final IdleWorkerInit INSTANCE = new IdleWorkerInit();

    @Override
    public ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
