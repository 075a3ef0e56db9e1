/*
 * Abstract data-binding base for the fragment_remove_freeze_account layout, bound to a
 * RemoveFreezeAccountViewModel. It holds final references to three ConstraintLayouts, a divider, a
 * Lottie animation, icons, texts and two sets of guidelines: one at screen level and one prefixed
 * content. Instances come from bind on an already inflated view, and the concrete subclass fills
 * the fields and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.RemoveFreezeAccountViewModel;

public abstract class FragmentRemoveFreezeAccountBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout footerLayout;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    public final Guideline topGuideline;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline centerGuideline;

    public final Guideline upperGuideline;

    public final Guideline lowerGuideline;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final Guideline bottomGuideline;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * A Lottie view that this binding sets nothing on, so playback is driven through its own
     * methods such as playAnimation.
     */
    public final LottieAnimationView animation;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView statusIcon;

    public final ImageView closeIcon;

    public final TextView buttonText;

    public final TextView noteText;

    public final TextView amountText;

    /**
     * Separate from the screen-level guidelines above, so moving one set does not move the other.
     */
    public final Guideline contentTopGuideline;

    public final Guideline contentStartGuideline;

    public final Guideline contentEndGuideline;

    /**
     * getViewModel returns this field as is, so it reads null until something assigns it.
     */
    protected RemoveFreezeAccountViewModel viewModel;

    /**
     * Every parameter is copied into its same-named final field once, and the concrete subclass
     * must pass the views in exactly this order. Several parameters share a type, such as the
     * three ConstraintLayouts and the many Guidelines, so a swap compiles and silently binds the
     * wrong view.
     */
    protected FragmentRemoveFreezeAccountBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout cardLayout,
            ConstraintLayout footerLayout, View divider, Guideline topGuideline,
            Guideline startGuideline, Guideline endGuideline, Guideline centerGuideline,
            Guideline upperGuideline, Guideline lowerGuideline, Guideline leftGuideline,
            Guideline rightGuideline, Guideline bottomGuideline, ImageView leftIcon,
            ImageView rightIcon, LottieAnimationView animation, TextView titleText,
            TextView subtitleText, ImageView statusIcon, ImageView closeIcon, TextView buttonText,
            TextView noteText, TextView amountText, Guideline contentTopGuideline,
            Guideline contentStartGuideline, Guideline contentEndGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.upperGuideline = upperGuideline;
        this.lowerGuideline = lowerGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.animation = animation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.closeIcon = closeIcon;
        this.buttonText = buttonText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.contentTopGuideline = contentTopGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.contentEndGuideline = contentEndGuideline;
    }

    public abstract void setViewModel(RemoveFreezeAccountViewModel viewModel);

    public RemoveFreezeAccountViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentRemoveFreezeAccountBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    public static FragmentRemoveFreezeAccountBinding bindWithComponent(View root, Object component) {
        // root must be the root of an inflated fragment_remove_freeze_account layout. The binding
        // mapper looks up the class for that layout id, and the cast assumes it is this one.
        return (FragmentRemoveFreezeAccountBinding)ViewDataBinding.bind(component, root, R.layout.fragment_remove_freeze_account);
    }
}
