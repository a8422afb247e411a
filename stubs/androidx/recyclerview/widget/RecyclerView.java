// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that holds one real child view per adapter row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lists its adapter's rows as direct children. Each row's holder is made once by the adapter's
 * onCreateViewHolder and kept; a data change (notifyDataSetChanged) adds or removes rows to match
 * getItemCount and binds every row again with onBindViewHolder, so holders are reused across rows
 * as the adapters expect.
 */
public class RecyclerView extends LinearLayout {
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        adapter.view = this;
        bindRows();
    }

    private void bindRows() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int position = 0; position < count; position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    /**
     * An adapter: the row count, a row holder made for the list, and a holder filled for a position.
     */
    public abstract static class Adapter {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Tells the list showing this adapter that its data changed: all rows are bound again. */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.bindRows();
            }
        }
    }

    /**
     * Holds one row's view.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
