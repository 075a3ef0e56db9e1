/*
 * Exposes the views of a forgot-password fragment layout together with the view model the screen
 * binds. These include a country-code picker with a phone-number input and error text, a reset
 * button, a nested image-button card, an animation view, titles and eight guidelines. A subclass
 * supplies every view through the constructor, and the fields are final, so the set of views is
 * fixed at bind time. Instances come from the static bind methods, which attach to a view tree
 * that is already inflated instead of inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hbb20.CountryCodePicker;
import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

  public final Guideline guideline1;

  public final AppCompatButton btnResetPassword;

  /**
   * Despite its name this field holds the country-code picker widget, not a layout; the EditText
   * that takes the number is inputPhoneNumber.
   */
  public final CountryCodePicker phoneInputLayout;

  public final ConstraintLayout rootLayout;

  public final LinearLayout inputLayoutPhoneNumber;

  public final EditText inputPhoneNumber;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final ImageView imageView1;

  public final LinearLayout linearLayout2;

  /**
   * This is a nested binding for an included layout, not a View. Reach its views through
   * whatsappButton.imageButton and whatsappButton.cardView.
   */
  public final ImageButtonCardBaseBinding whatsappButton;

  public final TextView textView1;

  public final LottieAnimationView lottieAnimationView;

  public final TextView textViewAction;

  public final TextView textView3;

  public final TextView phoneError;

  public final TextView textViewTitle;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  protected ForgotPasswordViewModel viewModel;

  /**
   * Arguments are assigned purely by position. Passing two Guideline or TextView arguments in
   * swapped order still compiles but silently wires each field to the wrong view.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, AppCompatButton btnResetPassword, CountryCodePicker phoneInputLayout,
      ConstraintLayout rootLayout, LinearLayout inputLayoutPhoneNumber, EditText inputPhoneNumber,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      ImageView imageView1, LinearLayout linearLayout2, ImageButtonCardBaseBinding whatsappButton,
      TextView textView1, LottieAnimationView lottieAnimationView, TextView textViewAction,
      TextView textView3, TextView phoneError, TextView textViewTitle, Guideline guideline6,
      Guideline guideline7, Guideline guideline8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.btnResetPassword = btnResetPassword;
    this.phoneInputLayout = phoneInputLayout;
    this.rootLayout = rootLayout;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.whatsappButton = whatsappButton;
    this.textView1 = textView1;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewAction = textViewAction;
    this.textView3 = textView3;
    this.phoneError = phoneError;
    this.textViewTitle = textViewTitle;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
  }

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  /**
   * Returns the field as last stored by the subclass's setter; nothing here assigns it, so it can
   * be null before the first set.
   */
  public ForgotPasswordViewModel getViewModel() {
    return viewModel;
  }

  public static ForgotPasswordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null binding component.
    return bind(view, null);
  }

  public static ForgotPasswordBinding bind(View view, Object component) {
    // The view must come from fragment_forgot_password. The runtime builds the binding registered
    // for that layout id, and the cast assumes it is this class.
    return (ForgotPasswordBinding)bind(component, view, com.maslak.calvaren.R.layout.fragment_forgot_password);
  }
}
