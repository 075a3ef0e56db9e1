/*
 * Holds references to the child views of an inflated data-binding layout: image and text views,
 * guidelines, a card view and several plain views, each in a public final field. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, then stores
 * each view argument in its field, so the fields stay fixed for the life of the binding.
 * CampaignDetailsBinding casts one of its mapped slots to this type and keeps it as an included
 * binding whose changes it observes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CampaignDetailTableBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final View divider;
    public final ImageView arrow;
    public final TextView label;
    public final TextView value;
    public final ImageView logo;
    public final TextView caption;
    public final TextView detail;
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final ImageView bankImage;
    public final TextView amount;
    public final TextView status;
    public final CardView card;
    public final View topDivider;
    public final View bottomDivider;
    public final View spacer;
    public final Guideline bottomGuideline;

    /**
     * Subclasses must pass the views in exactly this parameter order; each is stored without a
     * null check, so a field holds whatever the caller supplied, null included.
     */
    protected CampaignDetailTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView icon, TextView title, TextView subtitle, View divider,
                                         ImageView arrow, TextView label, TextView value, ImageView logo,
                                         TextView caption, TextView detail, Guideline startGuideline,
                                         Guideline middleGuideline, Guideline endGuideline, ImageView bankImage,
                                         TextView amount, TextView status, CardView card, View topDivider,
                                         View bottomDivider, View spacer, Guideline bottomGuideline) {
        // Java requires the superclass call first, so ViewDataBinding gets the component, root and
        // field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.arrow = arrow;
        this.label = label;
        this.value = value;
        this.logo = logo;
        this.caption = caption;
        this.detail = detail;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.bankImage = bankImage;
        this.amount = amount;
        this.status = status;
        this.card = card;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.spacer = spacer;
        this.bottomGuideline = bottomGuideline;
    }
}
