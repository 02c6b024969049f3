package com.androidx;

/**
 * Event telling screens to refresh; {@code type} says what changed and {@code obj} carries data.
 */
public class RefreshEvent {
    public final int type;
    public final Object obj;

    public RefreshEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
