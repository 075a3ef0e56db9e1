/*
 * Holds typed references to the card, the sector container and the title of one campaign sector
 * item, and inflates the item_campaign_sector layout through the data-binding runtime so callers
 * do not look views up by id. Both inflate overloads end in the same call, and the three-argument
 * form passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public abstract class CampaignSectorItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout sectorLayout;
    public final TextView sectorTitle;

    protected CampaignSectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , LinearLayout sectorLayout
            , TextView sectorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.sectorLayout = sectorLayout;
        this.sectorTitle = sectorTitle;
    }

    @NonNull
    public static CampaignSectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is ignored; this overload always forwards a null component to the
        // overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CampaignSectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the layout and its binding; the cast throws ClassCastException if
        // that layout's binding is not this type.
        return (CampaignSectorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_campaign_sector, root, attachToRoot, bindingComponent);
    }
}
