package com.androidx;

/**
 * Starts a string builder with two parts.
 */
public final class ConcatUtil {
    private ConcatUtil() {
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
