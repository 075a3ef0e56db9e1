/*
 * Wires the fast credit form to a FastCreditViewModel. The only dynamic bindings are two click
 * listeners, on the continue button and the pre-approval text. mapBindings fills 35 slots,
 * including a nested binding for the payment plan layout at slot 4, placed inside the container at
 * slot 1. dirtyFlags uses 0x1 for a change reported by the nested binding, 0x2 for a new view
 * model and 0x4 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to paymentPlanLayout, so the nested layout is invalidated, checked,
 * given the owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditViewModel;

import callback.BindingClickListener;

/**
 * Binds the fast credit form, including one included layout (paymentPlanLayout) whose flags and
 * rebinds are chained to this binding.
 */
public class FastCreditBinding extends FragmentFastCreditBinding implements BindingClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;
  static {
    // The container at slot 1 includes item_recyclerview_loan_apply, whose binding is stored at
    // slot 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(35);
    includedLayouts.setIncludes(1, new String[] {"item_recyclerview_loan_apply"}, new int[] {4}, new int[] {R.layout.item_recyclerview_loan_apply});
    // Slots 0 to 4 are missing here: they are the root, the tagged views and the include slot.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.verticalFive, 5);
    viewsWithIds.put(R.id.verticalNinetyFive, 6);
    viewsWithIds.put(R.id.horizontalTwelve, 7);
    viewsWithIds.put(R.id.topPercent, 8);
    viewsWithIds.put(R.id.bottomPercent, 9);
    viewsWithIds.put(R.id.amountTitle, 10);
    viewsWithIds.put(R.id.editTextViewCreditAmountCount, 11);
    viewsWithIds.put(R.id.editCreditAmountCount, 12);
    viewsWithIds.put(R.id.textViewCreditAmountCountCurrency, 13);
    viewsWithIds.put(R.id.maturityTitle, 14);
    viewsWithIds.put(R.id.maturityCount, 15);
    viewsWithIds.put(R.id.textViewMaturityCountTitle, 16);
    viewsWithIds.put(R.id.editMaturityCountButton, 17);
    viewsWithIds.put(R.id.tcKimlikNo, 18);
    viewsWithIds.put(R.id.tcKimlikNoError, 19);
    viewsWithIds.put(R.id.name, 20);
    viewsWithIds.put(R.id.nameError, 21);
    viewsWithIds.put(R.id.birthDate, 22);
    viewsWithIds.put(R.id.birthDateError, 23);
    viewsWithIds.put(R.id.phoneNumber, 24);
    viewsWithIds.put(R.id.ccpFullNumber, 25);
    viewsWithIds.put(R.id.editTextPhoneNumber, 26);
    viewsWithIds.put(R.id.phoneNumberError, 27);
    viewsWithIds.put(R.id.email, 28);
    viewsWithIds.put(R.id.suggestionRecyclerView, 29);
    viewsWithIds.put(R.id.emailError, 30);
    viewsWithIds.put(R.id.monthlyIncome, 31);
    viewsWithIds.put(R.id.monthlyIncomeError, 32);
    viewsWithIds.put(R.id.checkboxKVKK, 33);
    viewsWithIds.put(R.id.textViewKvkk, 34);
  }

  private final ScrollView scrollView;

  private final View.OnClickListener verifyClickListener;

  private final View.OnClickListener clearClickListener;

  /**
   * -1 sets every bit, so a binding under construction counts as pending.
   */
  private long dirtyFlags = -1L;

  public FastCreditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includedLayouts, viewsWithIds));
  }

  private FastCreditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the nested payment plan binding, which onFieldChange sees as index 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (AppCompatButton) bindings[2]
        , (EditText) bindings[22]
        , (TextView) bindings[23]
        , (Guideline) bindings[9]
        , (CountryCodePicker) bindings[25]
        , (AppCompatCheckBox) bindings[33]
        , (AppCompatImageButton) bindings[12]
        , (AppCompatImageButton) bindings[17]
        , (EditText) bindings[26]
        , (EditText) bindings[11]
        , (EditText) bindings[28]
        , (TextView) bindings[30]
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (EditText) bindings[31]
        , (TextView) bindings[32]
        , (EditText) bindings[20]
        , (TextView) bindings[21]
        , (LoanApplyItemBinding) bindings[4]
        , (ConstraintLayout) bindings[24]
        , (TextView) bindings[27]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[29]
        , (EditText) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (TextView) bindings[34]
        , (TextView) bindings[16]
        , (Guideline) bindings[8]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        );
    this.continueButton.setTag(null);
    this.contentLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    // paymentPlanLayout is assigned by the superclass constructor, so it must be linked here,
    // after super.
    setContainedBinding(this.paymentPlanLayout);
    this.preApprovalText.setTag(null);
    setRootTag(root);
    // The ids decide the action, not the field names. Id 2 calls triggerPreApproval and is set on
    // preApprovalText; id 1 calls submitPreApproval and is set on continueButton.
    this.verifyClickListener = new BindingClickListener(this, 2);
    this.clearClickListener = new BindingClickListener(this, 1);
    // Must run after the include is linked, because invalidateAll dereferences paymentPlanLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces bits 0x1 and 0x2 with 0x4, which executeBindings treats as "set
        // everything".
        dirtyFlags = 0x4L;
    }
    this.paymentPlanLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Example: with this binding's flags at 0 but the nested binding dirty, the result is still
    // true.
    if (this.paymentPlanLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    // Index 0 is the only observed field; any other index reports no change.
    switch (index) {
        case 0 :
            return onChangeLoanApplyItem((LoanApplyItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoanApplyItem(LoanApplyItemBinding item, int fieldId) {
    // Only field id 0 sets bit 0x1 and counts as handled. No binding step tests 0x1, and the
    // nested binding is executed on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding so its observers follow the same lifecycle.
    this.paymentPlanLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(FastCreditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Bit 0x2 triggers no binding step, because both handlers read mViewModel at click time.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onClick(int viewId, View view) {
        // The viewId values are the ids given to BindingClickListener in the constructor; any
        // other id is ignored. Without a view model, clicks do nothing.
        switch(viewId) {
            case 1: {
                            FastCreditViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.submitPreApproval();
            }
                break;
            }
            case 2: {
                            FastCreditViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
              viewModel.triggerPreApproval();
            }
                break;
            }
        }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so any flag raised during this pass
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached only on the first pass and after invalidateAll, the only writer of
    // 0x4.
    if ((dirtyFlags & 0x4L) != 0) {
                        this.continueButton.setOnClickListener(this.clearClickListener);
            this.preApprovalText.setOnClickListener(this.verifyClickListener);
    }
        // This runs on every pass whatever the flags are; the nested binding decides for itself
        // whether it has work.
        ViewDataBinding.executeBindingsOn(paymentPlanLayout);
  }
}
