package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the orientation of a list's rows
 * (0 horizontal, VERTICAL 1).
 */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    final int orientation;

    /**
     * reverseLayout is ignored here, unlike RecyclerView, which can lay the rows out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
