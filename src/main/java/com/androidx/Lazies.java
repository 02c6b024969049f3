package com.androidx;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Makes lazy values.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode.kotlinMode, initializer);
        return lazy::getValue;
    }

    public static <T> LockedLazyValue<T> synchronizedLazy(Function0<? extends T> initializer) {
        return new LockedLazyValue<>(initializer);
    }
}
