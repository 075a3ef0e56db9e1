/*
 * Declares the binding type for the fragment_freeze_account_result layout. It holds final
 * references to its animation view, button, two text views and five guidelines, plus a bindable
 * AnimatedInfoViewModel slot set through the abstract setViewModel. Instances are obtained by
 * wrapping an already inflated view tree with bind. No getter for the view model is declared here.
 */
package app.databinding;

import android.view.View;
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

import animatedinfo.AnimatedInfoViewModel;

public abstract class FreezeAccountResultBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @Bindable
    protected AnimatedInfoViewModel viewModel;

    /**
     * Stores each view once. Arguments must follow this parameter order, since five share the
     * Guideline type and a swap would not be caught by the compiler.
     */
    protected FreezeAccountResultBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LottieAnimationView animationView,
            Guideline topGuideline,
            AppCompatButton actionButton,
            TextView titleView,
            Guideline startGuideline,
            TextView descriptionView,
            Guideline endGuideline,
            Guideline centerGuideline,
            Guideline bottomGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.topGuideline = topGuideline;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.startGuideline = startGuideline;
        this.descriptionView = descriptionView;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    /**
     * Unlike the bind methods of the other layouts here, which pass null, this one hands the
     * default component's value on to the two-argument form.
     */
    @NonNull
    public static FreezeAccountResultBinding bind(@NonNull View root) {
        // Delegates with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FreezeAccountResultBinding bind(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind pairs the root with this layout id; the cast assumes the binding it
        // returns is of this type.
        return (FreezeAccountResultBinding) ViewDataBinding.bind(component, root, R.layout.fragment_freeze_account_result);
    }

    public abstract void setViewModel(@Nullable AnimatedInfoViewModel viewModel);
}
