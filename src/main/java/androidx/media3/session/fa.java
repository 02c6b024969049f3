/*
 * Interface with no members, annotated so its API defaults to non-null.
 */
package androidx.media3.session;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
interface fa {
}
