/*
 * Binds the financial hint dialog layout. View lookup fills a 14-slot array, and the constructor
 * hands those slots to the superclass and adopts four nested row bindings. A dirty-flag word then
 * decides what executeBindings reapplies. invalidateAll sets the constant bit, so the next pass
 * wires the close button and sets each row's drawable and color; the four row bindings execute
 * after that block. Row changes and setViewModel only mark bits and lead to a rebind request. A
 * click on the close button arrives through BindingClickListener and calls the view model's
 * backClick when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.myanalysis.FinancialHintViewModel;

import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Data binding for the financial hint dialog: a scroll view root, a content layout holding four
 * included rows, and a close button whose click calls the view model's backClick.
 */
public class FinancialHintBinding extends FinancialHintDialogBinding implements BindingClickListener.ClickHandler {

    /**
     * Inclusion table sized for 14 binding slots. The view in slot 1 includes four
     * item_financial_hint layouts, and their bindings land in slots 3 to 6. The 14 here must match
     * the count given to mapBindings and cover the highest slot the constructor reads, which is
     * 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    static {
        sIncludes.setIncludes(1,
                new String[]{"item_financial_hint", "item_financial_hint", "item_financial_hint", "item_financial_hint"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.item_financial_hint, R.layout.item_financial_hint, R.layout.item_financial_hint, R.layout.item_financial_hint});
    }
    /**
     * Views that have ids but no binding expressions are found by id and stored in slots 7 to 13.
     * The constructor reads these exact slots, so changing a number here means changing the
     * matching cast there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verticalFive, 7);
        sViewsWithIds.put(R.id.verticalNinetyFive, 8);
        sViewsWithIds.put(R.id.horizontalFive, 9);
        sViewsWithIds.put(R.id.bottomPercent, 10);
        sViewsWithIds.put(R.id.hintImage, 11);
        sViewsWithIds.put(R.id.hintDescription, 12);
        // This id comes from the com.appsflyer R class, not the app's own R. The lookup matches by
        // numeric id, so slot 13 holds whichever view in the layout carries that value.
        sViewsWithIds.put(com.appsflyer.R.id.spacer, 13);
    }

    /* flag mapping
        flag 0 (0x1L): included binding, local field 0
        flag 1 (0x2L): included binding, local field 1
        flag 2 (0x4L): included binding, local field 2
        flag 3 (0x8L): included binding, local field 3
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root of the layout. It is not passed to the superclass constructor, so it is
     * held here.
     */
    private final ScrollView scrollView;
    /**
     * Slot 1, the view that hosts the four included rows.
     */
    private final ConstraintLayout contentLayout;
    /**
     * One listener instance, created once with source id 1 and attached on each constant-binding
     * pass. onClick ignores the id, so every click routed through it ends in backClick.
     */
    private final View.OnClickListener mcallback7;

    /**
     * mapBindings walks the root once and fills a 14-element array using view tags and the two
     * tables above. The private constructor then consumes that array.
     */
    public FinancialHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FinancialHintBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 4 is the number of observed local fields, one per row binding. It matches local
        // field ids 0 to 3 in onFieldChange.
        super(bindingComponent,
                root,
                4,
                (Guideline) bindings[10],
                (AppCompatImageButton) bindings[2],
                (SettingsRowsBaseBinding) bindings[4],
                (TextView) bindings[12],
                (ImageView) bindings[11],
                (Guideline) bindings[9],
                (SettingsRowsBaseBinding) bindings[3],
                (SettingsRowsBaseBinding) bindings[5],
                (View) bindings[13],
                (SettingsRowsBaseBinding) bindings[6],
                (Guideline) bindings[7],
                (Guideline) bindings[8]);
        // mapBindings needed these tags only to locate the views, so they are cleared once the
        // lookup is done.
        this.closeButton.setTag(null);
        // setContainedBinding makes this binding the parent of each row. A row's own rebind
        // request is then forwarded here and served by this executeBindings.
        this.setContainedBinding(this.actionButton);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.optionOneButton);
        this.setContainedBinding(this.optionTwoButton);
        this.setContainedBinding(this.optionThreeButton);
        // Associates the root view with this binding so DataBindingUtil can return the binding
        // from the view.
        this.setRootTag(root);
        // Created before invalidateAll so that the first constant pass has a listener to attach.
        this.mcallback7 = new BindingClickListener(this, 1);
        // Replaces the initial all-ones flags with the constant bit and schedules the first pass.
        // Until that pass runs, the close button has no click listener.
        invalidateAll();
    }

    /**
     * Called when an observed row binding reports a change, with localFieldId 0 to 3 identifying
     * the row. A true result marks the change as relevant and leads to a rebind. Any other id
     * returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude0(((SettingsRowsBaseBinding) object), fieldId);
            case 1 :
                return onChangeInclude1(((SettingsRowsBaseBinding) object), fieldId);
            case 2 :
                return onChangeInclude2(((SettingsRowsBaseBinding) object), fieldId);
            case 3 :
                return onChangeInclude3(((SettingsRowsBaseBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, sets bit 0x1; a change to one named property of
     * the row returns false. The three handlers below follow the same pattern with bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeInclude0(SettingsRowsBaseBinding Include0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude1(SettingsRowsBaseBinding Include1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude2(SettingsRowsBaseBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude3(SettingsRowsBaseBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The superclass receives the owner first, then all four rows get the same owner, so observers
     * registered by the rows follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.optionOneButton.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
        this.optionTwoButton.setLifecycleOwner(lifecycleOwner);
        this.optionThreeButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The reference is stored before bit 0x10 is marked, so any pass triggered by the rebind sees
     * the new value. No statement in executeBindings tests 0x10. The close listener reads
     * mViewModel at click time, so swapping the view model takes effect without rewiring the
     * button.
     */
    @Override
    public void setViewModel(FinancialHintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 17 is the generated id of the viewModel variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then asks each row in turn. Any non-zero
     * flag, or any row with pending work, gives true. Right after construction this returns true,
     * because invalidateAll left 0x20 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionOneButton.hasPendingBindings()) {
            return true;
        }
        if (this.actionButton.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwoButton.hasPendingBindings()) {
            return true;
        }
        if (this.optionThreeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, which drops any row or view-model bits; the constant
     * pass reapplies everything this class sets. Every row is invalidated too, and a single rebind
     * request follows once all are marked.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        this.optionOneButton.invalidateAll();
        this.actionButton.invalidateAll();
        this.optionTwoButton.invalidateAll();
        this.optionThreeButton.invalidateAll();
        requestRebind();
    }

    /**
     * Flags are copied and cleared in one locked step. A change that arrives during the pass
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when the constant bit is set. After invalidateAll (0x20) everything below is
        // applied; after setViewModel alone (0x10) the block is skipped. Drawables are loaded
        // through AppCompatResources, and setCount receives a color value resolved from resources.
        if ((dirtyFlags & 0x20L) != 0) {
                this.closeButton.setOnClickListener(mcallback7);
                this.actionButton.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_union));
                this.actionButton.setCount(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.figma_tetriary_1));
                this.optionOneButton.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_payback));
                this.optionOneButton.setCount(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.figma_tetriary_5));
                this.optionTwoButton.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_payment_due));
                this.optionTwoButton.setCount(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.figma_secondary));
                this.optionThreeButton.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_announcement_purple));
                this.optionThreeButton.setCount(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.figma_primary));
        }
        // Rows execute after the constant block, so the drawables and colors set above are applied
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.optionOneButton);
        ViewDataBinding.executeBindingsOn(this.actionButton);
        ViewDataBinding.executeBindingsOn(this.optionTwoButton);
        ViewDataBinding.executeBindingsOn(this.optionThreeButton);
    }

    /**
     * sourceId is not inspected, because one listener is the only source routed here. With no view
     * model set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FinancialHintViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.backClick();
        }
    }
}
