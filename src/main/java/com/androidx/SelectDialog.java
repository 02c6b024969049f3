/*
 * Builds its layout in code: a vertical LinearLayout with the tip TextView above a TvRecyclerView.
 * Each setAdapter call makes a fresh SelectDialogAdapter, loads the items with the chosen index,
 * and moves the list's selection to that row.
 */
package com.androidx;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.List;

/**
 * A dialog with a tip line above a list of choices.
 */
public class SelectDialog<T> extends Dialog {
    private final TextView tip;
    private final TvRecyclerView list;

    public SelectDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tip = new TextView(context);
        list = new TvRecyclerView(context);
        root.addView(tip);
        root.addView(list);
        setContentView(root);
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    public TvRecyclerView getList() {
        return list;
    }

    /** Lists the items, marking the one at {@code selected} (-1 for none). */
    public void setAdapter(SelectDialogAdapter.SelectListener listener, DiffUtil.ItemCallback<T> diff, List<T> items, int selected) {
        SelectDialogAdapter<T> adapter = new SelectDialogAdapter<>(listener, diff);
        adapter.setItems(items, selected);
        list.setAdapter(adapter);
        // A negative index skips moving the selection, and with -1 no row gets the check mark.
        if (selected >= 0) {
            list.setSelectedPosition(selected);
        }
    }
}
