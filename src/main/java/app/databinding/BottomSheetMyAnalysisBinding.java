/*
 * Wires a bottom-sheet layout to a BottomSheetFragmentViewModel through two click listeners. The
 * public constructor gathers the layout's views into an 11-slot array. The private constructor
 * passes them to the parent class and creates the listeners, and executeBindings attaches the
 * listeners once invalidateAll has set the full-rebind flag. Each click reaches onClick with its
 * listener's id and goes to whatever view model is set at that moment; with none set, the click is
 * dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.maslak.calvaren.R;

public class BottomSheetMyAnalysisBinding extends BottomSheetAnalysisMonthBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // Slots 3 to 10 are found by view id; slots 0 to 2 are not listed here and are the three
        // views whose tags the private constructor clears.
        sViewsWithIds.put(R.id.imgHeader, 3);
        sViewsWithIds.put(R.id.threeMonths, 4);
        sViewsWithIds.put(R.id.lineSeperator1, 5);
        sViewsWithIds.put(R.id.sixMonths, 6);
        sViewsWithIds.put(R.id.lineSeperator2, 7);
        sViewsWithIds.put(R.id.nineMonths, 8);
        sViewsWithIds.put(R.id.lineSeperator3, 9);
        sViewsWithIds.put(R.id.twelveMonths, 10);
    }
    /**
     * Carries id 2 and is put on monthTitle, so its clicks take the triggerDismiss branch of
     * onClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Carries id 1 and is put on closeButton, so its clicks take the triggerApply branch.
     */
    private final android.view.View.OnClickListener mCallback1;


    // 0x1: view model changed, 0x2: full rebind (click listeners)
    private long mDirtyFlags = -1L;
    public BottomSheetMyAnalysisBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must be one more than the highest index used, 10, or bindings[10]
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets a local field count of 0, so no observable field is registered and no
        // field change asks for a rebind.
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores 0x1, so this rebind only clears the flags; clicks still
            // reach the new model because onClick reads mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public final void onClick(int id,android.view.View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same object if
        // setViewModel runs in between.
        com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragmentViewModel ViewModel = mViewModel;



        switch(id) {
            case 2: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.triggerDismiss();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.triggerApply();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means flags raised after this point start another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2 and both listeners are set; a pass started only by
        // setViewModel sees 0x1 and sets nothing.
        if ((dirtyFlags & 0x2L) != 0) {

                this.closeButton.setOnClickListener(mCallback1);
                this.monthTitle.setOnClickListener(mCallback2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, all bits set, so pending work is reported even before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    private BottomSheetMyAnalysisBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.layout.setTag(null);
        this.closeButton.setTag(null);
        this.monthTitle.setTag(null);
        setRootTag(root);
        // Created after super has filled closeButton and monthTitle and before invalidateAll, so
        // the pass that invalidateAll requests attaches non-null listeners.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
