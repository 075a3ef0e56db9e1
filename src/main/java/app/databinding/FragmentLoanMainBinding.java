/*
 * Abstract data-binding base for the fragment_loan_main layout, with no bound variable. It exposes
 * as final fields two texts, a FrameLayout container, a ViewPager2 pager, a Lottie animation,
 * three guidelines and an included loading-state layout. The static inflate methods build it
 * through ViewDataBinding.inflateInternal, which returns the concrete subclass registered for the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public abstract class FragmentLoanMainBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final FrameLayout container;

    public final ViewPager2 pager;

    /**
     * An included layout, exposed as its own binding rather than as a view, so its views are
     * reached through this object.
     */
    public final AbstractDrawableBinding loadingState;

    public final LottieAnimationView animation;

    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass may track.
     * Every view field is assigned once here and never changes.
     */
    protected FragmentLoanMainBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, TextView subtitleText, FrameLayout container, ViewPager2 pager
            , AbstractDrawableBinding loadingState, LottieAnimationView animation
            , Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.pager = pager;
        this.loadingState = loadingState;
        this.animation = animation;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public static FragmentLoanMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * attachToRoot true adds the inflated view to root. false uses root only for layout
     * parameters, which suits a fragment's onCreateView, where the fragment manager attaches the
     * view itself.
     */
    public static FragmentLoanMainBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentLoanMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_main
                , root, attachToRoot, component);
    }
}
