/*
 * Abstract binding for the item_favourite layout. Its logo, favourite, delete and arrow images,
 * card, title text and a nested FavouriteCampaignCountBinding are public fields set once by the
 * protected constructor. The static inflate methods inflate that layout through the data binding
 * library and cast the result to this type.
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

public abstract class FavouriteCampaignBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewLogo;
    /**
     * A nested binding object rather than a view, so the views inside it are reached through its
     * own fields.
     */
    @NonNull
    public final FavouriteCampaignCountBinding favouriteItem;
    @NonNull
    public final ImageView imageViewFavourite;
    @NonNull
    public final ImageView imageViewDelete;
    @NonNull
    public final ImageView imageViewArrow;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView textViewTitle;

    protected FavouriteCampaignBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView imageViewLogo
            , FavouriteCampaignCountBinding favouriteItem
            , ImageView imageViewFavourite
            , ImageView imageViewDelete
            , ImageView imageViewArrow
            , CardView cardView
            , TextView textViewTitle
    ) {
        // localFieldCount is passed through unchanged; each subclass gives the number of fields it
        // observes.
        super(bindingComponent, root, localFieldCount);
        this.imageViewLogo = imageViewLogo;
        this.favouriteItem = favouriteItem;
        this.imageViewFavourite = imageViewFavourite;
        this.imageViewDelete = imageViewDelete;
        this.imageViewArrow = imageViewArrow;
        this.cardView = cardView;
        this.textViewTitle = textViewTitle;
    }

    public static FavouriteCampaignBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FavouriteCampaignBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding created for item_favourite does not extend this
        // class.
        return (FavouriteCampaignBindingBase) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_favourite, root, attachToRoot, bindingComponent);
    }
}
