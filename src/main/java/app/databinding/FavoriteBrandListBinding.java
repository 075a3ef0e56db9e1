/*
 * Binds a favourite brand list screen inside a ScrollView to a MyFavoriteCompanyUpdateViewModel
 * and to an included item_favourite binding. The constructor maps 18 views and registers the
 * included binding as observed field 0. It also creates a listener that executeBindings attaches
 * to saveButton; a tap calls saveFavorites on the view model set at that time. Changes in the
 * included binding raise bit 0x1, the view model setter raises 0x2, and invalidateAll sets 0x4,
 * the only bit that touches views here. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner also pass on to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateViewModel;

import callback.BindingClickListener;

public class FavoriteBrandListBinding extends MyFavoriteCompanyUpdateBinding implements
        BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the inner ConstraintLayout, holds one include of item_favourite placed at slot
        // 3; the size 18 matches the bindings array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
                , new String[]{"item_favourite"}
                , new int[]{3}
                , new int[]{com.maslak.calvaren.R.layout.item_favourite});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalSixtyFiveDp, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.emptyGroup, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.favoriteBrandListGroup, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.searchResultGroup, 9);
        sViewsWithIds.put(com.appsflyer.R.id.title, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.searchView, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.emptyImage, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.emptyDescription, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.favoriteBrandListRecyclerView, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.searchResultTitle, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.recommendedTitle, 16);
        sViewsWithIds.put(com.maslak.calvaren.R.id.recommendedRecyclerView, 17);
    }
    // views
    private final ConstraintLayout constraintLayout;
    /**
     * Listener with source id 1; onClick ignores the id because this binding has only this one
     * listener.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FavoriteBrandListBinding(
            @androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the highest slot in sViewsWithIds, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FavoriteBrandListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding at local field id 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (ItemFavouriteBinding) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.SearchView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.saveButton.setTag(null);
        // Registers the included binding so changes inside it reach onFieldChange as local field
        // 0.
        setContainedBinding(this.searchResultItem);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks 0x1 and returns true only for fieldId 0; for example, fieldId 0 turns flags 0 into
     * 0x1, while fieldId 5 returns false and leaves the flags alone.
     */
    private boolean onChangeItemBinding(ItemFavouriteBinding ItemBinding, int fieldId) {
        // any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemBinding((ItemFavouriteBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.searchResultItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable MyFavoriteCompanyUpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings; onClick reads the view model when tapped.
            mDirtyFlags |= 0x2L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateViewModel viewModel = this.viewModel;


        // A tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveFavorites();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and zeroed under the lock; bits set during the update wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(mCallback2);
        }
        // Runs the included binding on every pass, whichever bits were set, so its own pending
        // changes are applied here too.
        executeBindingsOn(searchResultItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (searchResultItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so both redo all their bindings on the next
        // pass.
        searchResultItem.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Nullable
    private final android.widget.ScrollView rootLayout;
}
