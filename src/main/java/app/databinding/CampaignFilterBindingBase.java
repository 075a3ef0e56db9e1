/*
 * Declares the typed views of dialog_my_campaigns_filter and its filterViewModel variable, and
 * leaves the view lookup and the setter to CampaignFilterBinding. The constructor takes every view
 * in one fixed order and stores each in a final field, so a binding keeps the same views for its
 * whole life. Each static inflate and bind overload ends in the layout's resource id and a cast to
 * this type, and setViewModel and getViewModel give the dialog a second name for the variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvaren.b2CFinancialApp.utils.edittextwithformat.AutoFormatEditText;
import com.github.iielse.switchbutton.SwitchView;
import com.maslak.calvaren.R;
import filter.CampaignFilterViewModel;

/**
 * Holds the views of dialog_my_campaigns_filter and its filterViewModel variable. CampaignFilterBinding
 * supplies the views and implements the setter.
 */
public abstract class CampaignFilterBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout bankListLayout;

    @NonNull
    public final AppCompatButton buttonFilter;

    @NonNull
    public final ConstraintLayout constraintLayoutAmountMax;

    @NonNull
    public final ConstraintLayout constraintLayoutAmountMin;

    @NonNull
    public final ConstraintLayout constraintLayoutDateFinish;

    @NonNull
    public final ConstraintLayout constraintLayoutDateStart;

    @NonNull
    public final ConstraintLayout constraintLayoutFilterAmount;

    @NonNull
    public final ConstraintLayout constraintLayoutFilterCreditCard;

    @NonNull
    public final ConstraintLayout constraintLayoutFilterDate;

    /**
     * Both amount inputs are AutoFormatEditText rather than a plain EditText, so callers reach
     * them through that type.
     */
    @NonNull
    public final AutoFormatEditText editTextFilterMaxAmount;

    @NonNull
    public final AutoFormatEditText editTextFilterMinAmount;

    /**
     * Guidelines carry no content and are fields only because they have ids in the layout.
     */
    @NonNull
    public final Guideline horizontalFive;

    @NonNull
    public final Guideline horizontalTen;

    @NonNull
    public final ImageView imageViewFilterFinishDate;

    @NonNull
    public final ImageView imageViewFilterStartDate;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout line2;

    @NonNull
    public final LinearLayout line3;

    @NonNull
    public final LinearLayout line4;

    @NonNull
    public final LinearLayout line5;

    @NonNull
    public final ScrollView scrollViewFilterMain;

    @NonNull
    public final View spacerOne;

    @NonNull
    public final View spacerTwo;

    /**
     * The six switches are the library's SwitchView, not the platform Switch, so their state is
     * read and set through that library's methods.
     */
    @NonNull
    public final SwitchView switchDelay;

    @NonNull
    public final SwitchView switchDiscount;

    @NonNull
    public final SwitchView switchEnrollment;

    @NonNull
    public final SwitchView switchInstalment;

    @NonNull
    public final SwitchView switchPoint;

    @NonNull
    public final SwitchView switchBank;

    @NonNull
    public final TextView textViewCampaignLate;

    @NonNull
    public final TextView textViewCampaignTypes;

    @NonNull
    public final TextView textViewDiscountCampaigns;

    @NonNull
    public final TextView textViewEnrollmentCampaigns;

    @NonNull
    public final TextView textViewFilterAmountTitle;

    @NonNull
    public final TextView textViewFilterDateTitle;

    @NonNull
    public final TextView textViewFilterFinishDate;

    @NonNull
    public final TextView textViewFilterCreditCard;

    @NonNull
    public final TextView textViewFilterStartDate;

    @NonNull
    public final TextView textViewInstallmentCampaigns;

    @NonNull
    public final TextView textViewPointCampaigns;

    @NonNull
    public final TextView textViewShowMyCardCampaigns;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView titleBottomSwitch;

    @NonNull
    public final Guideline verticalFive;

    @NonNull
    public final Guideline verticalNinetyFive;

    // Closes the dialog without applying
    @NonNull
    public final ImageView closeButton;

    // Switches every bank of the bank list off
    @NonNull
    public final TextView clearBanksButton;

    /**
     * Null until setFilterViewModel runs; protected so the subclass setter can store it.
     */
    @Nullable
    protected CampaignFilterViewModel filterViewModel;

    /**
     * Parameter order is the contract with the subclass, which passes the views in exactly this
     * order; adding a view means changing both in step, because swapped views of the same type
     * would still compile.
     */
    protected CampaignFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bankListLayout
            , AppCompatButton buttonFilter
            , ConstraintLayout constraintLayoutAmountMax
            , ConstraintLayout constraintLayoutAmountMin
            , ConstraintLayout constraintLayoutDateFinish
            , ConstraintLayout constraintLayoutDateStart
            , ConstraintLayout constraintLayoutFilterAmount
            , ConstraintLayout constraintLayoutFilterCreditCard
            , ConstraintLayout constraintLayoutFilterDate
            , AutoFormatEditText editTextFilterMaxAmount
            , AutoFormatEditText editTextFilterMinAmount
            , Guideline horizontalFive
            , Guideline horizontalTen
            , ImageView imageViewFilterFinishDate
            , ImageView imageViewFilterStartDate
            , LinearLayout line
            , LinearLayout line1
            , LinearLayout line2
            , LinearLayout line3
            , LinearLayout line4
            , LinearLayout line5
            , ScrollView scrollViewFilterMain
            , View spacerOne
            , View spacerTwo
            , SwitchView switchDelay
            , SwitchView switchDiscount
            , SwitchView switchEnrollment
            , SwitchView switchInstalment
            , SwitchView switchPoint
            , SwitchView switchBank
            , TextView textViewCampaignLate
            , TextView textViewCampaignTypes
            , TextView textViewDiscountCampaigns
            , TextView textViewEnrollmentCampaigns
            , TextView textViewFilterAmountTitle
            , TextView textViewFilterDateTitle
            , TextView textViewFilterFinishDate
            , TextView textViewFilterCreditCard
            , TextView textViewFilterStartDate
            , TextView textViewInstallmentCampaigns
            , TextView textViewPointCampaigns
            , TextView textViewShowMyCardCampaigns
            , TextView textViewTitle
            , TextView titleBottomSwitch
            , Guideline verticalFive
            , Guideline verticalNinetyFive
            , ImageView closeButton
            , TextView clearBanksButton) {
        // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, here, as Java requires of a final field.
        this.bankListLayout = bankListLayout;
        this.buttonFilter = buttonFilter;
        this.constraintLayoutAmountMax = constraintLayoutAmountMax;
        this.constraintLayoutAmountMin = constraintLayoutAmountMin;
        this.constraintLayoutDateFinish = constraintLayoutDateFinish;
        this.constraintLayoutDateStart = constraintLayoutDateStart;
        this.constraintLayoutFilterAmount = constraintLayoutFilterAmount;
        this.constraintLayoutFilterCreditCard = constraintLayoutFilterCreditCard;
        this.constraintLayoutFilterDate = constraintLayoutFilterDate;
        this.editTextFilterMaxAmount = editTextFilterMaxAmount;
        this.editTextFilterMinAmount = editTextFilterMinAmount;
        this.horizontalFive = horizontalFive;
        this.horizontalTen = horizontalTen;
        this.imageViewFilterFinishDate = imageViewFilterFinishDate;
        this.imageViewFilterStartDate = imageViewFilterStartDate;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.scrollViewFilterMain = scrollViewFilterMain;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.switchDelay = switchDelay;
        this.switchDiscount = switchDiscount;
        this.switchEnrollment = switchEnrollment;
        this.switchInstalment = switchInstalment;
        this.switchPoint = switchPoint;
        this.switchBank = switchBank;
        this.textViewCampaignLate = textViewCampaignLate;
        this.textViewCampaignTypes = textViewCampaignTypes;
        this.textViewDiscountCampaigns = textViewDiscountCampaigns;
        this.textViewEnrollmentCampaigns = textViewEnrollmentCampaigns;
        this.textViewFilterAmountTitle = textViewFilterAmountTitle;
        this.textViewFilterDateTitle = textViewFilterDateTitle;
        this.textViewFilterFinishDate = textViewFilterFinishDate;
        this.textViewFilterCreditCard = textViewFilterCreditCard;
        this.textViewFilterStartDate = textViewFilterStartDate;
        this.textViewInstallmentCampaigns = textViewInstallmentCampaigns;
        this.textViewPointCampaigns = textViewPointCampaigns;
        this.textViewShowMyCardCampaigns = textViewShowMyCardCampaigns;
        this.textViewTitle = textViewTitle;
        this.titleBottomSwitch = titleBottomSwitch;
        this.verticalFive = verticalFive;
        this.verticalNinetyFive = verticalNinetyFive;
        this.closeButton = closeButton;
        this.clearBanksButton = clearBanksButton;
    }

    /**
     * Abstract, so the subclass decides what storing a new view model does to the views.
     */
    public abstract void setFilterViewModel(@Nullable CampaignFilterViewModel filterViewModel);

    /**
     * The dialog sets and reads the variable as viewModel.
     */
    public void setViewModel(@Nullable CampaignFilterViewModel viewModel) {
        // Delegates instead of writing the field, so whatever the subclass setter does beyond
        // storing also runs.
        setFilterViewModel(viewModel);
    }

    @Nullable
    public CampaignFilterViewModel getViewModel() {
        // Returns the stored field, which is null before any setter call.
        return filterViewModel;
    }

    @NonNull
    public static CampaignFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CampaignFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while dialog_my_campaigns_filter maps to a subclass of this type.
        return (CampaignFilterBindingBase) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_my_campaigns_filter, root, attachToRoot, component);
    }

    @NonNull
    public static CampaignFilterBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the root
        // itself, for example as dialog content.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CampaignFilterBindingBase bind(@NonNull View view) {
        // Works on a view that is already inflated and creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CampaignFilterBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the layout resolves to a binding class that does not extend
        // this one.
        return (CampaignFilterBindingBase) bind(component, view, R.layout.dialog_my_campaigns_filter);
    }
}
