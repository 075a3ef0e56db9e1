/*
 * Binds the inflated campaign filter layout to the view fields of CampaignFilterBindingBase and
 * sends two of its clicks to CampaignFilterViewModel. The constructor maps views into a 49-slot
 * array, hands them to the base class, builds two BindingClickListener objects and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings later takes and
 * clears mDirtyFlags under the instance lock and, when 0x2 was set, attaches the listeners. A
 * click then reaches onClick with its listener's id. onClick calls onFilterButtonClick or
 * onCreditCardClick on the view model held at that moment, or does nothing while it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import filter.CampaignFilterViewModel;

public class CampaignFilterBinding extends CampaignFilterBindingBase implements BindingClickListener.ClickHandler {
    /**
     * No other layout is included here, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 2 are missing
        // because those views are found by their tags. Every slot number here must stay below the
        // 49 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.scrollViewFilterMain, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalFive, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalTen, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewTitle, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCampaignTypes, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutFilterDate, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewFilterDateTitle, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutDateStart, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewFilterStartDate, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewFilterStartDate, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutDateFinish, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewFilterFinishDate, 16);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewFilterFinishDate, 17);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutFilterCreditCard, 18);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutFilterAmount, 19);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewFilterAmountTitle, 20);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutAmountMin, 21);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextFilterMinAmount, 22);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutAmountMax, 23);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextFilterMaxAmount, 24);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewDiscountCampaigns, 25);
        sViewsWithIds.put(com.maslak.calvaren.R.id.switchDiscountCampaigns, 26);
        sViewsWithIds.put(com.appsflyer.R.id.line1, 27);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewPointCampaigns, 28);
        sViewsWithIds.put(com.maslak.calvaren.R.id.switchPointCampaigns, 29);
        sViewsWithIds.put(com.maslak.calvaren.R.id.line2, 30);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewInstallmentCampaigns, 31);
        sViewsWithIds.put(com.maslak.calvaren.R.id.switchInstallmentCampaigns, 32);
        sViewsWithIds.put(com.appsflyer.R.id.line3, 33);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCampaignLate, 34);
        sViewsWithIds.put(com.maslak.calvaren.R.id.switchCampaignLate, 35);
        sViewsWithIds.put(com.maslak.calvaren.R.id.line, 36);
        sViewsWithIds.put(com.maslak.calvaren.R.id.titleBottomSwitch, 37);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewEnrollmentCampaigns, 38);
        sViewsWithIds.put(com.maslak.calvaren.R.id.switchEnrollmentCampaigns, 39);
        sViewsWithIds.put(com.maslak.calvaren.R.id.line4, 40);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewShowMyCardCampaigns, 41);
        sViewsWithIds.put(com.maslak.calvaren.R.id.switchShowMyCardCampaigns, 42);
        sViewsWithIds.put(com.maslak.calvaren.R.id.line5, 43);
        sViewsWithIds.put(com.maslak.calvaren.R.id.bankListLayout, 44);
        sViewsWithIds.put(com.maslak.calvaren.R.id.spacerOne, 45);
        sViewsWithIds.put(com.maslak.calvaren.R.id.spacerTwo, 46);
        sViewsWithIds.put(com.maslak.calvaren.R.id.closeButton, 47);
        sViewsWithIds.put(com.maslak.calvaren.R.id.clearBanksButton, 48);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor and only attached by executeBindings, so
     * every rebind reuses the same objects.
     */
    private final View.OnClickListener mCallback2;

    public CampaignFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and fills a 49-element array, placing tagged
        // views in slots 0 to 2 and the views listed in sViewsWithIds in their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private CampaignFilterBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that argument position.
        // The order here must follow the base parameter list, and each cast must match the view
        // mapBindings put in that slot, or construction throws ClassCastException. The 0 is the
        // count of observed fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText) bindings[24]
            , (com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (com.github.iielse.switchbutton.SwitchView) bindings[35]
            , (com.github.iielse.switchbutton.SwitchView) bindings[26]
            , (com.github.iielse.switchbutton.SwitchView) bindings[39]
            , (com.github.iielse.switchbutton.SwitchView) bindings[32]
            , (com.github.iielse.switchbutton.SwitchView) bindings[29]
            , (com.github.iielse.switchbutton.SwitchView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // The tag only served mapBindings in finding this view, so it is cleared once the view
        // sits in its field.
        this.buttonFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFilterCreditCard.setTag(null);
        // Records this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is set, meaning a setter or invalidateAll has run since the
     * last executeBindings; with no included layouts, nothing else is consulted.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setFilterViewModel is dropped;
                // executeBindings never tests 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the lock; the pass it schedules sees bit 0x2 and attaches the click
        // listeners.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered in the constructor, no field id needs routing, so
        // every change is reported as unhandled.
        return false;
    }
    /**
     * executeBindings reads nothing from the view model, so bit 0x1 only keeps hasPendingBindings
     * true until the next pass. onClick reads the field at click time, so a new model takes effect
     * on the very next click. A null model turns both clicks into no-ops.
     */
    @Override
    public void setFilterViewModel(@Nullable CampaignFilterViewModel FilterViewModel) {
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Receives the id a BindingClickListener was built with: 1 comes from buttonFilter and 2 from
     * textViewFilterCreditCard, as wired in executeBindings. Any other id matches no case and
     * nothing happens.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                CampaignFilterViewModel filterViewModel = this.filterViewModel;
                boolean filterViewModelJavaLangObjectNull = false;

                // Before setFilterViewModel has supplied a model, a tap on the credit card text is
                // silently ignored instead of throwing.
                filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                if (filterViewModelJavaLangObjectNull) {
                    filterViewModel.onCreditCardClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                CampaignFilterViewModel filterViewModel = this.filterViewModel;
                boolean filterViewModelJavaLangObjectNull = false;

                filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                // Same guard for the filter button: with no model set, the tap does nothing.
                if (filterViewModelJavaLangObjectNull) {
                    filterViewModel.onFilterButtonClick();
                }
                break;
            }
        }
    }

    /**
     * Copies and zeroes the flags inside the lock and then works only from the copy. A setter or
     * invalidateAll running during the pass raises fresh bits for another pass instead of having
     * them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set listeners
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached only when bit 0x2 was set, by invalidateAll or by the all-ones starting
            // value; a view model change alone does no view work.
            this.buttonFilter.setOnClickListener(mCallback1);
            this.textViewFilterCreditCard.setOnClickListener(mCallback2);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
