package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardsDetailsViewModel;

/**
 * Abstract binding for the fragment_my_exist_card_details layout. It holds references to buttons,
 * guidelines, images, an animation, a scroll view and many text views, plus a
 * MyExistCardsDetailsViewModel variable.
 */
public abstract class MyExistCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView cardNumberView;
    @NonNull
    public final TextView cardHolderView;
    @NonNull
    public final TextView expiryView;
    @NonNull
    public final TextView limitView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView availableView;
    @NonNull
    public final TextView dueView;
    @NonNull
    public final TextView minimumView;
    @NonNull
    public final TextView paymentView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final TextView detailView1;
    @NonNull
    public final TextView detailView2;
    @NonNull
    public final TextView detailView3;
    @NonNull
    public final TextView detailView4;
    @NonNull
    public final TextView detailView5;
    @NonNull
    public final TextView detailView6;
    @NonNull
    public final TextView detailView7;
    @NonNull
    public final TextView detailView8;
    @NonNull
    public final TextView detailView9;
    @NonNull
    public final TextView detailView10;
    @NonNull
    public final TextView detailView11;
    @NonNull
    public final TextView detailView12;
    @NonNull
    public final TextView detailView13;
    @NonNull
    public final TextView detailView14;
    @NonNull
    public final TextView detailView15;
    @NonNull
    public final TextView detailView16;
    @NonNull
    public final TextView detailView17;
    @NonNull
    public final TextView detailView18;
    @NonNull
    public final ImageView detailImage1;
    @NonNull
    public final ImageView detailImage2;
    @NonNull
    public final TextView detailView19;
    @NonNull
    public final TextView detailView20;
    @NonNull
    public final TextView detailView21;
    @Bindable
    protected MyExistCardsDetailsViewModel viewModel;

    /**
     * There are 49 view parameters after localFieldCount. Most are TextViews, so the compiler
     * cannot catch two of them passed in the wrong slot. detailImage1 and detailImage2 sit between
     * detailView18 and detailView19, so a positional call must keep that break. Otherwise every
     * later detail view shifts by two and the call fails to compile, because the types no longer
     * line up.
     */
    protected MyExistCardDetailsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            LinearLayout buttonContainer,
            ConstraintLayout rootLayout,
            Guideline startGuideline,
            Guideline endGuideline,
            Guideline topGuideline,
            Guideline bottomGuideline,
            Guideline centerGuideline,
            ImageView iconImage,
            ImageView logoImage,
            ImageView statusImage,
            LottieAnimationView animationView,
            ScrollView scrollView,
            TextView titleView,
            TextView subtitleView,
            TextView cardNumberView,
            TextView cardHolderView,
            TextView expiryView,
            TextView limitView,
            TextView balanceView,
            TextView availableView,
            TextView dueView,
            TextView minimumView,
            TextView paymentView,
            TextView feeView,
            TextView detailView1,
            TextView detailView2,
            TextView detailView3,
            TextView detailView4,
            TextView detailView5,
            TextView detailView6,
            TextView detailView7,
            TextView detailView8,
            TextView detailView9,
            TextView detailView10,
            TextView detailView11,
            TextView detailView12,
            TextView detailView13,
            TextView detailView14,
            TextView detailView15,
            TextView detailView16,
            TextView detailView17,
            TextView detailView18,
            ImageView detailImage1,
            ImageView detailImage2,
            TextView detailView19,
            TextView detailView20,
            TextView detailView21
    ) {
        // Every final field is assigned exactly once here. A new view needs a new parameter, a
        // field and an assignment, all kept in the same relative order.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.statusImage = statusImage;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardNumberView = cardNumberView;
        this.cardHolderView = cardHolderView;
        this.expiryView = expiryView;
        this.limitView = limitView;
        this.balanceView = balanceView;
        this.availableView = availableView;
        this.dueView = dueView;
        this.minimumView = minimumView;
        this.paymentView = paymentView;
        this.feeView = feeView;
        this.detailView1 = detailView1;
        this.detailView2 = detailView2;
        this.detailView3 = detailView3;
        this.detailView4 = detailView4;
        this.detailView5 = detailView5;
        this.detailView6 = detailView6;
        this.detailView7 = detailView7;
        this.detailView8 = detailView8;
        this.detailView9 = detailView9;
        this.detailView10 = detailView10;
        this.detailView11 = detailView11;
        this.detailView12 = detailView12;
        this.detailView13 = detailView13;
        this.detailView14 = detailView14;
        this.detailView15 = detailView15;
        this.detailView16 = detailView16;
        this.detailView17 = detailView17;
        this.detailView18 = detailView18;
        this.detailImage1 = detailImage1;
        this.detailImage2 = detailImage2;
        this.detailView19 = detailView19;
        this.detailView20 = detailView20;
        this.detailView21 = detailView21;
    }

    @NonNull
    public static MyExistCardDetailsBinding bind(@NonNull View root) {
        // The default component is looked up, but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(root, null);
    }

    public static MyExistCardDetailsBinding bind(@NonNull View root, @Nullable Object component) {
        // The root must come from the fragment_my_exist_card_details layout. If the binding
        // returned is of another type, the cast throws ClassCastException.
        return (MyExistCardDetailsBinding) ViewDataBinding.bind(component, root, R.layout.fragment_my_exist_card_details);
    }

    /**
     * Null is accepted for the view model.
     */
    public abstract void setViewModel(@Nullable MyExistCardsDetailsViewModel viewModel);
}
