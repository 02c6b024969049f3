/*
 * Supplies, through one shared instance, a cached thread pool that starts threads on demand and
 * reuses idle ones.
 */
package com.github.tvbox.osc.autochange;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Makes the auto change's pool for network work.
 */
public final class IoExecutorInit implements Function0<ExecutorService> {
    public static final IoExecutorInit INSTANCE = new IoExecutorInit();

    @Override
    public ExecutorService invoke() {
        // Idle threads end after sixty seconds unused, so the pool shrinks when no work comes.
        return Executors.newCachedThreadPool();
    }
}
