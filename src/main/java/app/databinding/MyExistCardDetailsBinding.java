/*
 * Declares the binding type for the fragment_my_exist_card_details layout. It exposes final
 * references to that layout's buttons, guidelines, images, animation view, scroll view and many
 * text views, plus a bindable MyExistCardsDetailsViewModel slot. An already inflated view tree is
 * wrapped through bind, which resolves to ViewDataBinding.bind with this layout id and casts the
 * result. A subclass supplies the abstract setViewModel, while getViewModel reads the stored
 * field. View references are assigned once in the constructor and never change.
 */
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

public abstract class MyExistCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final LinearLayout cardBackground;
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
    public final ImageView imageViewCardDetailsCreditCardLogo;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView statusImage;
    /**
     * The animation view comes from the Lottie library; this type only holds the reference and
     * starts no animation.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Some text views are named for what they show and others only by number (detailView2 to
     * detailView20). Their roles are fixed by the layout, not by this type.
     */
    @NonNull
    public final TextView availableLimitText;
    @NonNull
    public final TextView availableLimitCurrencyText;
    @NonNull
    public final TextView cardNumberView;
    @NonNull
    public final TextView currentTermExpenseText;
    @NonNull
    public final TextView currentTermExpenseCurrencyText;
    @NonNull
    public final TextView limitView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView availableLimitValueText;
    @NonNull
    public final TextView dueView;
    @NonNull
    public final TextView cutoffDateText;
    @NonNull
    public final TextView paymentView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final TextView paymentDueDateText;
    @NonNull
    public final TextView detailView2;
    @NonNull
    public final TextView minimumPaymentText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView detailView5;
    @NonNull
    public final TextView detailView6;
    @NonNull
    public final TextView currentDebtText;
    @NonNull
    public final TextView detailView8;
    @NonNull
    public final TextView currentTermExpenseValueText;
    @NonNull
    public final TextView detailView10;
    @NonNull
    public final TextView totalCollectedPointsText;
    @NonNull
    public final TextView detailView12;
    @NonNull
    public final TextView totalLimitText;
    @NonNull
    public final TextView detailView14;
    @NonNull
    public final TextView lastSyncText;
    @NonNull
    public final TextView detailView16;
    @NonNull
    public final TextView nextCutoffDateText;
    @NonNull
    public final TextView detailView18;
    /**
     * Two image views sit among the numbered text views and are typed as ImageView, not TextView.
     */
    @NonNull
    public final ImageView detailImage1;
    @NonNull
    public final ImageView detailImage2;
    @NonNull
    public final TextView detailView19;
    @NonNull
    public final TextView detailView20;
    /**
     * deleteButton is typed as a TextView, so code must not treat it as a Button type.
     */
    @NonNull
    public final TextView deleteButton;
    @Bindable
    protected MyExistCardsDetailsViewModel viewModel;

    /**
     * Receives 49 view references after the component, root and local field count. Many share a
     * type, 30 of them TextView, so a change to the parameter order must be matched in the
     * subclass call, or values land in the wrong fields without any compile error.
     */
    protected MyExistCardDetailsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            LinearLayout cardBackground,
            ConstraintLayout rootLayout,
            Guideline startGuideline,
            Guideline endGuideline,
            Guideline topGuideline,
            Guideline bottomGuideline,
            Guideline centerGuideline,
            ImageView imageViewCardDetailsCreditCardLogo,
            ImageView logoImage,
            ImageView statusImage,
            LottieAnimationView animationView,
            ScrollView scrollView,
            TextView availableLimitText,
            TextView availableLimitCurrencyText,
            TextView cardNumberView,
            TextView currentTermExpenseText,
            TextView currentTermExpenseCurrencyText,
            TextView limitView,
            TextView balanceView,
            TextView availableLimitValueText,
            TextView dueView,
            TextView cutoffDateText,
            TextView paymentView,
            TextView feeView,
            TextView paymentDueDateText,
            TextView detailView2,
            TextView minimumPaymentText,
            TextView cardNumberText,
            TextView detailView5,
            TextView detailView6,
            TextView currentDebtText,
            TextView detailView8,
            TextView currentTermExpenseValueText,
            TextView detailView10,
            TextView totalCollectedPointsText,
            TextView detailView12,
            TextView totalLimitText,
            TextView detailView14,
            TextView lastSyncText,
            TextView detailView16,
            TextView nextCutoffDateText,
            TextView detailView18,
            ImageView detailImage1,
            ImageView detailImage2,
            TextView detailView19,
            TextView detailView20,
            TextView deleteButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardBackground = cardBackground;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.imageViewCardDetailsCreditCardLogo = imageViewCardDetailsCreditCardLogo;
        this.logoImage = logoImage;
        this.statusImage = statusImage;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.availableLimitText = availableLimitText;
        this.availableLimitCurrencyText = availableLimitCurrencyText;
        this.cardNumberView = cardNumberView;
        this.currentTermExpenseText = currentTermExpenseText;
        this.currentTermExpenseCurrencyText = currentTermExpenseCurrencyText;
        this.limitView = limitView;
        this.balanceView = balanceView;
        this.availableLimitValueText = availableLimitValueText;
        this.dueView = dueView;
        this.cutoffDateText = cutoffDateText;
        this.paymentView = paymentView;
        this.feeView = feeView;
        this.paymentDueDateText = paymentDueDateText;
        this.detailView2 = detailView2;
        this.minimumPaymentText = minimumPaymentText;
        this.cardNumberText = cardNumberText;
        this.detailView5 = detailView5;
        this.detailView6 = detailView6;
        this.currentDebtText = currentDebtText;
        this.detailView8 = detailView8;
        this.currentTermExpenseValueText = currentTermExpenseValueText;
        this.detailView10 = detailView10;
        this.totalCollectedPointsText = totalCollectedPointsText;
        this.detailView12 = detailView12;
        this.totalLimitText = totalLimitText;
        this.detailView14 = detailView14;
        this.lastSyncText = lastSyncText;
        this.detailView16 = detailView16;
        this.nextCutoffDateText = nextCutoffDateText;
        this.detailView18 = detailView18;
        this.detailImage1 = detailImage1;
        this.detailImage2 = detailImage2;
        this.detailView19 = detailView19;
        this.detailView20 = detailView20;
        this.deleteButton = deleteButton;
    }

    /**
     * Single-argument form; it always passes a null component to the two-argument bind.
     */
    @NonNull
    public static MyExistCardDetailsBinding bind(@NonNull View root) {
        // The default component is looked up, but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static MyExistCardDetailsBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns a binding of this type for this layout id.
        return (MyExistCardDetailsBinding) ViewDataBinding.bind(component, root, R.layout.fragment_my_exist_card_details);
    }

    public abstract void setViewModel(@Nullable MyExistCardsDetailsViewModel viewModel);

    /**
     * Returns the current view model, which is null until one has been stored.
     */
    public MyExistCardsDetailsViewModel getViewModel() {
        return viewModel;
    }
}
