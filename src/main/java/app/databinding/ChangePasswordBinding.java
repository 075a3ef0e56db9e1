/*
 * Binds a password change form to a PasswordResetViewModel and forwards two button taps to it. The
 * constructor maps 31 views into the base class and creates listeners with source ids 2 and 1.
 * executeBindings attaches them to submitButton and passwordStrengthButton once invalidateAll has
 * set bit 0x2. onClick reads the current view model at tap time: id 2 calls showErrorDialog and id
 * 1 calls onNavigateBack. setViewModel, invalidateAll, executeBindings and hasPendingBindings
 * share mDirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetViewModel;

import callback.BindingClickListener;

public class ChangePasswordBinding extends PasswordResetBinding implements
        BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings slot; slots 0 to 2 have no entry here, and the constructor clears the
     * tags of three views it passes to the base.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFivePercent, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFiftyOnePercent, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalSixtyTwoPercent, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalEightyFourPercent, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalSeventyThreePercent, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFivePercent, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalSevenPercent, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalThirtyPercent, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalSeven, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalEightyFivePercent, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalNinetyFivePercent, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalHundredPercent, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.bottomPercent, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.topPercent, 16);
        sViewsWithIds.put(com.maslak.calvaren.R.id.existingPasswordGroup, 17);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewChangePasswordTitle, 18);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewPasswordExistingTitle, 19);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textInputPasswordExisting, 20);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextPasswordExisting, 21);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textInputPasswordTitle, 22);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textInputPassword, 23);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextPassword, 24);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewPasswordError, 25);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textInputPasswordRetryTitle, 26);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textInputPasswordRetry, 27);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextPasswordRetry, 28);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewPasswordNotMatch, 29);
        sViewsWithIds.put(com.maslak.calvaren.R.id.progressBar, 30);
    }
    /**
     * Both listener objects live as long as the binding, so every full rebind attaches the same
     * instances again.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    public ChangePasswordBinding(
            @androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 is the highest slot, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base as a ConstraintLayout, and this class keeps no view field of its
        // own; a cast that does not match the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
        );
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        this.passwordStrengthButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new callback.BindingClickListener(this, 2);
        // mCallback6 has source id 2 and goes on submitButton; mCallback5 has source id 1 and goes
        // on passwordStrengthButton. onClick switches on these ids, so changing one pairing changes which view
        // model method a button calls.
        mCallback5 = new callback.BindingClickListener(this, 1);
        // Flags become 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    /**
     * Zero observed fields were passed to the base, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasswordResetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x1 is raised, and executeBindings skips it; a new view model never
            // reattaches listeners, and onClick sees it through this.viewModel.
            mDirtyFlags |= 1L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 2 and 1 match no case and the tap is ignored; the order of the cases has
        // no effect.
        switch (sourceId) {
            case 2:
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetViewModel viewModel = this.viewModel;


                // Without a view model the id 2 tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showErrorDialog();
                }
                break;
            case 1:
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetViewModel viewModel1 = this.viewModel;


                // The password strength button click (id 1) is ignored until a non-null view model is set.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onNavigateBack();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, then touch views outside it, so bits set
        // meanwhile by setViewModel are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: invalidateAll leaves 0x2, 0x2 & 0x2 is nonzero and both listeners are set;
        // setViewModel alone leaves 0x1, 0x1 & 0x2 is 0, and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback6);
            this.passwordStrengthButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts, so after setViewModel this reports pending work even though
        // executeBindings will change no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 bit is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
