/*
 * Binding for the contract update layout that maps views into the superclass fields, installs four
 * click listeners and routes their clicks to the view model. The constructor casts a 13-slot array
 * from mapBindings, creates one BindingClickListener per callback id, then calls invalidateAll.
 * invalidateAll sets dirty bit 0x2, and only that bit makes executeBindings attach the listeners;
 * setViewModel sets bit 0x1, which executeBindings does not test. Each click reaches onClick,
 * which reads mViewModel at click time and drops the click while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateViewModel;

import callback.BindingClickListener;

public class ContractUpdateFragmentBinding extends FragmentContractUpdateBinding implements BindingClickListener.ClickHandler {
    
        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Maps view resource ids to slots in the bindings array; the numbers must match the
         * indices cast in the private constructor, e.g. R.id.logo goes to slot 9, passed as the
         * ImageView argument.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 5);
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 6);
            viewsWithIds.put(com.maslak.calvaren.R.id.topPercent, 7);
            viewsWithIds.put(com.maslak.calvaren.R.id.bottomPercent, 8);
            viewsWithIds.put(com.maslak.calvaren.R.id.logo, 9);
            viewsWithIds.put(com.appsflyer.R.id.title, 10);
            viewsWithIds.put(com.maslak.calvaren.R.id.background, 11);
            viewsWithIds.put(com.maslak.calvaren.R.id.description, 12);
        }

        /**
         * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll; 0x1 marks a
         * new view model and 0x2 a full invalidate.
         */
        private long mDirtyFlags = -1L;

        // views
        private final ConstraintLayout mboundView0;

        // listeners
        private final View.OnClickListener clickListener3 ;
        private final View.OnClickListener clickListener4 ;
        private final View.OnClickListener clickListener1 ;
        private final View.OnClickListener clickListener2 ;

    /**
     * mapBindings walks the root view and returns 13 entries, which the private constructor casts
     * into the superclass fields.
     */
    public ContractUpdateFragmentBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
        }
        private ContractUpdateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ImageView) bindings[11]
                , (Guideline) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (Guideline) bindings[7]
                , (TextView) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
            );
                    // The mapped views have their tags cleared, and setRootTag then tags the root
                    // with this binding.
                    this.buttonSubmit.setTag(null);
                    this.textViewSubtitle.setTag(null);
                    this.textViewAmount.setTag(null);
                    this.mboundView0 = (ConstraintLayout) bindings[0];
                this.mboundView0.setTag(null);
                    this.textViewNote.setTag(null);
            setRootTag(root);
            // listeners
            clickListener3 = new BindingClickListener(this, 3);
            clickListener4 = new BindingClickListener(this, 4);
            clickListener1 = new BindingClickListener(this, 1);
            clickListener2 = new BindingClickListener(this, 2);
            // Must run after the listeners are created, because the rebind it requests attaches
            // them to the views.
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Flags are copied and reset under the lock, so a change made while binding stays set
            // for the next pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // A view-model change (0x1) alone rebinds nothing here, because the listeners look up
            // mViewModel only when clicked.
            if ((dirtyFlags & 0x2L) != 0) {
                this.buttonSubmit.setOnClickListener(this.clickListener4);
                this.textViewSubtitle.setOnClickListener(this.clickListener1);
                this.textViewAmount.setOnClickListener(this.clickListener3);
                this.textViewNote.setOnClickListener(this.clickListener2);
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
            // With a local field count of 0 nothing is observed, so every change is rejected.
            switch (localFieldId) {
                default: return false;
            }
        }

            @Override
    public void setViewModel(ContractUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Callback
     * @param sourceId callback id
     * @param callbackArg_0  clicked view
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Cases follow the listener ids set in the constructor; for example a tap on buttonSubmit
        // arrives as sourceId 4 and calls onContinueClicked. An unknown id does nothing.
        switch (sourceId) {
        case 1: {
            // callback
            final ContractUpdateViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onKvkkClicked();
            }
            break;
        }
        case 2: {
            // callback
            final ContractUpdateViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onExplicitConsentClicked();
            }
            break;
        }
        case 3: {
            // callback
            final ContractUpdateViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onTermsOfUseClicked();
            }
            break;
        }
        case 4: {
            // callback
            final ContractUpdateViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.onContinueClicked();
            }
            break;
        }
        }
    }
}
