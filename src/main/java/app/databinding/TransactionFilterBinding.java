/*
 * Binds the transaction filter layout to a FilterViewModel and turns taps on two views into
 * onApplyClicked and onResetClicked calls. The constructor maps 35 view slots and hands them to
 * TransactionFilterDialogBinding in that class's parameter order. It then creates one listener per
 * source id and marks the binding dirty. executeBindings attaches both listeners on a full rebind,
 * and onClick dispatches by source id to whatever view model is set at tap time. Dirty bits are
 * shared under the binding's lock: 0x1 marks a new view model and 0x2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import callback.BindingClickListener;
import filter.FilterViewModel;

public class TransactionFilterBinding extends TransactionFilterDialogBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 2 (the scroll container, the apply button and the TextView at slot 2) are
        // absent because they are found through their binding tags. The ids title, line1 and line3
        // come from a library's R class and are used as they stand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 3);
        sViewsWithIds.put(R.id.verticalFifty, 4);
        sViewsWithIds.put(R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(R.id.horizontalFive, 6);
        sViewsWithIds.put(R.id.horizontalEighty, 7);
        sViewsWithIds.put(com.appsflyer.R.id.title, 8);
        sViewsWithIds.put(R.id.amountTitle, 9);
        sViewsWithIds.put(R.id.editTextFilterMinAmount, 10);
        sViewsWithIds.put(R.id.minAmountResetButton, 11);
        sViewsWithIds.put(R.id.editTextFilterMaxAmount, 12);
        sViewsWithIds.put(R.id.maxAmountError, 13);
        sViewsWithIds.put(R.id.maxAmountResetButton, 14);
        sViewsWithIds.put(R.id.dateTitle, 15);
        sViewsWithIds.put(R.id.textViewFilterStartDate, 16);
        sViewsWithIds.put(R.id.imageViewFilterStartDate, 17);
        sViewsWithIds.put(R.id.resetStartDate, 18);
        sViewsWithIds.put(R.id.textViewFilterFinishDate, 19);
        sViewsWithIds.put(R.id.imageViewFilterFinishDate, 20);
        sViewsWithIds.put(R.id.resetFinishDate, 21);
        sViewsWithIds.put(R.id.textViewFilterTransactionType, 22);
        sViewsWithIds.put(R.id.textViewTypeShopping, 23);
        sViewsWithIds.put(R.id.switchTypeShopping, 24);
        sViewsWithIds.put(com.appsflyer.R.id.line1, 25);
        sViewsWithIds.put(R.id.textViewTypeCardPays, 26);
        sViewsWithIds.put(R.id.switchTypeCardPays, 27);
        sViewsWithIds.put(R.id.line2, 28);
        sViewsWithIds.put(R.id.textViewTypeReturnPays, 29);
        sViewsWithIds.put(R.id.switchTypeReturnPays, 30);
        sViewsWithIds.put(com.appsflyer.R.id.line3, 31);
        sViewsWithIds.put(R.id.textViewFilterVirtualCard, 32);
        sViewsWithIds.put(R.id.switchFilterVirtualCard, 33);
        sViewsWithIds.put(R.id.line4, 34);
    }

    private final View.OnClickListener applyClickListener;
    private final View.OnClickListener resetClickListener;

    public TransactionFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is one past the highest mapped slot, 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private TransactionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 9
        // (amountTitle) and the second is slot 1. Each cast is checked at run time, so a layout
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText) bindings[12]
                , (com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
                , (android.widget.ScrollView) bindings[0]
                , (com.github.iielse.switchbutton.SwitchView) bindings[33]
                , (com.github.iielse.switchbutton.SwitchView) bindings[27]
                , (com.github.iielse.switchbutton.SwitchView) bindings[30]
                , (com.github.iielse.switchbutton.SwitchView) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        // Clears the binding tags of the three tag-located slots, once mapping is done.
        this.applyButton.setTag(null);
        this.scrollContainer.setTag(null);
        this.dateEndLabel.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that onClick switches on.
        applyClickListener = new BindingClickListener(this, 1);
        resetClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This also overwrites a pending 0x1, which is harmless because 0x1 triggers no view
            // work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        // Stored before the flag and the notification, so the scheduled rebind and later taps see
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets bits set during the pass survive to the
            // next one.
            this.dirtyFlags = 0;
        }
        // Example: construction leaves 0x2, so the first pass wires both views. A later
        // setViewModel leaves 0x1, so the pass skips this block, and the listeners already in
        // place call the new model because onClick reads it at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(this.applyClickListener);
            // The TextView at slot 2 gets the reset listener, so tapping it calls onResetClicked.
            this.dateEndLabel.setOnClickListener(this.resetClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FilterViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, both cases skip the call; a sourceId other than 1 or 2 matches
        // no case and does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApplyClicked();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResetClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
