/*
 * Concrete binding for the app-update layout. A static table maps six view ids to slots 1 to 6,
 * mapBindings fills a seven-slot array with the root card at slot 0, and the constructor hands
 * each slot to the parent's fields. The layout has no variables to bind, so the dirty-flag cycle
 * only records that a rebind was requested and clears the flag when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

public class AppUpdateBinding extends AbstractAppUpdateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the array that mapBindings returns, and the casts in the
        // constructor depend on them, so changing a slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalTwo, 1);
        sViewsWithIds.put(R.id.horizontal25dp, 2);
        sViewsWithIds.put(com.appsflyer.R.id.image, 3);
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.updateButton, 6);
    }

    @NonNull
    private final CardView card;
    private long mDirtyFlags;

    public AppUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 5 becomes description, 2 horizontal25dp, 3 image, 4 title, 6 updateButton and 1
        // verticalTwo, matching the table above.
        super(bindingComponent, root, 0, (TextView) bindings[5], (Guideline) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (AppCompatButton) bindings[6], (Guideline) bindings[1]);
        this.mDirtyFlags = -1;
        this.card = (CardView) bindings[0];
        // The root card's tag is cleared before setRootTag stores this binding on the root view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough to keep hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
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
            // Nothing is bound here, so clearing the flags is the only effect and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
