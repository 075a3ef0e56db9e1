/*
 * Binding for the login layout, which also embeds an included layout whose binding is the
 * includedToolbar field. The constructor casts a 26-slot array from mapBindings, registers
 * includedToolbar as a contained binding and creates three click listeners with ids 1 to 3 before
 * calling invalidateAll. Dirty bits are shared across methods: 0x1 marks a change in the included
 * binding, 0x2 a new view model and 0x4 a full invalidate, and only 0x4 makes executeBindings
 * attach the listeners. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to includedToolbar, keeping the child in step. Clicks go through onClick to the
 * view model read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvaren.b2CFinancialApp.ui.login.normal.LoginViewModel;

import callback.BindingClickListener;

public class LoginFragmentBinding extends FragmentLoginBinding implements BindingClickListener.ClickHandler {
    
        private static final ViewDataBinding.IncludedLayouts includes;
        private static final SparseIntArray viewsWithIds;
        static {
            // The view in slot 1 holds one include: layout item_whatsapp_button is bound into slot
            // 5, which the constructor casts to ImageButtonCardBaseBinding as includedToolbar; 26
            // is the total slot count.
            includes = new ViewDataBinding.IncludedLayouts(26);
            includes.setIncludes(1, new String[] {"item_whatsapp_button"}, new int[] {5}, new int[] {com.maslak.calvaren.R.layout.item_whatsapp_button});
            viewsWithIds = new SparseIntArray();
            // Slots 6 to 25 come from these ids and must agree with the constructor's casts, e.g.
            // editTextPassword at 21 is cast to EditText.
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalFive, 6);
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalThirty, 7);
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalSeventy, 8);
            viewsWithIds.put(com.maslak.calvaren.R.id.verticalNinetyFive, 9);
            viewsWithIds.put(com.maslak.calvaren.R.id.horizontalTen, 10);
            viewsWithIds.put(com.maslak.calvaren.R.id.horizontalForty, 11);
            viewsWithIds.put(com.maslak.calvaren.R.id.horizontalEightyTwo, 12);
            viewsWithIds.put(com.maslak.calvaren.R.id.bottomPercent, 13);
            viewsWithIds.put(com.maslak.calvaren.R.id.topPercent, 14);
            viewsWithIds.put(com.maslak.calvaren.R.id.imageViewLogo, 15);
            viewsWithIds.put(com.appsflyer.R.id.title, 16);
            viewsWithIds.put(com.maslak.calvaren.R.id.constraintLayoutPhoneNumber, 17);
            viewsWithIds.put(com.maslak.calvaren.R.id.ccpFullNumber, 18);
            viewsWithIds.put(com.maslak.calvaren.R.id.editTextPhoneNumber, 19);
            viewsWithIds.put(com.maslak.calvaren.R.id.textInputPassword, 20);
            viewsWithIds.put(com.maslak.calvaren.R.id.editTextPassword, 21);
            viewsWithIds.put(com.maslak.calvaren.R.id.checkBoxLogin, 22);
            viewsWithIds.put(com.maslak.calvaren.R.id.rememberMeText, 23);
            viewsWithIds.put(com.appsflyer.R.id.spacer, 24);
            viewsWithIds.put(com.maslak.calvaren.R.id.progressBar, 25);
        }

        /**
         * The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
         */
        private long mDirtyFlags = -1L;

        // listeners
        private final View.OnClickListener clickListener2 ;
        private final View.OnClickListener clickListener3 ;
        private final View.OnClickListener clickListener1 ;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
        }
        private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The third argument 1 is the local field count; onFieldChange treats field id 0 as
            // the included binding.
            super(bindingComponent, root, 1
                , (Guideline) bindings[13]
                , (AppCompatButton) bindings[3]
                , (CountryCodePicker) bindings[18]
                , (SwitchView) bindings[22]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[17]
                , (EditText) bindings[19]
                , (EditText) bindings[21]
                , (Guideline) bindings[12]
                , (Guideline) bindings[11]
                , (Guideline) bindings[10]
                , (ImageView) bindings[15]
                , (ImageButtonCardBaseBinding) bindings[5]
                , (LottieAnimationView) bindings[25]
                , (TextView) bindings[23]
                , (ScrollView) bindings[0]
                , (View) bindings[24]
                , (TextInputLayout) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (Guideline) bindings[14]
                , (Guideline) bindings[6]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
            );
                    this.buttonLogin.setTag(null);
                    this.layoutTop.setTag(null);
                    // Makes includedToolbar a child of this binding, so a rebind request from it
                    // is passed up here.
                    setContainedBinding(this.includedToolbar);
                this.scrollView.setTag(null);
                    this.textViewLoginTitle.setTag(null);
                this.textViewLoginSubtitle.setTag(null);
            setRootTag(root);
            // listeners
            clickListener2 = new BindingClickListener(this, 2);
            clickListener3 = new BindingClickListener(this, 3);
            clickListener1 = new BindingClickListener(this, 1);
            // Runs after the listeners exist and includedToolbar is assigned, since invalidateAll
            // also invalidates the child.
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Only 0x4 attaches listeners; 0x1 or 0x2 alone changes no view here, though the child
            // is still executed below.
            if ((dirtyFlags & 0x4L) != 0) {
                this.buttonLogin.setOnClickListener(this.clickListener2);
                this.textViewLoginTitle.setOnClickListener(this.clickListener1);
                this.textViewLoginSubtitle.setOnClickListener(this.clickListener3);
            }
            // The included binding's pending work runs on every pass, after this binding's own
            // views.
            ViewDataBinding.executeBindingsOn(includedToolbar);
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so waiting on this binding also waits
        // for the toolbar.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
        public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also redoes the included layout.
        includedToolbar.invalidateAll();
        requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Local field 0 is the included binding; any other id is not observed and
                    // returns false.
                    return onIncludedToolbarChanged((ImageButtonCardBaseBinding) object, fieldId);
            }
            return false;
        }
        private boolean onIncludedToolbarChanged(ImageButtonCardBaseBinding IncludedToolbar, int fieldId) {
            switch (fieldId) {
                // field id 0 stands for all properties
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            // The owner is passed on so the included binding observes with the same lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        }

            @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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

        // Source ids match the constructor: 1 from textViewLoginTitle calls triggerCaptcha, 2 from
        // buttonLogin calls triggerLogout, 3 from textViewLoginSubtitle calls triggerRetry. A null
        // view model drops the click.
        switch (sourceId) {
        case 1: {
            // callback
            final LoginViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.triggerCaptcha();
            }
            break;
        }
        case 2: {
            // callback
            final LoginViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.triggerLogout();
            }
            break;
        }
        case 3: {
            // callback
            final LoginViewModel viewModel = this.mViewModel;
            // param viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.triggerRetry();
            }
            break;
        }
        }
    }
}
