/*
 * Abstract data binding for the fragment_login layout, holding its guidelines, phone and password
 * inputs, country code picker, switch, buttons, texts, Lottie loading view and an included toolbar
 * binding as public final fields. It carries a LoginViewModel variable whose setter is abstract,
 * so a subclass must store the value in mViewModel for getViewModel to return it. It has no
 * inflate method; the bind overloads wrap a view that has already been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvaren.b2CFinancialApp.ui.login.normal.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public final Guideline guidelineTop;

  public final AppCompatButton buttonLogin;

  public final CountryCodePicker countryCodePicker;

  public final SwitchView switchView;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout phoneLayout;

  public final EditText editTextPhoneNumber;

  public final EditText editTextPassword;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineCenter;

  public final ImageView imageViewLogo;

  /**
   * Holds a binding object for an included layout rather than a single view, so the views inside
   * it are reached through that object.
   */
  public final ImageButtonCardBaseBinding includedToolbar;

  public final LottieAnimationView lottieLoading;

  public final TextView textViewForgot;

  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final TextInputLayout passwordLayout;

  public final TextView textViewLoginTitle;

  public final TextView textViewLoginSubtitle;

  public final TextView textViewRegister;

  public final Guideline guidelineTopEdge;

  public final Guideline guidelineBottomEdge;

  public final Guideline guidelineLeftEdge;

  public final Guideline guidelineRightEdge;

  public final Guideline guidelineCenterEdge;

  /**
   * Protected so the subclass implementing setViewModel can assign it; it stays null until then.
   */
  protected LoginViewModel mViewModel;

  /**
   * Arguments are stored unchanged in the fields of the same name, so their order must match the
   * call made by a subclass.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, AppCompatButton buttonLogin, CountryCodePicker countryCodePicker,
      SwitchView switchView, ConstraintLayout layoutTop, ConstraintLayout phoneLayout,
      EditText editTextPhoneNumber, EditText editTextPassword, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineCenter, ImageView imageViewLogo,
      ImageButtonCardBaseBinding includedToolbar, LottieAnimationView lottieLoading, TextView textViewForgot,
      ScrollView scrollView, View divider, TextInputLayout passwordLayout,
      TextView textViewLoginTitle, TextView textViewLoginSubtitle, TextView textViewRegister,
      Guideline guidelineTopEdge, Guideline guidelineBottomEdge, Guideline guidelineLeftEdge,
      Guideline guidelineRightEdge, Guideline guidelineCenterEdge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.buttonLogin = buttonLogin;
    this.countryCodePicker = countryCodePicker;
    this.switchView = switchView;
    this.layoutTop = layoutTop;
    this.phoneLayout = phoneLayout;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextPassword = editTextPassword;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineCenter = guidelineCenter;
    this.imageViewLogo = imageViewLogo;
    this.includedToolbar = includedToolbar;
    this.lottieLoading = lottieLoading;
    this.textViewForgot = textViewForgot;
    this.scrollView = scrollView;
    this.divider = divider;
    this.passwordLayout = passwordLayout;
    this.textViewLoginTitle = textViewLoginTitle;
    this.textViewLoginSubtitle = textViewLoginSubtitle;
    this.textViewRegister = textViewRegister;
    this.guidelineTopEdge = guidelineTopEdge;
    this.guidelineBottomEdge = guidelineBottomEdge;
    this.guidelineLeftEdge = guidelineLeftEdge;
    this.guidelineRightEdge = guidelineRightEdge;
    this.guidelineCenterEdge = guidelineCenterEdge;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload passes the default component.
   */
  public static FragmentLoginBinding bind(View view) {
    // Unlike FragmentSettingsBinding.bind(View), the component fetched here is actually forwarded
    // to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(View view, Object component) {
    // ViewDataBinding.bind looks up the binding generated for fragment_login and attaches it to
    // view; the cast assumes view was inflated from that layout.
    return (FragmentLoginBinding)bind(component, view, com.maslak.calvaren.R.layout.fragment_login);
  }
}
