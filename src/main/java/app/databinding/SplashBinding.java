/*
 * Data binding for the splash layout: a ConstraintLayout root with two image views that have ids
 * but no bound expressions. The constructor maps three slots, passes the images to the base class,
 * tags the root and marks itself dirty. setViewModel only stores the model and executeBindings
 * only clears the mask, so a binding pass never changes a view.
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
import com.calvaren.b2CFinancialApp.ui.splash.SplashViewModel;

public class SplashBinding extends SplashBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topLogo goes to slot 1 and bottomLogo to slot 2; the base constructor receives slot 2
        // first and slot 1 second.
        sViewsWithIds.put(R.id.topLogo, 1);
        sViewsWithIds.put(R.id.bottomLogo, 2);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView)bindings[2],
                (ImageView)bindings[1]
        );
        // The root in slot 0 is kept here because the base constructor does not take it.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only value used here. Any nonzero mask keeps hasPendingBindings true until
            // executeBindings sets it to 0.
            mDirtyFlags = 2L;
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
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so setting the model alone does not
        // schedule a pass.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
