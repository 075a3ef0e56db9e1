/*
 * Binds an announcement card by pushing four drawables into three ImageViews and into the
 * background of the inner ConstraintLayout, and runs two included layouts as child bindings. Each
 * setter stores its drawable in an inherited field, sets one bit in dirtyFlags, notifies its
 * property id and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose mask matches. Changes in the includes arrive through onFieldChange
 * and set bits 0 and 1, which no view mask tests. The includes are executed on every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.maslak.calvaren.R;

public class ItemAnnouncementBinding extends AbstractDrawableBinding {
    private static final ViewDataBinding.IncludedLayouts STATIC_INCLUDE_BINDINGS = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray STATIC_INCLUDE_VIEW_IDS;

    /**
     * Bit 0 is the announcement include, bit 1 the badge include, bit 2 iconStart, bit 3 iconEnd
     * and iconBottom, bit 4 the background, bit 5 iconTop and bit 6 a full rebind. Starting at -1
     * makes hasPendingBindings true before the first pass.
     */
    private long dirtyFlags = -1L;

    /**
     * Taken from slot 0 in the constructor; unlike the other views, it isn't passed to the base
     * constructor.
     */
    @NonNull
    private final CardView cardRoot;

    static {
        // The two includes sit inside the view at slot 1 and are placed at slots 5 and 6 of the
        // mapped array.
        STATIC_INCLUDE_BINDINGS.setIncludes(1, new String[]{"item_announcement", "item_notification_title_badge"}, new int[]{5, 6},
                new int[]{R.layout.item_announcement, R.layout.item_notification_title_badge});
        STATIC_INCLUDE_VIEW_IDS = null;
    }

    private boolean onBadgeChange(@NonNull CardLottieBinding BadgeModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAnnouncementChange(@NonNull CardItemBinding2 AnnouncementModel,int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the announcement include and id 1 the badge include. Each handler sets its bit
        // and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onAnnouncementChange((CardItemBinding2) object, fieldId);
            case 1 :
                return onBadgeChange((CardLottieBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          includedToolbar.setLifecycleOwner(lifecycleOwner);
          includedButtons.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setIconStart(@Nullable Drawable IconStart) {
        // Stored in drawableEnd, which is the field that executeBindings shows in the iconStart
        // view.
        this.drawableEnd = IconStart;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIconEnd(@Nullable Drawable IconEnd) {
        // Whichever of setIconEnd and setIconBottom is called last decides the iconEnd image.
        this.drawableBottom = IconEnd;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * The same variable as IconEnd: both fill drawableBottom, shown in the iconEnd view.
     */
    @Override
    public void setIconBottom(@Nullable Drawable IconBottom) {
        this.drawableBottom = IconBottom;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIconTop(@Nullable Drawable IconTop) {
        // drawableTop is shown in the iconCenter view.
        this.drawableTop = IconTop;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(@Nullable Drawable BackgroundColor) {
        // The drawable goes to drawableStart and becomes the rootLayout background.
        this.drawableStart = BackgroundColor;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock before the fields are read. A setter that
        // runs during this pass sets its bit again, so its value is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable iconStart = this.drawableEnd;
        Drawable iconEnd = this.drawableBottom;
        Drawable backgroundColor = this.drawableStart;
        Drawable iconTop = this.drawableTop;

        // Every mask includes 0x40, so after invalidateAll all four views are written. For
        // example, after setIconTop alone the flags are 0x20. 0x20 & 0x44, 0x20 & 0x48 and 0x20 &
        // 0x50 are all 0, and only 0x20 & 0x60 is nonzero, so only iconCenter is updated.
        if ((dirtyFlags & 0x44L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconStart, iconStart);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconEnd, iconEnd);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconCenter, iconTop);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundColor);
        }
        // The included bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
        ViewDataBinding.executeBindingsOn(this.includedButtons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which every mask in
                // executeBindings tests.
                dirtyFlags = 0x40L;
        }
        includedToolbar.invalidateAll();
        includedButtons.invalidateAll();
        requestRebind();
    }

    public ItemAnnouncementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the card at 0, the ConstraintLayout at 1, three
        // ImageViews at 2 to 4 and the two includes at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, STATIC_INCLUDE_BINDINGS, STATIC_INCLUDE_VIEW_IDS));
    }
    private ItemAnnouncementBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the local-field count and matches the two ids onFieldChange handles. Each cast
        // must match the object in its slot, or construction throws ClassCastException.
        super(component, root, 2, (CardLottieBinding) bindings[5]
            , (CardItemBinding2) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedButtons);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.iconCenter.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass with every view marked for update.
        invalidateAll();
    }

}
