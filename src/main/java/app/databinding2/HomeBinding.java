/*
 * Abstract binding for the home layout. Its constructor takes the binding component, the layout
 * root and a local field count, plus fourteen views: the bottom bar, the search field, the logo
 * and mic images, five linear layouts, a progress bar, the two language radio buttons with their
 * group, and the list. It forwards only the component, root and count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.morphbottomnavigation.MorphBottomNavigationView;

public abstract class HomeBinding extends ViewDataBinding {
  
    public HomeBinding(Object bindingComponent, View root, int localFieldCount
        , MorphBottomNavigationView bottomBar
        , EditText etSearch
        , ImageView ivLogo
        , ImageView ivMic
        , LinearLayout layoutCAll
        , LinearLayout layoutContract
        , LinearLayout layoutFbPage
        , LinearLayout layoutMail
        , LinearLayout layoutSearch
        , ProgressBar progress
        , RadioButton radioBn
        , RadioButton radioEn
        , RadioGroup radioLanguage
        , RecyclerView recyclerView
 ) {
        super(bindingComponent, root, localFieldCount);
      
    }


}
