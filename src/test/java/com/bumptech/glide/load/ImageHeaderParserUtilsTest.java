/*
 * Runs the header utilities over small in-memory images with one DefaultImageHeaderParser. It
 * covers type detection from a stream, from a stream that cannot be marked and from a ByteBuffer.
 * It also covers orientation read from an EXIF block and the fallbacks for null input.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.androidx.BufferPool;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ImageHeaderParserUtilsTest {
    private static final byte[] PNG_RGBA = bytes(0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n',
            0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0);
    private static final byte[] GIF = bytes('G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0);
    /** A JPEG with a JFIF segment, then an EXIF segment whose IFD0 has orientation 6. */
    private static final byte[] JPEG = bytes(0xFF, 0xD8,
            0xFF, 0xE0, 0, 7, 'J', 'F', 'I', 'F', 0,
            0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 0x2A, 0, 0, 0, 8,
            0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
            0xFF, 0xDA);

    private final BufferPool pool = new BufferPool(1 << 20);
    private final List<ImageHeaderParser> parsers =
            Collections.singletonList(new DefaultImageHeaderParser());

    @Test
    public void typesAndOrientationFromHeaders() throws Exception {
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.getType(pool, new ByteArrayInputStream(PNG_RGBA), parsers));
        // This wrapper reports that marking is unsupported, so the GIF must still be recognised
        // when the utilities cannot mark the stream directly.
        InputStream noMark = new FilterInputStream(new ByteArrayInputStream(GIF)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageType.GIF, ImageHeaderParserUtils.getType(pool, noMark, parsers));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(pool, new ByteArrayInputStream(JPEG), parsers));

        assertEquals(6, ImageHeaderParserUtils.getOrientation(pool, new ByteArrayInputStream(JPEG), parsers));
        // This PNG carries no orientation, which the utilities report as -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, new ByteArrayInputStream(PNG_RGBA), parsers));

        ByteBuffer buffer = ByteBuffer.wrap(GIF);
        assertEquals(ImageType.GIF, ImageHeaderParserUtils.getType(parsers, buffer));
        // Detection from a buffer must leave its position where it started, at 0.
        assertEquals(0, buffer.position());

        // A null stream or buffer yields -1 for orientation and UNKNOWN for type rather than an
        // exception.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
    }

    /**
     * Takes ints so that values above 127, such as 0xFF, can be written directly; the cast keeps
     * the low 8 bits, so 0xFF becomes the byte -1.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
