/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the mapper that the data binding build
 * generates in the app module for DataBindingUtil: it merges the app's mapper
 * (com.calvaren.b2CFinancialApp.DataBinderMapperImpl) with the mappers that one depends on.
 * The app's mapper is looked up by name, so this compiles while that class is left out of the
 * build; then no layout is bound.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

class DataBinderMapperImpl extends DataBinderMapper {

    private static final String APP_MAPPER = "com.calvaren.b2CFinancialApp.DataBinderMapperImpl";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    DataBinderMapperImpl() {
        DataBinderMapper appMapper;
        try {
            appMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
        addMapper(appMapper);
    }

    /** Adds the mapper and, once each, every mapper it depends on. */
    private void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
