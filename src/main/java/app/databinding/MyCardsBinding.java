/*
 * Binds the inflated card screen to the view fields of FragmentCardExistsBinding, manages one
 * included item_main_top_bar binding and routes three clicks to MyExistCardViewModel. The
 * constructor maps 37 slots, registers the included binding as contained and builds three
 * BindingClickListener objects. It then calls invalidateAll, which sets bit 0x4 and also
 * invalidates the included binding. On a pass with 0x4, executeBindings attaches the listeners and
 * gives the included binding four drawables; every pass then runs the included binding's own
 * pending work. The included binding is the one observed field, and its changes come back through
 * onFieldChange as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardViewModel;
import callback.BindingClickListener;

public class MyCardsBinding extends FragmentCardExistsBinding implements BindingClickListener.ClickHandler {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 matches the bindings array length passed to mapBindings. setIncludes records that the
        // layout in slot 1 includes item_main_top_bar, whose binding goes into slot 5.
        sIncludes =
                new IncludedLayouts(37);
        sIncludes.setIncludes(1,new String[]{"item_main_top_bar"},new int[]{5},new int[]{com.maslak.calvaren.R.layout.item_main_top_bar});
        // Slots 0 to 5 are absent: slots 0 to 4 come from tags and slot 5 from the include. Every
        // slot here must stay below 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalSixtyFiveDp, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_7, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_8, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.topPercent, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.view_total_amount, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewTotalAmountCount, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewTotalAmountCountCent, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewTotalAmountTitle, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutProgressBarMyCards, 16);
        sViewsWithIds.put(com.maslak.calvaren.R.id.progressBarMyCards, 17);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewRemainingLimit, 18);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewRemainingLimitCount, 19);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewRemainingLimitCountCent, 20);
        sViewsWithIds.put(com.maslak.calvaren.R.id.expenseSliderLayout, 21);
        sViewsWithIds.put(com.maslak.calvaren.R.id.expenseImagesLayout, 22);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageSelectedExpense, 23);
        sViewsWithIds.put(com.maslak.calvaren.R.id.expenseViewPager, 24);
        sViewsWithIds.put(com.maslak.calvaren.R.id.expensePageIndicator, 25);
        sViewsWithIds.put(com.maslak.calvaren.R.id.lastUpdateDate, 26);
        sViewsWithIds.put(com.maslak.calvaren.R.id.cardsUpdatingWarning, 27);
        sViewsWithIds.put(com.maslak.calvaren.R.id.lastUpdateDateBefore, 28);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_1, 29);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_2, 30);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_5, 31);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewExistCardsTitle, 32);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewExistCardsInfo, 33);
        sViewsWithIds.put(com.maslak.calvaren.R.id.recyclerViewCardAdd, 34);
        sViewsWithIds.put(com.maslak.calvaren.R.id.walletIndicator, 35);
        sViewsWithIds.put(com.maslak.calvaren.R.id.debtIndicator, 36);
    }
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * mCallback3, mCallback4 and mCallback5 carry ids 1, 2 and 3 and go to emptyStateLogo,
     * emptyStateIllustration and emptyTitle; they are built once and reused by every pass.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public MyCardsBinding(DataBindingComponent bindingComponent, View root) {
        // The 37 here must equal the length given to IncludedLayouts so the include's slot 5 and
        // every mapped slot fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MyCardsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which onFieldChange maps to includedCard.
        // Casts follow the base constructor's parameter order, and slot 5 holds the binding object
        // for item_main_top_bar rather than a view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (AbstractDrawableBinding) bindings[5]
            , (com.calvaren.b2CFinancialApp.utils.ProgressBarHelper) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (View) bindings[35]
            , (View) bindings[36]
            );
        // Tagged views drop their binding tags now that fields hold them.
        this.coordinatorLayout.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptyStateLogo.setTag(null);
        this.emptyStateIllustration.setTag(null);
        // Marks includedCard as contained by this binding, so its rebind requests are handled
        // through this one and its work runs inside executeBindings.
        setContainedBinding(this.includedCard);
        this.emptyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includedCard counts too, since it is executed as part of this binding's
        // pass.
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping any pending 0x1 or 0x2. Dropping them loses nothing,
                // because executeBindings runs the included binding on every pass and tests only
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its next execution redoes all of its own
        // bindings.
        includedCard.invalidateAll();
        requestRebind();
    }
    /**
     * Local field 0 is includedCard; any other id is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedCard((AbstractDrawableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedCard(AbstractDrawableBinding IncludedCard, int fieldId) {
        // Only field id 0 marks the include dirty as bit 0x1 and reports a change; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner to includedCard, which this binding executes within its own pass.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCard.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * onClick reads the model at click time and executeBindings reads nothing from it, so bit 0x2
     * only keeps hasPendingBindings true; null turns all three clicks into no-ops.
     */
    @Override
    public void setViewModel(@Nullable MyExistCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Id 1 (emptyStateLogo) selects tab 0, id 2 (emptyStateIllustration) selects tab 1 and id 3
     * (emptyTitle) calls refreshCatalogs; other ids do nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                MyExistCardViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // No model means the tap selects no tab and raises no error.
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSelectedTab(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MyExistCardViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSelectedTab(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyExistCardViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a model the refresh request is dropped silently.
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshCatalogs();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits raised during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set listeners
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on bit 0x4 only, set by invalidateAll or the all-ones start value, so listeners
            // and drawables are applied on the first pass and after each invalidateAll.
            this.emptyStateLogo.setOnClickListener(mCallback3);
            this.emptyStateIllustration.setOnClickListener(mCallback4);
            // AppCompatResources loads each drawable from the root view's context, which also
            // resolves vector drawables on older platform versions. The four results feed the
            // included binding's background and icon setters.
            this.includedCard.setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.maslak.calvaren.R.drawable.bg_error_case));
            this.includedCard.setIconStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.maslak.calvaren.R.drawable.calvaren_icon));
            this.includedCard.setIconTop(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.maslak.calvaren.R.drawable.ic_profile_settings));
            this.includedCard.setIconEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.maslak.calvaren.R.drawable.ic_alarm_bell));
            this.emptyTitle.setOnClickListener(mCallback5);
        }
        // Bind included layouts
        executeBindingsOn(this.includedCard);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedCard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
