package com.androidx;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value whose first use is guarded by a lock, so it is made once across threads.
 */
public final class LockedLazyValue<T> implements LazyValue<T> {
    private final Lazy<T> lazy;

    public LockedLazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }
}
