/*
 * Connects the biometric-login layout to a LoginBiometricViewModel through five click listeners
 * with ids 1 to 5. The public constructor gathers the views into a 23-slot array. The private
 * constructor passes them to the parent, clears the tags of the six bound views and creates the
 * listeners. executeBindings attaches all five once invalidateAll has set bit 0x4. onClick sends
 * ids 1 and 3 to selectRoot with FACE_ID, ids 2 and 4 to selectRoot with TOUCH_ID, and id 5 to
 * dismiss, each only while a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.maslak.calvaren.R;

public class LoginBiometricBinding extends FragmentLoginBiometricBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // Slots 6 to 22 are found by view id: thirteen guidelines at 6 to 18, two logos at 19 and
        // 20, two texts at 21 and 22. Slots 0 to 5 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.guideline_1, 6);
        sViewsWithIds.put(R.id.guideline_2, 7);
        sViewsWithIds.put(R.id.guideline_3, 8);
        sViewsWithIds.put(R.id.guideline_4, 9);
        sViewsWithIds.put(R.id.guideline_5, 10);
        sViewsWithIds.put(R.id.guideline_6, 11);
        sViewsWithIds.put(R.id.guideline_7, 12);
        sViewsWithIds.put(R.id.guideline_8, 13);
        sViewsWithIds.put(R.id.guideline_9, 14);
        sViewsWithIds.put(R.id.guideline_10, 15);
        sViewsWithIds.put(R.id.guideline_11, 16);
        sViewsWithIds.put(R.id.guideline_12, 17);
        sViewsWithIds.put(R.id.guideline_13, 18);
        sViewsWithIds.put(R.id.imageViewLogo, 19);
        sViewsWithIds.put(R.id.imageViewLogoMain, 20);
        sViewsWithIds.put(R.id.textViewLoginAnd, 21);
        sViewsWithIds.put(R.id.textViewBiometric, 22);
    }
    /**
     * Put on cancelButton; id 5 leads to dismiss.
     */
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Put on descriptionText; id 3 leads to selectRoot with FACE_ID.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Put on statusText; id 4 leads to selectRoot with TOUCH_ID.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Put on faceIcon with id 2.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Put on fingerprintIcon with id 1.
     */
    private final android.view.View.OnClickListener mCallback1;


    // 0x1: view model changed, 0x4: full rebind (click listeners)
    private long mDirtyFlags = -1L;
    public LoginBiometricBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22, the highest being textViewBiometric.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets a local field count of 0, so no observable field is watched.
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x4, so this rebind changes no views; each click reads
            // mViewModel afresh instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public final void onClick(int id,android.view.View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        // Read once so the null check and the call in each case act on the same object.
        com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricViewModel ViewModel = mViewModel;
        // Starts null and is assigned only inside a non-null branch, just before being passed to
        // selectRoot.
        com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricRoot ViewModelRootCreateNavigation = null;



        // Each case checks the view model before acting; an id that matches no case does nothing.
        switch(id) {
            case 3: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModelRootCreateNavigation = (com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricRoot.FACE_ID);



                    ViewModel.selectRoot(ViewModelRootCreateNavigation);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModelRootCreateNavigation = (com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricRoot.TOUCH_ID);



                    ViewModel.selectRoot(ViewModelRootCreateNavigation);
                }
                break;
            }
            // Unlike the other cases, id 5 selects no root and calls dismiss.
            case 5: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.dismiss();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModelRootCreateNavigation = (com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricRoot.TOUCH_ID);



                    ViewModel.selectRoot(ViewModelRootCreateNavigation);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModelRootCreateNavigation = (com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricRoot.FACE_ID);



                    ViewModel.selectRoot(ViewModelRootCreateNavigation);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps flags raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The full-rebind bit is 0x4; a pass with only 0x1 from setViewModel attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {

                this.fingerprintIcon.setOnClickListener(mCallback1);
                this.faceIcon.setOnClickListener(mCallback2);
                this.descriptionText.setOnClickListener(mCallback3);
                this.cancelButton.setOnClickListener(mCallback5);
                this.statusText.setOnClickListener(mCallback4);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this is true before any pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which carries no work by itself.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    private LoginBiometricBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: after bindings[6] come
        // slots 15 to 18, then 7 to 14, so each index must match its cast type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of slots 0 to 5, the views held through the parent's fields.
        this.layout.setTag(null);
        this.fingerprintIcon.setTag(null);
        this.faceIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.cancelButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // All five listeners exist before invalidateAll, so the pass it requests attaches non-null
        // listeners.
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
