/*
 * Abstract data binding for the fragment_settings layout. Most settings rows are held as
 * SwitchSettingBinding objects for included layouts, alongside a header binding, back and logout
 * buttons, avatar and arrow images, name and email texts, a Lottie loading view and guidelines,
 * all public final. A SettingsViewModel variable is set through the abstract setViewModel, and
 * this class declares no getter for mViewModel. Instances come from the bind overloads, which wrap
 * a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each SwitchSettingBinding field is a separate binding object for one included row, so each
   * row's views are reached through its own object.
   */
  public final SwitchSettingBinding includedRowProfile;

  public final SwitchSettingBinding includedRowSecurity;

  public final Guideline guidelineTop;

  public final AppCompatButton buttonLogout;

  public final SwitchSettingBinding includedRowNotifications;

  public final AppCompatImageButton buttonBack;

  public final ConstraintLayout layoutRoot;

  public final SwitchSettingBinding includedRowLanguage;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final ImageView imageViewAvatar;

  public final ImageView imageViewArrow;

  public final SwitchSettingBinding includedRowHelp;

  /**
   * A different binding type from the rows, used for the included header.
   */
  public final AbstractAppUpdateBinding includedHeader;

  public final SwitchSettingBinding includedRowAbout;

  public final TextView textViewName;

  public final TextView textViewEmail;

  public final LottieAnimationView lottieLoading;

  public final SwitchSettingBinding includedRowTerms;

  public final SwitchSettingBinding includedRowPrivacy;

  public final Guideline guidelineMiddle;

  public final SwitchSettingBinding includedRowContact;

  public final Guideline guidelineTopEdge;

  public final Guideline guidelineBottomEdge;

  public final Guideline guidelineCenter;

  /**
   * Protected and with no getter here, so only subclasses read or assign it.
   */
  protected SettingsViewModel mViewModel;

  /**
   * Arguments are stored unchanged, so their order must match the call made by a subclass.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchSettingBinding includedRowProfile, SwitchSettingBinding includedRowSecurity,
      Guideline guidelineTop, AppCompatButton buttonLogout,
      SwitchSettingBinding includedRowNotifications, AppCompatImageButton buttonBack,
      ConstraintLayout layoutRoot, SwitchSettingBinding includedRowLanguage, Guideline guidelineStart,
      Guideline guidelineEnd, ImageView imageViewAvatar, ImageView imageViewArrow,
      SwitchSettingBinding includedRowHelp, AbstractAppUpdateBinding includedHeader,
      SwitchSettingBinding includedRowAbout, TextView textViewName, TextView textViewEmail,
      LottieAnimationView lottieLoading, SwitchSettingBinding includedRowTerms,
      SwitchSettingBinding includedRowPrivacy, Guideline guidelineMiddle,
      SwitchSettingBinding includedRowContact, Guideline guidelineTopEdge,
      Guideline guidelineBottomEdge, Guideline guidelineCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRowProfile = includedRowProfile;
    this.includedRowSecurity = includedRowSecurity;
    this.guidelineTop = guidelineTop;
    this.buttonLogout = buttonLogout;
    this.includedRowNotifications = includedRowNotifications;
    this.buttonBack = buttonBack;
    this.layoutRoot = layoutRoot;
    this.includedRowLanguage = includedRowLanguage;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewArrow = imageViewArrow;
    this.includedRowHelp = includedRowHelp;
    this.includedHeader = includedHeader;
    this.includedRowAbout = includedRowAbout;
    this.textViewName = textViewName;
    this.textViewEmail = textViewEmail;
    this.lottieLoading = lottieLoading;
    this.includedRowTerms = includedRowTerms;
    this.includedRowPrivacy = includedRowPrivacy;
    this.guidelineMiddle = guidelineMiddle;
    this.includedRowContact = includedRowContact;
    this.guidelineTopEdge = guidelineTopEdge;
    this.guidelineBottomEdge = guidelineBottomEdge;
    this.guidelineCenter = guidelineCenter;
  }

  /**
   * Implemented by a subclass, which decides how the value reaches mViewModel and the views.
   */
  public abstract void setViewModel(SettingsViewModel viewModel);

  public static FragmentSettingsBinding bind(View view) {
    // The default component fetched here is discarded; null is what reaches the two-argument
    // overload, unlike in FragmentLoginBinding.bind(View).
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentSettingsBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the binding generated for fragment_settings attached to view;
    // the cast assumes view came from that layout.
    return (FragmentSettingsBinding)bind(component, view, com.maslak.calvaren.R.layout.fragment_settings);
  }
}
