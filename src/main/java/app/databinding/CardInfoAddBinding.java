package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddViewModel;

/**
 * Holds 44 views of R.layout.fragment_card_info_add plus includedBinding, the binding of an
 * included layout. mViewModel stays null until the subclass's setViewModel sets it.
 */
public abstract class CardInfoAddBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.ScrollView scrollContainer;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView cardNumberLabel;
    public final android.widget.TextView expiryLabel;
    public final com.github.iielse.switchbutton.SwitchView saveCardSwitch;
    public final android.widget.TextView cvvLabel;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.TextView holderLabel;
    public final android.widget.ImageView scanIcon;
    public final android.widget.TextView errorText;
    public final android.widget.TextView hintText;
    public final android.widget.EditText cardNumberInput;
    public final android.widget.EditText holderInput;
    /**
     * guidelineOne to guidelineTwenty are twenty Guidelines passed in sequence, and their names
     * carry only order. A shift by one position compiles and moves every later guideline.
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
    public final com.google.android.material.textfield.TextInputLayout expiryInputLayout;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final android.widget.TextView noteText;
    public final android.widget.ScrollView bottomScroll;
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    public final android.widget.TextView footerText;
    public final android.widget.TextView priceText;
    /**
     * This is typed as ScreenGuidelinesBinding, the class ImageScreenBindingImpl extends. The
     * included layout's views are reached through this field rather than as direct fields here.
     */
    public final ScreenGuidelinesBinding includedBinding;
    protected CardInfoAddViewModel mViewModel;
    /**
     * Parameter order is a contract with the subclass's super call. Fields are assigned in the
     * same order, and includedBinding always comes last.
     */
    protected CardInfoAddBinding(Object root, View rootView, int eId, android.widget.TextView titleText, androidx.appcompat.widget.AppCompatButton submitButton, android.widget.TextView subtitleText, android.widget.ScrollView scrollContainer, android.widget.ImageView iconImage, android.widget.TextView cardNumberLabel, android.widget.TextView expiryLabel, com.github.iielse.switchbutton.SwitchView saveCardSwitch, android.widget.TextView cvvLabel, android.widget.LinearLayout formContainer, android.widget.TextView holderLabel, android.widget.ImageView scanIcon, android.widget.TextView errorText, android.widget.TextView hintText, android.widget.EditText cardNumberInput, android.widget.EditText holderInput, androidx.constraintlayout.widget.Guideline guidelineOne, androidx.constraintlayout.widget.Guideline guidelineTwo, androidx.constraintlayout.widget.Guideline guidelineThree, androidx.constraintlayout.widget.Guideline guidelineFour, androidx.constraintlayout.widget.Guideline guidelineFive, androidx.constraintlayout.widget.Guideline guidelineSix, androidx.constraintlayout.widget.Guideline guidelineSeven, androidx.constraintlayout.widget.Guideline guidelineEight, androidx.constraintlayout.widget.Guideline guidelineNine, androidx.constraintlayout.widget.Guideline guidelineTen, androidx.constraintlayout.widget.Guideline guidelineEleven, androidx.constraintlayout.widget.Guideline guidelineTwelve, androidx.constraintlayout.widget.Guideline guidelineThirteen, androidx.constraintlayout.widget.Guideline guidelineFourteen, androidx.constraintlayout.widget.Guideline guidelineFifteen, androidx.constraintlayout.widget.Guideline guidelineSixteen, androidx.constraintlayout.widget.Guideline guidelineSeventeen, androidx.constraintlayout.widget.Guideline guidelineEighteen, androidx.constraintlayout.widget.Guideline guidelineNineteen, androidx.constraintlayout.widget.Guideline guidelineTwenty, com.google.android.material.textfield.TextInputLayout expiryInputLayout, com.airbnb.lottie.LottieAnimationView loadingAnimation, androidx.appcompat.widget.AppCompatButton saveButton, android.widget.TextView noteText, android.widget.ScrollView bottomScroll, androidx.recyclerview.widget.RecyclerView suggestionList, android.widget.TextView footerText, android.widget.TextView priceText, ScreenGuidelinesBinding includedBinding) {
        super(root, rootView, eId);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.scrollContainer = scrollContainer;
        this.iconImage = iconImage;
        this.cardNumberLabel = cardNumberLabel;
        this.expiryLabel = expiryLabel;
        this.saveCardSwitch = saveCardSwitch;
        this.cvvLabel = cvvLabel;
        this.formContainer = formContainer;
        this.holderLabel = holderLabel;
        this.scanIcon = scanIcon;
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
        this.loadingAnimation = loadingAnimation;
        this.saveButton = saveButton;
        this.noteText = noteText;
        this.bottomScroll = bottomScroll;
        this.suggestionList = suggestionList;
        this.footerText = footerText;
        this.priceText = priceText;
        this.includedBinding = includedBinding;
    }
    public abstract void setViewModel(CardInfoAddViewModel viewModel);
    /**
     * This binds an existing rootView instead of inflating a new one. The short overload always
     * passes a null component.
     */
    public static CardInfoAddBinding bind(android.view.View rootView) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }
    public static CardInfoAddBinding bind(android.view.View rootView, Object component) {
        // Note the argument order: component, then rootView, then layout id. The cast throws if
        // the result is of another binding type, so rootView must come from
        // fragment_card_info_add.
        return (CardInfoAddBinding) androidx.databinding.ViewDataBinding.bind(component, rootView, R.layout.fragment_card_info_add);
    }
}
