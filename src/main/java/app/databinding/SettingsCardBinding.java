/*
 * Binds a dialog card with two buttons, a title, a description and five guidelines. Nothing is
 * observed: onFieldChange always returns false, and the only dirty bit that does work in
 * executeBindings is the full rebind, which attaches two click listeners. Clicks are routed by
 * source id to onPrimaryClick or onSecondaryClick on whatever CardViewModel is set when the click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adverts.CardViewModel;
import callback.BindingClickListener;
import com.maslak.calvaren.R;

public class SettingsCardBinding extends DialogStoreEvaluationBinding implements BindingClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null and collects plain views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 3 to 9; slots 0 to 2, the card root and the two buttons, are found
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 3);
        sViewsWithIds.put(R.id.verticalFifty, 4);
        sViewsWithIds.put(R.id.verticalNinetyFive, 5);
        sViewsWithIds.put(R.id.horizontalFifteen, 6);
        sViewsWithIds.put(R.id.horizontalNinetyFive, 7);
        sViewsWithIds.put(com.appsflyer.R.id.title, 8);
        sViewsWithIds.put(R.id.description, 9);
    }
    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SettingsCardBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the card at 0, two buttons at 1 and 2, five guidelines at 3 to 7, the title
        // at 8 and the description at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (AppCompatButton) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[8]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            );
        // Clears the mapping tags on the three tag-located views now that each is held in a field.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onClick; both are assigned before invalidateAll
        // schedules the pass that attaches them.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(CardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings acts on 0x2 alone; the listeners need no rebind
            // because onClick reads viewModel when each click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that its view model property changed, using the
        // numeric property id.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs stay for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // positiveButton gets source 1 (onPrimaryClick) and negativeButton source 2
            // (onSecondaryClick); both are attached once, on a full rebind.
            this.positiveButton.setOnClickListener(mCallback1);
            this.negativeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // The field is read once per click; a null model turns the click into a no-op.
                CardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                CardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryClick();
                }
                break;
            }
        }
    }
}
