package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding.DataBindingUtil: sets an activity's layout and asks the app's
 * merged mapper for the binding of its root view.
 */
public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
