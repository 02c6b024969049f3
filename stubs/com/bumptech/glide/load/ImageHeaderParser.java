// Stand-in for Glide's ImageHeaderParser interface (Glide is served only as an AAR).
package com.bumptech.glide.load;

import com.androidx.BufferPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's type and EXIF orientation from its first bytes.
 */
public interface ImageHeaderParser {
    /** The orientation when the parser cannot tell. */
    int UNKNOWN_ORIENTATION = -1;

    /** Image formats a parser tells apart; the _A types have an alpha channel. */
    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP, UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream is, BufferPool byteArrayPool) throws IOException;
}
