/*
 * Binds an inflated layout to the view fields of FragmentLearnMoreUserDataBinding and routes two
 * clicks to LearnMoreUserDataFragmentViewModel. The constructor maps 19 slots, builds two
 * BindingClickListener objects and calls invalidateAll, which sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and, on 0x2, attaches the listeners to titleText and
 * continueButton. onClick then calls dispatchNavigation for titleText or submit for
 * continueButton, only when a view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.signup.learnmore.userdata.LearnMoreUserDataFragmentViewModel;
import callback.BindingClickListener;

public class LearnMoreUserDataBinding extends FragmentLearnMoreUserDataBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are absent because those views are found by their binding tags; every slot
        // mapped here must stay below the 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalEightyFive, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.bottomPercent, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewLearnMoreUserDataTitle, 7);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewLearnMoreUserDataDesc, 8);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewYourNameSubTitle, 9);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextYourName, 10);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewYourSurNameSubTitle, 11);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextYourSurName, 12);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewYourEmailSubTitle, 13);
        sViewsWithIds.put(com.maslak.calvaren.R.id.editTextYourEmail, 14);
        sViewsWithIds.put(com.maslak.calvaren.R.id.suggestionRecyclerView, 15);
        sViewsWithIds.put(com.maslak.calvaren.R.id.textViewEmailError, 16);
        sViewsWithIds.put(com.appsflyer.R.id.spacer, 17);
        sViewsWithIds.put(com.maslak.calvaren.R.id.progressBar, 18);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public LearnMoreUserDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LearnMoreUserDataBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, and each must match
        // the view mapBindings stored in that slot; the 0 means no fields are observed, so
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            );
        // titleText and continueButton lose their binding tags once held in fields; the root
        // ScrollView in slot 0 is kept only here.
        this.titleText.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 1);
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 from setViewModel, which
                // executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The model is read at click time by onClick, so bit 0x1 only keeps hasPendingBindings true
     * until the next pass; passing null makes both clicks no-ops.
     */
    @Override
    public void setViewModel(@Nullable LearnMoreUserDataFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Id 2 arrives from titleText and id 1 from continueButton; any other id falls through and
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                LearnMoreUserDataFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Without a model, a tap on the title does not navigate and raises no error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchNavigation();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LearnMoreUserDataFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Likewise, continueButton submits nothing until setViewModel has supplied a
                // model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so bits raised during this pass survive for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set listeners
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, from invalidateAll or the all-ones starting value.
            this.titleText.setOnClickListener(mCallback8);
            this.continueButton.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
