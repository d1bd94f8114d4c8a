/*
 * Abstract binding for a layout holding a single Lottie animation view, which is passed in as
 * ripple with the root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  
    public LottieBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView ripple
 ) {
        super(bindingComponent, root, localFieldCount);
      
    }


}
