/*
 * Binds the SMS verification screen to a SmsVerificationViewModel through three click listeners
 * and drives an included button layout's bindings. Dirty flags guarded by this object's lock
 * record three events: the included binding changing (0x1), the view model being set (0x2) and
 * full invalidation (0x4). executeBindings installs the listeners only on 0x4 and then always runs
 * the included binding. The view model is looked up when a view is clicked, so it can be set at
 * any time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationViewModel;

public class SmsVerificationBindingImpl extends SmsVerificationBinding implements BindingClickListener.ClickHandler {

    /**
     * The included layout sits inside the view at slot 1, and its binding is stored at slot 5 of
     * the 27-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1
                , new String[]{"item_whatsapp_button"}
                , new int[]{5}
                , new int[]{R.layout.item_whatsapp_button});
        // Slots 6 to 26 are found by view id. Slots 0 to 4 are the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalTwo, 6);
        sViewsWithIds.put(R.id.verticalFive, 7);
        sViewsWithIds.put(R.id.verticalNinetyFive, 8);
        sViewsWithIds.put(R.id.verticalNinetyEight, 9);
        sViewsWithIds.put(R.id.horizontalTen, 10);
        sViewsWithIds.put(R.id.horizontalThirtyThree, 11);
        sViewsWithIds.put(R.id.horizontalEightyFive, 12);
        sViewsWithIds.put(R.id.horizontalNinetyFive, 13);
        sViewsWithIds.put(R.id.bottomPercent, 14);
        sViewsWithIds.put(R.id.topPercent, 15);
        sViewsWithIds.put(R.id.imageViewLogo, 16);
        sViewsWithIds.put(R.id.textVıewSmsVerificationTitle, 17);
        sViewsWithIds.put(R.id.textViewSmsVerification, 18);
        sViewsWithIds.put(R.id.smsEntryTitle, 19);
        sViewsWithIds.put(R.id.editTextForCode, 20);
        sViewsWithIds.put(R.id.otpEntryRecyclerView, 21);
        sViewsWithIds.put(R.id.smsCountdownTimerRemaining, 22);
        sViewsWithIds.put(R.id.smsCountdownTimer, 23);
        sViewsWithIds.put(R.id.smsWrongCode, 24);
        sViewsWithIds.put(com.appsflyer.R.id.spacer, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    /**
     * The field names do not follow the source ids. clickListenerOne carries id 2,
     * clickListenerTwo carries id 1 and clickListenerThree carries id 3, as set in the
     * constructor.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerThree;
    /**
     * Holds the root ScrollView from slot 0, which is not passed to the base class constructor.
     */
    private final ScrollView scrollView;
    private long mDirtyFlags = -1;

    public SmsVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private SmsVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, field 0, which holds the included button
        // binding and is the only case onFieldChange handles.
        super(bindingComponent, root, 1
                , (Guideline) bindings[14]
                , (AppCompatButton) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[20]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (ImageView) bindings[16]
                , (ImageButtonCardBaseBinding) bindings[5]
                , (RecyclerView) bindings[21]
                , (LottieAnimationView) bindings[26]
                , (TextView) bindings[2]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[24]
                , (View) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (Guideline) bindings[15]
                , (Guideline) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (Guideline) bindings[6]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.applyButton.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setContainedBinding(this.whatsappButton);
        this.resendNewSmsCode.setTag(null);
        this.smsTextViewCancel.setTag(null);
        setRootTag(root);
        // In onClick, source id 2 leads to showSendingOtp, 1 to showDialog and 3 to enableResend.
        this.clickListenerOne = new BindingClickListener(this, 2);
        this.clickListenerTwo = new BindingClickListener(this, 1);
        this.clickListenerThree = new BindingClickListener(this, 3);
        invalidateAll();
    }

    /**
     * A field id of 0 sets 0x1 and returns true so a rebind follows, and that rebind runs the
     * included binding's pending work. Other ids return false.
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
     * Change notifications for any local field other than 0 are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWhatsappButton((ImageButtonCardBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so LiveData in the included layout is observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.whatsappButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The 0x2 bit triggers a pass, but executeBindings reacts only to 0x4, so no listener is
     * reinstalled. None needs to be, because onClick reads viewModel directly.
     */
    @Override
    public void setViewModel(SmsVerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 16 is the binding id of the view model variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Each case re-reads viewModel, so with none set a click is dropped. Source ids other than 1,
     * 2 and 3 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                // ViewModel.showDialog();
                SmsVerificationViewModel ViewModel = this.viewModel;
                boolean isViewModelNotNull = (ViewModel != null);
                if (isViewModelNotNull) {
                    ViewModel.showDialog();
                }
                break;
            }
            case 2: {
                // ViewModel.showSendingOtp();
                SmsVerificationViewModel ViewModel = this.viewModel;
                boolean isViewModelNotNull = (ViewModel != null);
                if (isViewModelNotNull) {
                    ViewModel.showSendingOtp();
                }
                break;
            }
            case 3: {
                // ViewModel.enableResend();
                SmsVerificationViewModel ViewModel = this.viewModel;
                boolean isViewModelNotNull = (ViewModel != null);
                if (isViewModelNotNull) {
                    ViewModel.enableResend();
                }
                break;
            }
        }
    }

    /**
     * Replaces the flags with 0x4 and invalidates the included binding, so both are fully rebound
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.whatsappButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own bit is set or while the included binding has pending work.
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
        // Copies and clears the flags under the lock, so a change made during this pass schedules
        // a new one.
        long MDirtyFlags = 0;
        synchronized (this) {
            MDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x4 and all three listeners are set. After
        // setViewModel alone it is 0x2 and this block is skipped.
        if ((MDirtyFlags & 0x4L) != 0) {
            // ViewModel.showSendingOtp()
            this.applyButton.setOnClickListener(this.clickListenerOne);
            // ViewModel.showDialog()
            this.resendNewSmsCode.setOnClickListener(this.clickListenerTwo);
            // ViewModel.enableResend()
            this.smsTextViewCancel.setOnClickListener(this.clickListenerThree);
        }
        // Runs in every pass, including one caused only by the included binding's 0x1 bit.
        ViewDataBinding.executeBindingsOn(this.whatsappButton);
    }
}
