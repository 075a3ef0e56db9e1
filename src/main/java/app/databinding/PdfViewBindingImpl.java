/*
 * Concrete FragmentPdfViewerBinding that finds seven views, wires the close button to a click
 * callback and forwards clicks to the viewer.ActionCallback held in viewModel.
 * BindingClickListener calls back into handleClick, which reads viewModel at click time, so
 * swapping the callback later needs no change to the listener. Two dirty bits are tracked: bit 0
 * for a new callback and bit 1 for a full refresh, and only bit 1 reattaches the listener.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;

public class PdfViewBindingImpl extends FragmentPdfViewerBinding implements callback.BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is the close button. The close
        // button has no entry here and is found by mapBindings through its binding tag.
        sViewsWithIds.put(R.id.horizontalThree, 2);
        sViewsWithIds.put(R.id.horizontalEight, 3);
        sViewsWithIds.put(R.id.verticalNinetyFive, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.pdfView, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;

    private long mDirtyFlags = -1;
    public PdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public void handleClick(int sourceId , View view) {
        // localize variables for thread safety
        // actionCallback != null
        boolean actionCallbackNotNull = false;
        // actionCallback
        viewer.ActionCallback actionCallback = this.viewModel;


        actionCallbackNotNull = (actionCallback) != (null);
        if (actionCallbackNotNull) {
            actionCallback.onButtonClick();
        }
    }
    @Override
    public void setViewModel(viewer.ActionCallback actionCallback) {
        this.viewModel = actionCallback;
        synchronized(this) {
            // Sets bit 0 only, and executeBindings does not act on that bit; this is enough
            // because handleClick reads viewModel fresh on every click. Example: flags are 0,
            // setViewModel makes them 1, and 1 & 0x2 is 0, so the listener is left as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): actionCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
