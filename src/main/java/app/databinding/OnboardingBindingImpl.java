/*
 * Binds an onboarding fragment layout that has no binding expressions. It maps two slots, the root
 * ConstraintLayout at 0 and the onboarding image at 1, and passes the image to the superclass. Its
 * dirty-flag cycle only sets and clears bit 0x1, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class OnboardingBindingImpl extends FragmentOnboarding4Binding {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the image has an id-based slot; the root fills slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Begins at -1; the constructor's invalidateAll sets the single bit 0x1, and no setter ever
     * adds bits.
     */
    private long dirtyFlags = -1L;

    public OnboardingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only clears the flags, which makes hasPendingBindings report false afterwards; no
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        // snapshot of current dirty state.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgOnboarding, 1);
    }
}
