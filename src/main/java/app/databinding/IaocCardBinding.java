/*
 * Binds a row layout whose ConstraintLayout root holds four text views, which are mapped by id and
 * passed to ItemExpenseOfCardBinding. No variables are declared, so invalidateAll only marks one
 * pending pass and executeBindings just clears the flag, leaving the text of those views to code
 * that sets it directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class IaocCardBinding extends ItemExpenseOfCardBinding{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These ids map to slots 1 through 4 and slot 0 is the root, so mapBindings needs 5 slots;
        // the superclass receives them in the order 3, 4, 1, 2, not by slot number.
        viewsWithIds.put(R.id.iaoc_cardName, 1);
        viewsWithIds.put(R.id.iaoc_remainingText, 2);
        viewsWithIds.put(R.id.iaoc_cardExpenseCount, 3);
        viewsWithIds.put(R.id.iaoc_cardExpenseCountCent, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public IaocCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private IaocCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]  // iaoc_cardExpenseCount
            , (TextView) bindings[4]  // iaoc_cardExpenseCountCent
            , (TextView) bindings[1]  // iaoc_cardName
            , (TextView) bindings[2]  // iaoc_remainingText
        );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is kept here because the shown superclass call does not take it; its tag is
        // cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
