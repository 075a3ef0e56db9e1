/*
 * Concrete binding for a card layout holding one image button, with no binding expressions.
 * mapBindings fills a two-slot array: slot 0 is the CardView root and slot 1 the button found by
 * id. The mask serves only as a pending flag. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Binding class for `ImageButtonCardBase`.
 * <p>
 * This class is a concrete implementation of `ImageButtonCardBaseBinding` for a layout
 * containing a card and an image button. It has no binding expressions, only view references.
 */
public class ImageButtonCardBinding extends ImageButtonCardBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.button, 1);
    }

    public ImageButtonCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * No local fields are observed, so every change reports false.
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
     * Slot 1 becomes the button and slot 0 the CardView root. The root's tag is cleared before
     * setRootTag is applied to it, and invalidateAll then schedules the first empty pass.
     */
    private ImageButtonCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton)bindings[1], (CardView)bindings[0]);
        ((CardView)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
