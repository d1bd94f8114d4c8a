/*
 * Concrete home-layout binding. A static table gives each of fourteen view ids a slot number, and
 * the public constructor passes it to ViewDataBinding.a to get a 15-slot array. The private
 * constructor casts each slot to its view type for HomeBinding, and slot 0 holds the root layout.
 * dirtyFlags, read and written under the instance lock, tracks pending bindings: e() sets it and
 * calls d(), a() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.PutulGhor.app.R;
import com.tbuonomo.morphbottomnavigation.MorphBottomNavigationView;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Slot numbers run 1 to 14 and must match the indexes cast in the private constructor; slot 0
     * is kept for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.radioLanguage, 1);
        viewIdMap.put(R.id.radioEn, 2);
        viewIdMap.put(R.id.radioBn, 3);
        viewIdMap.put(R.id.ivLogo, 4);
        viewIdMap.put(R.id.layoutContract, 5);
        viewIdMap.put(R.id.layoutFbPage, 6);
        viewIdMap.put(R.id.layoutMail, 7);
        viewIdMap.put(R.id.layoutCAll, 8);
        viewIdMap.put(R.id.layoutSearch, 9);
        viewIdMap.put(R.id.etSearch, 10);
        viewIdMap.put(R.id.ivMic, 11);
        viewIdMap.put(R.id.recyclerView, 12);
        viewIdMap.put(R.id.progress, 13);
        viewIdMap.put(R.id.bottomBar, 14);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is already true before e() runs.
     */
    public long dirtyFlags = -1;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 15 is the array size: the 14 mapped views plus the root in slot 0.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 15, viewIdMap));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private HomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the bottom
        // bar comes first but is read from slot 14.
        super(bindingComponent, view, 0, (MorphBottomNavigationView) bindings[14], (EditText) bindings[10], (ImageView) bindings[4], (ImageView) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (ProgressBar) bindings[13], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioGroup) bindings[1], (RecyclerView) bindings[12]);

        // Slot 0 is the root ConstraintLayout, whose tag is cleared next.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view under the R.id.dataBinding key so it can be fetched
        // from the view.
        view.setTag(R.id.dataBinding, this);

        // Called last, once every field is assigned; afterwards hasPendingBindings returns true
        // until a() resets the flags to 0.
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
            // Read under the same lock that a() and e() use for their writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void e() {
        synchronized (this) {
            // The value 2 marks a binding as pending before d() is called, and d() runs outside
            // the lock.
            dirtyFlags = 2;
        }
        d();
    }
}
