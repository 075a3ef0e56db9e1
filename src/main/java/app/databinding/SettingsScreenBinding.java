/*
 * Binds a scrolling settings screen whose content layout holds a title, guidelines and five
 * included setting rows. The constructor maps 11 slots, keeps each row in its own field and links
 * every row to this binding as its container. Each row is observed as a local field and sets its
 * own dirty bit when its field 0 changes, while a full rebind also loads five string resources and
 * sets one as each row's subtitle. Every pass ends by running each row's pending bindings, and
 * invalidation, pending checks and the lifecycle owner are all forwarded to the five rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.navigation.BottomNavigationState;
import com.maslak.calvaren.R;

public class SettingsScreenBinding extends FragmentContractManagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are five includes of the same item_settings_row layout, all placed inside
        // the view in slot 1, the content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row", "item_settings_row"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row, R.layout.item_settings_row});
        // Ids for slots 7 to 10; slots 0 and 1, the scroll root and the content layout, are found
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalFive, 7);
        sViewsWithIds.put(R.id.verticalNinetyFive, 8);
        sViewsWithIds.put(R.id.horizontalSeven, 9);
        sViewsWithIds.put(com.appsflyer.R.id.title, 10);
    }
    // 0x1..0x10: an included row changed, 0x40: full rebind
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;
    private final ConstraintLayout contentLayout;
    // The five rows under the names of the agreements they open (the base names them by order).
    private final SwitchSettingBinding communicationPermissionRow;
    private final SwitchSettingBinding dataSecurityAgreementRow;
    private final SwitchSettingBinding explicitConsentRow;
    private final SwitchSettingBinding kvkkOpenAgreementRow;
    private final SwitchSettingBinding userAgreementRow;

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 11 entries indexed by the slot numbers above, which the
        // private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per row, matching the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (SwitchSettingBinding) bindings[5]
            , (SwitchSettingBinding) bindings[3]
            , (SwitchSettingBinding) bindings[6]
            , (Guideline) bindings[9]
            , (SwitchSettingBinding) bindings[4]
            , (TextView) bindings[10]
            , (SwitchSettingBinding) bindings[2]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            );
        // All later forwarding, subtitle setting and pending checks go through these five fields.
        this.communicationPermissionRow = firstItem;
        this.dataSecurityAgreementRow = secondItem;
        this.explicitConsentRow = thirdItem;
        this.kvkkOpenAgreementRow = fourthItem;
        this.userAgreementRow = fifthItem;
        // Links each row to this binding as its container, so a rebind request from any row is
        // passed up to this binding.
        setContainedBinding(this.communicationPermissionRow);
        setContainedBinding(this.dataSecurityAgreementRow);
        setContainedBinding(this.explicitConsentRow);
        setContainedBinding(this.kvkkOpenAgreementRow);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the mapping tags on the two tag-located views once they are held in fields.
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.userAgreementRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 drives this binding's own work in executeBindings, so it overwrites
                // the initial -1 and any earlier row bits.
                mDirtyFlags = 0x40L;
        }
        // Each row is invalidated as well, so the first pass also runs every row's own bindings.
        userAgreementRow.invalidateAll();
        dataSecurityAgreementRow.invalidateAll();
        kvkkOpenAgreementRow.invalidateAll();
        communicationPermissionRow.invalidateAll();
        explicitConsentRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any row with pending work makes the whole screen pending, since executeBindings runs
        // each row on every pass.
        if (userAgreementRow.hasPendingBindings()) {
            return true;
        }
        if (dataSecurityAgreementRow.hasPendingBindings()) {
            return true;
        }
        if (kvkkOpenAgreementRow.hasPendingBindings()) {
            return true;
        }
        if (communicationPermissionRow.hasPendingBindings()) {
            return true;
        }
        if (explicitConsentRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BottomNavigationState viewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to all five rows so LiveData used by each row observes the same lifecycle
        // owner.
        userAgreementRow.setLifecycleOwner(lifecycleOwner);
        dataSecurityAgreementRow.setLifecycleOwner(lifecycleOwner);
        kvkkOpenAgreementRow.setLifecycleOwner(lifecycleOwner);
        communicationPermissionRow.setLifecycleOwner(lifecycleOwner);
        explicitConsentRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 4 map in order to bits 0x1, 0x2, 0x4, 0x8 and 0x10; for example local
        // field 3 with field id 0 goes to onChangeRowD and sets 0x8. An unknown local field
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowA((SwitchSettingBinding) object, fieldId);
            case 1 :
                return onChangeRowB((SwitchSettingBinding) object, fieldId);
            case 2 :
                return onChangeRowC((SwitchSettingBinding) object, fieldId);
            case 3 :
                return onChangeRowD((SwitchSettingBinding) object, fieldId);
            case 4 :
                return onChangeRowE((SwitchSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of a row counts and returns true, letting the base schedule a rebind; any
     * other id returns false. The four methods below follow the same pattern with their own bits.
     */
    private boolean onChangeRowD(SwitchSettingBinding RowD, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowB(SwitchSettingBinding RowB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowC(SwitchSettingBinding RowC, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowE(SwitchSettingBinding RowE, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRowA(SwitchSettingBinding RowA, int fieldId) {
        switch (fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs stay for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Subtitles come from resources, not from row state, so they are set only on a full
        // rebind; a row bit on its own leaves them untouched.
        if ((dirtyFlags & 0x40L) != 0) {

                // read R.string.settings_communication_permission
                String roleAndroidStringSettingsCommunicationPermission = getRoot().getResources().getString(R.string.settings_communication_permission);
                // read R.string.settings_data_security_agreemnet
                String roleAndroidStringSettingsDataSecurityAgreemnet = getRoot().getResources().getString(R.string.settings_data_security_agreemnet);
                // read R.string.settings_explicit_consent
                String roleAndroidStringSettingsExplicitConsent = getRoot().getResources().getString(R.string.settings_explicit_consent);
                // read R.string.settings_kvkk_open_agreement
                String roleAndroidStringSettingsKvkkOpenAgreement = getRoot().getResources().getString(R.string.settings_kvkk_open_agreement);
                // read R.string.settings_user_agreement
                String roleAndroidStringSettingsUserAgreement = getRoot().getResources().getString(R.string.settings_user_agreement);

            // Each row receives the string resource named for its agreement, matching the field it
            // is held in.
            this.communicationPermissionRow.setSubtitle(roleAndroidStringSettingsCommunicationPermission);
            this.dataSecurityAgreementRow.setSubtitle(roleAndroidStringSettingsDataSecurityAgreemnet);
            this.explicitConsentRow.setSubtitle(roleAndroidStringSettingsExplicitConsent);
            this.kvkkOpenAgreementRow.setSubtitle(roleAndroidStringSettingsKvkkOpenAgreement);
            this.userAgreementRow.setSubtitle(roleAndroidStringSettingsUserAgreement);
        }
        // Rows run on every pass whatever the bits, so a change inside one row is applied even
        // when only its own row bit was set.
        executeBindingsOn(userAgreementRow);
        executeBindingsOn(dataSecurityAgreementRow);
        executeBindingsOn(kvkkOpenAgreementRow);
        executeBindingsOn(communicationPermissionRow);
        executeBindingsOn(explicitConsentRow);
    }
}
