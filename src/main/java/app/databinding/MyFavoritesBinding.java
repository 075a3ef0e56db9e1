/*
 * Binds an inflated favorites layout to the view fields of FragmentMyFavoritesBinding and wires
 * its single click, from addButton, to MyFavoritesViewModel.submitDeletions. The constructor maps
 * 13 slots, builds one BindingClickListener with id 1 and calls invalidateAll, which sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, on 0x2, attaches that listener.
 * The view model is read only when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesViewModel;
import callback.BindingClickListener;

public class MyFavoritesBinding extends FragmentMyFavoritesBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 come from binding tags; every mapped slot must stay below the 13 passed to
        // mapBindings.
        sViewsWithIds.put(com.maslak.calvaren.R.id.myFavsConstraintLayout, 2);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalSixtyFiveDp, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewLogo, 6);
        sViewsWithIds.put(com.appsflyer.R.id.title, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.description, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.sectorTitle, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.recyclerViewFavouriteSectors, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.brandsTitle, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.recyclerViewFavouriteCompanies, 12);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;

    public MyFavoritesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyFavoritesBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order and must match the views stored in
        // each slot; the 0 means no field is observed, so onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            );
        // addButton and the root ScrollView in slot 0 lose their binding tags once held in fields.
        this.addButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickListener(this, 1);
        invalidateAll();
    }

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
                // Assigns rather than ORs, dropping a pending 0x1 from setViewModel, which
                // executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x1 only keeps hasPendingBindings true until the next pass, because onClick reads this
     * field itself at click time; null makes the add button a no-op.
     */
    @Override
    public void setViewModel(@Nullable MyFavoritesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // only one click callback exists, so the source id is not checked
        // localize variables for thread safety
        MyFavoritesViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model, the tap submits nothing and raises no error.
        if (viewModelJavaLangObjectNull) {
            viewModel.submitDeletions();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock so bits set during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set listeners
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, from invalidateAll or the all-ones starting value.
            this.addButton.setOnClickListener(mCallback15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
