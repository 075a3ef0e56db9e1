/*
 * Concrete binding for a saved-bank item layout that has no variables and no listeners. The
 * constructor maps five views into the parent's fields and clears the root card's tag.
 * executeBindings has nothing to apply and only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ItemSavedBankBinding2 extends ItemSavedBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.mySavedBankLayout, 1);
        // This id comes from another package's R class; it only has to equal the id on the view in
        // the inflated layout.
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }



    // 0x1: full rebind
    private long mDirtyFlags = -1L;
    public ItemSavedBankBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4; slot 0, the root card, is not in sViewsWithIds and is found
        // by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no bindings to apply, the pass only resets the flag, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so work is reported as pending until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private ItemSavedBankBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // card is bindings[0], the root, the only tagged view here.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
