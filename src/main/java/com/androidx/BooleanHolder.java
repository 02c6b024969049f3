package com.androidx;

/**
 * A boolean that a listener can read and change after the method that made it returns.
 */
public final class BooleanHolder {
    public boolean element;
}
