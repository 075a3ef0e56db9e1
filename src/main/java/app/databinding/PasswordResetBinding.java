/*
 * Declares the abstract binding for the fragment_password_reset layout. It holds three text inputs
 * with their TextInputLayouts, a submit button, a password-strength image button, a progress
 * animation, several text views, a Group, a form ConstraintLayout and many Guidelines, plus a
 * PasswordResetViewModel variable. Instances come from bind over a view already inflated from that
 * layout; a concrete subclass passes the views in constructor order and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetViewModel;

public abstract class PasswordResetBinding extends ViewDataBinding {
    public final TextInputEditText passwordInput;
    public final TextInputLayout confirmPasswordLayout;
    public final Guideline guidelineLeft;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTopInner;
    public final LottieAnimationView progressAnimation;
    public final TextView linkText;
    public final Guideline guidelineInset;
    public final AppCompatButton submitButton;
    public final TextInputEditText confirmPasswordInput;
    public final TextView textViewPasswordNotMatch;
    public final TextView subtitleText;
    public final TextInputLayout emailLayout;
    /**
     * A constraint Group, so a visibility set on it applies to every view it references.
     */
    public final Group existingPasswordGroup;
    public final TextView titleText;
    public final Guideline guidelineRight;
    public final Guideline guidelineBottomInner;
    public final ConstraintLayout formLayout;
    public final AppCompatImageButton passwordStrengthButton;
    public final TextView errorText;
    public final Guideline guidelineOuter;
    public final TextView textViewPasswordError;
    public final TextInputEditText emailInput;
    public final Guideline guidelineGap;
    public final TextInputLayout passwordLayout;
    public final Guideline guidelineMargin;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineCenter;
    public final Guideline guidelineSpacing;
    public final Guideline guidelineStart;
    /**
     * The constructor does not assign this, so getViewModel returns null until a subclass stores a
     * model.
     */
    protected PasswordResetViewModel viewModel;
    /**
     * The parameter order is the contract: fourteen Guidelines, six TextViews, three
     * TextInputEditTexts and three TextInputLayouts each share a type, so swapped arguments
     * compile and bind the wrong view.
     */
    protected PasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineTop, AppCompatButton submitButton, ConstraintLayout formLayout,
        TextInputEditText passwordInput, TextInputEditText confirmPasswordInput,
        TextInputEditText emailInput, Group existingPasswordGroup, Guideline guidelineLeft,
        Guideline guidelineRight, Guideline guidelineCenter, Guideline guidelineBottom,
        AppCompatImageButton passwordStrengthButton, LottieAnimationView progressAnimation,
        TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout,
        TextInputLayout emailLayout, TextView titleText, TextView subtitleText,
        TextView errorText, TextView textViewPasswordError, TextView linkText, TextView textViewPasswordNotMatch,
        Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTopInner,
        Guideline guidelineBottomInner, Guideline guidelineInset, Guideline guidelineOuter,
        Guideline guidelineSpacing, Guideline guidelineGap, Guideline guidelineMargin) {
        // Every view field below is final and is set exactly once here, after the superclass has
        // taken the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.existingPasswordGroup = existingPasswordGroup;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineCenter = guidelineCenter;
        this.guidelineBottom = guidelineBottom;
        this.passwordStrengthButton = passwordStrengthButton;
        this.progressAnimation = progressAnimation;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.textViewPasswordError = textViewPasswordError;
        this.linkText = linkText;
        this.textViewPasswordNotMatch = textViewPasswordNotMatch;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTopInner = guidelineTopInner;
        this.guidelineBottomInner = guidelineBottomInner;
        this.guidelineInset = guidelineInset;
        this.guidelineOuter = guidelineOuter;
        this.guidelineSpacing = guidelineSpacing;
        this.guidelineGap = guidelineGap;
        this.guidelineMargin = guidelineMargin;
    }

    public abstract void setViewModel(PasswordResetViewModel viewModel);

    public PasswordResetViewModel getViewModel() {
        return viewModel;
    }
    public static PasswordResetBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PasswordResetBinding bind(View view, Object component) {
        // Creates the binding for a view already inflated from fragment_password_reset; the cast
        // requires the binding produced for that layout id to be a PasswordResetBinding.
        return (PasswordResetBinding)bind(component, view, com.maslak.calvaren.R.layout.fragment_password_reset);
    }
}
