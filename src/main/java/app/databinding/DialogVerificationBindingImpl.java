/*
 * Concrete binding for the verification dialog layout: it maps the layout's views into the slots
 * the parent binding expects, puts one click listener on the submit button and routes that click
 * to the view model. State lives in a single dirty-flag word guarded by the instance lock.
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings reads and
 * clears the bits in one step before applying them. Only bit 0x2, set by invalidateAll, attaches
 * the listener, so it is attached after construction and again after any later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerificationViewModel;

public class DialogVerificationBindingImpl extends DialogVerificationBinding
        implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not in this table
        // and end up as the root layout and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 2);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalNinety, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewLogo, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationTitle, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationDescription, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationSubTitle, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationCodeEditText, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationWrongCode, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationRemainingTitle, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verificationRemainingText, 12);
    }

    private final android.view.View.OnClickListener clickListener;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor takes at that position, so the
        // argument order here must match the parent's parameter list exactly.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (ImageView) bindings[5]
                , (EditText) bindings[9]
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the submit button once the views have been mapped into
        // the array.
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // onClick ignores the source id, so every click routed through this listener reaches the
        // same handler.
        this.clickListener = new BindingClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock keeps a bit set by another thread between
        // the two steps from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 from setViewModel is not tested, because the listener reads mViewModel at click
        // time and needs no rebinding when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any pending 0x1 bit, which executeBindings does
            // not act on anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DialogVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int source, View view) {
        // Reads the model once into a local; with no model set, the click does nothing.
        DialogVerificationViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.resetTimerState();
        }
    }
}
