/*
 * Holds the views of a loan-apply-result fragment layout and the bound view model. The layout has
 * text, image, edit-text and container views around a recycler view list, an empty-state layout, a
 * switch, an animation view and ten guidelines. The constructor takes generically named parameters
 * and assigns many of them to descriptively named fields, so argument order is the only link
 * between the two. Instances are made by binding an already inflated view through the static
 * methods, which cast the runtime's result for fragment_apply_loan_result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.iielse.switchbutton.SwitchView;
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultViewModel;

public abstract class LoanApplyResultBinding extends ViewDataBinding {

  public final TextView tvQuestion;

  public final TextView layoutListHeader;

  public final TextView tvHeaderAmount;

  public final ImageView imageView1;

  public final ConstraintLayout layoutContainer;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout constraintLayoutRecyclerViewNoCredit;

  /**
   * Filled from editText1, while editTextViewCreditAmountCount below comes from editText2.
   */
  public final EditText editTextCreditAmountCountMin;

  public final EditText editTextViewCreditAmountCount;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  /**
   * Filled from imageView2, with the Min variant below from imageView3. This is the opposite of
   * the edit-text pair, where the Min field takes the first argument.
   */
  public final ImageView imageViewCreditAmountCount;

  public final ImageView imageViewCreditAmountCountMin;

  public final ImageView imageView4;

  public final ImageView ivRefresh;

  public final ImageView ivRefreshList;

  public final LottieAnimationView lottieAnimationView;

  public final RecyclerView recyclerView;

  public final RelativeLayout emptyScore;

  public final SwitchView switchFilter;

  public final TextView textView4;

  public final ImageView imageView7;

  /**
   * Filled from textView5, with the Min variant below from textView6.
   */
  public final TextView textViewCreditAmountCountCurrency;

  public final TextView textViewCreditAmountCountCurrencyMin;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView tvMonthCount;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView tvAmountMonthList;

  public final TextView textView14;

  public final Guideline guideline9;

  public final Guideline guideline10;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  public final View view1;

  protected LoanApplyResultViewModel viewModel;

  /**
   * Parameters are named by type with a running number per type, not after the fields they fill.
   * For example, textView10 becomes tvMonthCount and textView13 becomes tvAmountMonthList, while
   * textView4 still lands in the field named textView4. A subclass passing views in the wrong
   * order compiles and silently binds the wrong widget.
   */
  protected LoanApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, ImageView imageView1,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, EditText editText1, EditText editText2,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, LottieAnimationView lottieAnimationView, RecyclerView recyclerView,
      RelativeLayout relativeLayout, SwitchView switchView, TextView textView4,
      ImageView imageView7, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, Guideline guideline9,
      Guideline guideline10, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first three TextView arguments become tvQuestion, layoutListHeader and tvHeaderAmount;
    // despite its name, layoutListHeader is a TextView.
    this.tvQuestion = textView1;
    this.layoutListHeader = textView2;
    this.tvHeaderAmount = textView3;
    this.imageView1 = imageView1;
    this.layoutContainer = constraintLayout1;
    this.layoutTop = constraintLayout2;
    this.constraintLayoutRecyclerViewNoCredit = constraintLayout3;
    this.editTextCreditAmountCountMin = editText1;
    this.editTextViewCreditAmountCount = editText2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageViewCreditAmountCount = imageView2;
    this.imageViewCreditAmountCountMin = imageView3;
    this.imageView4 = imageView4;
    // imageView5 and imageView6 become ivRefresh and ivRefreshList, whereas imageView4 and
    // imageView7 keep their parameter names.
    this.ivRefresh = imageView5;
    this.ivRefreshList = imageView6;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerView = recyclerView;
    this.emptyScore = relativeLayout;
    this.switchFilter = switchView;
    this.textView4 = textView4;
    this.imageView7 = imageView7;
    this.textViewCreditAmountCountCurrency = textView5;
    this.textViewCreditAmountCountCurrencyMin = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvMonthCount = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvAmountMonthList = textView13;
    this.textView14 = textView14;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
    this.view1 = view1;
  }

  public abstract void setViewModel(LoanApplyResultViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel stored; nothing in this class assigns the field,
   * so it may be null.
   */
  public LoanApplyResultViewModel getViewModel() { return viewModel; }

  public static LoanApplyResultBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return bind(view, null);
  }

  public static LoanApplyResultBinding bind(View view, Object component) {
    // The cast assumes the runtime maps fragment_apply_loan_result to this type.
    return (LoanApplyResultBinding)bind(component, view, com.maslak.calvaren.R.layout.fragment_apply_loan_result);
  }
}
