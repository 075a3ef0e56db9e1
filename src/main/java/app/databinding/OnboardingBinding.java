/*
 * Declares the binding type for the fragment_onboarding layout, holding a ViewPager2 and five
 * guidelines and no bindable variables. Callers wrap an inflated view tree with bind, which
 * resolves to ViewDataBinding.bind with that layout id and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.maslak.calvaren.R;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline centerGuideline;

    /**
     * The pager arrives as the parameter pager and is stored as viewPager. The five guideline
     * arguments share a type, so their order must match the subclass call exactly.
     */
    protected OnboardingBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Guideline startGuideline,
            Guideline endGuideline,
            Guideline topGuideline,
            ViewPager2 pager,
            Guideline bottomGuideline,
            Guideline centerGuideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.viewPager = pager;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
    }

    /**
     * Always passes a null component to the two-argument form.
     */
    @NonNull
    public static OnboardingBinding bind(@NonNull View root) {
        // The default component is looked up, but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static OnboardingBinding bind(@NonNull View root, @Nullable Object component) {
        return (OnboardingBinding) ViewDataBinding.bind(component, root, R.layout.fragment_onboarding);
    }
}
