/*
 * Concrete toolbar-and-web-view binding. Six view ids map to slots 1 to 6, and a seven-slot array
 * from ViewDataBinding.a is cast slot by slot into the base constructor. A CoordinatorLayout in
 * slot 0 is the root. dirtyFlags is read and written under the instance lock; it starts at -1, is
 * set to 2 by e() and is cleared by a().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.PutulGhor.app.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarWebViewBindingImpl extends ToolbarWebViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number here is the index the private constructor casts for that view.
        viewIdMap.put(R.id.CollapsingToolbarLayout, 1);
        viewIdMap.put(R.id.ivCover, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(R.id.webView, 6);
    }

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    public ToolbarWebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: six mapped views plus the root at 0.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 7, viewIdMap));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private ToolbarWebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the third view argument is progress from slot 5,
        // then the toolbar from slot 4 and the title from slot 3.
        super(bindingComponent, view, 0, (CollapsingToolbarLayout) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[5], (Toolbar) bindings[4], (TextView) bindings[3], (WebView) bindings[6]);

        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);

        // Lets the binding be found from the root view by the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);

        // Marks bindings pending, so hasPendingBindings returns true until a() runs.
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void e() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        d();
    }
}
