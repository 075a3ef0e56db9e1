/*
 * Abstract data-binding base for the verification dialog layout. It holds final references to
 * three guidelines, an image, the code input, the submit button and six text views, plus the view
 * model that a concrete subclass binds. Instances come only from the static inflate methods. These
 * inflate the layout through the data-binding machinery and cast the result, so the binding
 * produced for that layout must be a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerificationViewModel;

public abstract class DialogVerificationBinding extends ViewDataBinding {

    /**
     * This constructor does not set the field, so it stays null until the subclass's setViewModel
     * assigns it; it is protected so the subclass can read it while binding.
     */
    protected DialogVerificationViewModel mViewModel;
    public final Guideline guideline;
    public final ImageView imageView;
    public final EditText codeInput;
    public final AppCompatButton submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;

    /**
     * Stores each view exactly as given, with no null checks; the local field count goes straight
     * to ViewDataBinding.
     */
    protected DialogVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageView, EditText codeInput, AppCompatButton submitButton, TextView titleText, TextView subtitleText, TextView textViewFirst, TextView textViewSecond, TextView textViewThird, TextView textViewFourth, Guideline guidelineTop, Guideline guidelineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
    }

    /**
     * The concrete subclass implements this; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable DialogVerificationViewModel viewModel);

    @NonNull
    public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dialog_verification and returns the binding created
        // for it. The cast throws ClassCastException if that binding is not a
        // DialogVerificationBinding.
        return (DialogVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verification, parent,
            attachToParent, bindingComponent);
    }
}
