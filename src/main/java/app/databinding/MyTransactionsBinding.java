/*
 * Binds the My Transactions screen: a CoordinatorLayout with an app bar, search and filter
 * controls, transaction lists, empty-state groups and one included top bar. The constructor maps
 * 39 view slots, clears their mapping tags and creates four click listeners that each carry a
 * source id back to onClick. On the first full pass executeBindings attaches those listeners and
 * pushes icons and a tint into the top bar. Later clicks are routed by id to refresh, reset or
 * reload calls on whatever view model is set at that moment. A dirty-flag word, guarded by
 * synchronizing on this binding, records what changed between passes.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsViewModel;
import callback.BindingClickListener;

public class MyTransactionsBinding extends FragmentMyTransactionsBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 is an include of item_main_top_bar placed inside the view in slot 1; the size 39
        // matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1
            , new String[] {"item_main_top_bar"}
            , new int[] {6}
            , new int[] {R.layout.item_main_top_bar});
        // Maps view ids to slots 7 to 38; slots 0 to 5 have no id entry here and are located
        // through their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.topVerticalFive, 9);
        sViewsWithIds.put(R.id.topVerticalFifty, 10);
        sViewsWithIds.put(R.id.topVerticalNinetyFive, 11);
        sViewsWithIds.put(R.id.topPercent, 12);
        sViewsWithIds.put(R.id.frameLayoutBarTransactions, 13);
        sViewsWithIds.put(R.id.itemBarCurrentTermTransactions, 14);
        sViewsWithIds.put(R.id.itemBarPastTransactions, 15);
        sViewsWithIds.put(R.id.textViewMyTransactionsTotalExpenses, 16);
        sViewsWithIds.put(R.id.textViewMyTransactionsAmount, 17);
        sViewsWithIds.put(R.id.textViewMyTransactionsAmountAfterDecimal, 18);
        sViewsWithIds.put(R.id.searchView, 19);
        sViewsWithIds.put(R.id.bankRecyclerView, 20);
        sViewsWithIds.put(R.id.creditCardPointImage, 21);
        sViewsWithIds.put(R.id.creditCardPointTitle, 22);
        sViewsWithIds.put(R.id.creditCardPointText, 23);
        sViewsWithIds.put(R.id.logoFilter, 24);
        sViewsWithIds.put(R.id.layoutFilterItemSize, 25);
        sViewsWithIds.put(R.id.filterItemSizeTextView, 26);
        sViewsWithIds.put(R.id.transactionConstraintLayout, 27);
        sViewsWithIds.put(R.id.bottomVerticalFour, 28);
        sViewsWithIds.put(R.id.bottomVerticalFive, 29);
        sViewsWithIds.put(R.id.bottomVerticalNinetyFive, 30);
        sViewsWithIds.put(R.id.bottomVerticalNinetySix, 31);
        sViewsWithIds.put(R.id.bottomHorizontalEightyFive, 32);
        sViewsWithIds.put(R.id.bottomPercent, 33);
        sViewsWithIds.put(R.id.noTransactionGroup, 34);
        sViewsWithIds.put(R.id.noCardGroup, 35);
        sViewsWithIds.put(R.id.recyclerViewMyTransactions, 36);
        sViewsWithIds.put(R.id.emptyImage, 37);
        sViewsWithIds.put(R.id.noTransactionFoundTextView, 38);
    }
    // 0x1: top bar changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each listener wraps this binding with a source id from 1 to 4 that onClick switches on; all
     * four are created once and reused across passes.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MyTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MyTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included top bar, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[7]
            , (RecyclerView) bindings[20]
            , (Guideline) bindings[32]
            , (Guideline) bindings[33]
            , (Guideline) bindings[29]
            , (Guideline) bindings[28]
            , (Guideline) bindings[30]
            , (Guideline) bindings[31]
            , (AppCompatButton) bindings[5]
            , (CollapsingToolbarLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (ImageView) bindings[37]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[24]
            , (AbstractDrawableBinding) bindings[6]
            , (Group) bindings[35]
            , (TextView) bindings[38]
            , (Group) bindings[34]
            , (RecyclerView) bindings[36]
            , (SearchView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[12]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (ConstraintLayout) bindings[27]
            );
        // Clears the mapping tags on the views located by tag rather than by id, now that each is
        // held in a field.
        this.filterButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Links the included top bar to this binding as its container, so its rebind requests
        // reach this binding.
        setContainedBinding(this.loadingState);
        this.searchHint.setTag(null);
        this.nameText.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which is the pass that attaches
        // them to their views.
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone drives all work in executeBindings, so it overwrites the
                // initial -1 and any earlier bits.
                mDirtyFlags = 0x4L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings forwards to it on every
        // pass.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyTransactionsViewModel viewModel) {
        // Stored first so onClick, which reads mViewModel at click time, uses the new model at
        // once. The 0x2 bit keeps hasPendingBindings true until the next pass, but executeBindings
        // acts on 0x4 alone, so setting a model attaches nothing by itself.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that its view model property changed, using the
        // numeric property id.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the top bar binding observes the same lifecycle owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((AbstractDrawableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true, which makes the base class schedule a rebind; any
     * other id returns false and is ignored.
     */
    private boolean onChangeTopBar(AbstractDrawableBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MyTransactionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerRefresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MyTransactionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerRefresh();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MyTransactionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerReset();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                MyTransactionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerReload();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while binding runs stay for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners and top bar resources; none of them depends on a
        // model value, so passes caused by 0x1 or 0x2 skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

                // icons and tint of the included top bar
                Drawable topHeaderDrawable = null;
                Drawable alarmBellDrawable = null;
                Drawable profileSettingsDrawable = null;
                ColorStateList backgroundLightTint = null;

                // Drawables are resolved through AppCompatResources against the root view's
                // context.
                topHeaderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.calvaren_top_header);
                alarmBellDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alarm_bell_purple);
                profileSettingsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_settings_purple);
                backgroundLightTint = androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(getRoot(), R.color.background_light_color));

            this.filterButton.setOnClickListener(mCallback4);
            this.headerLayout.setOnClickListener(mCallback2);
            this.loadingState.setIconStart(topHeaderDrawable);
            this.loadingState.setIconEnd(alarmBellDrawable);
            this.loadingState.setIconTop(profileSettingsDrawable);
            // Unlike the loan main screen, the background colour goes to setIconTint as a state
            // list instead of becoming the bar background.
            this.loadingState.setIconTint(backgroundLightTint);
            this.searchHint.setOnClickListener(mCallback3);
            this.nameText.setOnClickListener(mCallback1);
        }
        // Runs the top bar's pending bindings on every pass, including those caused only by 0x1 or
        // 0x2.
        executeBindingsOn(loadingState);
    }
}
