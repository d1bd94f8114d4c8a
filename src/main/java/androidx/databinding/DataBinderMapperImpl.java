package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged mapper: registers the app's LayoutDataBinderMapper and the mappers it depends
 * on, and asks each in turn for a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        DataBinderMapper mapper = new app.databinding.LayoutDataBinderMapper();
        mappers.add(mapper);
        // Dependencies are added after the app's own mapper, so the app's mapper is asked first
        // for every layout.
        mappers.addAll(mapper.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            // The first mapper that knows the layout wins; null from all of them means the layout
            // has no binding.
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
