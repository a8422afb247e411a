// Stand-in for AndroidX CardView: a plain FrameLayout (no rounded shadowed card drawing).
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A clickable frame around its content, inflated from layouts.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
