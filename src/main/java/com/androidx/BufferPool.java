package com.androidx;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool of byte arrays for reading image headers: arrays given back are handed out again to later
 * requests they are big enough for, up to a total of {@code maxBytes} kept.
 */
public final class BufferPool {
    private final List<byte[]> free = new ArrayList<>();
    private final int maxBytes;
    private int keptBytes;

    public BufferPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    /** An array of at least {@code size} bytes, from the pool when one fits. */
    public synchronized byte[] get(int size) {
        int best = -1;
        for (int i = 0; i < free.size(); i++) {
            int length = free.get(i).length;
            if (length >= size && (best < 0 || length < free.get(best).length)) {
                best = i;
            }
        }
        if (best < 0) {
            return new byte[size];
        }
        byte[] array = free.remove(best);
        keptBytes -= array.length;
        return array;
    }

    /** Gives an array back; it is dropped when the pool would grow past its limit. */
    public synchronized void put(byte[] array) {
        if (array == null || keptBytes + array.length > maxBytes) {
            return;
        }
        free.add(array);
        keptBytes += array.length;
    }
}
