/*
 * Turns the views of fragment_ad_campaign_detail into typed fields and wires its two click
 * handlers. The constructor maps the views into slots, passes slots 1 to 13 to the superclass,
 * creates one BindingClickListener per handler id and calls invalidateAll, so the first
 * executeBindings pass attaches both listeners. setViewModel only stores the view model and flags
 * it; onClick reads that field when a click arrives and routes source id 1 to onApply and 2 to
 * onCancel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailViewModel;
import com.maslak.calvaren.R;

/**
 * Binds fragment_ad_campaign_detail. Its only expressions are the two clicks: the submit button
 * applies and the close icon cancels through the view model.
 */
public class AdCampaignDetailBinding extends FragmentAdCampaignDetailBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot that mapBindings fills for that id, and the private
        // constructor casts from the same slot; renumbering one side alone hands the wrong view to
        // a field.
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.imageViewLogo, 7);
        sViewsWithIds.put(R.id.imageViewLogoMain, 8);
        sViewsWithIds.put(R.id.imageViewIcon, 9);
        sViewsWithIds.put(R.id.guidelineInnerStart, 10);
        sViewsWithIds.put(R.id.guidelineInnerEnd, 11);
        sViewsWithIds.put(R.id.imageTopBackground, 12);
        sViewsWithIds.put(R.id.imageBankLogo, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // 1: submit button (apply), 2: close icon (cancel)
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    // 0x1: mViewModel, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public AdCampaignDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its layout tag; the other 11 views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdCampaignDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, so a view of another type at that id
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag held the layout marker that mapBindings used to find slot 0; it is
        // cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that onClick switches on.
        mCallback1 = new callback.BindingClickListener(this, 1);
        mCallback2 = new callback.BindingClickListener(this, 2);
        // Sets the full-rebind flag so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with the full-rebind bit, since a full pass covers what
            // the view-model bit would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable AdCampaignDetailViewModel ViewModel) {
        // No expression reads the view model, so its 0x1 flag alone makes executeBindings do
        // nothing; a new view model still takes effect because the listeners read mViewModel at
        // click time.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field can report a change.
        return false;
    }

    /**
     * The submit button applies and the close icon cancels; a null view model ignores the click.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AdCampaignDetailViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onApply();
                break;
            case 2:
                viewModel.onCancel();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs after this point sets
            // fresh bits and requests its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.imageViewIcon.setOnClickListener(mCallback2);
        }
    }
}
