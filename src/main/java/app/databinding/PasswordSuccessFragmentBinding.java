/*
 * Binds the password-reset success layout to its view model. The constructor maps ten views into
 * slots, passes nine to the superclass, keeps slot 0 (a ConstraintLayout) itself, and requests a
 * first rebind. executeBindings attaches one listener to actionButton, and each click calls
 * showSuccess on the view model set at that moment. A dirty-flag mask guarded by this object's
 * lock records pending work between setViewModel, invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragmentViewModel;

public class PasswordSuccessFragmentBinding extends FragmentPasswordSuccessBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener callback;

  // 0x1: view model set, 0x2: click listeners still to be bound
  private long mDirtyFlags;

  public PasswordSuccessFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 and 1 are found by binding tag, and 2 to 9 through the id map below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PasswordSuccessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional casts into the superclass constructor; a slot whose view type does not match its
    // parameter makes construction throw ClassCastException.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[9], (Guideline) bindings[5], (AppCompatButton) bindings[1], (Guideline) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (Guideline) bindings[6], (Guideline) bindings[2], (Guideline) bindings[3]);
    // Replaced with 0x2 by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.actionButton.setTag(null);
    // Slot 0 is not passed to the superclass, so it is kept here and its tag cleared.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1; onClick ignores the id, so this is the only action the button can trigger.
    this.callback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 discards a pending 0x1; executeBindings acts only on 0x2.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(PasswordSuccessFragmentViewModel viewModel) {
    // Stored before flagging; the listener reads this field at click time, so no rebind is needed
    // for a new model to take effect.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    PasswordSuccessFragmentViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click before any view model is set does nothing.
    if (viewModelJavaLangObjectNull) {

      viewModel.showSuccess();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so bits set by another thread during this
      // pass remain for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: construction plus setViewModel leaves 0x3, and 0x3 & 0x2 is nonzero, so the
    // listener is attached; a pass with only 0x1 changes nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        this.actionButton.setOnClickListener(this.callback);
    }
  }

  // Ids of views without expressions, mapped to their slot in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids for slots 2 to 9; each slot number must match the cast at that position in the private
    // constructor.
    sViewsWithIds.put(R.id.verticalFive, 2);
    sViewsWithIds.put(R.id.verticalNinetyFive, 3);
    sViewsWithIds.put(R.id.horizontalNinetyFive, 4);
    sViewsWithIds.put(R.id.bottomPercent, 5);
    sViewsWithIds.put(R.id.topPercent, 6);
    sViewsWithIds.put(R.id.textViewSuccessTitle, 7);
    sViewsWithIds.put(R.id.textViewSuccessDesc, 8);
    sViewsWithIds.put(R.id.animation, 9);
  }
}
