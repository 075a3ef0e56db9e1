/*
 * Binds the saved banks screen. Ten views, including a recycler view and an empty-state layout, go
 * into the SavedBanksBinding fields, and the ConstraintLayout root is kept here. One click
 * listener sends taps on the submit button to the view model's triggerNavigation. Only bit 0x2,
 * set by invalidateAll, reattaches the listener. A new view model sets 0x1, which no pass acts on,
 * and is read when the button is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragmentViewModel;

import callback.BindingClickListener;

public class MySavedBanksBinding extends SavedBanksBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Slots 2 to 9 come from view ids; the root in slot 0 and the button in slot 1 are found by
    // layout tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.verticalFive, 2);
    viewsWithIds.put(R.id.verticalNinetyFive, 3);
    viewsWithIds.put(R.id.horizontalSeven, 4);
    viewsWithIds.put(R.id.horizontalEightyFive, 5);
    viewsWithIds.put(R.id.pageTitle, 6);
    viewsWithIds.put(R.id.pageDescription, 7);
    viewsWithIds.put(R.id.savedBanksRecyclerView, 8);
    viewsWithIds.put(R.id.emptyBanksLayout, 9);
  }
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Built with source id 1; executeBindings attaches this same instance whenever bit 0x2 is set.
   */
  @NonNull
  private final View.OnClickListener clickListener;

  public MySavedBanksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten slots cover indices 0 to 9, the highest slot listed above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  private MySavedBanksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[1]
      , (LinearLayout) bindings[9]
      , (Guideline) bindings[5]
      , (Guideline) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (RecyclerView) bindings[8]
      , (Guideline) bindings[2]
      , (Guideline) bindings[3]
      );
    // Removes the tag used to find this view, now that the view is held in a field.
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Called from the constructor, this replaces the all-bits starting value with the single
      // listener bit.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MySavedBanksFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // The rebind requested here runs executeBindings, which finds 0x2 clear and changes no view.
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
        MySavedBanksFragmentViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model means the tap is dropped, not queued.
        if (viewModelJavaLangObjectNull) {

          viewModel.triggerNavigation();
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
    // setOnClickListener replaces any earlier listener, so repeated invalidateAll calls leave the
    // button with just this one.
    if ((dirtyFlags & 0x2L) != 0) {
        this.submitButton.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
