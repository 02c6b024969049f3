/*
 * Supplies, through one shared instance, an empty linked list that keeps runnables in order.
 */
package com.github.tvbox.osc.autochange;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

/**
 * Makes the queue of pending changes.
 */
public final class TaskQueueInit implements Function0<LinkedList<Runnable>> {
    public static final TaskQueueInit INSTANCE = new TaskQueueInit();

    @Override
    public LinkedList<Runnable> invoke() {
        // Each call builds a new list, so two callers never share one queue.
        return new LinkedList<>();
    }
}
