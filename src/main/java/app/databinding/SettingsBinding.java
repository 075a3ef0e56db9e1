/*
 * Data binding for the settings screen. mapBindings fills 26 slots. Slot 0 is the root scroll
 * view, slot 1 is the layout, slot 2 is an image button and slot 3 is a button. Slots 4 to 13 hold
 * ten included bindings, and slots 14 to 25 hold twelve views that have ids only. A long dirty
 * mask records pending work. invalidateAll, setViewModel and the row change handlers set its bits.
 * executeBindings takes and clears the mask under the lock. When bit 0x800 is set, it applies
 * fixed subtitles, one checked state and both click listeners, then runs each included binding.
 * Clicks reach onClick through BindingClickListener, and onClick calls the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.settings.SettingsViewModel;

import callback.BindingClickListener;

/**
 * Implements ClickHandler so the two BindingClickListener instances can call back into onClick
 * with their source ids.
 */
public class SettingsBinding extends SettingsBaseBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 is the total slot count and matches the number passed to mapBindings. setIncludes(1,
        // ...) places the ten included layouts inside the view in slot 1 and puts them in slots 4
        // to 13; the first nine are item_settings_row and the last is item_new_version.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
                new String[]{"item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_new_version"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_new_version});
        // These views have ids but no binding expressions, so they get fixed slots 14 to 25.
        // executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 14);
        sViewsWithIds.put(R.id.verticalSeventyFive, 15);
        sViewsWithIds.put(R.id.verticalNinetyFive, 16);
        sViewsWithIds.put(R.id.horizontalNinety, 17);
        sViewsWithIds.put(R.id.horizontalEight, 18);
        sViewsWithIds.put(R.id.bottomPercent, 19);
        sViewsWithIds.put(R.id.topPercent, 20);
        sViewsWithIds.put(R.id.ic_profile, 21);
        sViewsWithIds.put(R.id.profileSettings, 22);
        sViewsWithIds.put(R.id.ic_security, 23);
        sViewsWithIds.put(R.id.profileSecurity, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }

    /**
     * The scroll view in slot 0 is kept here because none of the base constructor's arguments is
     * the root scroll view.
     */
    private final ScrollView scrollView;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * executeBindings attaches this listener to buttonLogout; its source id 2 leads onClick to
     * triggerPrivacy.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Bits 0x1 to 0x200 stand for local field ids 0 to 9, bit 0x400 for the view model and bit
     * 0x800 for one-time setup. The start value -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count, which matches ids 0 to 9 in onFieldChange. The
        // arguments follow the base constructor's parameter order, not slot order, so a new slot
        // must be inserted at the matching parameter position.
        super(bindingComponent, root, 10,
                (SwitchSettingBinding)bindings[7],
                (SwitchSettingBinding)bindings[9],
                (Guideline)bindings[19],
                (AppCompatButton)bindings[3],
                (SwitchSettingBinding)bindings[10],
                (AppCompatImageButton)bindings[2],
                (ConstraintLayout)bindings[1],
                (SwitchSettingBinding)bindings[5],
                (Guideline)bindings[18],
                (Guideline)bindings[17],
                (ImageView)bindings[21],
                (ImageView)bindings[23],
                (SwitchSettingBinding)bindings[8],
                (AbstractAppUpdateBinding)bindings[13],
                (SwitchSettingBinding)bindings[6],
                (TextView)bindings[24],
                (TextView)bindings[22],
                (LottieAnimationView)bindings[25],
                (SwitchSettingBinding)bindings[12],
                (SwitchSettingBinding)bindings[11],
                (Guideline)bindings[20],
                (SwitchSettingBinding)bindings[4],
                (Guideline)bindings[14],
                (Guideline)bindings[16],
                (Guideline)bindings[15]
        );
        // Each setContainedBinding links an included binding to this one, so its rebind requests
        // go through this binding instead of scheduling a pass on their own.
        setContainedBinding(this.includedRowProfile);
        setContainedBinding(this.includedRowSecurity);
        // Clears the binding tag that mapBindings read, since the view is now held as a field.
        this.buttonLogout.setTag(null);
        setContainedBinding(this.includedRowNotifications);
        this.buttonBack.setTag(null);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.includedRowLanguage);
        setContainedBinding(this.includedRowHelp);
        // The final field is assigned after super, which Java allows as long as the constructor
        // sets it exactly once.
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedRowAbout);
        setContainedBinding(this.includedRowTerms);
        setContainedBinding(this.includedRowPrivacy);
        setContainedBinding(this.includedRowContact);
        // Tags the root so a later lookup of the binding for this view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the setup bit alone. This is a plain assignment, not an OR, so row
            // and view-model bits set earlier are dropped; the included bindings are then
            // invalidated one by one.
            mDirtyFlags = 2048L;
        }
        includedRowContact.invalidateAll();
        includedRowLanguage.invalidateAll();
        includedRowAbout.invalidateAll();
        includedRowProfile.invalidateAll();
        includedRowHelp.invalidateAll();
        includedRowSecurity.invalidateAll();
        includedRowNotifications.invalidateAll();
        includedRowPrivacy.invalidateAll();
        includedRowTerms.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads its own mask under the lock, then asks each included binding in turn and
        // returns true at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRowContact.hasPendingBindings()) {
            return true;
        }
        if (includedRowLanguage.hasPendingBindings()) {
            return true;
        }
        if (includedRowAbout.hasPendingBindings()) {
            return true;
        }
        if (includedRowProfile.hasPendingBindings()) {
            return true;
        }
        if (includedRowHelp.hasPendingBindings()) {
            return true;
        }
        if (includedRowSecurity.hasPendingBindings()) {
            return true;
        }
        if (includedRowNotifications.hasPendingBindings()) {
            return true;
        }
        if (includedRowPrivacy.hasPendingBindings()) {
            return true;
        }
        if (includedRowTerms.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // The field is written before the lock is taken. Then 1024, which is bit 0x400, is ORed
        // into the mask, property id 17 is reported to listeners as it stands, and a rebind is
        // requested.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, then every included binding receives the same
        // owner, so all ten observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedRowContact.setLifecycleOwner(lifecycleOwner);
        includedRowLanguage.setLifecycleOwner(lifecycleOwner);
        includedRowAbout.setLifecycleOwner(lifecycleOwner);
        includedRowProfile.setLifecycleOwner(lifecycleOwner);
        includedRowHelp.setLifecycleOwner(lifecycleOwner);
        includedRowSecurity.setLifecycleOwner(lifecycleOwner);
        includedRowNotifications.setLifecycleOwner(lifecycleOwner);
        includedRowPrivacy.setLifecycleOwner(lifecycleOwner);
        includedRowTerms.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the handler and is cast to the type of the binding at that id. Any id
        // outside 0 to 9 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRow0((SwitchSettingBinding) object, fieldId);
            case 1 :
                return onChangeRow1((SwitchSettingBinding) object, fieldId);
            case 2 :
                return onChangeNewVersion((AbstractAppUpdateBinding) object, fieldId);
            case 3 :
                return onChangeRow3((SwitchSettingBinding) object, fieldId);
            case 4 :
                return onChangeRow4((SwitchSettingBinding) object, fieldId);
            case 5 :
                return onChangeRow5((SwitchSettingBinding) object, fieldId);
            case 6 :
                return onChangeRow6((SwitchSettingBinding) object, fieldId);
            case 7 :
                return onChangeRow7((SwitchSettingBinding) object, fieldId);
            case 8 :
                return onChangeRow8((SwitchSettingBinding) object, fieldId);
            case 9 :
                return onChangeRow9((SwitchSettingBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onChangeRow0(SwitchSettingBinding Row, int fieldId) {
        // Only fieldId 0 marks the row. Each handler ORs in bit 1 << localFieldId, so id 0 gives
        // 0x1 here and id 9 gives 0x200. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow1(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the one handler whose binding is cast to AbstractAppUpdateBinding; its bit is
     * 0x4.
     */
    private boolean onChangeNewVersion(AbstractAppUpdateBinding NewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow3(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow4(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow5(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow6(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow7(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow8(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow9(SwitchSettingBinding Row, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to BindingClickListener: 1 for mCallback1 and 2 for
        // mCallback2. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model is read once into a local, so a concurrent setViewModel cannot change
                // it between the null check and the call. A click with no model set is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerForceUpdate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerPrivacy();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so bits set by another thread while
        // this pass runs stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // set once after invalidateAll
        if ((dirtyFlags & 0x800L) != 0) {
            // The constructor ends in invalidateAll, so bit 0x800 is set on the first pass after
            // construction, and these resources are read then and after each later invalidateAll.
            this.includedRowProfile.setSubtitle(getRoot().getResources().getString(R.string.settings_evaluate_app));
            this.includedRowSecurity.setSubtitle(getRoot().getResources().getString(R.string.settings_app_notification_title));
            // The checked state is the constant TRUE, not a value read from the view model.
            this.includedRowSecurity.setChecked(Boolean.TRUE);
            // Listeners are attached only on passes with bit 0x800, which is enough because the
            // same final instances are reused.
            this.buttonLogout.setOnClickListener(mCallback2);
            this.includedRowNotifications.setSubtitle(getRoot().getResources().getString(R.string.settings_change_password));
            this.buttonBack.setOnClickListener(mCallback1);
            this.includedRowLanguage.setSubtitle(getRoot().getResources().getString(R.string.settings_give_feedback_edit));
            this.includedRowHelp.setSubtitle(getRoot().getResources().getString(R.string.settings_inspect_contracts));
            this.includedRowAbout.setSubtitle(getRoot().getResources().getString(R.string.settings_official_line_title));
            this.includedRowTerms.setSubtitle(getRoot().getResources().getString(R.string.settings_freeze_delete));
            this.includedRowPrivacy.setSubtitle(getRoot().getResources().getString(R.string.settings_my_saved_banks));
            this.includedRowContact.setSubtitle(getRoot().getResources().getString(R.string.settings_profile_info_edit));
        }
        // This binding's own setters run first, so each included binding then runs its
        // executeBindings in the same pass with the subtitles and checked state already set.
        executeBindingsOn(includedRowContact);
        executeBindingsOn(includedRowLanguage);
        executeBindingsOn(includedRowAbout);
        executeBindingsOn(includedRowProfile);
        executeBindingsOn(includedRowHelp);
        executeBindingsOn(includedRowSecurity);
        executeBindingsOn(includedRowNotifications);
        executeBindingsOn(includedRowPrivacy);
        executeBindingsOn(includedRowTerms);
        executeBindingsOn(includedHeader);
    }
}
