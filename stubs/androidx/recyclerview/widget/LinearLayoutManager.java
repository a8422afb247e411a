// Stand-in for AndroidX LinearLayoutManager: only carries the list's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The orientation a RecyclerView lays its rows out in: vertical, as AndroidX's default.
 */
public class LinearLayoutManager {
    public final int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
