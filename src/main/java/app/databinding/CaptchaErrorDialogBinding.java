/*
 * Binds the captcha error dialog layout to a CaptchaPresenter and sends submit-button taps to it.
 * The constructor maps the inflated views into slots, hands them to the superclass and marks
 * everything dirty. executeBindings then attaches the one click listener, and onClick forwards
 * each tap to whichever presenter is set at that moment. A long of dirty bits, guarded by the
 * binding's own lock, links setViewModel and invalidateAll to executeBindings: 0x1 means the
 * presenter changed and 0x2 means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import callback.BindingClickListener;
import captcha.CaptchaPresenter;

public class CaptchaErrorDialogBinding extends CaptchaDialogBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id-bearing view its slot in the array that mapBindings fills. Slot 0 (the
        // root) and slot 1 (the submit button) are not listed because they are found through the
        // binding tags the layout puts on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_1, 2);
        sViewsWithIds.put(R.id.guideline_2, 3);
        sViewsWithIds.put(R.id.dummyView, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.textViewErrorDialogTitle, 6);
        sViewsWithIds.put(R.id.viewCaptcha, 7);
        sViewsWithIds.put(R.id.textCaptcha, 8);
        sViewsWithIds.put(R.id.editTextCaptcha, 9);
        sViewsWithIds.put(R.id.dummyView2, 10);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public CaptchaErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 is the slot count, one past the highest index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CaptchaErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Clears the binding tags that located slots 0 and 1, now that mapping is done.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onClick; the dialog has no other listener.
        clickListener = new BindingClickListener(this, 1);
        // Sets dirtyFlags to 0x2 and schedules a rebind, so the listener is attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, which drops a pending 0x1; nothing
            // is lost, because 0x1 has no binding work of its own.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void setViewModel(CaptchaPresenter viewModel) {
        // Stored before the flag is set, so the rebind and any later tap see the new presenter.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so a bit set by another thread during the pass is
            // kept for the next one.
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel alone the copy is 0x1 and no view is touched; after
        // invalidateAll it is 0x2 and the listener is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CaptchaPresenter viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // A tap before any presenter is set, or after it is set to null, is ignored; sourceId is
        // not checked because 1 is the only id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClicked();
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
