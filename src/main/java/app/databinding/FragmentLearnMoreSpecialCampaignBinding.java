/*
 * Holds the views of a special-campaign information screen: title, subtitle and description texts,
 * a close button, a Lottie animation, a RecyclerView for campaigns and four guidelines. It also
 * holds a LearnMoreSpecialCampaignViewModel slot. inflate delegates to inflateWithComponent with a
 * null component, which inflates fragment_learn_more_special_campaign and casts the binding;
 * storing the model is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.specialcampaigns.LearnMoreSpecialCampaignViewModel;

public abstract class FragmentLearnMoreSpecialCampaignBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final TextView titleText;
    public final AppCompatButton closeButton;
    public final Guideline middleGuideline;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final LottieAnimationView animationView;
    /**
     * Only the reference lives here; a RecyclerView lays out nothing until a layout manager is
     * attached, and shows no items until an adapter is set elsewhere.
     */
    public final RecyclerView campaignList;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * Protected so a subclass's setViewModel can store it; getViewModel returns null until then.
     */
    protected LearnMoreSpecialCampaignViewModel viewModel;

    /**
     * Views map to fields by position only. startGuideline and endGuideline are adjacent
     * Guidelines, so swapping those two arguments would compile and go unnoticed.
     */
    protected FragmentLearnMoreSpecialCampaignBinding(Object component, View view, int localFieldCount, Guideline topGuideline, TextView titleText, AppCompatButton closeButton, Guideline middleGuideline, TextView descriptionText, TextView subtitleText, LottieAnimationView animationView, RecyclerView campaignList, Guideline startGuideline, Guideline endGuideline) {
        super(component, view, localFieldCount);
        this.topGuideline = topGuideline;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.middleGuideline = middleGuideline;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.campaignList = campaignList;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * attachToRoot true adds the inflated layout to a non-null root; false leaves attaching to the
     * caller.
     */
    public static FragmentLearnMoreSpecialCampaignBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, /* component */ null);
    }

    public static FragmentLearnMoreSpecialCampaignBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if the binding created for this layout is not of this type.
        return (FragmentLearnMoreSpecialCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more_special_campaign, root, attachToRoot, component);
    }

    public abstract void setViewModel(LearnMoreSpecialCampaignViewModel viewModel);

    public LearnMoreSpecialCampaignViewModel getViewModel() {
        return viewModel;
    }
}
