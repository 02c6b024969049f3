package com.androidx;

/** Maps a value to a pending result that completes later. */
public interface ResultMapper {
    PendingResult apply(Object value);
}
