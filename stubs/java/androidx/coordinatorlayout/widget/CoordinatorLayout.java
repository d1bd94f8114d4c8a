package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: lays its children out one
 * below the other, with no scrolling behaviours.
 */
public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are stacked vertically, whereas CoordinatorLayout overlaps them like a
        // FrameLayout.
        setOrientation(VERTICAL);
    }
}
