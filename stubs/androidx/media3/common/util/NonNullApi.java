// Stand-in for androidx.media3 NonNullApi (library not served): a package marker.
package androidx.media3.common.util;

import java.lang.annotation.Documented;

/** Marks a package or type whose values are non-null by default. */
@Documented
public @interface NonNullApi {
}
