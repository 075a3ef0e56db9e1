/*
 * Declares the binding type for the fragment_card_add_onboarding_result layout. It holds final
 * references to that layout's guidelines, two images, animation view, button and two text views,
 * plus a bindable SuccessViewModel slot. Callers create it with inflate, which resolves to
 * ViewDataBinding.inflateInternal with this layout id and casts the result. A concrete subclass
 * supplies setViewModel. Every view reference is set once at construction and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

import success.SuccessViewModel;

public abstract class CardAddOnboardingResultBinding extends ViewDataBinding {
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @Bindable
    protected SuccessViewModel viewModel;

    /**
     * Passes the component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores each view once. Arguments must arrive in exactly this order,
     * because seven of them share the Guideline type and swapping two would compile but exchange
     * the views.
     */
    protected CardAddOnboardingResultBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Guideline leftGuideline,
            Guideline rightGuideline,
            ImageView iconImage,
            ImageView backgroundImage,
            LottieAnimationView animationView,
            AppCompatButton actionButton,
            TextView titleView,
            TextView descriptionView,
            Guideline topGuideline,
            Guideline bottomGuideline,
            Guideline startGuideline,
            Guideline endGuideline,
            Guideline centerGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.iconImage = iconImage;
        this.backgroundImage = backgroundImage;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
    }

    /**
     * Three-argument form for callers without a binding component; it always delegates with a null
     * component.
     */
    @NonNull
    public static CardAddOnboardingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardAddOnboardingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when this layout resolves to a subclass of this type; any other
        // binding for it would fail here with a ClassCastException.
        return (CardAddOnboardingResultBinding) inflateInternal(inflater, R.layout.fragment_card_add_onboarding_result, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable SuccessViewModel viewModel);

    /**
     * Returns whatever view model is currently held, which is null until one has been stored.
     */
    public SuccessViewModel getViewModel() {
        return viewModel;
    }
}
