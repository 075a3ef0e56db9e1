/*
 * Binds the header layout's root ConstraintLayout and its four id-mapped views into the
 * ImageIndicatorsBinding fields; it has no variables, listeners or observed fields. The
 * constructor maps the view tree into a five-slot array, hands slots 1 to 4 to the superclass and
 * keeps slot 0 as the root, and executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class CalvarenHeaderBinding extends ImageIndicatorsBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Slots 1 to 4 are filled by view id; slot 0, the root, is not listed here.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.calvaren_header_top, 1);
    viewsWithIds.put(R.id.ic_close, 2);
    viewsWithIds.put(R.id.ic_calvaren, 3);
    viewsWithIds.put(R.id.dummyView, 4);
  }
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public CalvarenHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private CalvarenHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[4]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single flag so a first pass runs and clears it, after which hasPendingBindings
    // returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
