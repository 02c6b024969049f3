package com.androidx;

/**
 * Appends two last parts to a builder and returns the text.
 */
public final class AppendUtil {
    private AppendUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
