/*
 * Binding for the campaign card item that only maps views: the constructor casts a 10-slot array
 * from mapBindings into the superclass fields, clears the card container's tag and tags the root.
 * It has no variables, listeners or observed fields, so executeBindings only clears the dirty flag
 * and binds no values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ItemCampaignBinding extends CampaignItemBinding {
    
        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Slots 1 to 9 come from these ids and must match the constructor's casts; slot 0, not
         * listed here, is cast to the CardView container.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.horizontalFive, 1);
            viewsWithIds.put(R.id.verticalFive, 2);
            viewsWithIds.put(R.id.verticalNinetyFive, 3);
            viewsWithIds.put(R.id.iconContent, 4);
            viewsWithIds.put(R.id.titleContentItem, 5);
            viewsWithIds.put(R.id.iconBank, 6);
            viewsWithIds.put(R.id.titleCampaignTag, 7);
            viewsWithIds.put(R.id.bodyCampaign, 8);
            viewsWithIds.put(R.id.enrollCampaignImage, 9);
        }

        /**
         * Only bit 0x1 is used, set by invalidateAll, so hasPendingBindings reports true until the
         * first executeBindings pass.
         */
        private long mDirtyFlags = -1L;

    public ItemCampaignBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
        }
        private ItemCampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (Guideline) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (CardView) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
            );
                    this.cardViewContainer.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            // With nothing to bind, resetting the flag is the whole pass, after which
            // hasPendingBindings returns false.
            synchronized(this) {
                    mDirtyFlags = 0;
            }
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
        public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No field is observed, so every change returns false.
            switch (localFieldId) {
                default: return false;
            }
        }

        }
