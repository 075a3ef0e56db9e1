/*
 * Abstract binding that exposes a card and an image view of the advert list item layout;
 * subclasses supply the concrete views to the protected constructor, and the static methods
 * inflate that layout through the data binding library.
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

public abstract class AdvertLogoBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageViewAdvert;

    protected AdvertLogoBindingBase(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ImageView imageViewAdvert
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageViewAdvert = imageViewAdvert;
    }

    public static AdvertLogoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static AdvertLogoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout does not
        // extend this class.
        return (AdvertLogoBindingBase) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_recyclerview_advert, root, attachToRoot, bindingComponent);
    }
}
