package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the orientation of a list's rows
 * (0 horizontal, 1 vertical).
 */
public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
