// Stand-in for Glide's default header parser (Glide is served only as an AAR): sniffs JPEG/PNG/GIF/WEBP and reads JPEG EXIF orientation.
package com.bumptech.glide.load;

import com.androidx.BufferPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Tells image types apart by their signatures and finds the orientation tag in a JPEG's EXIF
 * segment.
 */
public final class DefaultImageHeaderParser implements ImageHeaderParser {
    private static final int EXIF_ORIENTATION_TAG = 0x0112;

    /** Byte source over a stream or a buffer; -1 past the end. */
    private interface Source {
        int next() throws IOException;
    }

    @Override
    public ImageType getType(InputStream is) throws IOException {
        return type(is::read);
    }

    @Override
    public ImageType getType(ByteBuffer buffer) throws IOException {
        return type(() -> buffer.hasRemaining() ? buffer.get() & 0xFF : -1);
    }

    @Override
    public int getOrientation(InputStream is, BufferPool byteArrayPool) throws IOException {
        Source in = is::read;
        if (in.next() != 0xFF || in.next() != 0xD8) {
            return UNKNOWN_ORIENTATION;
        }
        while (true) {
            int b = in.next();
            if (b != 0xFF) {
                return UNKNOWN_ORIENTATION;
            }
            int marker;
            do {
                marker = in.next();
            } while (marker == 0xFF);
            // Start of scan, end of image or end of data: no EXIF segment before the pixels.
            if (marker < 0 || marker == 0xDA || marker == 0xD9) {
                return UNKNOWN_ORIENTATION;
            }
            int high = in.next();
            int low = in.next();
            if (low < 0) {
                return UNKNOWN_ORIENTATION;
            }
            int length = ((high << 8) | low) - 2;
            if (length < 0) {
                return UNKNOWN_ORIENTATION;
            }
            if (marker != 0xE1) {
                for (int i = 0; i < length; i++) {
                    if (in.next() < 0) {
                        return UNKNOWN_ORIENTATION;
                    }
                }
                continue;
            }
            byte[] segment = byteArrayPool.get(length);
            try {
                for (int i = 0; i < length; i++) {
                    int next = in.next();
                    if (next < 0) {
                        return UNKNOWN_ORIENTATION;
                    }
                    segment[i] = (byte) next;
                }
                int orientation = exifOrientation(segment, length);
                if (orientation != UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                byteArrayPool.put(segment);
            }
        }
    }

    private static ImageType type(Source in) throws IOException {
        int[] head = new int[26];
        int n = 0;
        while (n < head.length && (head[n] = in.next()) >= 0) {
            n++;
        }
        if (n >= 2 && head[0] == 0xFF && head[1] == 0xD8) {
            return ImageType.JPEG;
        }
        if (n >= 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return ImageType.GIF;
        }
        // Every file with RIFF and WEBP signatures is reported as plain WEBP here, whereas Glide's
        // parser also tells WEBP_A and ANIMATED_WEBP apart.
        if (n >= 12 && startsWith(head, 0, "RIFF") && startsWith(head, 8, "WEBP")) {
            return ImageType.WEBP;
        }
        if (n >= 8 && head[0] == 0x89 && startsWith(head, 1, "PNG\r\n\u001a\n")) {
            // Colour type of the IHDR chunk: 4 (grey + alpha) and 6 (RGBA) carry alpha.
            int colourType = n > 25 ? head[25] : -1;
            return colourType == 4 || colourType == 6 ? ImageType.PNG_A : ImageType.PNG;
        }
        return ImageType.UNKNOWN;
    }

    private static boolean startsWith(int[] head, int at, String signature) {
        for (int i = 0; i < signature.length(); i++) {
            if (head[at + i] != signature.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** The orientation tag of IFD0 in an APP1 segment that holds "Exif\0\0" and a TIFF header. */
    private static int exifOrientation(byte[] s, int length) {
        if (length < 14 || s[0] != 'E' || s[1] != 'x' || s[2] != 'i' || s[3] != 'f' || s[4] != 0 || s[5] != 0) {
            return UNKNOWN_ORIENTATION;
        }
        int tiff = 6;
        boolean little = s[tiff] == 'I' && s[tiff + 1] == 'I';
        if (!little && !(s[tiff] == 'M' && s[tiff + 1] == 'M')) {
            return UNKNOWN_ORIENTATION;
        }
        long ifd = tiff + read(s, tiff + 4, 4, little);
        if (ifd + 2 > length) {
            return UNKNOWN_ORIENTATION;
        }
        int entries = (int) read(s, (int) ifd, 2, little);
        for (int i = 0; i < entries; i++) {
            int entry = (int) ifd + 2 + i * 12;
            if (entry + 12 > length) {
                break;
            }
            if (read(s, entry, 2, little) == EXIF_ORIENTATION_TAG) {
                int value = (int) read(s, entry + 8, 2, little);
                return value >= 1 && value <= 8 ? value : UNKNOWN_ORIENTATION;
            }
        }
        return UNKNOWN_ORIENTATION;
    }

    private static long read(byte[] s, int at, int size, boolean little) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            int b = s[little ? at + size - 1 - i : at + i] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }
}
