/*
 * Binds the loan calculation screen. The constructor maps twelve views into the
 * LoanCalculationsBinding fields and keeps the ScrollView root, and one click listener connects
 * the submit button to the view model. Bit 0x2 asks for the listener to be attached and bit 0x1
 * records a new view model, but executeBindings acts only on 0x2. So the listener is set on the
 * first pass, and the view model is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.LoanCalculationFragmentViewModel;

import callback.BindingClickListener;

public class LoanCalculationBinding extends LoanCalculationsBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // Only slots 2 to 11 are found by view id; slots 0 and 1 are filled from the layout's binding
    // tags.
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.verticalFive, 2);
    viewsWithIds.put(R.id.verticalNinetyFive, 3);
    viewsWithIds.put(R.id.horizontalEightyFive, 4);
    viewsWithIds.put(R.id.pageTitle, 5);
    viewsWithIds.put(R.id.pageDescription, 6);
    viewsWithIds.put(R.id.creditTotalTitle, 7);
    viewsWithIds.put(R.id.creditTotalEditText, 8);
    viewsWithIds.put(R.id.termAmountTitle, 9);
    viewsWithIds.put(R.id.montEditText, 10);
    viewsWithIds.put(R.id.spacerOne, 11);
  }
  /**
   * All bits are set at first, but the constructor's invalidateAll narrows this to 0x2.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ScrollView scrollRoot;
  /**
   * Built with source id 1, the only case handleClick handles; the same instance is reattached
   * whenever bit 0x2 is set.
   */
  @NonNull
  private final View.OnClickListener clickListener;

  public LoanCalculationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }
  private LoanCalculationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[1]
      , (EditText) bindings[8]
      , (TextView) bindings[7]
      , (Guideline) bindings[4]
      , (EditText) bindings[10]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (View) bindings[11]
      , (TextView) bindings[9]
      , (Guideline) bindings[2]
      , (Guideline) bindings[3]
      );
    this.submitButton.setTag(null);
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment clears 0x1 as well, which executeBindings never tests.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and nothing ever reports
    // a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LoanCalculationFragmentViewModel viewModel) {
    // Bit 0x1 and the pass requested below leave every view unchanged; the click handler fetches
    // mViewModel on each tap, so a new instance takes effect on the next tap.
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoanCalculationFragmentViewModel viewModel = this.mViewModel;

        // With no view model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.clearTermEvent();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: the constructor leaves flags at 0x2, so the first pass attaches the listener. A
    // later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so the listener is not set again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.submitButton.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
