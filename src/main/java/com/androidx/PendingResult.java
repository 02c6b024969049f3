package com.androidx;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** A result that completes later and tells its listeners. */
public interface PendingResult extends ListenableFuture<Object> {
    /** Runs {@code action} on the completing thread once the result is done. */
    default void whenDone(Runnable action) {
        addListener(action, MoreExecutors.directExecutor());
    }
}
