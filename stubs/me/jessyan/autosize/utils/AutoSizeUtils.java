// Stand-in for me.jessyan.autosize AutoSizeUtils (JitPack-only library): converts millimetres to pixels for this screen.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions against the screen's display metrics.
 */
public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int mm2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
