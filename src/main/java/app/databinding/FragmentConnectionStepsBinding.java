/*
 * Exposes the views of a multi-step connection screen as final fields, together with a
 * ConnectionStepsViewModel slot. The views are step containers and boxes, numbered circles,
 * connecting lines, progress bars, Lottie loaders, guidelines, a scroll area, a footer and a
 * fragment container. The class holds no binding logic of its own: the constructor fills every
 * field once, and a concrete subclass implements setViewModel. Callers get an instance from
 * inflate or inflateWithComponent, which inflate the fragments_connection_steps layout and cast
 * the binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsViewModel;

/**
 * The constructor is protected, so outside code obtains instances only through the static
 * factories below.
 */
public abstract class FragmentConnectionStepsBinding extends ViewDataBinding {

    /**
     * Containers run to seven, while texts, labels and boxes run to five. Each group is indexed on
     * its own, so buttonCanBackApp and circleGettingCardNumber are not tied together by this class.
     */
    public final LinearLayout stepOneContainer;
    public final TextView backAppDescription;
    public final LinearLayout stepTwoContainer;
    public final LinearLayout buttonCanBackApp;
    public final AppCompatButton buttonContinue;
    public final LinearLayout circleCompleted;
    public final TextView circleCompletedNumber;
    public final LinearLayout circleGettingCard;
    public final TextView circleGettingCardNumber;
    public final LinearLayout circleVerification;
    public final TextView circleVerificationNumber;
    public final LinearLayout circleWaitingBank;
    public final TextView circleWaitingBankNumber;
    public final AppCompatButton stepTwoButton;
    public final ConstraintLayout rootLayout;
    /**
     * Like the other LottieAnimationView fields, this is only a reference; nothing in this class
     * starts, stops or hides an animation.
     */
    public final LottieAnimationView fourthStepMiniLoader;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final Guideline startGuideline;
    public final ImageView stepImage;
    /**
     * The connecting lines are typed as plain View, so whatever view type the layout places at
     * these positions is accepted without a cast failure.
     */
    public final View lineCompleted;
    public final View lineGettingCard;
    public final View lineVerification;
    public final View lineVerificationInactive;
    public final View lineWaitingBank;
    public final LottieAnimationView loadingAnimation;
    /**
     * There are progress bar fields only for steps 2, 3 and 4; no field here exists for a step 1
     * or step 5 bar.
     */
    public final ProgressBar progressBarStep2;
    public final ProgressBar progressBarStep3;
    public final ProgressBar progressBarStep4;
    public final RelativeLayout progressContainer;
    public final ScrollView contentScroll;
    public final LottieAnimationView secondStepMiniLoader;
    public final LinearLayout stepOneBox;
    public final LinearLayout stepTwoBox;
    public final LinearLayout stepThreeBox;
    public final LinearLayout stepFourBox;
    public final LinearLayout stepFiveBox;
    public final RelativeLayout footerContainer;
    public final TextView textCompleted;
    public final TextView textGettingCard;
    public final TextView textVerificationDesc;
    public final TextView textVerification;
    public final TextView textWaitingBank;
    public final TextView headerDescription;
    public final TextView subtitleText;
    public final LottieAnimationView thirdStepMiniLoader;
    /**
     * Child fragments can be placed into this container through a FragmentManager using its id;
     * this class only keeps the reference.
     */
    public final FragmentContainerView verificationFragmentContainer;
    public final LottieAnimationView animationGettingCard;
    public final LottieAnimationView animationCompleted;
    /**
     * Protected so a subclass can store the model in setViewModel; getViewModel returns null until
     * it is assigned.
     */
    protected ConnectionStepsViewModel viewModel;

    /**
     * Views are matched to fields purely by parameter position. Five Guideline parameters run in a
     * row (top, middle, end, bottom, start), and the five line parameters are all View, so
     * swapping any two within either group compiles and silently swaps the fields. A change to
     * this list must be mirrored at every subclass call.
     */
    protected FragmentConnectionStepsBinding(Object component, View view, int localFieldCount, LinearLayout stepOneContainer, TextView backAppDescription, LinearLayout stepTwoContainer, LinearLayout buttonCanBackApp, AppCompatButton buttonContinue, LinearLayout circleCompleted, TextView circleCompletedNumber, LinearLayout circleGettingCard, TextView circleGettingCardNumber, LinearLayout circleVerification, TextView circleVerificationNumber, LinearLayout circleWaitingBank, TextView circleWaitingBankNumber, AppCompatButton stepTwoButton, ConstraintLayout rootLayout, LottieAnimationView fourthStepMiniLoader, Guideline topGuideline, Guideline middleGuideline, Guideline endGuideline, Guideline bottomGuideline, Guideline startGuideline, ImageView stepImage, View lineCompleted, View lineGettingCard, View lineVerification, View lineVerificationInactive, View lineWaitingBank, LottieAnimationView loadingAnimation, ProgressBar progressBarStep2, ProgressBar progressBarStep3, ProgressBar progressBarStep4, RelativeLayout progressContainer, ScrollView contentScroll, LottieAnimationView secondStepMiniLoader, LinearLayout stepOneBox, LinearLayout stepTwoBox, LinearLayout stepThreeBox, LinearLayout stepFourBox, LinearLayout stepFiveBox, RelativeLayout footerContainer, TextView textCompleted, TextView textGettingCard, TextView textVerificationDesc, TextView textVerification, TextView textWaitingBank, TextView headerDescription, TextView subtitleText, LottieAnimationView thirdStepMiniLoader, FragmentContainerView verificationFragmentContainer, LottieAnimationView animationGettingCard, LottieAnimationView animationCompleted) {
        // localFieldCount sets how many observable fields the superclass tracks for this binding.
        super(component, view, localFieldCount);
        this.stepOneContainer = stepOneContainer;
        this.backAppDescription = backAppDescription;
        this.stepTwoContainer = stepTwoContainer;
        this.buttonCanBackApp = buttonCanBackApp;
        this.buttonContinue = buttonContinue;
        this.circleCompleted = circleCompleted;
        this.circleCompletedNumber = circleCompletedNumber;
        this.circleGettingCard = circleGettingCard;
        this.circleGettingCardNumber = circleGettingCardNumber;
        this.circleVerification = circleVerification;
        this.circleVerificationNumber = circleVerificationNumber;
        this.circleWaitingBank = circleWaitingBank;
        this.circleWaitingBankNumber = circleWaitingBankNumber;
        this.stepTwoButton = stepTwoButton;
        this.rootLayout = rootLayout;
        this.fourthStepMiniLoader = fourthStepMiniLoader;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.stepImage = stepImage;
        this.lineCompleted = lineCompleted;
        this.lineGettingCard = lineGettingCard;
        this.lineVerification = lineVerification;
        this.lineVerificationInactive = lineVerificationInactive;
        this.lineWaitingBank = lineWaitingBank;
        this.loadingAnimation = loadingAnimation;
        this.progressBarStep2 = progressBarStep2;
        this.progressBarStep3 = progressBarStep3;
        this.progressBarStep4 = progressBarStep4;
        this.progressContainer = progressContainer;
        this.contentScroll = contentScroll;
        this.secondStepMiniLoader = secondStepMiniLoader;
        this.stepOneBox = stepOneBox;
        this.stepTwoBox = stepTwoBox;
        this.stepThreeBox = stepThreeBox;
        this.stepFourBox = stepFourBox;
        this.stepFiveBox = stepFiveBox;
        this.footerContainer = footerContainer;
        this.textCompleted = textCompleted;
        this.textGettingCard = textGettingCard;
        this.textVerificationDesc = textVerificationDesc;
        this.textVerification = textVerification;
        this.textWaitingBank = textWaitingBank;
        this.headerDescription = headerDescription;
        this.subtitleText = subtitleText;
        this.thirdStepMiniLoader = thirdStepMiniLoader;
        this.verificationFragmentContainer = verificationFragmentContainer;
        this.animationGettingCard = animationGettingCard;
        this.animationCompleted = animationCompleted;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root. With
     * false, root only supplies layout parameters and the caller must add the view itself.
     */
    public static FragmentConnectionStepsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The null component means inflation uses no DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, /* component */ null);
    }

    public static FragmentConnectionStepsBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (FragmentConnectionStepsBinding) ViewDataBinding.inflateInternal(inflater, com.maslak.calvaren.R.layout.fragments_connection_steps, root, attachToRoot, component);
    }

    public abstract void setViewModel(ConnectionStepsViewModel viewModel);

    public ConnectionStepsViewModel getViewModel() {
        return viewModel;
    }
}
