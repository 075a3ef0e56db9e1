/*
 * Abstract binding for the freeze-account bottom sheet: it holds the sheet's two text labels,
 * title, content layout and confirm button, plus a view model slot that a concrete subclass fills
 * through setViewModel. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * bottom_sheet_freeze_account layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount.BottomSheetFreezeAccountViewModel;

public abstract class BottomSheetFreezeAccountBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final AppCompatButton confirmButton;

  public final LinearLayout contentLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Protected so the subclass's setViewModel can store into it. getViewModel returns null until
   * then.
   */
  protected BottomSheetFreezeAccountViewModel viewModel;

  /**
   * The parameter order differs from the field order, and subclasses must pass views in this
   * order.
   */
  protected BottomSheetFreezeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView subtitleText, AppCompatButton confirmButton, LinearLayout contentLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public static BottomSheetFreezeAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component's return value is not used, and the overload below receives null as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static BottomSheetFreezeAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only when the inflated layout's binding is a subclass of this type.
    return (BottomSheetFreezeAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_freeze_account, parent, attachToParent, component);
  }

  public abstract void setViewModel(BottomSheetFreezeAccountViewModel viewModel);

  public BottomSheetFreezeAccountViewModel getViewModel() {
    return viewModel;
  }
}
