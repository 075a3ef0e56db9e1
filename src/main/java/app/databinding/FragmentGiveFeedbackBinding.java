/*
 * Holds the views of the give-feedback settings screen and the GiveFeedbackViewModel they bind to.
 * The views are a reason picker and a free-text feedback field, each wrapped in a text input
 * layout, plus a counter text, a submit button, an animation and layout guidelines. No behaviour
 * lives here: a subclass passes the views to the constructor and implements setViewModel.
 * Instances come from bind, which wraps a view already inflated from
 * fragment_settings_give_feedback.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackViewModel;

public abstract class FragmentGiveFeedbackBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView reasonInput;

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    public final com.airbnb.lottie.LottieAnimationView animation;

    public final com.google.android.material.textfield.TextInputLayout feedbackLayout;

    public final com.google.android.material.textfield.TextInputEditText feedbackInput;

    public final com.google.android.material.textfield.TextInputLayout reasonLayout;

    public final androidx.constraintlayout.widget.Guideline startGuideline;

    public final androidx.constraintlayout.widget.Guideline endGuideline;

    public final androidx.constraintlayout.widget.Guideline topGuideline;

    public final ConstraintLayout layout;

    public final TextView counterText;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * Null until a subclass sets it; getViewModel reads it back unchanged.
     */
    protected GiveFeedbackViewModel mViewModel;

    /**
     * Views arrive in this parameter order, reason input first, which differs from the field order
     * above, so a subclass must pass them in exactly this sequence.
     */
    protected FragmentGiveFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatAutoCompleteTextView reasonInput,
            androidx.appcompat.widget.AppCompatButton submitButton,
            ConstraintLayout layout,
            com.google.android.material.textfield.TextInputEditText feedbackInput,
            androidx.constraintlayout.widget.Guideline topGuideline,
            androidx.constraintlayout.widget.Guideline bottomGuideline,
            com.google.android.material.textfield.TextInputLayout feedbackLayout,
            com.airbnb.lottie.LottieAnimationView animation,
            com.google.android.material.textfield.TextInputLayout reasonLayout,
            TextView titleText,
            TextView descriptionText,
            TextView counterText,
            androidx.constraintlayout.widget.Guideline startGuideline,
            androidx.constraintlayout.widget.Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = reasonInput;
        this.submitButton = submitButton;
        this.layout = layout;
        this.feedbackInput = feedbackInput;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.feedbackLayout = feedbackLayout;
        this.animation = animation;
        this.reasonLayout = reasonLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    public abstract void setViewModel(GiveFeedbackViewModel viewModel);

    public GiveFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with a null binding component.
     */
    public static FragmentGiveFeedbackBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The layout id is fragment_settings_give_feedback, so the cast only holds for views inflated
     * from that layout.
     */
    public static FragmentGiveFeedbackBinding bind(View view, Object bindingComponent) {
        return (FragmentGiveFeedbackBinding) bind(bindingComponent, view,
                R.layout.fragment_settings_give_feedback);
    }
}
