package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout: lays its children out one
 * below the other.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Constraints are ignored, whereas ConstraintLayout places children by them.
        setOrientation(VERTICAL);
    }
}
