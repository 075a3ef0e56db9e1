/*
 * Concrete binding over FragmentRemoveFreezeAccountBinding that maps the layout's views into
 * slots, wires two click listeners and routes clicks to a RemoveFreezeAccountViewModel. Setting
 * the view model marks flag 0x1 and invalidateAll marks flag 0x2; executeBindings snapshots and
 * clears the flags, attaching the listeners only when 0x2 was set. Clicks arrive through onClick
 * with the listener's id, which chooses whether requestFreeze or requestRemoveAccount runs on the
 * current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.RemoveFreezeAccountViewModel;
import callback.BindingClickListener;

public class RemoveFreezeAccountBinding extends FragmentRemoveFreezeAccountBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 3 to 25; slots 0 to 2 are kept for the three ConstraintLayouts that
        // have no entry here, which the constructor takes from bindings[0] to bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalNinety, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalSeven, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalEight, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalSeventyFive, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewSettings, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_11, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_22, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_66, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewFreezeAccount, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.ic_forward1, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewAppNotifDesc, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailsTitleBorder3, 16);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_111, 17);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_222, 18);
        sViewsWithIds.put(com.maslak.calvaren.R.id.guideline_666, 19);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewDeleteAccount, 20);
        sViewsWithIds.put(com.maslak.calvaren.R.id.ic_forward2, 21);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewAppNotifDesc2, 22);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewCardDetailsTitleBorder4, 23);
        sViewsWithIds.put(com.maslak.calvaren.R.id.progressBar, 24);
        sViewsWithIds.put(com.maslak.calvaren.R.id.dummyView, 25);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound; the
     * starting value of -1 keeps the binding pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both are BindingClickListener instances that call back into onClick with id 1 or 2, and they
     * never change after construction.
     */
    private final android.view.View.OnClickListener mCallback2;

    public RemoveFreezeAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the three unnamed layouts plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private RemoveFreezeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of order; for
        // example dummyView from slot 25 comes fourth.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[21]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
        // Clears the binding tags these views carried for mapBindings, then records this binding
        // on the root.
        this.cardLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // The listeners are created before this call because the rebind it requests attaches them.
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
    public void setViewModel(RemoveFreezeAccountViewModel viewModel) {
        this.viewModel = viewModel;
        // Only flag 0x1 is set, and executeBindings does not test it, so changing the view model
        // leaves the listeners as they are; they read this.viewModel at click time anyway.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for that property id are notified before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id given to the BindingClickListener: 1 from mCallback1 on cardLayout, 2
        // from mCallback2 on footerLayout; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RemoveFreezeAccountViewModel viewModel = this.viewModel;
                // A click before setViewModel, or after the view model is set to null, is ignored.
                if (viewModel != null) {
                    viewModel.requestFreeze();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RemoveFreezeAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestRemoveAccount();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a concurrent setViewModel either lands
            // in this pass or marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are attached; a later
        // setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardLayout.setOnClickListener(mCallback1);
            this.footerLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags, so any pending 0x1 is dropped;
            // executeBindings never tests 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
