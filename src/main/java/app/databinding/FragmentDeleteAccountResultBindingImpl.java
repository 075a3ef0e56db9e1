/*
 * Concrete binding for the delete-account result layout that turns a button tap into a call on the
 * bound AccessRepository. The constructor maps the layout into a ten-slot array and hands the
 * typed slots to the parent. It then creates the click listener and calls invalidateAll, so the
 * first executeBindings installs that listener. A single long of dirty bits, guarded by the
 * instance lock, tracks pending work: setViewModel ORs in 0x1, and invalidateAll resets the word
 * to 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import access.AccessRepository;
import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public class FragmentDeleteAccountResultBindingImpl extends FragmentDeleteAccountResultBinding
        implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (the button) are not listed; the remaining views map from
        // id to slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 2);
        sViewsWithIds.put(R.id.verticalNinetyFive, 3);
        sViewsWithIds.put(R.id.horizontalNinetyFive, 4);
        sViewsWithIds.put(R.id.bottomPercent, 5);
        sViewsWithIds.put(R.id.topPercent, 6);
        sViewsWithIds.put(com.appsflyer.R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.animation, 9);
    }

    private final android.view.View.OnClickListener clickListener;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentDeleteAccountResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDeleteAccountResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[9]
                , (Guideline) bindings[5]
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[8]
                , (Guideline) bindings[4]
                , (TextView) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
        );
        // The root layout and the button are the only views whose tags are cleared here.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets updates made meanwhile survive for the
            // next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener; a new view model alone does not, since
        // onClick looks the model up when the tap happens.
        if ((flags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AccessRepository viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int source, View view) {
        // A tap with no model set is ignored instead of throwing.
        AccessRepository baseViewModel = mViewModel;
        boolean hasViewModel = baseViewModel != null;
        if (hasViewModel) {
            baseViewModel.onButtonClick();
        }
    }
}
