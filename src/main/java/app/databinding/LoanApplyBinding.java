/*
 * Binds a fast-credit result layout that has an included loan-apply header, a retry button and a
 * title text, and sends clicks on those two views to an ActionsViewModel. Dirty bits record what
 * changed: 1 for the included binding, 2 for a new view model and 4 for a full invalidation.
 * executeBindings attaches the two click listeners only when bit 4 is set, which happens on the
 * first pass after construction and after later invalidateAll calls. The listeners are built with
 * this handler and source ids 1 and 2, the ids onClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import app.fastcredit.ActionsViewModel;

public class LoanApplyBinding extends FastCreditResultBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    /**
     * mCallback2 carries source id 2 and is set on titleText; mCallback1 carries id 1 and is set
     * on retryButton.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        // Ten slots: the include sits inside the root in slot 0 and its binding lands in slot 3,
        // while the id-mapped views fill slots 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"item_recyclerview_loan_apply"},
                new int[]{3},
                new int[]{R.layout.item_recyclerview_loan_apply});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 4);
        sViewsWithIds.put(R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(R.id.topPercent, 6);
        sViewsWithIds.put(R.id.bottomPercent, 7);
        sViewsWithIds.put(R.id.animation, 8);
        sViewsWithIds.put(com.appsflyer.R.id.title, 9);
    }

    public LoanApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItem0(LoanApplyItemBinding item, int fieldId) {
        // Only fieldId 0 from the included header sets bit 1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem0((LoanApplyItemBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ActionsViewModel viewModel) {
        // The model is stored before bit 2 is flagged so that the next pass and later clicks see
        // it. The click listeners are not reattached here, because they look up viewModel only
        // when a click happens.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies property-change listeners before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field once keeps the null check and the call on the same reference.
                // While the model is null, a retry tap does nothing.
                ActionsViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onRetryClicked();
                }
                break;
            }
            case 2: {
                // Same pattern for source id 2: a title tap reaches onTitleClicked only when a
                // model is set.
                ActionsViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onTitleClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 4 triggers the listener setup, so setting a model (bit 2) alone does not
        // reattach them. Example: construction sets 4, and the first pass attaches both listeners.
        if ((dirtyFlags & 4L) != 0L) {
            retryButton.setOnClickListener(mCallback1);
            titleText.setOnClickListener(mCallback2);
        }
        // The header include runs its own pending bindings after this layout's work.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces bits 1 and 2 instead of adding to them, and 4 is the only bit
            // executeBindings acts on.
            mDirtyFlags = 4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    private LoanApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1,
                (LottieAnimationView) objects[8],
                (AppCompatButton) objects[1],
                (Guideline) objects[7],
                (LoanApplyItemBinding) objects[3],
                (TextView) objects[2],
                (TextView) objects[9],
                (Guideline) objects[6],
                (Guideline) objects[4],
                (Guideline) objects[5]);
        // Clears the layout tags on the button, root and title before setRootTag tags the root
        // with this binding.
        this.retryButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(headerInclude);
        this.titleText.setTag(null);
        setRootTag(view);
        // The callbacks must exist before invalidateAll schedules the pass that sets them on the
        // views.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
