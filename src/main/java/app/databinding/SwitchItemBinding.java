/*
 * Binds a settings row made of a CardView, an icon, a switch and a subtitle text to two values, a
 * Boolean checked state and a String subtitle. Each setter stores its value, sets its own dirty
 * bit and requests a rebind; executeBindings then reads both fields once and updates only the
 * views whose bits are set, with the full-rebind bit 0x4 counting for both. mapBindings fills five
 * slots, four found by binding tag (slots 0 to 3) and the border image by id (slot 4).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

/**
 * Shows the switch when checked and the icon otherwise, and binds the subtitle text through
 * TextViewBindingAdapter.
 */
public class SwitchItemBinding extends SwitchSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 0x1: checked, 0x2: subtitle, 0x4: full rebind; higher bits record the chosen branches
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
    }

    public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.github.iielse.switchbutton.SwitchView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The four views found by tag have those tags cleared; border was found by id and is left
        // as it is.
        this.rowContainer.setTag(null);
        this.imageViewIcon.setTag(null);
        this.switchView.setTag(null);
        this.textViewSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Setting 0x2 alone makes the next pass update only the subtitle text, leaving the
        // visibilities as they were.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int uncheckedVisibility = 0;
        int checkedVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean checked = mChecked;
        java.lang.String subtitle = mSubtitle;

        // 0x5 covers a checked change (0x1) and a full rebind (0x4); safeUnbox turns a null
        // Boolean into false, so with no value set the icon shows and the switch is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean checked1 = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x5L) != 0) {
                if(checked1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            boolean notChecked = !(checked1);
            // Example: setChecked(true) leaves flags 0x1; checked1 is true, so checkedVisibility
            // is VISIBLE and uncheckedVisibility GONE, and the local flags end up as 0x49.
            checkedVisibility = ((checked1) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(notChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            uncheckedVisibility = ((notChecked) ? (View.VISIBLE) : (View.GONE));
        }
        // The two views always get opposite visibilities, so exactly one of icon and switch is
        // shown.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageViewIcon.setVisibility(uncheckedVisibility);
            this.switchView.setVisibility(checkedVisibility);
        }
        // 0x6 covers a subtitle change (0x2) and a full rebind; in the setChecked(true) example
        // 0x49 & 0x6 is 0, so the text is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, subtitle);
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
                // 0x4 marks both values stale, so the next pass applies checked and subtitle
                // together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
