/*
 * Concrete binding for a campaign sector item layout that binds no variables. It maps the card
 * root, a linear layout and a text view, and afterwards only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ItemCampaignSectorBinding extends CampaignSectorItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is the tagged root, so these ids start at
   * 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sectorLayout, 1);
    sViewsWithIds.put(R.id.sectorText, 2);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ItemCampaignSectorBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the array size: the root at slot 0 plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCampaignSectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tag that mapping read; setRootTag then stores this binding on the root view so it
    // can be found from it.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views, so execution only clears the pending flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }
}
