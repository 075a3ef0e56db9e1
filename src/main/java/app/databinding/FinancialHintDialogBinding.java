/*
 * Abstract binding for the financial hint dialog. It holds guidelines, a description, an image, a
 * close button and four nested row bindings in final fields that a subclass constructor sets once,
 * plus a protected view-model slot. The static inflate methods inflate the dialog layout through
 * the data-binding runtime and cast the result to this type.
 */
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

public abstract class FinancialHintDialogBinding extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final AppCompatImageButton closeButton;

  /**
   * Nested binding for an included row layout; its views are reached through that binding's own
   * fields.
   */
  public final SettingsRowsBaseBinding actionButton;

  public final Guideline endGuideline;

  public final TextView hintDescription;

  /**
   * Returned by getViewModel; no code here assigns it, so it holds only what a subclass stores.
   */
  protected FinancialHintViewModel mViewModel;

  public final Guideline middleGuideline;

  public final SettingsRowsBaseBinding optionOneButton;

  public final SettingsRowsBaseBinding optionTwoButton;

  public final View optionsSpace;

  public final SettingsRowsBaseBinding optionThreeButton;

  public final ImageView shariaImage;

  public final Guideline topGuideline;

  /**
   * The argument order differs from the field order. hintDescription, shariaImage and endGuideline
   * come before optionOneButton here, so callers must pass views by parameter position.
   */
  protected FinancialHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, AppCompatImageButton closeButton,
      SettingsRowsBaseBinding actionButton, TextView hintDescription, ImageView shariaImage,
      Guideline endGuideline, SettingsRowsBaseBinding optionOneButton,
      SettingsRowsBaseBinding optionTwoButton, View optionsSpace,
      SettingsRowsBaseBinding optionThreeButton, Guideline middleGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.hintDescription = hintDescription;
    this.middleGuideline = middleGuideline;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.optionsSpace = optionsSpace;
    this.optionThreeButton = optionThreeButton;
    this.shariaImage = shariaImage;
    this.topGuideline = topGuideline;
  }

  /**
   * A subclass implements this and must also update mViewModel if getViewModel is to return the
   * new value.
   */
  public abstract void setViewModel(FinancialHintViewModel viewModel);

  public FinancialHintViewModel getViewModel() {
    return mViewModel;
  }

  public static FinancialHintDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the dialog layout through inflateInternal. The cast holds only if the runtime maps
   * that layout to this class or a subclass; otherwise it throws ClassCastException. When
   * attachToRoot is true, the inflated view is added to root.
   */
  public static FinancialHintDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FinancialHintDialogBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_financial_hint, root, attachToRoot, component);
  }
}
