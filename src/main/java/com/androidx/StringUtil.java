package com.androidx;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers. A {@code defaults} argument is a bit mask of the optional arguments left at their
 * defaults: 2 for the start index, 4 for ignoring case.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Splits at every delimiter occurrence; empty parts, also at the ends, are kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int from = 0;
        while (true) {
            int at = -1;
            String found = null;
            for (String delimiter : delimiters) {
                int i = delimiter.isEmpty() ? -1 : s.indexOf(delimiter, from);
                if (i >= 0 && (at < 0 || i < at)) {
                    at = i;
                    found = delimiter;
                }
            }
            if (found == null) {
                parts.add(s.substring(from));
                return parts;
            }
            parts.add(s.substring(from, at));
            from = at + found.length();
        }
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        String s = text.toString();
        return ignoreCase ? s.toLowerCase().indexOf(other.toLowerCase(), startIndex) : s.indexOf(other, startIndex);
    }

    /** Last index of {@code other}, searching the whole text case-sensitively. */
    public static int lastIndexOf(CharSequence text, String other, int defaults) {
        return text.toString().lastIndexOf(other);
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
