package androidx.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.databinding.ViewDataBinding, under the names the generated bindings call:
 * a(component, root, count, viewIdMap) maps the view tree into slots, a() executes the bindings
 * and d() requests a rebind that runs on the next frame.
 */
public abstract class ViewDataBinding {
    private boolean rebindRequested;

    /**
     * The arguments are ignored, whereas the library keeps the root.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /** Maps the root into slot 0 and each view whose id viewIdMap names into its slot. */
    protected static Object[] a(DataBindingComponent component, View root, int numBindings, SparseIntArray viewIdMap) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewIdMap);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewIdMap) {
        int slot = viewIdMap.get(view.getId());
        if (slot > 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewIdMap);
            }
        }
    }

    /** Executes the bindings. */
    protected abstract void a();

    public abstract boolean hasPendingBindings();

    /** Requests a rebind: the pending bindings run on the next frame. */
    protected void d() {
        synchronized (this) {
            if (rebindRequested) {
                return;
            }
            rebindRequested = true;
        }
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> executePendingBindings());
    }

    public void executePendingBindings() {
        synchronized (this) {
            rebindRequested = false;
        }
        if (hasPendingBindings()) {
            a();
        }
    }

    /** The layouts here bind no LiveData, so there is nothing for the owner to scope. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }
}
