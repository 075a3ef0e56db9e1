/*
 * Abstract holder for the two views of item_recyclerview_filter, stored in final fields that a
 * subclass supplies through the constructor. Every static factory funnels into one of two calls,
 * inflateInternal with the layout id or ViewDataBinding.bind, and casts the result. The shorter
 * overloads only fill in the default component, a null parent and false for attachToRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Holds the views of item_recyclerview_filter: the chip text and its root layout.
 */
public abstract class ChipFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView chipFilter;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView chipFilter
            , ConstraintLayout rootLayout) {
        // _localFieldCount sizes the observer slots ViewDataBinding keeps for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipFilter = chipFilter;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while item_recyclerview_filter maps to a subclass of this type.
        return (ChipFilterBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_recyclerview_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned root is detached, and the layout params on its XML root
        // are dropped rather than applied against a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChipFilterBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChipFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChipFilterBinding) bind(component, view, R.layout.item_recyclerview_filter);
    }
}
