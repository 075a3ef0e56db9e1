/*
 * Keeps a layout with nothing to bind in step with the data-binding lifecycle. The public
 * constructor maps the root into a one-slot array, and the private one takes slot 0, clears its
 * tag, marks the root and calls invalidateAll. invalidateAll sets mDirtyFlags and requests a
 * rebind, executeBindings only clears the flags, and hasPendingBindings reports whether they are
 * nonzero, all three under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds header_navigation_drawer, a header with no views of its own bound, no variables and no
 * expressions.
 */
public class NavigationHeaderBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-tagged views to fill, only
     * the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public NavigationHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root, found by its layout tag, is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NavigationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
