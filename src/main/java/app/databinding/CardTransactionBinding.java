/*
 * Turns an inflated item_financial_hint_inner tree into a binding: mapBindings gathers 11 views
 * into an array, with the root at slot 0 and each id in sViewsWithIds at its own slot, and the
 * private constructor casts the slots and passes them to the superclass in order. Construction
 * ends by marking the binding dirty. mDirtyFlags, guarded by the object's lock, is the only state,
 * and a pass just returns it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Binds item_financial_hint_inner. It has no variables or expressions.
 */
public class CardTransactionBinding extends ItemFinancialHintInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 11 given to mapBindings; hintText at 10 is the
        // last slot and comes back as bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.contentGroup, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.labelText, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.footerText, 7);
        sViewsWithIds.put(R.id.dividerView, 8);
        sViewsWithIds.put(R.id.hintGroup, 9);
        sViewsWithIds.put(R.id.hintText, 10);
    }

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public CardTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its layout tag; the other 10 views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, or construction fails with
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Group) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CardView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (Group) bindings[9]
                , (TextView) bindings[10]);
        // Clears the plain tag of rootLayout, where the binding marker read by mapBindings sat;
        // setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now; calls made before it runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 that invalidateAll
            // replaces during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
