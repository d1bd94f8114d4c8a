package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Stand-in for androidx.databinding.DataBinderMapper: builds the binding of an inflated layout.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** A binding of a layout with several roots; none by default. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
