/*
 * Connects the give-feedback layout to a GiveFeedbackViewModel through one click listener on
 * submitButton. The public constructor gathers the views into a 15-slot array. The private
 * constructor passes most of them to the parent, keeps the root ScrollView in its own field, and
 * creates the listener. executeBindings attaches that listener after invalidateAll sets the
 * full-rebind flag, and each later click calls clearNavigation on the current view model, if there
 * is one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.maslak.calvaren.R;

public class GiveFeedbackBinding extends FragmentGiveFeedbackBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // Slots 2 to 14 are found by view id; slots 0 and 1, the ScrollView and submitButton, are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.constraintLayoutGiveFeedback, 2);
        sViewsWithIds.put(R.id.verticalFive, 3);
        sViewsWithIds.put(R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(R.id.horizontalSeven, 5);
        sViewsWithIds.put(R.id.horizontalEightySeven, 6);
        sViewsWithIds.put(R.id.textViewGiveFeedbackTitle, 7);
        sViewsWithIds.put(R.id.textViewGiveFeedbackDesc, 8);
        sViewsWithIds.put(R.id.menuGiveFeedback, 9);
        sViewsWithIds.put(R.id.autoCompleteTextViewGiveFeedback, 10);
        sViewsWithIds.put(R.id.textViewReasonError, 11);
        sViewsWithIds.put(R.id.textFieldGiveFeedback, 12);
        sViewsWithIds.put(R.id.editTextGiveFeedback, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    /**
     * Put on submitButton by executeBindings; every click it delivers ends in clearNavigation.
     */
    private final android.view.View.OnClickListener mCallback1;


    /**
     * Kept here because none of the parent constructor's parameters is a ScrollView; it is read
     * from bindings[0].
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    // 0x1: view model changed, 0x2: full rebind (click listener)
    private long mDirtyFlags = -1L;

    public GiveFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14, the highest being the progress bar at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this rebind touches no views; the listener
            // picks up the new model by reading mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public final void onClick(int id,android.view.View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        // Read once so the null check and the call act on the same object.
        com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackViewModel ViewModel = mViewModel;


        // Only one click source is bound, so the id is not checked.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            ViewModel.clearNavigation();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2; the constructor's call makes the first pass install the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

                this.submitButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this is true until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which triggers no work of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    private GiveFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must match
        // the type cast at that position; for example slot 10 is the AppCompatAutoCompleteTextView
        // passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.submitButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the pass it requests finds the listener set.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
