/*
 * Data binding for a card layout that holds a Lottie animation view and has no variables to bind.
 * The constructor maps two views, with the card at index 0 and the animation at index 1. It passes
 * them to the base class and then marks the binding dirty. executeBindings only clears that flag,
 * so a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;

public class AnnouncementBinding extends AnnouncementBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The animation view has an id but no binding tag, so this entry makes mapBindings put it
        // in slot 1 of the two-slot array.
        sViewsWithIds.put(R.id.announcementLottie, 1);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public AnnouncementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AnnouncementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView)bindings[0],
                (LottieAnimationView)bindings[1]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets the mask
            // back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
