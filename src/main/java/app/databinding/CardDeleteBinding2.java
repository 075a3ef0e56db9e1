/*
 * Binds a card removal screen to a CardDeleteViewModel and routes two button taps to it. The
 * constructor maps 25 views and hands them to CardDeleteBinding. It also creates two click
 * listeners carrying source ids 1 and 2; executeBindings attaches them to deleteButton and
 * hintText on its first pass after invalidateAll. onClick switches on the source id: 1 calls
 * fireCloseDialog and 2 calls fireGoBackHome, each only when a view model is set. The setter,
 * invalidateAll, executeBindings and hasPendingBindings share the bits of mDirtyFlags under the
 * object lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteViewModel;

import callback.BindingClickListener;

public class CardDeleteBinding2 extends CardDeleteBinding implements
        BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings slot; slots 0 to 2 have no entry here, and the constructor takes those
     * views from the array and clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewLogo, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_1, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_2, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_7, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_3, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_4, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_5, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_6, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailsTitle, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardRemoveDesc, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardRemoveBottomTitle, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutCardDetails, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.card_border, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailsCardNumber, 16);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewCardRemoveCreditCardLogo, 17);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailAvailableLimitTitle, 18);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailUsableLimitTitle, 19);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailUsableLimit, 20);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailUsableLimitCent, 21);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailAvailableLimit, 22);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailAvailableLimitCent, 23);
        sViewsWithIds.put(com.maslak.calvaren.R.id.progressBar, 24);
    }
    /**
     * Both listeners are built once in the constructor and reattached by each executeBindings pass
     * that sees bit 0x2.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public CardDeleteBinding2(
            @androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CardDeleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters; a cast that does not match
        // the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        this.deleteButton.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.BindingClickListener(this, 1);
        // The second argument is the source id onClick switches on; swapping 1 and 2 would swap
        // which view model method deleteButton and hintText trigger.
        mCallback4 = new callback.BindingClickListener(this, 2);
        // Sets flags to 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    /**
     * Zero observed fields were passed to the base, so nothing can arrive here to mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CardDeleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings true and requests a rebind, but executeBindings
            // acts only on 0x2; onClick picks up the new view model at tap time.
            mDirtyFlags |= 1L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and the tap does nothing.
        switch (sourceId) {
            case 1:
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteViewModel viewModel = this.viewModel;


                // A tap with no view model set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.fireCloseDialog();
                }
                break;
            case 2:
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteViewModel viewModel1 = this.viewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.fireGoBackHome();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock and views are updated outside it, so bits set
        // by a concurrent setter call are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero and both listeners
        // are set; after only setViewModel they are 0x1, 0x1 & 0x2 is 0 and nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteButton.setOnClickListener(mCallback3);
            this.hintText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x1, which executeBindings clears without changing a view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so a pending 0x1 bit is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
}
