/*
 * Concrete FragmentAllCompletedBinding that routes the close button's click to a SuccessListener.
 * The constructor maps twelve view slots, hands them to the superclass, clears the tags of the
 * root and button, creates one click listener and marks bit 2 dirty, so the next executeBindings
 * attaches it. The listener is looked up only when a click arrives, so setListener needs no rebind
 * to take effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.maslak.calvaren.R;
import completed.SuccessListener;
import callback.BindingClickListener;

public class FragmentSuccessBinding extends FragmentAllCompletedBinding implements BindingClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES =null;
    /**
     * Fills slots 2 to 11 of the twelve-slot array; slot 0 (the root layout) and slot 1 (the close
     * button) are not listed.
     */
    private static final SparseIntArray VIEW_INDEXES;
    
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.topPercent, 2);
        VIEW_INDEXES.put(R.id.bottomPercent, 3);
        VIEW_INDEXES.put(R.id.verticalFive, 4);
        VIEW_INDEXES.put(R.id.verticalNinetyFive, 5);
        VIEW_INDEXES.put(R.id.horizontalFive, 6);
        VIEW_INDEXES.put(R.id.horizontalNinetyFive, 7);
        VIEW_INDEXES.put(R.id.textViewSuccessTitle, 8);
        VIEW_INDEXES.put(R.id.textViewSuccessDesc, 9);
        VIEW_INDEXES.put(com.appsflyer.R.id.image, 10);
        VIEW_INDEXES.put(R.id.progressBar, 11);
    }
    
    /**
     * Kept only here, because the superclass has no field for the root layout.
     */
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bit 1 is set by setListener and bit 2 by invalidateAll; executeBindings acts only on bit 2.
     * The -1 start value is overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_INDEXES));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        
    }
    
    @Override
    public void setListener(final SuccessListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // listener
        final SuccessListener listener = this.mListener;
        boolean listenerNotNull0 = false;
        listenerNotNull0 = (listener != null);
        if (listenerNotNull0) {
            listener.onClose();
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: the constructor leaves the flags at 2, so the button gets its listener; a later
        // setListener makes them 1, nothing is re-attached and the flags go back to 0.
        if ((dirtyFlags & 2L) != 0) {
            this.closeButton.setOnClickListener(mCallback);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    private FragmentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // The listener exists before invalidateAll requests the bind that attaches it.
        invalidateAll();
    }
    
}
