package com.androidx;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * ByteBuffer helpers that call through {@link Buffer}, so they link on every Java release.
 */
public final class BufferUtil {
    private BufferUtil() {
    }

    /** Moves the position back to 0 and drops the mark. */
    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}
