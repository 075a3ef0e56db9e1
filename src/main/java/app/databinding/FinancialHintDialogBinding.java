package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.myanalysis.FinancialHintViewModel;

/**
 * Abstract base for the dialog_financial_hint layout. A subclass supplies the views through the
 * constructor and implements setViewModel.
 */
public abstract class FinancialHintDialogBinding extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final AppCompatImageButton closeButton;

  public final SettingsRowsBaseBinding detailBaseRowButton;

  public final Guideline endGuideline;

  public final TextView hintDescription;

  protected FinancialHintViewModel mViewModel;

  public final Guideline middleGuideline;

  public final SettingsRowsBaseBinding optionButton;

  public final SettingsRowsBaseBinding optionLink1;

  public final View optionsSpace;

  public final SettingsRowsBaseBinding optionsSpaceButton;

  public final ImageView shariaImage;

  public final Guideline topGuideline;

  /**
   * The argument order differs from the field order. hintDescription, shariaImage and endGuideline
   * come before optionButton here, so callers must pass views by parameter position.
   */
  protected FinancialHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, AppCompatImageButton closeButton,
      SettingsRowsBaseBinding detailBaseRowButton, TextView hintDescription, ImageView shariaImage,
      Guideline endGuideline, SettingsRowsBaseBinding optionButton,
      SettingsRowsBaseBinding optionLink1, View optionsSpace,
      SettingsRowsBaseBinding optionsSpaceButton, Guideline middleGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.closeButton = closeButton;
    this.detailBaseRowButton = detailBaseRowButton;
    this.endGuideline = endGuideline;
    this.hintDescription = hintDescription;
    this.middleGuideline = middleGuideline;
    this.optionButton = optionButton;
    this.optionLink1 = optionLink1;
    this.optionsSpace = optionsSpace;
    this.optionsSpaceButton = optionsSpaceButton;
    this.shariaImage = shariaImage;
    this.topGuideline = topGuideline;
  }

  public abstract void setViewModel(FinancialHintViewModel viewModel);

  public static FinancialHintDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The result is cast to this type, so R.layout.dialog_financial_hint must generate a binding of
   * this class. attachToRoot has LayoutInflater's meaning.
   */
  public static FinancialHintDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FinancialHintDialogBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_financial_hint, root, attachToRoot, component);
  }
}
