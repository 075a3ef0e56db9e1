/*
 * Declares the view references for the delete-account result screen and the AccessRepository it
 * binds to, and leaves the binding logic to a subclass. The protected constructor stores the views
 * in the order the subclass supplies them, so that order must match the subclass's argument list.
 * setViewModel is abstract, and getViewModel returns whatever mViewModel holds, which is null
 * until a subclass assigns it. bind attaches to a view already inflated from
 * fragment_delete_account_result rather than inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import access.AccessRepository;
import com.maslak.calvaren.R;

/**
 * Binding for FragmentDeleteAccountResult allowing access to guideline constraints,
 * result texts, and CTA handling.
 */
public abstract class FragmentDeleteAccountResultBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animation;

    public final androidx.constraintlayout.widget.Guideline bottomPercentGuideline;

    public final androidx.appcompat.widget.AppCompatButton button;

    public final TextView description;

    public final androidx.constraintlayout.widget.Guideline horizontalNinetyFiveGuideline;

    public final TextView title;

    public final androidx.constraintlayout.widget.Guideline topPercentGuideline;

    public final androidx.constraintlayout.widget.Guideline verticalFiveGuideline;

    public final androidx.constraintlayout.widget.Guideline verticalNinetyFiveGuideline;

    /**
     * Typed as AccessRepository; the subclass calls its onButtonClick when the button is tapped.
     */
    protected AccessRepository mViewModel;

    /**
     * Parameters come in this order, animation first, which differs from the field order, so a
     * subclass must pass views by this sequence.
     */
    protected FragmentDeleteAccountResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animation,
            androidx.constraintlayout.widget.Guideline bottomPercentGuideline,
            androidx.appcompat.widget.AppCompatButton button,
            TextView description,
            androidx.constraintlayout.widget.Guideline horizontalNinetyFiveGuideline,
            TextView title,
            androidx.constraintlayout.widget.Guideline topPercentGuideline,
            androidx.constraintlayout.widget.Guideline verticalFiveGuideline,
            androidx.constraintlayout.widget.Guideline verticalNinetyFiveGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.bottomPercentGuideline = bottomPercentGuideline;
        this.button = button;
        this.description = description;
        this.horizontalNinetyFiveGuideline = horizontalNinetyFiveGuideline;
        this.title = title;
        this.topPercentGuideline = topPercentGuideline;
        this.verticalFiveGuideline = verticalFiveGuideline;
        this.verticalNinetyFiveGuideline = verticalNinetyFiveGuideline;
    }

    public abstract void setViewModel(AccessRepository viewModel);

    public AccessRepository getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the two-argument overload with a null binding component.
     */
    public static FragmentDeleteAccountResultBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentDeleteAccountResultBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view belongs to the fragment_delete_account_result layout.
        return (FragmentDeleteAccountResultBinding) bind(bindingComponent, view, R.layout.fragment_delete_account_result);
    }
}
