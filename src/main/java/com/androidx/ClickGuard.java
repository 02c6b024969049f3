package com.androidx;

/**
 * Argument check of the click handlers.
 */
public final class ClickGuard {
    private ClickGuard() {
    }

    /** Throws when the clicked view is null. */
    public static void check(Object view) {
        Checks.checkNotNullValue(view, "v");
    }
}
