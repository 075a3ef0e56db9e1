/*
 * Concrete binding for a card that shows one security item: a title, a description, an icon and a
 * card background color. Each setter stores its value, sets its own dirty bit (1 color, 2 title, 4
 * description, 8 icon), notifies observers and requests a rebind. invalidateAll sets bit 16
 * instead. executeBindings then writes only the changed values into the views, treating bit 16 as
 * a change to all of them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SecurityItemCardBinding extends SecurityItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept here because the base class holds no card reference; only background color changes
     * touch it.
     */
    @NonNull
    private final CardView cardView;
    private long mDirtyFlags = -1L;

    static {
        // Slots 4 and 5 hold the two guidelines, while slots 0 to 3 hold the card and the three
        // views it binds.
        sViewsWithIds.put(R.id.verticalFive, 4);
        sViewsWithIds.put(R.id.verticalNinetyFive, 5);
    }

    public SecurityItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Values are read once into locals, so each view gets one consistent value for this pass.
        int backgroundColor = this.backgroundColor;
        String title = this.title;
        String description = this.description;
        Drawable icon = this.icon;
        // Each mask is the value's own bit plus 16. Example: after setTitle alone the mask is 2,
        // so 2 & 18 is non-zero and only the title updates. After invalidateAll the mask is 16,
        // every test passes and all four views are written.
        long backgroundColorDirty = dirtyFlags & 17L;
        boolean backgroundColorChanged = backgroundColorDirty != 0L;
        long titleDirty = dirtyFlags & 18L;
        boolean titleChanged = titleDirty != 0L;
        long descriptionDirty = dirtyFlags & 20L;
        long iconDirty = dirtyFlags & 24L;
        boolean iconChanged = iconDirty != 0L;

        // A null description or icon is passed through to the adapters unchanged.
        if (descriptionDirty != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }

        if (iconChanged) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }

        // The color field is an int that defaults to 0, so a full bind that runs before
        // setBackgroundColor applies color 0 to the card.
        if (backgroundColorChanged) {
            this.cardView.setCardBackgroundColor(backgroundColor);
        }

        if (titleChanged) {
            TextViewBindingAdapter.setText(this.titleView, title);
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
            // Replaces all bits with 16, which every mask in executeBindings includes.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    private SecurityItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order: 3 is the description, 1 the icon, 2 the title, and 4 and 5 the guidelines.
        // The card at slot 0 is stored below. The 0 passed as local field count matches
        // onFieldChange always returning false.
        super(
                bindingComponent,
                root,
                0,
                (
                        TextView)
                        bindings[3],
                        (ImageView)
                                bindings[1],
                        (TextView)
                                bindings[2],
                        (Guideline)
                                bindings[4],
                        (Guideline)
                                bindings[5]
        );
        this.descriptionView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
