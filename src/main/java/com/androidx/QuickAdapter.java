/*
 * Keeps its own items list, which setNewData replaces and addData extends, each followed by a full
 * notifyDataSetChanged. Every row inflates the same layoutId. Binding sets the row's click
 * listener, then calls convert, which subclasses implement to fill the row.
 */
package com.androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter that makes each row from one layout and binds an item into it in
 * {@link #convert}; tapping a row is reported to the {@link OnItemClickListener}.
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.Holder> {
    /**
     * Public and mutable: direct changes are not followed by a notify, so callers must notify
     * themselves.
     */
    public final List<T> items = new ArrayList<>();
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    /** Receives taps on rows. */
    public interface OnItemClickListener {
        void onItemClick(QuickAdapter adapter, View view, int position);
    }

    protected QuickAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void convert(Holder holder, T item, int position);

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Because items is cleared before the add, data must be a different collection from items, or
     * the result is empty.
     */
    public void setNewData(Collection<? extends T> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The listener is set again on each bind and captures that bind's position, so a click
        // reports the position the row had when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        convert(holder, items.get(position), position);
    }

    /** Row holder. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
