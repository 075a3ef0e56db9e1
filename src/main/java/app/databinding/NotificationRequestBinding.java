/*
 * Connects the notification-request layout to a NotificationRequestViewModel through two button
 * listeners. The public constructor gathers the views into a 12-slot array. The private
 * constructor passes most of them to the parent, keeps the root ConstraintLayout itself, clears
 * the bound views' tags and creates the listeners. After invalidateAll sets 0x2, executeBindings
 * attaches both listeners. onClick turns id 1 into emitLoginNavigation and id 2 into
 * emitPermissionClick on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.maslak.calvaren.R;

public class NotificationRequestBinding extends FragmentNotificationRequestBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // Slots 3 to 11 are found by view id; slots 0 to 2 are the root and the two buttons, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.verticalFive, 3);
        sViewsWithIds.put(R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(R.id.horizontalTwo, 5);
        sViewsWithIds.put(R.id.horizontalTwentyFive, 6);
        sViewsWithIds.put(R.id.horizontalForty, 7);
        sViewsWithIds.put(R.id.horizontalEightyFive, 8);
        sViewsWithIds.put(R.id.bell, 9);
        sViewsWithIds.put(com.appsflyer.R.id.title, 10);
        sViewsWithIds.put(R.id.description, 11);
    }
    /**
     * Put on primaryButton; id 1 leads to emitLoginNavigation.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Put on secondaryButton; id 2 leads to emitPermissionClick.
     */
    private final android.view.View.OnClickListener mCallback2;


    /**
     * Kept here because none of the parent constructor's parameters is a ConstraintLayout; it is
     * read from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // 0x1: view model changed, 0x2: full rebind (click listeners)
    private long mDirtyFlags = -1L;

    public NotificationRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11, the highest being the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never cause a rebind.
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this rebind touches no views; clicks read
            // mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public final void onClick(int id,android.view.View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        // Read once so the null check and the call use the same object.
        com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestViewModel ViewModel = mViewModel;



        switch(id) {
            // id 2 comes from secondaryButton's listener.
            case 2: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.emitPermissionClick();
                }
                break;
            }
            // id 1 comes from primaryButton's listener.
            case 1: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.emitLoginNavigation();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps flags raised mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, and the constructor's call makes the first pass attach both
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {

                this.primaryButton.setOnClickListener(mCallback1);
                this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so work is pending until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which triggers no work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    private NotificationRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example bindings[9]
        // is the LottieAnimationView passed second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Both listeners exist before invalidateAll, so the requested pass attaches non-null
        // listeners.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

}
