/*
 * Binds a campaign tile whose CardView root contains a ConstraintLayout. That layout includes
 * item_favourite_campaign_count and holds images for background, picture, selection and delete,
 * plus a title text. The included count binding is the only observed field: a change to it sets a
 * dirty bit. Each binding pass clears the flags and then runs the included binding's own pending
 * work. setLifecycleOwner, hasPendingBindings and invalidateAll all forward to the included
 * binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ItemFavouriteCampaignBinding extends ItemFavouriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change in the included binding (local field 0) and bit 2 is set by
     * invalidateAll. The initial -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        // Eight slots: the root card is slot 0, the include sits inside the view in slot 1, and
        // its binding lands in slot 2; the id-mapped views below fill slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"item_favourite_campaign_count"},
                new int[]{2},
                new int[]{R.layout.item_favourite_campaign_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        // The image and title ids come from com.appsflyer.R; slots 4 and 7 receive whichever views
        // carry those ids.
        sViewsWithIds.put(com.appsflyer.R.id.image, 4);
        sViewsWithIds.put(R.id.selectedImage, 5);
        sViewsWithIds.put(R.id.deleteImage, 6);
        sViewsWithIds.put(com.appsflyer.R.id.title, 7);
    }

    public ItemFavouriteCampaignBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeFavouriteCountItem(FavouriteCampaignCountBinding item, int fieldId) {
        // Only fieldId 0 marks the tile dirty; any other field id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the only one registered, matching the 1 passed to super; any
                // other id falls through to false.
                return onChangeFavouriteCountItem((FavouriteCampaignCountBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe lifecycle-aware data with the
        // same owner as the tile.
        favouriteItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, and then the child runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(favouriteItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (favouriteItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, which is harmless because executeBindings
            // reads no individual bit.
            mDirtyFlags = 2L;
        }
        favouriteItem.invalidateAll();
        requestRebind();
    }

    private ItemFavouriteCampaignBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1,
                (ImageView) objects[3],
                (FavouriteCampaignCountBinding) objects[2],
                (ImageView) objects[6],
                (ImageView) objects[4],
                (ImageView) objects[5],
                (CardView) objects[0],
                (TextView) objects[7]);
        // Registering the include as contained routes the child's rebind requests through this
        // binding.
        setContainedBinding(favouriteItem);
        this.mRootLayout = (ConstraintLayout) objects[1];
        // Clears the layout tag on the inner layout and on the card before setRootTag tags the
        // root with this binding.
        this.mRootLayout.setTag(null);
        this.specialCampaignCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
