package com.androidx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument check of the click handlers.
 */
public final class ClickGuard {
    private ClickGuard() {
    }

    /** Throws when the clicked view is null. */
    public static void check(Object view) {
        Intrinsics.checkNotNullExpressionValue(view, "v");
    }
}
