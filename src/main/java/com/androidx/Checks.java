package com.androidx;

import java.util.Objects;

/**
 * Null and equality checks used by the converted code.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws when the value of the named expression is null. */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
