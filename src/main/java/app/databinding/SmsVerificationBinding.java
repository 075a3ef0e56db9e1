/*
 * Holds the views of an SMS-verification fragment layout and the bound view model. The views are a
 * code input, a recycler view, several status texts (resend, remaining time, wrong code, info), an
 * apply button, a nested image-button card binding, an animation view and ten guidelines. Unlike
 * the bind-based bindings beside it, this one creates its own view tree: the static factories
 * inflate the layout and return the cast result. The subclass supplies every view in constructor
 * order, after which only the view model can change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationViewModel;

public abstract class SmsVerificationBinding extends ViewDataBinding {

  public final Guideline guideline1;

  public final AppCompatButton applyButton;

  public final ConstraintLayout contentLayout;

  /**
   * The code input and otpRecyclerView are separate views, and this class does not connect them.
   */
  public final EditText editTextForCode;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final ImageView imageView1;

  /**
   * Nested binding for the included card layout; its root view comes from getRoot() and its
   * widgets from its own fields.
   */
  public final ImageButtonCardBaseBinding whatsappButton;

  public final RecyclerView otpRecyclerView;

  public final LottieAnimationView lottieAnimationView1;

  public final TextView resendNewSmsCode;

  public final TextView remainingTimeText;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView smsTextViewCancel;

  public final TextView smsWrongCode;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  public final View view1;

  public final TextView textView7;

  public final TextView verificationInfoText;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final Guideline guideline10;

  protected SmsVerificationViewModel viewModel;

  /**
   * Each parameter matches the field of the same name. The order still has to match the subclass's
   * call, because same-typed arguments swapped there compile fine and land in the wrong fields.
   */
  protected SmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, AppCompatButton applyButton, ConstraintLayout contentLayout,
      EditText editTextForCode, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, ImageView imageView1, ImageButtonCardBaseBinding whatsappButton,
      RecyclerView otpRecyclerView, LottieAnimationView lottieAnimationView1, TextView resendNewSmsCode,
      TextView remainingTimeText, TextView textView3, TextView textView4, TextView smsTextViewCancel,
      TextView smsWrongCode, View view1, TextView textView7, TextView verificationInfoText, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.applyButton = applyButton;
    this.contentLayout = contentLayout;
    this.editTextForCode = editTextForCode;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView1 = imageView1;
    this.whatsappButton = whatsappButton;
    this.otpRecyclerView = otpRecyclerView;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.resendNewSmsCode = resendNewSmsCode;
    this.remainingTimeText = remainingTimeText;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.smsTextViewCancel = smsTextViewCancel;
    this.smsWrongCode = smsWrongCode;
    this.view1 = view1;
    this.textView7 = textView7;
    this.verificationInfoText = verificationInfoText;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
  }

  public abstract void setViewModel(SmsVerificationViewModel viewModel);

  /**
   * Nothing here assigns the field, so it is null until the subclass's setter stores a model.
   */
  public SmsVerificationViewModel getViewModel() {
    return viewModel;
  }

  public static SmsVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SmsVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_sms_verification into root and adds it to root only when attachToRoot is
    // true. The cast assumes the runtime maps that layout to this type.
    return (SmsVerificationBinding)ViewDataBinding.inflateInternal(inflater, com.maslak.calvaren.R.layout.fragment_sms_verification, root, attachToRoot, component);
  }
}
