/*
 * Concrete binding for activity_home that finds the bottom navigation view in the inflated tree
 * and keeps a dirty-flag word. It binds no expressions: executeBindings only clears the flags.
 * Construction maps the views, clears the root layout's tag, registers this binding on root and
 * then calls invalidateAll, so a rebind is pending from the start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.home.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the homeBottomNavBar id to slot 1 of the array that mapBindings fills. Slot 0 holds the
     * root layout, which is why mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.homeBottomNavBar, 1);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings. Any
     * nonzero value means pending, and the individual bits are never read.
     */
    private long dirtyFlags = -1L;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable HomeViewModel viewModel) {
        // Only stores the model and requests no rebind, since executeBindings reads nothing from
        // it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that requestRebind only happens once every field is assigned.
        invalidateAll();
    }

}
