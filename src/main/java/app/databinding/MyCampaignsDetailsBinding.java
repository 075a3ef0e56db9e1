/*
 * Binding base for the campaign details screen. It exposes texts, images and guidelines, an
 * animation view used as the enroll button, and two nested bindings for an included header and
 * footer. The view model is kept in a protected Bindable field that a concrete subclass writes
 * through the abstract setViewModel, and getViewModel reads it back. Callers get an instance by
 * passing an already inflated view to the static bind methods; nothing is inflated here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsViewModel;

public abstract class MyCampaignsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;
    /**
     * This is a nested binding for an included layout rather than a view, and its own views are
     * reached through it, as with footerInclude.
     */
    @NonNull
    public final AbstractCardBinding headerInclude;
    @NonNull
    public final LottieAnimationView enrollCampaignButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CampaignDetailTableBinding footerInclude;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView ghostBackground;
    @NonNull
    public final ImageView enrolledCampaignImage;
    @NonNull
    public final ImageView iconBank;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;

    /**
     * The field is protected so the subclass's setViewModel can assign it, and the Bindable marker
     * exposes it as a property that can be announced to callbacks.
     */
    @Bindable
    protected MyCampaignsDetailsViewModel viewModel;

    @Nullable
    public MyCampaignsDetailsViewModel getViewModel() {
        // Returns whatever was last stored in viewModel, which may be null.
        return viewModel;
    }

    /**
     * Arguments arrive in mapping order, which differs from the field declaration order. A
     * subclass must keep this sequence, because many adjacent parameters share a type and a swap
     * would still compile.
     */
    protected MyCampaignsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, LottieAnimationView enrollCampaignButton, ImageView enrolledCampaignImage, AbstractCardBinding headerInclude, ImageView ghostBackground, CampaignDetailTableBinding footerInclude, ImageView iconBank, ImageView arrowImage, ImageView shareImage, TextView amountText, TextView dateText, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        this.enrolledCampaignImage = enrolledCampaignImage;
        this.enrollCampaignButton = enrollCampaignButton;
        this.ghostBackground = ghostBackground;
        this.footerInclude = footerInclude;
        this.arrowImage = arrowImage;
        this.iconBank = iconBank;
        this.shareImage = shareImage;
        this.amountText = amountText;
        this.dateText = dateText;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
    }

    @NonNull
    public static MyCampaignsDetailsBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's current default component, so the two overloads behave the same
        // apart from that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyCampaignsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of fragment_my_campaigns_details, since ViewDataBinding.bind
        // resolves the binding class by that layout id and the cast fails if it maps elsewhere.
        return (MyCampaignsDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_campaigns_details);
    }

    /**
     * Declared abstract so each concrete binding decides how a new model is stored and how a
     * rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable MyCampaignsDetailsViewModel viewModel);
}
