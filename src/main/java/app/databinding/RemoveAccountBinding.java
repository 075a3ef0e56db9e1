/*
 * Binds the account removal screen. Twenty-three views go into the FragmentRemoveAccountBinding
 * fields, among them an auto-complete reason field, a verification field, error texts and a
 * progress animation; the ScrollView root is kept here. A single click listener on the submit
 * button calls the view model's requestFinish. Bit 0x2, set by invalidateAll, is the only bit
 * executeBindings acts on, so the listener is attached on the first pass after construction. This
 * binding never updates the text, error or progress views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountViewModel;

import callback.BindingClickListener;

public class RemoveAccountBinding extends FragmentRemoveAccountBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Slots 2 to 22 come from view ids; slot 0, the root, and slot 1, the submit button, are found
    // by layout tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.constraintLayoutFragmentTransactions, 2);
    viewsWithIds.put(R.id.verticalFive, 3);
    viewsWithIds.put(R.id.verticalNinetyFive, 4);
    viewsWithIds.put(R.id.horizontalFive, 5);
    viewsWithIds.put(R.id.horizontalSeven, 6);
    viewsWithIds.put(R.id.horizontalNinety, 7);
    viewsWithIds.put(R.id.textViewApplyLoan, 8);
    viewsWithIds.put(R.id.textViewCardAddNewBankTitle, 9);
    viewsWithIds.put(R.id.textViewCardAddInfoDescription, 10);
    viewsWithIds.put(R.id.textViewWhyToDelete, 11);
    viewsWithIds.put(R.id.menuCardDeleteReason, 12);
    viewsWithIds.put(R.id.autoCompleteTextViewDeleteReason, 13);
    viewsWithIds.put(R.id.textViewReasonError, 14);
    viewsWithIds.put(R.id.textViewWhyToDelete2, 15);
    viewsWithIds.put(R.id.editTextVerify, 16);
    viewsWithIds.put(R.id.textViewTestError, 17);
    viewsWithIds.put(R.id.textViewCardAddInfoDescriptionTwo, 18);
    viewsWithIds.put(R.id.spacerOne, 19);
    viewsWithIds.put(R.id.buttonDeleteAccount, 20);
    viewsWithIds.put(R.id.spacerTwo, 21);
    viewsWithIds.put(R.id.progressBar, 22);
  }
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ScrollView scrollRoot;
  /**
   * Built with source id 1, the one case handleClick handles; executeBindings attaches it to
   * submitButton.
   */
  @NonNull
  private final View.OnClickListener clickListener;

  public RemoveAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Twenty-three slots cover indices 0 to 22, the highest slot listed above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
  }
  private RemoveAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (AppCompatAutoCompleteTextView) bindings[13]
      , (TextView) bindings[20]
      , (AppCompatButton) bindings[1]
      , (ConstraintLayout) bindings[2]
      , (EditText) bindings[16]
      , (Guideline) bindings[5]
      , (Guideline) bindings[7]
      , (Guideline) bindings[6]
      , (TextInputLayout) bindings[12]
      , (LottieAnimationView) bindings[22]
      , (View) bindings[19]
      , (View) bindings[21]
      , (TextView) bindings[8]
      , (TextView) bindings[10]
      , (TextView) bindings[18]
      , (TextView) bindings[9]
      , (TextView) bindings[14]
      , (TextView) bindings[17]
      , (TextView) bindings[11]
      , (TextView) bindings[15]
      , (Guideline) bindings[3]
      , (Guideline) bindings[4]
      );
    // Only the two tagged views have their tags cleared; views found by id keep their ids.
    this.submitButton.setTag(null);
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    // Lets the binding be retrieved later from the root view.
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Example: the constructor sets 0x2 here, and the first pass sees it, attaches the listener
      // and resets the flags to 0.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first pass clears the flags, and again after any
    // setViewModel or invalidateAll.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Changing the view model does not rebind any view. The click reads this.mViewModel when it
   * happens.
   */
  @Override
  public void setViewModel(@Nullable RemoveAccountViewModel viewModel) {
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
        RemoveAccountViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the view model is null when the tap fires, requestFinish is skipped and the tap is
        // lost.
        if (viewModelJavaLangObjectNull) {

          viewModel.requestFinish();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock keeps a flag set during the pass from being erased; such
    // a flag schedules a later pass instead.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 from setViewModel is ignored here, so replacing the view model never touches
    // submitButton.
    if ((dirtyFlags & 0x2L) != 0) {
        this.submitButton.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
