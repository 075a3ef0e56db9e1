/*
 * Abstract data-binding base for the fragment_contract_manager layout. Five included switch rows
 * appear as nested SwitchSettingBinding objects beside a title and three guidelines, and a
 * BottomNavigationState is the bound variable. The binding attaches to an already inflated view
 * through bind instead of inflating one, and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;

import app.ui.navigation.BottomNavigationState;

public abstract class FragmentContractManagerBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own bindings, so a row's views are reached through the
     * nested binding, for example through firstItem's fields.
     */
    public final SwitchSettingBinding firstItem;

    public final SwitchSettingBinding secondItem;

    public final SwitchSettingBinding thirdItem;

    public final Guideline topGuideline;

    public final SwitchSettingBinding fourthItem;

    public final TextView titleText;

    public final SwitchSettingBinding fifthItem;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    protected BottomNavigationState viewModel;

    protected FragmentContractManagerBinding(Object bindingComponent, View root,
            int localFieldCount, SwitchSettingBinding firstItem, SwitchSettingBinding secondItem,
            SwitchSettingBinding thirdItem, Guideline topGuideline, SwitchSettingBinding fourthItem,
            TextView titleText, SwitchSettingBinding fifthItem, Guideline startGuideline,
            Guideline endGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.topGuideline = topGuideline;
        this.fourthItem = fourthItem;
        this.titleText = titleText;
        this.fifthItem = fifthItem;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    public abstract void setViewModel(BottomNavigationState viewModel);

    public static FragmentContractManagerBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * root must be the root view of an inflated fragment_contract_manager layout, such as a
     * fragment's view. Otherwise the returned binding does not have this type and the cast fails.
     */
    public static FragmentContractManagerBinding bindWithComponent(View root, Object component) {
        return (FragmentContractManagerBinding)ViewDataBinding.bind(component, root, R.layout.fragment_contract_manager);
    }
}
