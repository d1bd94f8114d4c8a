/*
 * Abstract binding for a screen with a collapsing toolbar above a web view. Its constructor takes
 * the root plus six views: the collapsing toolbar layout, the cover image, the progress bar, the
 * toolbar, the title text and the web view.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {
  
    public ToolbarWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , CollapsingToolbarLayout CollapsingToolbarLayout
        , ImageView ivCover
        , ProgressBar progress
        , Toolbar toolbar
        , TextView tvTitle
        , WebView webView
 ) {
        super(bindingComponent, root, localFieldCount);
      
    }


}
