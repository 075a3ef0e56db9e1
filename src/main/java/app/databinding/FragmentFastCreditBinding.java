/*
 * Holds the view handles of a credit application form. It has inputs for name, birth date, e-mail,
 * phone number with a country code picker, monthly income and tcKimlikNo, and each of these has an
 * error TextView. It also has amount and term controls, a permission checkbox, a suggestion list
 * and an included payment plan binding. A concrete subclass fills the final fields through the
 * protected constructor and implements setViewModel. The form is created through inflate, which
 * builds the views and the binding in one step.
 */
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

public abstract class FragmentFastCreditBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditText birthDate;

  /**
   * Inputs such as birthDate, email, monthlyIncome, name, editTextPhoneNumber and tcKimlikNo each
   * have an error TextView of their own declared next to them.
   */
  @NonNull
  public final TextView birthDateError;

  @NonNull
  public final Guideline bottomPercent;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatCheckBox checkBoxPermission;

  @NonNull
  public final AppCompatImageButton editCreditAmountCount;

  @NonNull
  public final AppCompatImageButton termCountContainer;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextViewCreditAmountCount;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final Guideline horizontalTwelve;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textViewTermCount;

  @NonNull
  public final TextView maturityTitle;

  @NonNull
  public final EditText monthlyIncome;

  @NonNull
  public final TextView monthlyIncomeError;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameError;

  /**
   * An included layout's own binding rather than a view; its bound values are updated by that
   * binding.
   */
  @NonNull
  public final LoanApplyItemBinding paymentPlanLayout;

  /**
   * phoneNumber is the ConstraintLayout container, not the text input; the typed number is in
   * editTextPhoneNumber.
   */
  @NonNull
  public final ConstraintLayout phoneNumber;

  @NonNull
  public final TextView phoneNumberError;

  @NonNull
  public final TextView preApprovalText;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  @NonNull
  public final EditText tcKimlikNo;

  @NonNull
  public final TextView tcKimlikNoError;

  @NonNull
  public final TextView textViewCreditAmountCountCurrency;

  @NonNull
  public final TextView textViewPermission;

  @NonNull
  public final TextView textViewMaturityCountTitle;

  /**
   * Guidelines only position other views in the ConstraintLayout and carry no data.
   */
  @NonNull
  public final Guideline topPercent;

  @NonNull
  public final Guideline verticalFive;

  @NonNull
  public final Guideline verticalNinetyFive;

  /**
   * Written by the subclass's setViewModel; no getter for it is declared in this class.
   */
  protected FastCreditViewModel mViewModel;

  /**
   * Parameters carry generic names in declaration order, and the body maps each one to a named
   * field. For example, textView1 becomes amountTitle and imageButton2 becomes termCountContainer.
   * Reordering parameters of the same type still compiles but swaps the views.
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
    this.amountTitle = textView1;
    this.continueButton = button;
    this.birthDate = editText1;
    this.birthDateError = textView2;
    this.bottomPercent = guideline1;
    this.countryCodePicker = countryCodePicker;
    this.checkBoxPermission = checkBox;
    this.editCreditAmountCount = imageButton1;
    this.termCountContainer = imageButton2;
    this.editTextPhoneNumber = editText2;
    this.editTextViewCreditAmountCount = editText3;
    this.email = editText4;
    this.emailError = textView3;
    this.horizontalTwelve = guideline2;
    this.contentLayout = constraintLayout1;
    this.textViewTermCount = textView4;
    this.maturityTitle = textView5;
    this.monthlyIncome = editText5;
    this.monthlyIncomeError = textView6;
    this.name = editText6;
    this.nameError = textView7;
    this.paymentPlanLayout = loanApplyItemBinding;
    this.phoneNumber = constraintLayout2;
    this.phoneNumberError = textView8;
    this.preApprovalText = textView9;
    this.suggestionRecyclerView = recyclerView;
    this.tcKimlikNo = editText7;
    this.tcKimlikNoError = textView10;
    this.textViewCreditAmountCountCurrency = textView11;
    this.textViewPermission = textView12;
    this.textViewMaturityCountTitle = textView13;
    this.topPercent = guideline3;
    this.verticalFive = guideline4;
    this.verticalNinetyFive = guideline5;
  }

  public abstract void setViewModel(@Nullable FastCreditViewModel viewModel);

  @NonNull
  public static FragmentFastCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the binding component to the four-argument inflate.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFastCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_fast_credit and returns its generated binding. root and
    // attachToRoot are used as in LayoutInflater.inflate, and root may be null.
    return (FragmentFastCreditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_credit, root, attachToRoot, bindingComponent);
  }
}
