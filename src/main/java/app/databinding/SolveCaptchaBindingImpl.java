/*
 * Binds a captcha dialog layout and routes its submit button to the view model. The constructor
 * maps eight slots into the superclass and creates one click listener with callback id 1.
 * invalidateAll then sets bit 0x2, so the first executeBindings pass attaches that listener to
 * submitButton. A click lands in onClick, which calls requestSubmit on the view model current at
 * that moment. setViewModel sets bit 0x1, which executeBindings does not test, so replacing the
 * model never rewires the button.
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
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.popups.signup.SolveCaptchaViewModel;

public class SolveCaptchaBindingImpl extends DialogCaptchaBinding implements callback.BindingClickListener.ClickHandler {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0, held here because the superclass takes no parameter for it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * The only listener; onClick receives callback id 1 from it.
     */
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public SolveCaptchaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, the submit button at 1 found by its tag, and six id-only views
        // at 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private SolveCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (View) bindings[4]
                , (View) bindings[7]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // The button was located by its tag during mapping; the tag is cleared once the reference
        // is held.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The new model takes effect on the next click because onClick reads mViewModel each time; the
     * rebind requested here attaches nothing.
     */
    @Override
    public void setViewModel(@Nullable SolveCaptchaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the view model variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackId, View callbackSource) {
        // callbackId is not checked because only id 1 is issued; with no view model set, the click
        // does nothing.
        SolveCaptchaViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequestSubmit = (viewModel != null) ? true : false;
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelRequestSubmit) {
            viewModel.requestSubmit();
        }
    }

    @Override
    protected void executeBindings() {
        // snapshot of current dirty state.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener. Example: the constructor leaves 0x2, so the first
        // pass attaches it; a later setViewModel gives a snapshot of 0x1, 0x1 & 0x2 is 0, and the
        // block is skipped.
        if ((dirtyFlagsSnapshot & 0x2L) != 0) {
            // button click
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        // Slot 1, the submit button, has no entry because it is found through its tag, not its id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_1, 2);
        viewsWithIds.put(R.id.guideline_2, 3);
        viewsWithIds.put(R.id.dummyView, 4);
        viewsWithIds.put(R.id.imgLogo, 5);
        viewsWithIds.put(R.id.textViewMarketingPermission, 6);
        viewsWithIds.put(R.id.dummyView2, 7);
    }
}
