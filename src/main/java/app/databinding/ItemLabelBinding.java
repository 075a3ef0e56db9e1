/*
 * Concrete binding for a layout that is a ConstraintLayout root holding one AppCompatTextView,
 * with no expressions. Its dirty flag exists only so that hasPendingBindings reports the first
 * pass after construction or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ItemLabelBinding extends SingleTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the label has an id. The root in slot 0 is found by its binding tag.
    sViewsWithIds.put(R.id.item_label, 1);
  }

  // views
  private final ConstraintLayout rootLayout;

  // dirtyflag
  private long dirtyFlags = -1;

  public ItemLabelBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 is the root layout and 1 is the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLabelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind: a pass only clears the flag, so hasPendingBindings then returns false.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no other change is tracked.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
