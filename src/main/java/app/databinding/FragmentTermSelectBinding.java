/*
 * Binding for the term selection dialog layout: the constructor casts a 7-slot array from
 * mapBindings into the superclass fields, clears the tags on the confirm button and container, and
 * creates one click listener with id 1. invalidateAll sets dirty bit 0x2, which makes
 * executeBindings attach that listener to buttonConfirm; setTerm only sets bit 0x1. onClick
 * ignores the source id and calls onConfirmClicked on the term set at click time, or does nothing
 * when none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.shawnlin.numberpicker.NumberPicker;

import callback.BindingClickListener;

public class FragmentTermSelectBinding extends DialogTermSelectBinding implements BindingClickListener.ClickHandler {
    
        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Slots 2 to 6 come from these ids and must agree with the casts in the private
         * constructor; slots 0 and 1 are the container and the confirm button.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.verticalFive, 2);
            viewsWithIds.put(R.id.verticalNinetyFive, 3);
            viewsWithIds.put(R.id.horizontalForty, 4);
            viewsWithIds.put(R.id.mainImageHeader, 5);
            viewsWithIds.put(R.id.termSelectNumberPicker, 6);
        }

        /**
         * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
         */
        private long mDirtyFlags = -1L;

        // listeners
        private final View.OnClickListener clickListener1 ;

    public FragmentTermSelectBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
        }
        private FragmentTermSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (Guideline) bindings[4]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (NumberPicker) bindings[6]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
            );
                    this.buttonConfirm.setTag(null);
                this.layoutContainer.setTag(null);
            setRootTag(root);
            // listeners
            clickListener1 = new BindingClickListener(this, 1);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The listener is attached only on a full invalidate; a new term needs no rebind
            // because onClick reads mTerm when tapped.
            if ((dirtyFlags & 0x2L) != 0) {
                this.buttonConfirm.setOnClickListener(this.clickListener1);
            }
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
        public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                default: return false;
            }
        }

            @Override
    public void setTerm(termselection.TermSelection term) {
        this.mTerm = term;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Callback
     * @param sourceId callback id
     * @param callbackArg_0  clicked view
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // callback
        final termselection.TermSelection term = this.mTerm;
        // param term != null
        boolean termJavaLangObjectNull = false;



        // With a single listener there is no switch on sourceId, and with no term set the tap is
        // dropped.
        termJavaLangObjectNull = (term) != (null);
        if (termJavaLangObjectNull) {




            term.onConfirmClicked();
        }
    }
}
