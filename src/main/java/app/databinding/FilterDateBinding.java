/*
 * Forwards clicks on a button and a text view to a CalendarViewModel, on top of the fields of
 * DialogCalendarBinding. The constructor maps nine view slots, creates one click listener per
 * clickable view and marks bit 2 dirty, so the next executeBindings attaches both listeners.
 * Clicks return through _internalCallbackOnClick, which reads the viewModel field at click time,
 * so a replaced model needs no reattachment. Flag reads and writes happen inside synchronized
 * blocks on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.maslak.calvaren.R;
import calendar.CalendarViewModel;
import callback.BindingClickListener;

public class FilterDateBinding extends DialogCalendarBinding implements BindingClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES =null;
    /**
     * Maps view ids to slots 3 through 8 of the nine-slot array that mapBindings fills; slots 0 to
     * 2 (root layout, button, text view) are not listed here.
     */
    private static final SparseIntArray VIEW_INDEXES;
    
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.verticalFive, 3);
        VIEW_INDEXES.put(R.id.verticalNinetyFive, 4);
        VIEW_INDEXES.put(R.id.topImage, 5);
        VIEW_INDEXES.put(R.id.calendarView, 6);
        VIEW_INDEXES.put(R.id.datePicker, 7);
        VIEW_INDEXES.put(R.id.viewFilterResetDataLineStart, 8);
    }
    
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; only bit 2 makes executeBindings
     * attach listeners. The -1 start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public FilterDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_INDEXES));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        
    }
    
    @Override
    public void setViewModel(final CalendarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean viewModelNotNull0 = false;
        // Source id 1 belongs to the button's listener and 2 to the text view's; a null viewModel
        // or any other id leaves the click unhandled.
        switch (sourceId) {
        case 1:
            viewModelNotNull0 = (viewModel != null);
            if (viewModelNotNull0) {
                viewModel.onPrimaryClick();
            }
            break;
        case 2:
            viewModelNotNull0 = (viewModel != null);
            if (viewModelNotNull0) {
                viewModel.onSecondaryClick();
            }
            break;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 2, so both listeners are attached; a later
        // setViewModel leaves them at 1, this test fails and the flags just return to 0.
        if ((dirtyFlags & 2L) != 0) {
            this.button.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback2);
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
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings does no work
            // for that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    private FilterDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.DatePicker) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (View) bindings[8]
            );
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Both listeners exist before invalidateAll requests the bind that attaches them.
        invalidateAll();
    }
    
}
