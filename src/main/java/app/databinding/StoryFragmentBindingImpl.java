/*
 * Binds the story screen layout to a StoryPlayer. The constructor maps six slots and creates a
 * click listener with callback id 1. invalidateAll then marks bit 0x2, so the first
 * executeBindings pass attaches that listener to imageStart. A tap reaches onClick, which calls
 * reset on the player current at that moment. setFeatureListener only sets bit 0x1, which
 * executeBindings ignores, so replacing the player never rewires the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.maslak.calvaren.R;
import ui.story.StoryPlayer;

public class StoryFragmentBindingImpl extends FragmentFeatureBinding implements callback.BindingClickListener.ClickHandler {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0, held here because the superclass takes no parameter for it.
     */
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public StoryFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, imageStart at 1 found by tag, and two guidelines, the progress
        // RecyclerView and the story image at 2 to 5 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private StoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slot 1, 5, 4, 2, 3, matching the superclass parameters; swapping
        // the two guidelines would compile but misbind.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[4]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
        );
        // imageStart was located by its tag during mapping; the tag is cleared once the reference
        // is held.
        this.imageStart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the player in mListener, which onClick reads on each tap; bit 0x1 and the rebind
     * request change no view.
     */
    @Override
    public void setFeatureListener(@Nullable StoryPlayer featureListener) {
        this.mListener = featureListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the listener variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackId, View callbackSource) {
        // callbackId is ignored because only id 1 is issued; with no player set, the tap does
        // nothing.
        StoryPlayer featureListener = this.mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureListenerReset = (featureListener != null) ? true : false;
        if (androidxDatabindingViewDataBindingSafeUnboxFeatureListenerReset) {
            featureListener.reset();
        }
    }

    @Override
    protected void executeBindings() {
        // snapshot of current dirty state.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; a snapshot of 0x1 alone skips this.
        if ((dirtyFlagsSnapshot & 0x2L) != 0) {
            // button click
            this.imageStart.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.verticalFive, 2);
        viewsWithIds.put(R.id.verticalNinetyFive, 3);
        viewsWithIds.put(R.id.topBarProgressRecyclerView, 4);
        viewsWithIds.put(R.id.storyImage, 5);
    }
}
