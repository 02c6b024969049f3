package com.androidx;

/**
 * How a lazy value guards its first use; maps onto Kotlin's thread-safety modes.
 */
public enum LazyMode {
    SYNCHRONIZED(kotlin.LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(kotlin.LazyThreadSafetyMode.PUBLICATION),
    NONE(kotlin.LazyThreadSafetyMode.NONE);

    final kotlin.LazyThreadSafetyMode kotlinMode;

    LazyMode(kotlin.LazyThreadSafetyMode kotlinMode) {
        this.kotlinMode = kotlinMode;
    }
}
