/*
 * Abstract holder for item_favourite_campaign_count: the constructor stores the card and its text
 * once in final fields. ItemFavouriteCampaignCountBinding calls that constructor with views found
 * by mapBindings, and ItemFavouriteBinding exposes an instance as favouriteItem. The static
 * inflate and bind overloads pass this layout id to ViewDataBinding and cast what comes back, the
 * shorter ones filling in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Holds the views of item_favourite_campaign_count: the count card and its text.
 */
public abstract class FavouriteCampaignCountBinding extends ViewDataBinding {

    @NonNull
    public final CardView campaignCountCardView;

    @NonNull
    public final TextView campaignCountText;

    /**
     * Order matters: card first, then text, matching what ItemFavouriteCampaignCountBinding passes
     * from bindings[1] and bindings[2].
     */
    protected FavouriteCampaignCountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView campaignCountCardView
            , TextView campaignCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignCountCardView = campaignCountCardView;
        this.campaignCountText = campaignCountText;
    }

    @NonNull
    public static FavouriteCampaignCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavouriteCampaignCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while item_favourite_campaign_count maps to a subclass of this type.
        return (FavouriteCampaignCountBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_favourite_campaign_count, root, attachToRoot, component);
    }

    @NonNull
    public static FavouriteCampaignCountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FavouriteCampaignCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FavouriteCampaignCountBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so both paths build a binding for this layout.
        return (FavouriteCampaignCountBinding) bind(component, view, R.layout.item_favourite_campaign_count);
    }
}
