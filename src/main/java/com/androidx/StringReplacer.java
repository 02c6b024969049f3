package com.androidx;

/**
 * Plain-text replacement helper.
 */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Replaces every occurrence of {@code oldValue} in {@code text} with {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
