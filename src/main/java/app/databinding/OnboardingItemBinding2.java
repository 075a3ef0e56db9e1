/*
 * Binds the second onboarding layout: a ConstraintLayout root at slot 0 and one ImageView at slot
 * 1. There are no variables, listeners or observed fields, so a binding pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class OnboardingItemBinding2 extends FragmentOnboarding2Binding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Only the image is found by id; the root comes from its binding tag.
    viewsWithIds.put(R.id.imgOnboarding, 1);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public OnboardingItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The bindings array has 2 slots, for the root and the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private OnboardingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since no step depends on which change made the binding dirty.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views are updated. Zeroing the flags is what makes hasPendingBindings return false
      // after the pass.
      this.dirtyFlags = 0;
    }
  }
}
