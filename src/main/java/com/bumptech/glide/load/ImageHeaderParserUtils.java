/*
 * Asks a list of header parsers, in order, for an image's orientation or type, and returns the
 * first answer that is not the unknown value (-1 or UNKNOWN). Stream input is marked once and
 * reset after every parser, so each parser reads the same header bytes from the start. Byte
 * buffers are rewound instead. A null input returns the unknown value without asking any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidx.BufferPool;
import com.androidx.BufferUtil;
import com.androidx.PooledBufferedInputStream;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

  public static int getOrientation(
      @NonNull BufferPool byteArrayPool, @Nullable InputStream is, @NonNull List parsers)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // Mark and reset are needed to replay the header for each parser, so a stream without them is
    // first wrapped in a pooled buffered stream.
    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }

    // The limit is 5 × 1024 × 1024 bytes, so a parser may read up to 5 MiB and the reset still
    // works.
    is.mark(5242880);
    int result = -1;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // This runs in finally so the stream is back at the mark even when a parser throws, and
        // the caller can still read it.
        is.reset();
      }
      if (result != -1) {
        break;
      }
    }
    return result;
  }

  public static @NonNull ImageType getType(
      @NonNull BufferPool byteArrayPool, @Nullable InputStream is, @NonNull List parsers)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }

    is.mark(5242880);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      final ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }

  public static @NonNull ImageType getType(
      @NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final ImageType type;
      try {
        type = parser.getType(buffer);
      } finally {
        // Rewinding in finally moves the buffer's position back, so the next parser, or the
        // caller, reads from the start even after a throw.
        BufferUtil.rewind(buffer);
      }
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }
}
