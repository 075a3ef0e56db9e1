/*
 * Concrete binding for an onboarding layout: a ConstraintLayout root with five guidelines and a
 * ViewPager2, and no binding expressions. The constructor maps the views and passes them to the
 * superclass. The dirty flag only records whether a rebind requested by invalidateAll is still
 * outstanding, because executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.maslak.calvaren.R;

public class OnboardingBinding2 extends OnboardingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 come from these ids. Slot 0, the root, has no id entry and is found by its
    // binding tag.
    sViewsWithIds.put(R.id.verticalTen, 1);
    sViewsWithIds.put(R.id.verticalNinety, 2);
    sViewsWithIds.put(R.id.horizontalFive, 3);
    sViewsWithIds.put(R.id.horizontalSeventyFive, 4);
    sViewsWithIds.put(R.id.bottomPercent, 5);
    sViewsWithIds.put(R.id.onboardingViewpager, 6);
  }

  // views
  private final ConstraintLayout rootLayout;

  // dirtyflag
  private long dirtyFlags = -1;

  public OnboardingBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root plus the six views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OnboardingBinding2(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order follows the superclass constructor's parameters, not the slot numbers. The first
    // argument is slot 5, for example.
    super(bindingComponent, root, 0
        , (Guideline) bindings[5]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ViewPager2) bindings[6]
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag after lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, whose pass only clears it again.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a pass only marks the binding clean.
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
