package com.androidx;

import kotlin.jvm.functions.Function0;

/**
 * Makes a lazy value that is made once, under a lock.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return Lazies.synchronizedLazy(initializer);
    }
}
