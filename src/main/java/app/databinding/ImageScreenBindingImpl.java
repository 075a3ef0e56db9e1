package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;

/**
 * Binds a screen of guidelines and images with no variables. Its only dirty bit is 0x1, the
 * initial full pass, and l() has no view to write.
 */
public class ImageScreenBindingImpl extends ScreenGuidelinesBinding {

    private static final androidx.databinding.ViewDataBinding.i_2 sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot in the bindings array. Slots run 1 to 26 with the root in
        // slot 0, so the count passed in the constructor is 27. Adding a view needs a new slot, a
        // count one higher and a matching cast in the super call.
        sViewsWithIds.put(R.ViewIds.horizontalSix, 1);
        sViewsWithIds.put(R.ViewIds.horizontalNine, 2);
        sViewsWithIds.put(R.ViewIds.horizontalTwelve, 3);
        sViewsWithIds.put(R.ViewIds.horizontalTwentyFive, 4);
        sViewsWithIds.put(R.ViewIds.horizontalThirtyTwo, 5);
        sViewsWithIds.put(R.ViewIds.horizontalSixtyEight, 6);
        sViewsWithIds.put(R.ViewIds.horizontalThirtyFive, 7);
        sViewsWithIds.put(R.ViewIds.horizontalThirty, 8);
        sViewsWithIds.put(R.ViewIds.horizontalForty, 9);
        sViewsWithIds.put(R.ViewIds.horizontalSixty, 10);
        sViewsWithIds.put(R.ViewIds.horizontalSeventyFive, 11);
        sViewsWithIds.put(R.ViewIds.verticalFive, 12);
        sViewsWithIds.put(R.ViewIds.verticalFifteen, 13);
        sViewsWithIds.put(R.ViewIds.verticalTwentyFive, 14);
        sViewsWithIds.put(R.ViewIds.verticalThirtyTwo, 15);
        sViewsWithIds.put(R.ViewIds.verticalSixtyEight, 16);
        sViewsWithIds.put(R.ViewIds.verticalSeventyFive, 17);
        sViewsWithIds.put(R.ViewIds.verticalEightyFive, 18);
        sViewsWithIds.put(R.ViewIds.verticalEightySix, 19);
        sViewsWithIds.put(R.ViewIds.verticalNinetyFive, 20);
        sViewsWithIds.put(R.ViewIds.imageTopScreen, 21);
        sViewsWithIds.put(R.ViewIds.imageForPage, 22);
        sViewsWithIds.put(R.ViewIds.imageInnerCircle, 23);
        sViewsWithIds.put(R.ViewIds.imageOuterCircle, 24);
        sViewsWithIds.put(R.ViewIds.imageViewBack, 25);
        sViewsWithIds.put(R.ViewIds.imageViewHelp, 26);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;
    public ImageScreenBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.A(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ImageScreenBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first one
        // is slot 9, horizontalForty. Most are Guidelines, so swapping two still compiles but
        // binds the wrong view.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        K(root);
        x();
    }
    @Override
    public void x() {
        synchronized(this) {
                // Resets to the single known bit, and v() stays true until l() clears it.
                mDirtyFlags = 1;
        }
        F();
    }

    @Override
    public boolean v() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean B(int index, Object localFieldObj, int fieldId) {
        // There are no observed fields, so no change notification ever leads to an update.
        return false;
    }



    @Override
    protected void l() {
        // Clearing the flags is the whole update, and afterwards v() returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
