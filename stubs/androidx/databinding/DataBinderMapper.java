/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which no registry
 * serves): turns a layout id and its inflated root view into that layout's binding. The app's
 * mapper (com.calvaren.b2CFinancialApp.DataBinderMapperImpl) extends it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout inflated to one root view, or null if layoutId is not mapped. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId);

    /** The binding for a layout inflated to several root views, or null if not mapped. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** Other mappers to consult together with this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
