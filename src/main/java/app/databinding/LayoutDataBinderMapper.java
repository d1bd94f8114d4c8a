/*
 * Builds the data-binding object for the root view of three layouts. A layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code. For a known code, the root view's tag
 * must equal one expected string before the binding class is created, and a missing or different
 * tag throws. Unknown layouts return null, and collectDependencies returns the base adapters
 * mapper as the only other mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.PutulGhor.app.R;

import app.databinding2.LottieBindingImpl;
import app.databinding2.HomeBindingImpl;
import app.databinding2.ToolbarWebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYITEMDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 3. SparseIntArray.get returns 0 for
   * a key it does not hold, which is why the codes start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means layoutId is not one of the three layouts, so the method returns null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYITEMDETAILS: {
          // The tag has to match exactly. For example, a root tagged "layout/activity_main_0"
          // passed with R.layout.activity_item_details throws IllegalArgumentException rather than
          // returning a HomeBindingImpl.
          if("layout/activity_item_details_0".equals(tag)) {
            return new ToolbarWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is present, so for a known layout this overload only requires the first view to
      // have a tag, then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
