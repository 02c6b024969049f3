package com.github.tvbox.osc.ui.activity;

import android.view.View;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * Enlarges the focused backup row a little and sets it back when focus leaves; clicks are handled
 * by the adapter's item listener.
 */
public final class BackUpItemListener implements TvRecyclerView.OnItemListener {
    public final BackUpActivity activity;

    public BackUpItemListener(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
        itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
    }

    @Override
    public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
        itemView.animate().scaleX(1.05f).scaleY(1.05f).setDuration(300).start();
    }

    @Override
    public void onItemClick(TvRecyclerView parent, View itemView, int position) {
    }
}
