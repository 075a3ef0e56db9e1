/*
 * Binds a pre-loan screen to a PreLoanViewModel. The screen is a NestedScrollView holding a
 * RecyclerView, title and description text, an empty-state group and one action button. The
 * constructor maps twelve views with mapBindings, passes them to the superclass and creates one
 * click listener that calls back into this binding. executeBindings attaches the listener only
 * when invalidateAll has flagged it. A click forwards to the model's onButtonClick if a model is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import com.maslak.calvaren.R;
import app.specialloan.PreLoanViewModel;

public class PreLoanBinding extends SpecialLoanBinding implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 have no id entry, so mapBindings finds the root scroll view and the action
   * button by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.specialLoanLayout, 2);
    sViewsWithIds.put(R.id.verticalFive, 3);
    sViewsWithIds.put(R.id.verticalNinetyFive, 4);
    sViewsWithIds.put(R.id.horizontalEightyFive, 5);
    sViewsWithIds.put(R.id.emptyLayout, 6);
    sViewsWithIds.put(R.id.pageTitle, 7);
    sViewsWithIds.put(R.id.pageDescription, 8);
    sViewsWithIds.put(R.id.recyclerViewPreLoan, 9);
    sViewsWithIds.put(R.id.emptyImage, 10);
    sViewsWithIds.put(R.id.emptyImageText, 11);
  }

  // views
  private final NestedScrollView rootScrollView;

  private final View.OnClickListener clickListener;

  // dirtyflag
  private long mDirtyFlags = -1;

  public PreLoanBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: 0 is the root, 1 the action button, and 2 to 11 the ids listed above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PreLoanBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (Group) bindings[6]
        , (Guideline) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        );
    // Clears the tags that located the button and the root scroll view below.
    this.actionButton.setTag(null);
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    // The starting -1 becomes 0x2 alone, and the first pass attaches the listener.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(PreLoanViewModel ViewModel) {
    // The viewModel field is inherited from the superclass.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 only keeps hasPendingBindings true until the next pass clears it, because
      // executeBindings tests 0x2 alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    PreLoanViewModel ViewModel = viewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // With no model set, a click does nothing.
    if (ViewModelJavaLangObjectNull) {
      ViewModel.onButtonClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: flags of 0x3 (model set and invalidated) attach the listener once and clear both
    // bits. Flags of 0x1 are cleared with no view change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while either bit is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
