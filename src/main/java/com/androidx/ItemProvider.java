package com.androidx;

/**
 * Makes and fills the rows of one view type in a {@link ProviderAdapter}.
 *
 * @param <T> the item type the rows show
 */
public abstract class ItemProvider<T, VH extends ItemHolder> {
    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(VH helper, Object item);
}
