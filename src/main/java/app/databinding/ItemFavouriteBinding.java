/*
 * Abstract holder for item_favourite: the constructor stores six views, plus a nested binding for
 * the included campaign count layout, once in final fields. Code reaches the count's card and text
 * through favouriteItem rather than through fields here. The static inflate and bind overloads
 * pass this layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Holds the views of item_favourite, with the included campaign count as favouriteItem.
 */
public abstract class ItemFavouriteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewLogo;

    /**
     * A FavouriteCampaignCountBinding, not a view; its fields give the included card and text,
     * e.g. favouriteItem.campaignCountText. ItemFavouriteCampaignCountBinding is one concrete type
     * it can hold.
     */
    @NonNull
    public final FavouriteCampaignCountBinding favouriteItem;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final CardView specialCampaignCard;

    @NonNull
    public final TextView title;

    /**
     * The subclass must pass the views in this order; four ImageView parameters share a type, so
     * swapping two compiles but wires the wrong view.
     */
    protected ItemFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageViewLogo
            , FavouriteCampaignCountBinding favouriteItem
            , ImageView deleteImage
            , ImageView image
            , ImageView selectedImage
            , CardView specialCampaignCard
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLogo = imageViewLogo;
        this.favouriteItem = favouriteItem;
        this.deleteImage = deleteImage;
        this.image = image;
        this.selectedImage = selectedImage;
        this.specialCampaignCard = specialCampaignCard;
        this.title = title;
    }

    @NonNull
    public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while item_favourite maps to a subclass of this type.
        return (ItemFavouriteBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_favourite, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return a detached root for the caller to attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavouriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFavouriteBinding) bind(component, view, R.layout.item_favourite);
    }
}
