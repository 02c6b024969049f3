package com.androidx;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream with mark and reset whose buffer comes from a {@link BufferPool} and goes
 * back to it on close.
 */
public final class PooledBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final BufferPool pool;

    public PooledBufferedInputStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(BUFFER_SIZE);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
