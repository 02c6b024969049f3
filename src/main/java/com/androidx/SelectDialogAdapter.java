package com.androidx;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per item, shown by the listener's {@code getDisplay}; a click goes to the listener.
 * The selected row is marked with a leading check.
 */
public class SelectDialogAdapter<T> extends RecyclerView.Adapter<SelectDialogAdapter.Holder> {
    /** What a row shows and what a click on it does. */
    public interface SelectListener {
        void click(int position, Object obj);

        String getDisplay(Object obj);
    }

    private final SelectListener listener;
    private final DiffUtil.ItemCallback<T> diff;
    private final List<T> items = new ArrayList<>();
    private int selected = -1;

    public SelectDialogAdapter(SelectListener listener, DiffUtil.ItemCallback<T> diff) {
        this.listener = listener;
        this.diff = diff;
    }

    /** Replaces the items; rows are rebuilt unless every item and content is unchanged. */
    public void setItems(List<T> newItems, int selected) {
        boolean same = newItems.size() == items.size() && selected == this.selected;
        for (int i = 0; same && i < items.size(); i++) {
            same = diff.areItemsTheSame(items.get(i), newItems.get(i)) && diff.areContentsTheSame(items.get(i), newItems.get(i));
        }
        items.clear();
        items.addAll(newItems);
        this.selected = selected;
        if (!same) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> newItems) {
        setItems(newItems, -1);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 16, 24, 16);
        view.setFocusable(true);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText((position == selected ? "√ " : "") + listener.getDisplay(item));
        view.setOnClickListener(v -> listener.click(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Holder of a row's text view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
