/*
 * Binds a card that hosts two copies of the same menu-item layout inside a LinearLayout and passes
 * each data-binding lifecycle step on to them. mapBindings builds the view array, and the
 * constructor takes its views from it. The constructor registers both included bindings as
 * contained, so their changes reach onFieldChange, and then calls invalidateAll to schedule the
 * first pass. Change callbacks and invalidateAll only set bits in dirtyFlags. executeBindings
 * clears those bits and runs the two included bindings, because this card binds no values of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.maslak.calvaren.R;

public class CampaignDetailMenuBinding extends AbstractCardBinding {
    /**
     * Sized for the four views mapBindings collects: the card, the container and the two included
     * item bindings.
     */
    private static final ViewDataBinding.IncludedLayouts STATIC_INCLUDE_BINDINGS = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray STATIC_INCLUDE_VIEW_IDS;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Bit 0 marks a menu change, bit 1 a detail change and bit 2 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // both menu entries are inflated from the same included layout
        STATIC_INCLUDE_BINDINGS.setIncludes(1, new String[]{"item_campaign_detail_menu_item", "item_campaign_detail_menu_item"}, new int[]{2, 3},
                new int[]{R.layout.item_campaign_detail_menu_item, R.layout.item_campaign_detail_menu_item});
        STATIC_INCLUDE_VIEW_IDS = null;
    }

    private boolean onMenuChange(@NonNull AbstractMenuItemBinding MenuModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDetailChange(@NonNull AbstractMenuItemBinding DetailModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 goes to the menu handler and id 1 to the detail handler. Any other id
        // returns false, so that change requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onMenuChange((AbstractMenuItemBinding) object, fieldId);
            case 1 :
                return onDetailChange((AbstractMenuItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          // Included bindings keep their own lifecycle owner, so the owner is handed to both of
          // them after this binding takes it.
          includedHeader.setLifecycleOwner(lifecycleOwner);
          includedFooter.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change reported while they
            // execute sets a bit again and is picked up on the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This card's own flags are checked first under the lock. After that, each include is
            // asked for its own pending state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are replaced by the full-invalidate
                // bit. Both includes are then invalidated and a rebind is requested.
                dirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    public CampaignDetailMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array by binding tag. The
        // include table places the two item bindings at slots 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, STATIC_INCLUDE_BINDINGS, STATIC_INCLUDE_VIEW_IDS));
    }
    private CampaignDetailMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root CardView, slot 1 the LinearLayout that holds the includes, and slots
        // 2 and 3 the item bindings. The 2 is the count of observed local fields and matches the
        // two ids handled in onFieldChange.
        super(component, root, 2, (AbstractMenuItemBinding) bindings[2]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[1]
            , (AbstractMenuItemBinding) bindings[3]
            );
        setContainedBinding(this.includedHeader);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.menuCardView.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        // Requests the first bind, with the full-invalidate bit set.
        invalidateAll();
    }

}
