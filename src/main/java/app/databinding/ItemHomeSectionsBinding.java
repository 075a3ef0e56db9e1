/*
 * Maps twenty-one views of a card layout into the CampaignDetailTableBinding fields and binds
 * nothing else. There are no variables, no listeners and no observed fields, so onFieldChange
 * returns false. The only state is a dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, which lets hasPendingBindings report whether a bind is still queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHomeSectionsBinding extends CampaignDetailTableBinding {

    private static final IncludedLayouts INCLUDES =null;
    /**
     * Gives each of the twenty listed ids a slot from 1 to 20 in the array that mapBindings fills;
     * the CardView root takes slot 0, which has no entry here.
     */
    private static final SparseIntArray VIEW_INDEXES;
    
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.verticalFiftyFive, 1);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.horizontalSeventeen, 2);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.horizontalFifty, 3);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.horizontalSixtyFour, 4);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.topColor, 5);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.topBorder, 6);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.verticalBorder, 7);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.centralBorder, 8);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.sectorImage, 9);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.sectorTitle, 10);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.sectorText, 11);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.campaignImage, 12);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.campaignTitle, 13);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.campaignText, 14);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.dateImage, 15);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.dateTitle, 16);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.dateText, 17);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.enrollImage, 18);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.enrollTitle, 19);
        VIEW_INDEXES.put(com.maslak.calvaren.R.id.enrollText, 20);
    }
    
    private long mDirtyFlags = -1L;
    
    public ItemHomeSectionsBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root plus the twenty ids above. It has to stay one above the
        // highest index in the table, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_INDEXES));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind only clears the pending flag.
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
            // The value 1 is only compared with zero, in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    private ItemHomeSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump: the campaign
        // image (slot 12) comes first, then slot 14 before 13, and the card root (slot 0) is
        // passed seventeenth. Reordering the table means updating these indexes to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (View) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clears the card's tag and sets the root tag; invalidateAll then queues the first bind,
        // which does nothing but clear the flag.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
}
