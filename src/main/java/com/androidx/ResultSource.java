package com.androidx;

/** A pending result that a browser reply is taken from. */
public interface ResultSource extends PendingResult {
}
