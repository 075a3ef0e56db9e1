package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditViewModel;

/**
 * View holder for fragment_fast_credit. Besides plain views it exposes the binding of an included
 * layout. The concrete subclass supplies setViewModel.
 */
public abstract class FragmentFastCreditBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageButton imageButton1;

  @NonNull
  public final AppCompatImageButton imageButton2;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final TextView textView7;

  /**
   * This is the binding of an included layout, not a View. Its views are reached through this
   * object.
   */
  @NonNull
  public final LoanApplyItemBinding loanApplyItemBinding;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  protected FastCreditViewModel mViewModel;

  /**
   * The parameter order must match the subclass call exactly. Many arguments share a type
   * (EditText, TextView, Guideline, ConstraintLayout), so a swap compiles and silently wires the
   * wrong view to a field.
   */
  protected FragmentFastCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, AppCompatButton button, EditText editText1, TextView textView2,
      Guideline guideline1, CountryCodePicker countryCodePicker, AppCompatCheckBox checkBox,
      AppCompatImageButton imageButton1, AppCompatImageButton imageButton2, EditText editText2,
      EditText editText3, EditText editText4, TextView textView3, Guideline guideline2,
      ConstraintLayout constraintLayout1, TextView textView4, TextView textView5, EditText editText5,
      TextView textView6, EditText editText6, TextView textView7,
      LoanApplyItemBinding loanApplyItemBinding, ConstraintLayout constraintLayout2,
      TextView textView8, TextView textView9, RecyclerView recyclerView, EditText editText7,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      Guideline guideline3, Guideline guideline4, Guideline guideline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.button = button;
    this.editText1 = editText1;
    this.textView2 = textView2;
    this.guideline1 = guideline1;
    this.countryCodePicker = countryCodePicker;
    this.checkBox = checkBox;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.textView3 = textView3;
    this.guideline2 = guideline2;
    this.constraintLayout1 = constraintLayout1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.editText5 = editText5;
    this.textView6 = textView6;
    this.editText6 = editText6;
    this.textView7 = textView7;
    this.loanApplyItemBinding = loanApplyItemBinding;
    this.constraintLayout2 = constraintLayout2;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.recyclerView = recyclerView;
    this.editText7 = editText7;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
  }

  /**
   * Stores the FastCreditViewModel used by the layout's expressions. Null is accepted.
   */
  public abstract void setViewModel(@Nullable FastCreditViewModel viewModel);

  @NonNull
  public static FragmentFastCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is discarded, and the call below passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFastCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on fragment_fast_credit mapping to this binding type.
    return (FragmentFastCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_credit, root, attachToRoot, bindingComponent);
  }
}
