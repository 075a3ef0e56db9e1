/*
 * Concrete ScreenGuidelinesBinding that finds twenty-six views by id, hands them to the superclass
 * constructor and keeps the root ConstraintLayout privately. The layout has no variables or
 * listeners, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;

public class ImageScreenBindingImpl extends ScreenGuidelinesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the array mapBindings returns. Slots 1 to 11 are
        // horizontal guidelines, 12 to 20 vertical guidelines and 21 to 26 ImageViews, matching
        // the casts in the constructor below.
        sViewsWithIds.put(R.id.horizontalSix, 1);
        sViewsWithIds.put(R.id.horizontalNine, 2);
        sViewsWithIds.put(R.id.horizontalTwelve, 3);
        sViewsWithIds.put(R.id.horizontalTwentyFive, 4);
        sViewsWithIds.put(R.id.horizontalThirtyTwo, 5);
        sViewsWithIds.put(R.id.horizontalSixtyEight, 6);
        sViewsWithIds.put(R.id.horizontalThirtyFive, 7);
        sViewsWithIds.put(R.id.horizontalThirty, 8);
        sViewsWithIds.put(R.id.horizontalForty, 9);
        sViewsWithIds.put(R.id.horizontalSixty, 10);
        sViewsWithIds.put(R.id.horizontalSeventyFive, 11);
        sViewsWithIds.put(R.id.verticalFive, 12);
        sViewsWithIds.put(R.id.verticalFifteen, 13);
        sViewsWithIds.put(R.id.verticalTwentyFive, 14);
        sViewsWithIds.put(R.id.verticalThirtyTwo, 15);
        sViewsWithIds.put(R.id.verticalSixtyEight, 16);
        sViewsWithIds.put(R.id.verticalSeventyFive, 17);
        sViewsWithIds.put(R.id.verticalEightyFive, 18);
        sViewsWithIds.put(R.id.verticalEightySix, 19);
        sViewsWithIds.put(R.id.verticalNinetyFive, 20);
        sViewsWithIds.put(R.id.imageTopScreen, 21);
        sViewsWithIds.put(R.id.imageForPage, 22);
        sViewsWithIds.put(R.id.imageInnerCircle, 23);
        sViewsWithIds.put(R.id.imageOuterCircle, 24);
        sViewsWithIds.put(R.id.imageViewBack, 25);
        sViewsWithIds.put(R.id.imageViewHelp, 26);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public ImageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: index 0 for the root plus indices 1 to 26 from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ImageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // Guideline passed is slot 9, R.id.horizontalForty, and the second is slot 2,
        // R.id.horizontalNine. Reordering two neighbouring casts of the same type would still
        // compile but hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // The root is slot 0. It is not passed to the superclass; this class holds it only to
        // clear its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout gave the root for binding lookup, after mapBindings has
        // already used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, which runs executeBindings and clears the
        // flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
