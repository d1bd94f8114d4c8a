/*
 * Concrete binding for the Lottie layout. A one-entry id table maps the ripple view to slot 1, and
 * a two-slot array from ViewDataBinding.a supplies the views to the base constructor. dirtyFlags
 * starts at -1, is set to 2 by e() and cleared by a(), always under the instance lock, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.PutulGhor.app.R;
import com.airbnb.lottie.LottieAnimationView;

public class LottieBindingImpl extends LottieBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ripple, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LottieBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root at 0 and ripple at 1, matching the id table.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 2, viewIdMap));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private LottieBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[1]);

        // Slot 0 is the root ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Runs last, leaving hasPendingBindings true until a() resets dirtyFlags to 0.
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
