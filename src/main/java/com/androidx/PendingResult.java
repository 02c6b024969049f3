package com.androidx;

import com.google.common.util.concurrent.ListenableFuture;

/** A result that completes later and tells its listeners. */
public interface PendingResult extends ListenableFuture<Object> {
}
