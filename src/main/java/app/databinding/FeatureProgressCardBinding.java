/*
 * Concrete FeatureProgressBinding for a card layout with one id-mapped view. mapBindings fills two
 * slots, the CardView root at 0 and the ProgressBarHelper at 1, and the constructor passes both to
 * the superclass. No expressions are bound, so the binding only tracks a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.utils.ProgressBarHelper;

public class FeatureProgressCardBinding extends FeatureProgressBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.featureProgressBar, 1);
    }

    private long dirtyFlags = -1L;

    public FeatureProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FeatureProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the superclass parameter order: the progress bar from slot 1 first, then
        // the root card from slot 0.
        super(bindingComponent, root, 0
                , (ProgressBarHelper) bindings[1]
                , (CardView) bindings[0]
        );
        // featureCard is inherited. Clearing its tag and calling setRootTag lets the binding be
        // found from root later, and invalidateAll then schedules the first pass.
        this.featureCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
