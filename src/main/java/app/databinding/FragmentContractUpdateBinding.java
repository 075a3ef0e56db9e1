/*
 * Abstract data binding for the fragment_contract_update layout, exposing its submit button,
 * header and icon images, title, subtitle, amount, date and note texts, and guidelines as public
 * final fields. It carries one ContractUpdateViewModel variable: setViewModel is abstract, so
 * storing it in mViewModel is left to a subclass, and getViewModel only reads that field.
 * Instances come from the inflate overloads via ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateViewModel;

public abstract class FragmentContractUpdateBinding extends ViewDataBinding {
  public final AppCompatButton buttonSubmit;

  public final ImageView imageViewHeader;

  public final Guideline guidelineTop;

  public final TextView textViewTitle;

  public final TextView textViewSubtitle;

  public final TextView textViewAmount;

  public final ImageView imageViewIcon;

  public final TextView textViewDate;

  public final Guideline guidelineMiddle;

  public final TextView textViewNote;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * Protected so the subclass implementing setViewModel can assign it; null until then.
   */
  protected ContractUpdateViewModel mViewModel;

  /**
   * Each argument is stored unchanged; none is checked for null.
   */
  protected FragmentContractUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonSubmit, ImageView imageViewHeader,
      Guideline guidelineTop, TextView textViewTitle, TextView textViewSubtitle,
      TextView textViewAmount, ImageView imageViewIcon, TextView textViewDate,
      Guideline guidelineMiddle, TextView textViewNote, Guideline guidelineStart,
      Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.imageViewHeader = imageViewHeader;
    this.guidelineTop = guidelineTop;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewAmount = textViewAmount;
    this.imageViewIcon = imageViewIcon;
    this.textViewDate = textViewDate;
    this.guidelineMiddle = guidelineMiddle;
    this.textViewNote = textViewNote;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setViewModel(ContractUpdateViewModel viewModel);

  public ContractUpdateViewModel getViewModel() {
    // Returns null when no view model has been assigned yet.
    return mViewModel;
  }

  public static FragmentContractUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component returned here is dropped, and null goes to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentContractUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding,
    // attached to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_contract_update, root, attachToRoot, component);
  }
}
