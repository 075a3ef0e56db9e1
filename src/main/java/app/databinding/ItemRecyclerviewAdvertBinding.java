/*
 * Abstract holder for item_recyclerview_advert: the constructor stores the card and its logo once
 * in final fields, and a subclass calls it with the views it finds. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding and cast what comes back. The shorter overloads
 * fill in the default component, a null parent and false for attachToRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Holds the views of item_recyclerview_advert: the card and its logo image.
 */
public abstract class ItemRecyclerviewAdvertBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView advertLogo;

    /**
     * Card first, then logo; the two differ in type, so a swapped call fails to compile.
     */
    protected ItemRecyclerviewAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView advertLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.advertLogo = advertLogo;
    }

    @NonNull
    public static ItemRecyclerviewAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerviewAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while item_recyclerview_advert maps to a subclass of this type.
        return (ItemRecyclerviewAdvertBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_recyclerview_advert, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecyclerviewAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached, to be added to a container by the caller.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecyclerviewAdvertBinding bind(@NonNull View view) {
        // Falls back to the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecyclerviewAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecyclerviewAdvertBinding) bind(component, view, R.layout.item_recyclerview_advert);
    }
}
