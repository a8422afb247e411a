// Stand-in for AndroidX LinearLayoutManager: only carries the list's orientation.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

/**
 * The orientation a RecyclerView lays its rows out in (VERTICAL = 1, as LinearLayout's).
 */
public class LinearLayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
