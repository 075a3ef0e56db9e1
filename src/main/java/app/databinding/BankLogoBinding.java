/*
 * Maps the views of item_bank_add into the typed fields of ItemBankAddBinding. The constructor
 * collects twelve slots, casts slots 1 to 11 into the superclass and marks a full rebind. The
 * layout binds nothing, so executeBindings only clears the flags and hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Binds item_bank_add. It has no variables or expressions.
 */
public class BankLogoBinding extends ItemBankAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layout is included, so mapBindings finds views only by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot that the private constructor casts from, so an id and its
        // slot must change together.
        sViewsWithIds.put(R.id.imageViewBankIcon, 1);
        sViewsWithIds.put(R.id.cardViewBank, 2);
        sViewsWithIds.put(R.id.imageViewBankRemove, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineInnerStart, 8);
        sViewsWithIds.put(R.id.guidelineInnerTop, 9);
        sViewsWithIds.put(R.id.guidelineInnerEnd, 10);
        sViewsWithIds.put(R.id.guidelineInnerBottom, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public BankLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its layout tag; the other 11 views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BankLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ItemBankAddBinding's constructor; swapping two Guideline or
        // ImageView slots still compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so one pass runs, even though that pass has nothing to apply.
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
            // True from construction until the first executeBindings, because nothing else in this
            // class sets a flag.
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
