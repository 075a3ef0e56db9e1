/*
 * Binds a ConstraintLayout-rooted screen to an UpdateSuccessViewModel and sends one button tap to
 * it. The constructor maps the layout's views into an array, hands them to the base class, and
 * wraps this object in a click listener. executeBindings attaches that listener to the done
 * button. A tap reaches onClick, which calls onDone on whatever view model is set at that moment.
 * setViewModel, invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the
 * object lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.updatesuccess.UpdateSuccessViewModel;
import callback.BindingClickListener;

public class AdvertBinding extends UpdateSuccessBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here, and
     * the constructor clears the tags of the views it takes from those slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.topPercent, 2);
        sViewsWithIds.put(com.maslak.calvaren.R.id.bottomPercent, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(com.appsflyer.R.id.title, 6);
        sViewsWithIds.put(com.maslak.calvaren.R.id.description, 7);
        sViewsWithIds.put(com.appsflyer.R.id.image, 8);
    }
    /**
     * Listener created with source id 1; onClick ignores the id because this binding has only this
     * one listener.
     */
    private final android.view.View.OnClickListener mCallback7;

    public AdvertBinding(
            @androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array length 9 is the highest slot in sViewsWithIds, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdvertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, so no field change ever marks this binding dirty; each cast
        // must match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdateSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UpdateSuccessViewModel viewModel = this.viewModel;


        // A tap before setViewModel, or after the view model is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDone();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches the listener; setViewModel raises 0x1, which is
        // cleared here without touching views, since onClick reads the view model at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.doneButton.setOnClickListener(mCallback7);
        }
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
        synchronized (this) {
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
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
