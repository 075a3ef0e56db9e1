/*
 * Binds the empty my-cards fragment: it maps 28 views from the inflated tree into superclass
 * fields, nests the included top bar binding, and wires two click listeners to the view model.
 * Shared state lives in dirtyFlags, where bit 0x1 marks a change reported by the header, 0x2 a new
 * view model and 0x4 a full invalidation. Setters and invalidateAll set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, applies listeners and header icons only for
 * 0x4, then always runs the header's own pending bindings. Clicks come back through
 * BindingClickListener to onClick by callback id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyViewModel;
import com.calvaren.b2CFinancialApp.utils.ProgressBarHelper;

public class MyCardEmptyBindingImpl extends FragmentMyCardEmptyBinding implements callback.BindingClickListener.ClickHandler {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Keys are layout view ids and values are slots in the bindings array, for views located by id
     * rather than by tag; filled in the static block.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0, the root ScrollView, held here because the superclass constructor takes no parameter
     * for it.
     */
    private final ScrollView scrollRoot;
    /**
     * Callback id 2, attached to layoutFourth.
     */
    private final View.OnClickListener secondaryClickListener;
    /**
     * Callback id 1, attached to textOne.
     */
    private final View.OnClickListener clickListener;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long dirtyFlags = -1L;

    public MyCardEmptyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 28 slots, with the header binding at
        // slot 4 built from includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private MyCardEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included header, observed as field 0, so its changes
        // reach onFieldChange. The views follow the superclass parameter order, not slot order;
        // swapping two same-typed guidelines or TextViews would still compile but bind the wrong
        // view.
        super(bindingComponent, root, 1
                , (ImageView) bindings[25]
                , (ImageView) bindings[24]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[21]
                , (AbstractDrawableBinding) bindings[4]
                , (LottieAnimationView) bindings[27]
                , (ProgressBarHelper) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (Guideline) bindings[11]
                , (LinearLayout) bindings[13]
        );
        // These views were located by their tags during mapping; the tags are cleared once the
        // references are held.
        this.layoutSecond.setTag(null);
        this.layoutFourth.setTag(null);
        // Links the header binding to this binding as its container.
        setContainedBinding(this.includedHeader);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.textOne.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new callback.BindingClickListener(this, 2);
        this.clickListener = new callback.BindingClickListener(this, 1);
        // Must follow listener creation, because the first executeBindings pass, triggered by bit
        // 0x4, attaches both listeners.
        invalidateAll();
    }

    /**
     * Only field id 0 from the header counts: it sets bit 0x1 and returns true, which makes the
     * runtime request a rebind; any other id returns false and is ignored.
     */
    private boolean onIncludedChange(AbstractDrawableBinding mBindingIncludedHeader, int includedBindingChangeFieldId) {
        switch (includedBindingChangeFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; no other local field exists, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludedChange((AbstractDrawableBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable MyCardEmptyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // property id of the view model variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackId, View callbackSource) {
        // Callback 1 (textOne) and callback 2 (layoutFourth) both call showCardPrompt; with no
        // view model set, the click does nothing.
        MyCardEmptyViewModel viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCardPrompt;
        switch(callbackId) {
            case 1: {
                 viewModel = mViewModel;
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCardPrompt = (viewModel != null) ? true : false;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowCardPrompt) {
                    viewModel.showCardPrompt();
                }
                break;
            }
            case 2: {
                 viewModel = mViewModel;
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCardPrompt = (viewModel != null) ? true : false;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowCardPrompt) {
                    viewModel.showCardPrompt();
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // snapshot of current dirty state.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation installs the listeners and the header's four icons. Example:
        // after setViewModel alone the snapshot is 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlagsSnapshot & 0x4L) != 0) {
            // button click
            this.layoutFourth.setOnClickListener(this.secondaryClickListener);
            // AppCompatResources resolves the drawables against the root view's context, which
            // also loads vector drawables on older platform versions.
            this.includedHeader.setIconStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_error_case));
            includedHeader.setIconEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.calvaren_icon));
            includedHeader.setIconTop(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_settings));
            includedHeader.setIconBottom(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alarm_bell));
            // button click
            this.textOne.setOnClickListener(this.clickListener);
        }
        // Runs whatever the flags are, so the header applies its own pending changes in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    /**
     * Reports true if this binding has any bit set or the header still has pending work; the
     * header is queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning exactly 0x4 drops 0x1 and 0x2, since a full pass covers them; the header is
     * invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    static {
        // One include: item_main_top_bar sits inside the view at slot 1, and its binding fills
        // slot 4.
        includes.setIncludes(1
                , new String[] {"item_main_top_bar"}
                , new int[] {4}
                , new int[] {R.layout.item_main_top_bar});
        // Slots 5 to 27 are views found only by id; slots 0 to 4 are the root, the tagged views
        // and the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayoutFragmentCardExists, 5);
        viewsWithIds.put(R.id.guideline_1, 6);
        viewsWithIds.put(R.id.guideline_2, 7);
        viewsWithIds.put(R.id.guideline_5, 8);
        viewsWithIds.put(R.id.guideline_7, 9);
        viewsWithIds.put(R.id.guideline_8, 10);
        viewsWithIds.put(R.id.topPercent, 11);
        viewsWithIds.put(R.id.textViewTotalAmountTitle, 12);
        viewsWithIds.put(R.id.viewTotalAmountCount, 13);
        viewsWithIds.put(R.id.textViewTotalAmountCount, 14);
        viewsWithIds.put(R.id.textViewTotalAmountCountCent, 15);
        viewsWithIds.put(R.id.constraintLayoutProgressBarMyCards, 16);
        viewsWithIds.put(R.id.progressBarMyCards, 17);
        viewsWithIds.put(R.id.textViewRemainingLimit, 18);
        viewsWithIds.put(R.id.textViewRemainingLimitCount, 19);
        viewsWithIds.put(R.id.textViewRemainingLimitCountCent, 20);
        viewsWithIds.put(R.id.lastUpdateDateBefore, 21);
        viewsWithIds.put(R.id.textViewExistCardsTitle, 22);
        viewsWithIds.put(R.id.textViewExistCardsInfo, 23);
        viewsWithIds.put(R.id.card_border, 24);
        viewsWithIds.put(R.id.addCardImg, 25);
        viewsWithIds.put(R.id.textViewCardAddStart, 26);
        viewsWithIds.put(R.id.progressBar, 27);
    }
}
