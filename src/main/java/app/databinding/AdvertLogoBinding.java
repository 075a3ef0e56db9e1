/*
 * Binds a CardView root that holds one ImageView with the id advert_logo. The binding has no
 * variables or observed fields, so each binding pass only clears the dirty flags. The public
 * constructor maps the view tree into a two-slot array, and the private constructor hands the card
 * and image to the superclass before scheduling a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class AdvertLogoBinding extends ItemRecyclerviewAdvertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings resets the flags to zero.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array receives the view with this id, and slot 0 holds the root
        // card.
        sViewsWithIds.put(R.id.advert_logo, 1);
    }

    public AdvertLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields (the 0 passed to super), no change event can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, because executeBindings reads no individual bit and
            // only clears the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private AdvertLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0,
                (CardView) objects[0],
                (ImageView) objects[1]);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
