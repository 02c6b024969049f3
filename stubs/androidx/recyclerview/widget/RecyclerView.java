// Stand-in for androidx.recyclerview RecyclerView (library not served): lays out every adapter item as a child of a LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list view that creates and binds one holder per adapter item and shows all of them, stacked
 * vertically, or in wrapping rows when its layout manager asks for it.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // With no layout manager the items are still shown, stacked vertically. The library lays
        // out nothing until a layout manager is set.
        setOrientation(layoutManager != null && layoutManager.orientation == HORIZONTAL && !layoutManager.wrapsRows() ? HORIZONTAL : VERTICAL);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    /** Scrolls the content so that the item at {@code position} starts at the top (or left) edge. */
    public void scrollToPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View v = holder.itemView;
            boolean across = getOrientation() == HORIZONTAL;
            // The item is moved to the top or left edge even when it is already visible. The
            // library's linear layout manager scrolls only as far as needed to bring it into view.
            scrollTo(across ? v.getLeft() - getPaddingLeft() : 0, across ? 0 : v.getTop() - getPaddingTop());
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once, where the library animates the scroll.
        scrollToPosition(position);
    }

    /** Called when a holder's view has been added; subclasses hook item listeners here. */
    protected void onHolderAdded(ViewHolder holder) {
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // A holder is made and bound for every item at once, not only for those on screen as in
        // the library, so each adapter item keeps its own view.
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.viewType = type;
            bind(holder, i);
            holders.add(holder);
            addView(holder.itemView);
            onHolderAdded(holder);
        }
    }

    @SuppressWarnings("unchecked")
    void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    void changed(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && holder.viewType == adapter.getItemViewType(position) && holders.size() == adapter.getItemCount()) {
            bind(holder, position);
        } else {
            rebuild();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null || !layoutManager.wrapsRows()) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        measureChildren(widthSpec, heightSpec);
        int[] size = flow(MeasureSpec.getSize(widthSpec), false);
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null || !layoutManager.wrapsRows()) {
            super.onLayout(changed, l, t, r, b);
        } else {
            flow(r - l, true);
        }
    }

    /** Places children left to right, starting a new row when the next one does not fit. */
    private int[] flow(int width, boolean place) {
        int left = getPaddingLeft();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        int right = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > left && x + w > width - getPaddingRight()) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + w, y + h);
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            right = Math.max(right, x);
        }
        return new int[] {right + getPaddingRight(), y + rowHeight + getPaddingBottom()};
    }

    /** Supplies the items: how many, of which view type, and how each is made and bound. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.changed(position);
            }
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (int i = start; i < start + count; i++) {
                notifyItemChanged(i);
            }
        }

        public final void notifyItemInserted(int position) {
            // Insertions and removals rebuild every holder. The library updates only the affected
            // range and shifts the positions after it.
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }
    }

    /** The view of one item and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    /** Says how the items are arranged: one line in {@code orientation}, or wrapping rows. */
    public abstract static class LayoutManager {
        protected int orientation = VERTICAL;

        protected boolean wrapsRows() {
            return false;
        }
    }
}
