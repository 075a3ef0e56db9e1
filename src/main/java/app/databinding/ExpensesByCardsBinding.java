/*
 * Builds the binding for an inflated fragment_expenses_tab tree: mapBindings fills 8 slots, the
 * root at 0 and the ids of sViewsWithIds at 1 to 7. The private constructor casts slots 1 to 7
 * into the superclass and keeps slot 0 in mboundView0. Construction then marks the binding dirty
 * and requests a pass. With no expressions, that pass only zeroes mDirtyFlags, the single state
 * that invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;

/**
 * Binds fragment_expenses_tab. It has no variables or expressions.
 */
public class ExpensesByCardsBinding extends FragmentExpensesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number is the array index the view arrives at: expensesList at 6 is read as
        // bindings[6] and cast to RecyclerView.
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.totalText, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.expensesList, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
    }

    /**
     * Held here rather than in the superclass; used only to clear the root's marker tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public ExpensesByCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its layout tag; the other 7 views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpensesByCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the tag is cleared and stores this binding on root, so later lookups on that
        // view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one; calls made before it runs share one pass.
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
