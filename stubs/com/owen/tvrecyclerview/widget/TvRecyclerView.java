// Stand-in for com.owen.tvrecyclerview TvRecyclerView (JitPack-only library): a RecyclerView that reports item focus and clicks.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells its item listener when an item gains focus (selected), loses it (pre-selected) or is
 * clicked; a click goes to the listener only when the item view has no click handler of its own.
 */
public class TvRecyclerView extends RecyclerView {
    private OnItemListener itemListener;
    private int selectedPosition = -1;

    public TvRecyclerView(Context context) {
        super(context);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.itemListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Marks the item at {@code position} as selected and scrolls to it. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        scrollToPosition(position);
    }

    /** Selects the item at {@code position} and moves focus to it. */
    public void setSelection(int position) {
        setSelectedPosition(position);
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }

    @Override
    protected void onHolderAdded(ViewHolder holder) {
        View view = holder.itemView;
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getChildAdapterPosition(v);
            if (itemListener == null || position < 0) {
                return;
            }
            if (hasFocus) {
                selectedPosition = position;
                itemListener.onItemSelected(this, v, position);
            } else {
                itemListener.onItemPreSelected(this, v, position);
            }
        });
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(v -> {
                int position = getChildAdapterPosition(v);
                if (itemListener != null && position >= 0) {
                    itemListener.onItemClick(this, v, position);
                }
            });
        }
    }

    /** Item focus and click callbacks. */
    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }
}
