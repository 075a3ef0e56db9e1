/*
 * Concrete binding for a card layout that holds a glasses image and a notification image and has
 * no binding expressions. mapBindings fills a three-slot array: slot 0 is the card root, and slots
 * 1 and 2 come from the two id mappings. The dirty mask only records whether a pass is pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Binding class for `GlassesCardBase`.
 * <p>
 * This class is a concrete implementation of `GlassesCardBaseBinding`. It has no binding
 * expressions, only view references.
 */
public class GlassesCardBinding extends GlassesCardBaseBinding {
    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewGlasses, 1);
        sViewsWithIds.put(R.id.imageViewNotificationExists, 2);
    }

    public GlassesCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * With zero observed local fields, no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Passes 0 as the local field count and casts slot 0 to the CardView root before clearing its
     * tag.
     */
    private GlassesCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (CardView)bindings[0]);
        this.cardView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
