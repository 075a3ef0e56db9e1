/*
 * Binds a ConstraintLayout screen whose one dynamic part is actionButton: a click on it calls
 * onButtonClick on the current action.ActionHandler model. mapBindings fills a nine-slot array,
 * with slot 0 the root, slot 1 the button and slots 2 to 8 the views listed in sViewsWithIds, and
 * the constructor hands them to GiveFeedbackSuccessBinding. The listener is attached only in
 * executeBindings on a full rebind (0x2), which invalidateAll requests; setModel just swaps the
 * model, since the listener reads it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class ContentPercentBinding extends GiveFeedbackSuccessBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // 0x1: model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 2 to 8 are found by resource id; slots 0 and 1 are not listed, so mapBindings
        // locates them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPercent, 2);
        sViewsWithIds.put(R.id.bottomPercent, 3);
        sViewsWithIds.put(R.id.verticalFive, 4);
        sViewsWithIds.put(R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(com.appsflyer.R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(com.appsflyer.R.id.image, 8);
    }

    public ContentPercentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentPercentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags that mapBindings relied on leaves the root and the button without
        // them; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in onClick, which ignores it because this binding has only
        // one listener.
        this.clickCallback = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setModel(@Nullable action.ActionHandler Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Marks the model as changed, but executeBindings only tests 0x2, so this causes a
            // pass that wires nothing new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        action.ActionHandler viewModel;
        // localize variables for thread safety
        viewModel = this.viewModel;
        // Read once into a local so the null check and the call see the same model; with no model
        // set a click does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onButtonClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a flag set during the pass stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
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
}
