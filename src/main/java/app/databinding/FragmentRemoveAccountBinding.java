/*
 * Holds typed references to the views of the fragment_remove_account layout, plus the
 * RemoveAccountViewModel bound to them. A subclass supplies the views through the constructor and
 * implements setViewModel. Callers reach an existing binding through the static bind methods,
 * which look it up by that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountViewModel;

public abstract class FragmentRemoveAccountBinding extends ViewDataBinding {

    public final AppCompatAutoCompleteTextView accountDropdown;

    public final TextView titleText;

    public final AppCompatButton submitButton;

    public final ConstraintLayout rootLayout;

    public final EditText accountInput;

    public final Guideline startGuideline;

    public final Guideline centerGuideline;

    public final Guideline endGuideline;

    public final TextInputLayout inputLayout;

    public final LottieAnimationView loadingAnimation;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView labelText;

    public final TextView subtitleText;

    public final TextView messageText;

    public final TextView noteText;

    public final TextView infoText;

    /**
     * This same view is what getWarningText returns, so whichever view is passed as hintText is
     * the one callers treat as the warning.
     */
    public final TextView hintText;

    public final TextView actionText;

    public final TextView footerText;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel only reads it and returns
     * null before that.
     */
    protected RemoveAccountViewModel mViewModel;

    /**
     * Views are stored by parameter position, not by name. Several parameters share a type
     * (TextView, Guideline), so passing two of them swapped still compiles but silently puts a
     * view in the wrong field.
     */
    protected FragmentRemoveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatAutoCompleteTextView accountDropdown, TextView titleText, AppCompatButton submitButton,
            ConstraintLayout rootLayout, EditText accountInput, Guideline startGuideline, Guideline centerGuideline,
            Guideline endGuideline, TextInputLayout inputLayout, LottieAnimationView loadingAnimation,
            View topDivider, View bottomDivider, TextView labelText, TextView subtitleText, TextView messageText,
            TextView noteText, TextView infoText, TextView hintText, TextView actionText, TextView footerText,
            Guideline topGuideline, Guideline bottomGuideline) {
        // _localFieldCount goes to ViewDataBinding unchanged and sizes its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDropdown = accountDropdown;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.accountInput = accountInput;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.inputLayout = inputLayout;
        this.loadingAnimation = loadingAnimation;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.noteText = noteText;
        this.infoText = infoText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setViewModel(RemoveAccountViewModel viewModel);

    public RemoveAccountViewModel getViewModel() {
        return mViewModel;
    }

    /** The error under the confirmation phrase (@id/textViewTestError), shown while it does not match. */
    public TextView getWarningText() {
        return hintText;
    }

    public static FragmentRemoveAccountBinding bind(View view) {
        // The default component is fetched and its result discarded; the view is then bound with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentRemoveAccountBinding bind(View view, Object component) {
        // The lookup is keyed by the fragment_remove_account layout id, so the view must come from
        // that layout; the result is cast to this type.
        return (FragmentRemoveAccountBinding) bind(component, view, com.maslak.calvaren.R.layout.fragment_remove_account);
    }
}
