package com.androidx;

/** A result future held until the object it waits for is ready. */
public class PendingFuture extends ResultFuture {
}
