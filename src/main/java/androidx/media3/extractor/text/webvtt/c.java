/*
 * Package-private interface with no members that carries only the non-null API annotation.
 */
package androidx.media3.extractor.text.webvtt;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
interface c {}
