// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that holds one real child view per adapter row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lists its adapter's rows as direct children. Each row's holder is made once by the adapter's
 * d() and kept; a data change (adapter.a.b()) adds or removes rows to match a() and binds every
 * row again with c(), so holders are reused across rows as the adapters expect.
 */
public class RecyclerView extends LinearLayout {
    private final ArrayList<z_2> holders = new ArrayList<>();
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(d_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.view = null;
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        adapter.a.view = this;
        bindRows();
    }

    private void bindRows() {
        int count = adapter.a();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).a);
        }
        while (holders.size() < count) {
            z_2 holder = adapter.d(this);
            holders.add(holder);
            addView(holder.a);
        }
        for (int position = 0; position < count; position++) {
            adapter.c(holders.get(position), position);
        }
    }

    /**
     * An adapter: a() row count, d(parent) makes a row holder, c(holder, position) fills it.
     */
    public abstract static class d_2 {
        public final DataObservable a = new DataObservable();

        public abstract int a();

        public abstract z_2 d(RecyclerView parent);

        public abstract void c(z_2 holder, int position);
    }

    /**
     * Tells the list showing an adapter that its data changed: b() re-binds all rows.
     */
    public static final class DataObservable {
        private RecyclerView view;

        public void b() {
            if (view != null) {
                view.bindRows();
            }
        }
    }

    /**
     * Holds one row's view in a.
     */
    public abstract static class z_2 {
        public final View a;

        public z_2(View itemView) {
            this.a = itemView;
        }
    }
}
