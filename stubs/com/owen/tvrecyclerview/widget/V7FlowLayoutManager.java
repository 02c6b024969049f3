// Stand-in for com.owen.tvrecyclerview V7FlowLayoutManager (JitPack-only library): items flow along rows that wrap.
package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal orientation places items left to right and wraps to a new row when one is full;
 * vertical orientation stacks them one per row.
 */
public class V7FlowLayoutManager extends RecyclerView.LayoutManager {
    public V7FlowLayoutManager(Context context, int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected boolean wrapsRows() {
        return orientation == RecyclerView.HORIZONTAL;
    }
}
