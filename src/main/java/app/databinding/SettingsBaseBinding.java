/*
 * Gives typed access to the views of fragment_settings: its buttons, icons, texts, guidelines and
 * progress animation, plus a nested binding for each included settings row and for the header. A
 * subclass supplies every view through the constructor and implements setViewModel. That setter
 * stores into the protected viewModel field, which getViewModel reads back. The inflate overloads
 * funnel into the four-argument one, which inflates the layout and casts; the bind overloads wrap
 * a view that is already inflated. Both fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.settings.SettingsViewModel;
import com.maslak.calvaren.R;

/**
 * Holds the views of fragment_settings, the included rows and header, and its viewModel variable.
 * SettingsBinding supplies the views and implements the setter.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    /**
     * Each includedRow field is a full SwitchSettingBinding for one include of item_settings_row,
     * so a row's subtitle and checked state are set through that binding, not through views of
     * this layout.
     */
    @NonNull
    public final SwitchSettingBinding includedRowProfile;

    @NonNull
    public final SwitchSettingBinding includedRowSecurity;

    /**
     * The Guideline fields are invisible constraint anchors for the layout; they carry ids, which
     * is why they appear here.
     */
    @NonNull
    public final Guideline bottomPercent;

    @NonNull
    public final AppCompatButton buttonLogout;

    @NonNull
    public final SwitchSettingBinding includedRowNotifications;

    @NonNull
    public final AppCompatImageButton buttonBack;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final SwitchSettingBinding includedRowLanguage;

    @NonNull
    public final Guideline horizontalEight;

    @NonNull
    public final Guideline horizontalNinety;

    @NonNull
    public final ImageView icProfile;

    @NonNull
    public final ImageView icSecurity;

    @NonNull
    public final SwitchSettingBinding includedRowHelp;

    /**
     * A nested binding of the included header, typed by that layout's own binding class.
     */
    @NonNull
    public final AbstractAppUpdateBinding includedHeader;

    @NonNull
    public final SwitchSettingBinding includedRowAbout;

    @NonNull
    public final TextView profileSecurity;

    @NonNull
    public final TextView profileSettings;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final SwitchSettingBinding includedRowTerms;

    @NonNull
    public final SwitchSettingBinding includedRowPrivacy;

    @NonNull
    public final Guideline topPercent;

    @NonNull
    public final SwitchSettingBinding includedRowContact;

    @NonNull
    public final Guideline verticalFive;

    @NonNull
    public final Guideline verticalNinetyFive;

    @NonNull
    public final Guideline verticalSeventyFive;

    /**
     * Null until setViewModel stores a value; the subclass's setter writes this field, which is
     * why it is protected.
     */
    @Nullable
    protected SettingsViewModel viewModel;

    /**
     * Arguments are taken purely by position: nine share the type SwitchSettingBinding and seven
     * share Guideline, so swapping two of the same type still compiles but wires the wrong view to
     * the wrong field.
     */
    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchSettingBinding includedRowProfile
            , SwitchSettingBinding includedRowSecurity
            , Guideline bottomPercent
            , AppCompatButton buttonLogout
            , SwitchSettingBinding includedRowNotifications
            , AppCompatImageButton buttonBack
            , ConstraintLayout layoutRoot
            , SwitchSettingBinding includedRowLanguage
            , Guideline horizontalEight
            , Guideline horizontalNinety
            , ImageView icProfile
            , ImageView icSecurity
            , SwitchSettingBinding includedRowHelp
            , AbstractAppUpdateBinding includedHeader
            , SwitchSettingBinding includedRowAbout
            , TextView profileSecurity
            , TextView profileSettings
            , LottieAnimationView progressBar
            , SwitchSettingBinding includedRowTerms
            , SwitchSettingBinding includedRowPrivacy
            , Guideline topPercent
            , SwitchSettingBinding includedRowContact
            , Guideline verticalFive
            , Guideline verticalNinetyFive
            , Guideline verticalSeventyFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedRowProfile = includedRowProfile;
        this.includedRowSecurity = includedRowSecurity;
        this.bottomPercent = bottomPercent;
        this.buttonLogout = buttonLogout;
        this.includedRowNotifications = includedRowNotifications;
        this.buttonBack = buttonBack;
        this.layoutRoot = layoutRoot;
        this.includedRowLanguage = includedRowLanguage;
        this.horizontalEight = horizontalEight;
        this.horizontalNinety = horizontalNinety;
        this.icProfile = icProfile;
        this.icSecurity = icSecurity;
        this.includedRowHelp = includedRowHelp;
        this.includedHeader = includedHeader;
        this.includedRowAbout = includedRowAbout;
        this.profileSecurity = profileSecurity;
        this.profileSettings = profileSettings;
        this.progressBar = progressBar;
        this.includedRowTerms = includedRowTerms;
        this.includedRowPrivacy = includedRowPrivacy;
        this.topPercent = topPercent;
        this.includedRowContact = includedRowContact;
        this.verticalFive = verticalFive;
        this.verticalNinetyFive = verticalNinetyFive;
        this.verticalSeventyFive = verticalSeventyFive;
    }

    /**
     * getViewModel returns only what this setter stores in viewModel, so an implementation that
     * skips the field leaves the getter returning null.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while fragment_settings maps to a subclass of this type.
        return (SettingsBaseBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root view detached, for the caller to
        // place.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_settings rather than inflating a new one.
        return (SettingsBaseBinding) bind(component, view, R.layout.fragment_settings);
    }
}
