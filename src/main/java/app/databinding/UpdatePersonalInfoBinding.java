/*
 * Binds the update-personal-info screen to its view model. mapBindings fills twenty slots: the
 * scroll view at 0, the button at 1, and the rest found by id at 2 to 19; the constructor passes
 * each slot to the parent in its declared order. One BindingClickListener with id 1 calls
 * handleClick, which asks the view model to save contact data if one is set. The listener is
 * attached to the button in executeBindings only when bit 2 is set, which only invalidateAll does,
 * so the first rebind after construction wires the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.UpdatePersonalInfoViewModel;

import callback.BindingClickListener;

public class UpdatePersonalInfoBinding extends FragmentSettingsPersonelInfoBinding implements BindingClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are not in this table; mapBindings gets the scroll view and the button
        // from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutUpdatePersonalInfo, 2);
        sViewsWithIds.put(R.id.verticalFive, 3);
        sViewsWithIds.put(R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(R.id.horizontalSeven, 5);
        sViewsWithIds.put(R.id.horizontalEight, 6);
        sViewsWithIds.put(R.id.horizontalNinety, 7);
        sViewsWithIds.put(R.id.bottomPercent, 8);
        sViewsWithIds.put(R.id.topPercent, 9);
        sViewsWithIds.put(R.id.textViewApplyLoan, 10);
        sViewsWithIds.put(R.id.textViewNameTitleText, 11);
        sViewsWithIds.put(R.id.editTextName, 12);
        sViewsWithIds.put(R.id.textViewSurnameTitleText, 13);
        sViewsWithIds.put(R.id.editTextSurname, 14);
        sViewsWithIds.put(R.id.textViewBankInfoTitle, 15);
        sViewsWithIds.put(R.id.editTextEmail, 16);
        sViewsWithIds.put(R.id.suggestionRecyclerView, 17);
        sViewsWithIds.put(R.id.textViewError, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }

    @NonNull
    private final View.OnClickListener mCallback2;
    // Bit 1: view model changed, bit 2: click listener not yet attached.
    private long mDirtyFlags;

    public UpdatePersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UpdatePersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Example mappings: slot 0 becomes scrollView, 1 button, 16 the email field, 12 the name
        // field and 14 the surname field. The sequence follows the parent constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0, (Guideline) bindings[8], (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], (EditText) bindings[16], (EditText) bindings[12], (EditText) bindings[14], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[5], (LottieAnimationView) bindings[19], (ScrollView) bindings[0], (RecyclerView) bindings[17], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[13], (Guideline) bindings[9], (Guideline) bindings[3], (Guideline) bindings[4]);
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Created once and reused; id 1 is the clickId handleClick receives, though handleClick
        // does not check it.
        this.mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites a pending bit 1, but executeBindings reads only bit 2, so no
            // binding work is skipped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdatePersonalInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Passes 16 as the property id to registered callbacks so observers of the view model
        // variable learn it changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int clickId, View view) {
        // The view model is read at click time, so replacing it needs no reattachment, and a null
        // model makes the click a no-op.
        boolean viewModelNotNull = this.mViewModel != null;
        if (viewModelNotNull) {
            this.mViewModel.saveContactData();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: flags of 3 or 2 attach the listener. Flags of 1, after only setViewModel, skip
        // this block and leave the earlier attachment in place.
        if ((dirtyFlags & 2L) != 0L) {
            this.button.setOnClickListener(this.mCallback2);
        }
    }
}
