/*
 * Binds the card-delete result layout to a CardDeleteViewModel. The constructor maps nine views
 * into slots, passes most of them to the superclass, keeps slot 0 (a ConstraintLayout) in its own
 * field, and requests a first rebind. executeBindings attaches one listener to actionButton. Each
 * click calls onActionButtonClick on the view model set at that moment. A dirty-flag mask guarded
 * by this object's lock tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import carddelete.CardDeleteViewModel;
import com.maslak.calvaren.R;

public class InfoPanelBinding extends FragmentCardDeleteCardResultBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener callback;

  // 0x1: view model set, 0x2: click listeners still to be bound
  private long mDirtyFlags;

  public InfoPanelBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 0 and 1 are not in the id map, so mapBindings finds them by their binding tags; slots
    // 2 to 8 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline) bindings[3], (TextView) bindings[7], (AppCompatButton) bindings[1], (ImageView) bindings[8], (TextView) bindings[6], (Guideline) bindings[2], (Guideline) bindings[4], (Guideline) bindings[5]);
    // invalidateAll at the end of this constructor overwrites this with 0x2.
    this.mDirtyFlags = -1L;
    this.actionButton.setTag(null);
    // Slot 0 is not passed to the superclass, so this class holds it itself.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1; onClick has no switch, so any id reaches the same handler.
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
      // Assigning 0x2 drops a pending 0x1; only 0x2 has any effect in executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(CardDeleteViewModel viewModel) {
    // Stored first, so the attached listener, which reads this field at click time, sees it even
    // before a rebind runs.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // With a single listener, sourceId is not checked; a second listener would need a switch like
    // the one in the two-button bindings.
    CardDeleteViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Clicks made while no view model is set are ignored.
    if (viewModelJavaLangObjectNull) {

      viewModel.onActionButtonClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so bits set meanwhile survive to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: construction plus setViewModel gives 0x3, and 0x3 & 0x2 is nonzero, so the listener
    // is attached; a later pass with only 0x1 set changes nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        this.actionButton.setOnClickListener(this.callback);
    }
  }

  // Ids of views without expressions, mapped to their slot in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids for slots 2 to 8; each slot number must agree with the cast at that position in the
    // private constructor.
    sViewsWithIds.put(R.id.topPercent, 2);
    sViewsWithIds.put(R.id.bottomPercent, 3);
    sViewsWithIds.put(R.id.verticalFive, 4);
    sViewsWithIds.put(R.id.verticalNinetyFive, 5);
    sViewsWithIds.put(com.appsflyer.R.id.title, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(com.appsflyer.R.id.image, 8);
  }
}
