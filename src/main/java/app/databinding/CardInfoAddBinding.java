/*
 * Holds typed, final references to the views of R.layout.fragment_card_info_add and to the binding
 * of a nested screen-guidelines layout, plus the CardInfoAddViewModel the layout reads. A subclass
 * locates each view and passes it to the protected constructor, which stores it once; the subclass
 * also implements setViewModel. Instances come from bind, which attaches to a view tree that was
 * already inflated, for example by a fragment, rather than inflating one here.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddViewModel;

/**
 * Holds 44 views of R.layout.fragment_card_info_add plus includedBinding, the binding of an
 * included layout. viewModel stays null until the subclass's setViewModel sets it.
 */
public abstract class CardInfoAddBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field is final and assigned exactly once in the constructor, so a binding is tied to
     * one view tree. A new tree needs a new binding from bind.
     */
    public final android.widget.TextView credentialSkipButton;
    public final androidx.appcompat.widget.AppCompatButton credentialsContinueButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.ScrollView credentialsLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView cardNumberLabel;
    public final android.widget.TextView credentialsReasonError;
    /**
     * saveCardSwitch is a third-party SwitchView rather than a platform switch, so its on/off
     * state is read and set through that library's API.
     */
    public final com.github.iielse.switchbutton.SwitchView saveCardSwitch;
    public final android.widget.TextView cvvLabel;
    public final android.widget.LinearLayout bankSelection;
    public final android.widget.TextView holderLabel;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView errorText;
    public final android.widget.TextView hintText;
    public final android.widget.EditText cardNumberInput;
    public final android.widget.EditText holderInput;
    /**
     * guidelineOne through guidelineTwenty are twenty positioning anchors for the
     * ConstraintLayout. They hold no data and are exposed like every other view in the layout.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineOne;
    public final androidx.constraintlayout.widget.Guideline guidelineTwo;
    public final androidx.constraintlayout.widget.Guideline guidelineThree;
    public final androidx.constraintlayout.widget.Guideline guidelineFour;
    public final androidx.constraintlayout.widget.Guideline guidelineFive;
    public final androidx.constraintlayout.widget.Guideline guidelineSix;
    public final androidx.constraintlayout.widget.Guideline guidelineSeven;
    public final androidx.constraintlayout.widget.Guideline guidelineEight;
    public final androidx.constraintlayout.widget.Guideline guidelineNine;
    public final androidx.constraintlayout.widget.Guideline guidelineTen;
    public final androidx.constraintlayout.widget.Guideline guidelineEleven;
    public final androidx.constraintlayout.widget.Guideline guidelineTwelve;
    public final androidx.constraintlayout.widget.Guideline guidelineThirteen;
    public final androidx.constraintlayout.widget.Guideline guidelineFourteen;
    public final androidx.constraintlayout.widget.Guideline guidelineFifteen;
    public final androidx.constraintlayout.widget.Guideline guidelineSixteen;
    public final androidx.constraintlayout.widget.Guideline guidelineSeventeen;
    public final androidx.constraintlayout.widget.Guideline guidelineEighteen;
    public final androidx.constraintlayout.widget.Guideline guidelineNineteen;
    public final androidx.constraintlayout.widget.Guideline guidelineTwenty;
    /**
     * The expiry input is exposed only through its TextInputLayout, so hints and errors for it are
     * set on this layout rather than on an EditText field of this class.
     */
    public final com.google.android.material.textfield.TextInputLayout expiryInputLayout;
    /**
     * Declared as a LottieAnimationView, so callers control it through the Lottie animation API.
     */
    public final com.airbnb.lottie.LottieAnimationView progressBar;
    public final androidx.appcompat.widget.AppCompatButton continueButton;
    public final android.widget.TextView noteText;
    public final android.widget.ScrollView selectBankLayout;
    /**
     * This class sets no adapter on bankList, so the list shows nothing until a caller attaches
     * one.
     */
    public final androidx.recyclerview.widget.RecyclerView bankList;
    public final android.widget.TextView selectBankSkipButton;
    public final android.widget.TextView priceText;
    /**
     * Binding of the included layout, typed ScreenGuidelinesBinding. Its views are reached as
     * fields of includedBinding, not as fields of this class.
     */
    public final ScreenGuidelinesBinding includedBinding;
    /**
     * Protected so the subclass's setViewModel can assign it; this class itself only reads it, in
     * getViewModel.
     */
    protected CardInfoAddViewModel viewModel;
    /**
     * The 45 parameters after eId map one to one, in declaration order, onto the final fields. A
     * subclass must pass them in exactly this order: swapping two parameters of the same type,
     * such as two Guidelines, still compiles but stores the wrong view.
     */
    protected CardInfoAddBinding(Object root, View rootView, int eId, android.widget.TextView credentialSkipButton, androidx.appcompat.widget.AppCompatButton credentialsContinueButton, android.widget.TextView subtitleText, android.widget.ScrollView credentialsLayout, android.widget.ImageView iconImage, android.widget.TextView cardNumberLabel, android.widget.TextView credentialsReasonError, com.github.iielse.switchbutton.SwitchView saveCardSwitch, android.widget.TextView cvvLabel, android.widget.LinearLayout bankSelection, android.widget.TextView holderLabel, android.widget.ImageView logoImage, android.widget.TextView errorText, android.widget.TextView hintText, android.widget.EditText cardNumberInput, android.widget.EditText holderInput, androidx.constraintlayout.widget.Guideline guidelineOne, androidx.constraintlayout.widget.Guideline guidelineTwo, androidx.constraintlayout.widget.Guideline guidelineThree, androidx.constraintlayout.widget.Guideline guidelineFour, androidx.constraintlayout.widget.Guideline guidelineFive, androidx.constraintlayout.widget.Guideline guidelineSix, androidx.constraintlayout.widget.Guideline guidelineSeven, androidx.constraintlayout.widget.Guideline guidelineEight, androidx.constraintlayout.widget.Guideline guidelineNine, androidx.constraintlayout.widget.Guideline guidelineTen, androidx.constraintlayout.widget.Guideline guidelineEleven, androidx.constraintlayout.widget.Guideline guidelineTwelve, androidx.constraintlayout.widget.Guideline guidelineThirteen, androidx.constraintlayout.widget.Guideline guidelineFourteen, androidx.constraintlayout.widget.Guideline guidelineFifteen, androidx.constraintlayout.widget.Guideline guidelineSixteen, androidx.constraintlayout.widget.Guideline guidelineSeventeen, androidx.constraintlayout.widget.Guideline guidelineEighteen, androidx.constraintlayout.widget.Guideline guidelineNineteen, androidx.constraintlayout.widget.Guideline guidelineTwenty, com.google.android.material.textfield.TextInputLayout expiryInputLayout, com.airbnb.lottie.LottieAnimationView progressBar, androidx.appcompat.widget.AppCompatButton continueButton, android.widget.TextView noteText, android.widget.ScrollView selectBankLayout, androidx.recyclerview.widget.RecyclerView bankList, android.widget.TextView selectBankSkipButton, android.widget.TextView priceText, ScreenGuidelinesBinding includedBinding) {
        // The three leading arguments go unchanged to ViewDataBinding's constructor before any
        // field is set.
        super(root, rootView, eId);
        this.credentialSkipButton = credentialSkipButton;
        this.credentialsContinueButton = credentialsContinueButton;
        this.subtitleText = subtitleText;
        this.credentialsLayout = credentialsLayout;
        this.iconImage = iconImage;
        this.cardNumberLabel = cardNumberLabel;
        this.credentialsReasonError = credentialsReasonError;
        this.saveCardSwitch = saveCardSwitch;
        this.cvvLabel = cvvLabel;
        this.bankSelection = bankSelection;
        this.holderLabel = holderLabel;
        this.logoImage = logoImage;
        this.errorText = errorText;
        this.hintText = hintText;
        this.cardNumberInput = cardNumberInput;
        this.holderInput = holderInput;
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
        this.guidelineThirteen = guidelineThirteen;
        this.guidelineFourteen = guidelineFourteen;
        this.guidelineFifteen = guidelineFifteen;
        this.guidelineSixteen = guidelineSixteen;
        this.guidelineSeventeen = guidelineSeventeen;
        this.guidelineEighteen = guidelineEighteen;
        this.guidelineNineteen = guidelineNineteen;
        this.guidelineTwenty = guidelineTwenty;
        this.expiryInputLayout = expiryInputLayout;
        this.progressBar = progressBar;
        this.continueButton = continueButton;
        this.noteText = noteText;
        this.selectBankLayout = selectBankLayout;
        this.bankList = bankList;
        this.selectBankSkipButton = selectBankSkipButton;
        this.priceText = priceText;
        this.includedBinding = includedBinding;
    }
    public abstract void setViewModel(CardInfoAddViewModel viewModel);
    /**
     * Returns whatever the last setViewModel stored, with no check.
     */
    public CardInfoAddViewModel getViewModel() {
        return viewModel;
    }
    /**
     * This binds an existing rootView instead of inflating a new one. The short overload passes
     * the default component.
     */
    public static CardInfoAddBinding bind(android.view.View rootView) {
        return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result. The cast only
     * holds when rootView was inflated from R.layout.fragment_card_info_add, since a binding for
     * another layout is of a different class.
     */
    public static CardInfoAddBinding bind(android.view.View rootView, Object component) {
        return (CardInfoAddBinding) androidx.databinding.ViewDataBinding.bind(component, rootView, R.layout.fragment_card_info_add);
    }
}
