/*
 * Concrete binding for a payback item card that pushes two inputs, a drawable and an int count,
 * from the SettingsRowsBaseBinding fields into the image view and the third text view. Each setter
 * stores its value, sets its dirty bit under the instance lock, notifies the change and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose bits
 * match. invalidateAll sets bit 0x4, which both update masks include, so a full invalidation
 * reapplies both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;

public class ItemPaybackBindingImpl extends SettingsRowsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0, 1 and 2, which receive the card, the image and the third text view, are not in
        // this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.verticalStartTwentyDp, 4);
        sViewsWithIds.put(R.id.verticalEndTwentyDp, 5);
        sViewsWithIds.put(R.id.horizontalFifteenDp, 6);
        sViewsWithIds.put(R.id.paybackGroup, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public ItemPaybackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots for indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemPaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so bindings[9], the amount text, comes first
        // and the root card, bindings[0], second.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[8]
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (Group) bindings[7]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[4]
        );
        // Tags are cleared only on the root card and the two views this class writes to.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textViewThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDrawable(Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized (this) {
            // Bit 0x1 alone reaches only the image update: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            // Likewise 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so a new count leaves the image
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits together under the lock means a setter running
            // concurrently either lands in this pass or stays pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both current values are read even when their bits are clear; each is only applied where
        // its mask below matches.
        Drawable ItemPayback = mDrawable;
        int count = mCount;

        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, ItemPayback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textViewThird.setTextColor(count);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): drawable
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 0x4 only, dropping any pending 0x1 or 0x2 bit, which loses
            // nothing because 0x4 triggers both updates.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
