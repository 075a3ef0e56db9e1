/*
 * Binds a freeze-account bottom sheet to its view model and routes clicks to it. Two
 * BindingClickListener instances carry ids 1 and 2 and call back into handleClick, which sends id
 * 1 (confirm button) to onFreezeClicked and id 2 (title text) to onCancel. The listeners are
 * attached in executeBindings only when the value-2 bit is set, which invalidateAll sets.
 * setViewModel sets only bit 1, so it does not reattach them. Clicks read the view model at click
 * time, so a later setViewModel takes effect without rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount.BottomSheetFreezeAccountViewModel;

import callback.BindingClickListener;

public class BottomSheetFreezeAccountBinding2 extends BottomSheetFreezeAccountBinding implements BindingClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root layout, confirm button, title text) are absent from this table, and
        // mapBindings fills them from the views' binding tags instead.
        sViewsWithIds.put(R.id.bsfaf_sheet_layout, 3);
        sViewsWithIds.put(R.id.bsfaf_title, 4);
        sViewsWithIds.put(R.id.bsfaf_description, 5);
    }

    @NonNull
    private final ConstraintLayout sheetLayout;
    @NonNull
    private final View.OnClickListener primaryClickListener;
    @NonNull
    private final View.OnClickListener secondaryClickListener;
    // Bit 1: view model changed, bit 2: click listeners not yet attached.
    private long mDirtyFlags;

    public BottomSheetFreezeAccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetFreezeAccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 is passed as titleText and slot 1 as confirmButton. The tags cleared below belong
        // to these two views, which are the ones that receive listeners.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (AppCompatButton) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.sheetLayout = (ConstraintLayout) bindings[0];
        this.sheetLayout.setTag(null);
        setRootTag(root);
        // Each listener is created once and reused, and the number passed here is the clickId that
        // handleClick later receives.
        this.secondaryClickListener = new BindingClickListener(this, 2);
        this.primaryClickListener = new BindingClickListener(this, 1);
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
            // Assigning rather than OR-ing drops a pending bit 1, but executeBindings checks only
            // bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BottomSheetFreezeAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Passes 16 as the property id to registered callbacks so they learn the view model
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int clickId, View view) {
        // A null view model turns the click into a no-op instead of an exception; the variable
        // only records the result of the null test.
        boolean viewModelNotNull = false;
        switch (clickId) {
            case 1:
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.onFreezeClicked();
                }
                break;
            case 2:
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.onCancel();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, so both listeners are set. After only
        // setViewModel they are 1, so this block is skipped and the earlier listeners stay in
        // place.
        if ((dirtyFlags & 2L) != 0L) {
            this.titleText.setOnClickListener(this.secondaryClickListener);
            this.confirmButton.setOnClickListener(this.primaryClickListener);
        }
    }
}
