package com.androidx;

/**
 * Starts a string builder with a first part.
 */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static StringBuilder start(String first) {
        return new StringBuilder(first);
    }
}
