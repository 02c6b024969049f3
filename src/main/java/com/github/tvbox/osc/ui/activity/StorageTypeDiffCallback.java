/*
 * Compares storage-type entries with equals for both identity and content, so an entry counts as
 * changed only when a different value replaces it.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class StorageTypeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(@NonNull Object o, @NonNull Object o2) {
        return o.equals(o2);
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object o, @NonNull Object o2) {
        return o.equals(o2);
    }
}
