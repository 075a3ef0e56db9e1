/*
 * Holds the views of a password-success screen (a Lottie animation, title and message texts, an
 * action button and five guidelines) plus a PasswordSuccessFragmentViewModel slot. bind and
 * bindWithComponent attach a binding to a view that already exists, against
 * fragment_password_success, instead of inflating a new one, and they cast the result to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragmentViewModel;

public abstract class FragmentPasswordSuccessBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final Guideline topGuideline;
    public final AppCompatButton actionButton;
    public final Guideline middleGuideline;
    public final TextView titleText;
    public final TextView messageText;
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    /**
     * Protected so that a subclass can assign it in setViewModel.
     */
    protected PasswordSuccessFragmentViewModel viewModel;

    /**
     * Views are matched by position. guidelineOne, guidelineTwo and guidelineThree are consecutive
     * Guidelines, so any reordering among them compiles and quietly swaps the fields.
     */
    protected FragmentPasswordSuccessBinding(Object component, View view, int localFieldCount, LottieAnimationView animationView, Guideline topGuideline, AppCompatButton actionButton, Guideline middleGuideline, TextView titleText, TextView messageText, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree) {
        super(component, view, localFieldCount);
        this.animationView = animationView;
        this.topGuideline = topGuideline;
        this.actionButton = actionButton;
        this.middleGuideline = middleGuideline;
        this.titleText = titleText;
        this.messageText = messageText;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
    }

    public static FragmentPasswordSuccessBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The null component means no DataBindingComponent is supplied to the binding.
        return bindWithComponent(view, /* component */ null);
    }

    public static FragmentPasswordSuccessBinding bindWithComponent(View view,
        Object component) {
        // The view passed in must already exist; the cast throws ClassCastException if the binding
        // returned for it is not of this type.
        return (FragmentPasswordSuccessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_password_success);
    }

    public abstract void setViewModel(PasswordSuccessFragmentViewModel viewModel);

    /**
     * Returns null until a model has been assigned to the field.
     */
    public PasswordSuccessFragmentViewModel getViewModel() {
        return viewModel;
    }
}
