/*
 * Shows quick search hits in a TvRecyclerView, each row as the name followed by the source key in
 * parentheses. The constructor registers the dialog on the default EventBus and dismiss
 * unregisters it, so events arrive only between the two. Type 2 events append a batch of videos,
 * and type 4 events show the search words joined by two spaces. Clicking a hit starts
 * DetailActivity and then dismisses.
 */
package com.androidx;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.tvbox.osc.bean.Movie;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.List;

import app.tvbox.jx.oc.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Quick search results of the detail screen. Listens for {@link RefreshEvent}s while open: type 2
 * adds found videos, type 4 sets the search words. Picking a video opens its detail screen.
 */
public class QuickSearchDialog extends Dialog {
    public final QuickAdapter<Movie.Video> adapter = new QuickAdapter<Movie.Video>(R.layout.item_quick_search) {
        @Override
        protected void convert(Holder holder, Movie.Video item, int position) {
            ((TextView) holder.itemView).setText(item.name + "  (" + item.sourceKey + ")");
        }
    };
    private final TextView wordsView;

    public QuickSearchDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_quick_search);
        wordsView = findViewById(R.id.quick_search_words);
        ((TvRecyclerView) findViewById(R.id.quick_search_results)).setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only the name is passed, so the detail screen gets the title but not the hit's
            // source key.
            VodInfo vodInfo = new VodInfo();
            vodInfo.name = adapter.getItem(position).name;
            context.startActivity(new Intent(context, DetailActivity.class).putExtra("vodInfo", vodInfo));
            dismiss();
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onRefresh(RefreshEvent event) {
        // Other event types are ignored. The casts are unchecked, so a type 2 obj must be a List
        // of Movie.Video and a type 4 obj a List.
        if (event.type == 2) {
            adapter.addData((List<Movie.Video>) event.obj);
        } else if (event.type == 4) {
            wordsView.setText(TextUtils.join("  ", (List<?>) event.obj));
        }
    }

    @Override
    public void dismiss() {
        // Unregistering first keeps later events from reaching a closed dialog.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
