/*
 * Binding base for the sign-up screen. It exposes a phone number field with a country code picker,
 * a password field with its layout, strength button and error text, three consent checkboxes,
 * several labels, a continue button, a loading animation, fifteen guidelines and a nested binding
 * for an included header. The view model is kept in a protected Bindable field that is written
 * through the abstract setViewModel and read through getViewModel. The static inflate pair builds
 * the whole tree from fragment_sign_up and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton continueButton;
    /**
     * The three consent checkboxes are adjacent constructor parameters of one type, in the order
     * explicit consent, marketing, terms, so that order alone decides which box each field refers
     * to.
     */
    @NonNull
    public final AppCompatCheckBox explicitConsentCheckBox;
    @NonNull
    public final AppCompatCheckBox marketingCheckBox;
    @NonNull
    public final AppCompatCheckBox termsCheckBox;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView kvkkTextView;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView counterText;

    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final EditText phoneNumberEditText;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView phoneNumberErrorText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView textPasswordError;

    /**
     * separator is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final AppCompatImageButton passwordStrengthButton;

    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineOne;
    @NonNull
    public final Guideline guidelineTwo;
    @NonNull
    public final Guideline guidelineThree;
    @NonNull
    public final Guideline guidelineFour;
    @NonNull
    public final Guideline guidelineFive;
    @NonNull
    public final Guideline guidelineSix;
    @NonNull
    public final Guideline guidelineSeven;
    @NonNull
    public final Guideline guidelineEight;
    @NonNull
    public final Guideline guidelineNine;
    @NonNull
    public final Guideline guidelineTen;
    @NonNull
    public final Guideline guidelineEleven;
    @NonNull
    public final Guideline guidelineTwelve;
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * The loading animation is nullable, unlike the other views, so check it before use.
     */
    @NonNull
    public final ImageButtonCardBaseBinding headerInclude;
    @NonNull
    public final ConstraintLayout phoneNumberLayout;
    @Nullable
    public final LottieAnimationView loadingAnimation;

    /**
     * The field is protected so the concrete subclass's setViewModel can assign it, and Bindable
     * marks it as a property that can be announced to callbacks.
     */
    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * Takes thirty-eight views after the three base arguments, in mapping order rather than field
     * order: guidelineTop comes first, while guidelineOne to guidelineTwelve come last. Seven
     * TextViews, the three checkboxes and the twelve numbered guidelines each sit next to each
     * other, so a wrong order still compiles and quietly binds the wrong view. A subclass must
     * keep exactly this sequence.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineTop, AppCompatButton continueButton, CountryCodePicker countryCodePicker, AppCompatCheckBox explicitConsentCheckBox, AppCompatCheckBox marketingCheckBox, AppCompatCheckBox termsCheckBox, TextInputEditText passwordEditText, EditText phoneNumberEditText, TextView titleText, TextView subtitleText, Guideline guidelineStart, Guideline guidelineEnd, ImageView logoImage, ImageButtonCardBaseBinding headerInclude, AppCompatImageButton passwordStrengthButton, ConstraintLayout phoneNumberLayout, LottieAnimationView loadingAnimation, View separator, TextInputLayout passwordLayout, TextView textPasswordError, TextView phoneLabel, TextView phoneNumberErrorText, TextView kvkkTextView, TextView linkText, TextView hintText, TextView counterText, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, Guideline guidelineEight, Guideline guidelineNine, Guideline guidelineTen, Guideline guidelineEleven, Guideline guidelineTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.continueButton = continueButton;
        this.countryCodePicker = countryCodePicker;
        this.explicitConsentCheckBox = explicitConsentCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        this.termsCheckBox = termsCheckBox;
        this.passwordEditText = passwordEditText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.logoImage = logoImage;
        this.headerInclude = headerInclude;
        this.passwordStrengthButton = passwordStrengthButton;
        this.phoneNumberLayout = phoneNumberLayout;
        this.loadingAnimation = loadingAnimation;
        this.separator = separator;
        this.passwordLayout = passwordLayout;
        this.textPasswordError = textPasswordError;
        this.phoneLabel = phoneLabel;
        this.phoneNumberErrorText = phoneNumberErrorText;
        this.kvkkTextView = kvkkTextView;
        this.linkText = linkText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.guidelineSeven = guidelineSeven;
        this.guidelineEight = guidelineEight;
        this.guidelineNine = guidelineNine;
        this.guidelineTen = guidelineTen;
        this.guidelineEleven = guidelineEleven;
        this.guidelineTwelve = guidelineTwelve;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component, so the two overloads differ only in
        // which component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sign_up under root, attaching it only when attachToRoot is true, and
        // casts the resulting binding. A ClassCastException here means that layout maps to a class
        // outside this hierarchy.
        return (SignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }

    /**
     * Declared abstract so the concrete subclass decides which views react to a new model and how
     * a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    @Nullable
    public SignUpViewModel getViewModel() {
        // Returns the last model stored in viewModel, or null if none has been set.
        return viewModel;
    }
}
