/*
 * Connects the forgot-password layout to a ForgotPasswordViewModel. It locates the views and one
 * included button layout. On each rebind it sets the title text from the view model's LiveData and
 * wires two click listeners that call back into the view model. State lives in a bit set of dirty
 * flags guarded by this object's lock: setters, the LiveData observer and the included layout's
 * change callback set bits and request a rebind, and executeBindings consumes them. A lifecycle
 * owner is needed for the LiveData to be observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.hbb20.CountryCodePicker;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot;
import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordViewModel;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements BindingClickListener.ClickHandler {

    /**
     * Describes the single included layout: it sits inside the view at slot 0, and its binding is
     * stored at slot 4 of the 22-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
                , new String[]{"item_whatsapp_button"}
                , new int[]{4}
                , new int[]{R.layout.item_whatsapp_button});
        // Slots 5 to 21 are found by view id. Slots 0 to 3 are the views whose tags the
        // constructor clears, and slot 4 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 5);
        sViewsWithIds.put(R.id.verticalNinetyFive, 6);
        sViewsWithIds.put(R.id.horizontalFive, 7);
        sViewsWithIds.put(R.id.horizontalThirty, 8);
        sViewsWithIds.put(R.id.horizontalEightyFive, 9);
        sViewsWithIds.put(R.id.horizontalNinetyFive, 10);
        sViewsWithIds.put(R.id.bottomPercent, 11);
        sViewsWithIds.put(R.id.topPercent, 12);
        sViewsWithIds.put(R.id.imageViewLogo, 13);
        sViewsWithIds.put(R.id.textVıewForgotPasswordDesc, 14);
        sViewsWithIds.put(R.id.phoneNumberTitle, 15);
        sViewsWithIds.put(R.id.constraintLayoutForgotPasswordPhone, 16);
        sViewsWithIds.put(R.id.ccpFullNumber, 17);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 18);
        sViewsWithIds.put(R.id.textViewError, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.ll_mask, 21);
    }

    /**
     * Both listeners are created once in the constructor and reused. clickListenerOne carries
     * source id 1 and clickListenerTwo carries source id 2, matching the cases in onClick.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8. The
     * bits mean: 0x1 included button changed, 0x2 LiveData value changed, 0x4 view model replaced,
     * 0x8 full invalidation. The bits 0x10 and 0x20 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 22-entry array, putting each found view or
        // included binding at the slot given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is the included button binding and
        // field 1 is the view model's LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Guideline) bindings[11]
                , (AppCompatButton) bindings[2]
                , (CountryCodePicker) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[16]
                , (EditText) bindings[18]
                , (Guideline) bindings[9]
                , (Guideline) bindings[7]
                , (Guideline) bindings[10]
                , (Guideline) bindings[8]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[21]
                , (ImageButtonCardBaseBinding) bindings[4]
                , (TextView) bindings[15]
                , (LottieAnimationView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[1]
                , (Guideline) bindings[12]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
        );
        // Clears the binding tags that mapBindings used to locate these four views.
        this.btnResetPassword.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included button binding as a child so it is bound along with this one.
        setContainedBinding(this.whatsappButton);
        this.textViewAction.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onClick switches on: 2 leads to
        // markPasswordResetSuccess and 1 leads to triggerNavigateToLogin.
        this.clickListenerTwo = new BindingClickListener(this, 2);
        this.clickListenerOne = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first pass installs the click listeners and computes the
        // title.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. It sets bit 0x1 and returns true so a
     * rebind follows; any other field id returns false and changes nothing.
     */
    private boolean onChangeWhatsappButton(ImageButtonCardBaseBinding ImageButtonCardBaseBind, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same pattern for the LiveData at local field 1. Bit 0x2 falls inside the 0xe mask
     * that executeBindings tests, so a new LiveData value recomputes the title.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change notification by local field id. Ids other than 0 and 1 are ignored and
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWhatsappButton((ImageButtonCardBaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding as well, so LiveData inside it is observed under
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.whatsappButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x4 makes the next executeBindings fetch the new view model's LiveData and move the slot
     * 1 observer onto it.
     */
    @Override
    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // 16 is the binding id of the view model variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Reads viewModel at click time, not at bind time. Replacing the view model therefore changes
     * click behaviour without reinstalling listeners. With no view model a click does nothing, and
     * source ids other than 1 and 2 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                // ViewModel.triggerNavigateToLogin();
                ForgotPasswordViewModel ViewModel = this.viewModel;
                boolean isViewModelNotNull = (ViewModel != null);
                if (isViewModelNotNull) {
                    ViewModel.triggerNavigateToLogin();
                }
                break;
            }
            case 2: {
                // ViewModel.markPasswordResetSuccess();
                ForgotPasswordViewModel ViewModel = this.viewModel;
                boolean isViewModelNotNull = (ViewModel != null);
                if (isViewModelNotNull) {
                    ViewModel.markPasswordResetSuccess();
                }
                break;
            }
        }
    }

    /**
     * Overwrites the flags with 0x8 rather than ORing them in. It also invalidates the included
     * binding, so both are fully rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.whatsappButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or while the included binding reports its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.whatsappButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        long MDirtyFlags = 0;
        synchronized (this) {
            MDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        ForgotPasswordRoot viewModelForgotPasswordRootNone = null;
        boolean viewModelForgotPasswordRootIsNone = false;
        LiveData<ForgotPasswordRoot> viewModelForgotPasswordRoot = null;
        int titleTitleRes = 0;
        String viewModelTitle = null;

        // The 0xe mask covers the LiveData change, the view model change and full invalidation. A
        // pass caused only by the included-button bit 0x1 skips this block.
        if ((MDirtyFlags & 0xeL) != 0) {
            // ViewModel.getForgotPasswordRoot()
            if (viewModel != null) {
                viewModelForgotPasswordRoot = viewModel.getForgotPasswordRoot();
            }
            // Runs even when the LiveData reference is null. Swapping to a null view model
            // therefore also updates the registration at slot 1.
            updateLiveDataRegistration(1, viewModelForgotPasswordRoot);


            // ViewModel.getForgotPasswordRoot().getValue()
            if (viewModelForgotPasswordRoot != null) {
                // An unset LiveData or a missing view model leaves the value null, and null goes
                // through the same comparison with NONE below.
                viewModelForgotPasswordRootNone = viewModelForgotPasswordRoot.getValue();
            }

            // ViewModel.getForgotPasswordRoot().getValue() == ForgotPasswordRoot.NONE
            viewModelForgotPasswordRootIsNone = (viewModelForgotPasswordRootNone == ForgotPasswordRoot.NONE);
            // Records which branch was taken on the local copy of the flags: 0x20 for NONE, 0x10
            // for anything else.
            if ((MDirtyFlags & 0xeL) != 0) {
                if (viewModelForgotPasswordRootIsNone) {
                    MDirtyFlags |= 0x20L;
                } else {
                    MDirtyFlags |= 0x10L;
                }
            }
            // Example: a value identical to ForgotPasswordRoot.NONE picks forgot_password_title.
            // Any other value picks forgot_password_freeze_title, and the chosen id is then
            // resolved through the title view's resources.
            titleTitleRes = viewModelForgotPasswordRootIsNone ?
                    R.string.forgot_password_title : R.string.forgot_password_freeze_title;

            // textViewTitle.getResources().getString(ViewModel.getForgotPasswordRoot().getValue() == ForgotPasswordRoot.NONE ? R.string.forgot_password_title : R.string.forgot_password_freeze_title)
            viewModelTitle = this.textViewTitle.getResources().getString(titleTitleRes);
        }
        // Listeners are installed only on full invalidation. They hold no view model reference, so
        // a new view model needs no reinstall.
        if ((MDirtyFlags & 0x8L) != 0) {
            // ViewModel.triggerNavigateToLogin()
            this.textViewAction.setOnClickListener(this.clickListenerOne);
            // ViewModel.markPasswordResetSuccess()
            this.btnResetPassword.setOnClickListener(this.clickListenerTwo);
        }
        // Uses the same 0xe test as the block that computes viewModelTitle, so the text is written
        // only in passes that computed it.
        if ((MDirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle);
        }
        // Runs the included button's pending bindings after this layout's own views are set, in
        // every pass.
        ViewDataBinding.executeBindingsOn(this.whatsappButton);
    }
}
