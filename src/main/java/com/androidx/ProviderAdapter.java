/*
 * Holds a list of items and asks getItemType for each item's view type. The provider registered
 * with that type supplies the row layout and fills the row. Subclasses add providers in
 * addItemProviders, which setup runs, so setup must come before the list is shown. Row clicks
 * reach the listener with the row's adapter position.
 */
package com.androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with several row types: each item's type picks the provider that makes and
 * fills its row.
 */
public abstract class ProviderAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final List<ItemProvider> providers = new ArrayList<>();
    public final int layoutId;
    private List data;
    private OnItemClickListener onItemClickListener;

    public ProviderAdapter(int layoutId, List data) {
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount never sees null. A given list is kept
        // as is, so outside changes to it need setNewData or a notify call.
        this.data = data == null ? new ArrayList() : data;
    }

    public abstract int getItemType(Object item);

    public abstract void addItemProviders();

    /** Registers the providers; call once before use. */
    public void setup() {
        addItemProviders();
    }

    public List getData() {
        return data;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void setNewData(List data) {
        this.data = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(data.get(position));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(provider(viewType).getLayoutId(), parent, false);
        ItemHolder holder = new ItemHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so it follows moved rows.
            // It is -1 while the row is being removed, and the check skips that case.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemHolder holder, int position) {
        provider(holder.getItemViewType()).convert(holder, data.get(position));
    }

    /**
     * Linear search for the first provider with a matching type. A type with no provider throws,
     * so every value getItemType returns needs a registered provider.
     */
    private ItemProvider provider(int viewType) {
        for (ItemProvider provider : providers) {
            if (provider.getItemViewType() == viewType) {
                return provider;
            }
        }
        throw new IllegalStateException("No provider for view type " + viewType);
    }

    /** Called when a row is clicked. */
    public interface OnItemClickListener {
        void onItemClick(ProviderAdapter adapter, View view, int position);
    }
}
