/*
 * Binds a learn-more screen holding a ViewPager2, a logo and guidelines, with no variables or
 * listeners. The constructor maps seven views into LearnMoreMainBinding and calls invalidateAll,
 * which sets the single dirty bit. executeBindings only clears that bit, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LearnMoreBinding extends LearnMoreMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings slot; slot 0 has no entry and is cast to the rootLayout field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.maslak.calvaren.R.id.horizontalTen, 1);
        sViewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 2);
        sViewsWithIds.put(com.maslak.calvaren.R.id.bottomPercent, 3);
        sViewsWithIds.put(com.maslak.calvaren.R.id.topPercent, 4);
        sViewsWithIds.put(com.maslak.calvaren.R.id.imageViewLogo, 5);
        sViewsWithIds.put(com.maslak.calvaren.R.id.learnMoreViewPager, 6);
    }

    public LearnMoreBinding(
            @androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LearnMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression or listener depends on the flags, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
