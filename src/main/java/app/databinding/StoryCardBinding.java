/*
 * Binds the story card layout, whose root is a CardView, with no variables or expressions. The
 * constructor maps seven views into slots and passes them to ItemFeatureBinding. After that, the
 * dirty flag only tracks whether the single empty binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class StoryCardBinding extends ItemFeatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the CardView root, is absent because it is found through its binding tag; the
        // title id comes from a library's R class and is used as it stands.
        sViewsWithIds.put(R.id.horizontalFifty, 1);
        sViewsWithIds.put(R.id.verticalSeventy, 2);
        sViewsWithIds.put(R.id.circleBackground, 3);
        sViewsWithIds.put(R.id.storyImage, 4);
        sViewsWithIds.put(R.id.starImage, 5);
        sViewsWithIds.put(com.appsflyer.R.id.title, 6);
    }

    public StoryCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
        // Removes the binding tag that located the root, once mapping is done.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only bit ever set, and it means a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag; hasPendingBindings stays
            // true from construction until this runs.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
