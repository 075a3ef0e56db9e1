/*
 * Maps the views of a card layout into the CardGuidelineBinding fields and otherwise binds
 * nothing: it has no variables, listeners or observed fields. Its dirty flags exist only so that
 * hasPendingBindings reports true between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.maslak.calvaren.R;

public class ItemCardAddStartBinding extends CardGuidelineBinding {

    private static final IncludedLayouts INCLUDES =null;
    /**
     * Covers slots 1 to 6 of the seven-slot array; slot 0, the CardView root, is not listed.
     */
    private static final SparseIntArray VIEW_INDEXES;
    
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.topPercent, 1);
        VIEW_INDEXES.put(R.id.bottomPercent, 2);
        VIEW_INDEXES.put(R.id.verticalFive, 3);
        VIEW_INDEXES.put(R.id.verticalNinetyFive, 4);
        VIEW_INDEXES.put(R.id.emptyImage, 5);
        VIEW_INDEXES.put(R.id.textViewCardAddStartNoCredit, 6);
    }
    
    private long mDirtyFlags = -1L;
    
    public ItemCardAddStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_INDEXES));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        
    }
    
    @Override
    protected void executeBindings() {
        // There is nothing to apply, so running a bind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value would do here; hasPendingBindings only compares the flags with
            // zero and no code tests this bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    private ItemCardAddStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 comes first and
        // slot 0 (the card) second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
}
