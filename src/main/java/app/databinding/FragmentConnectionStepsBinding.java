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
 * Base for the connection steps screen. It holds about fifty view references, including step rows,
 * progress bars, animations and a fragment host, plus the view model.
 */
public abstract class FragmentConnectionStepsBinding extends ViewDataBinding {

    /**
     * Containers run to seven, while texts, labels and boxes run to five. Each group is indexed on
     * its own, so stepThreeContainer and stepThreeText are not tied together by this class.
     */
    public final LinearLayout stepOneContainer;
    public final TextView stepOneText;
    public final LinearLayout stepTwoContainer;
    public final LinearLayout stepThreeContainer;
    public final AppCompatButton stepOneButton;
    public final LinearLayout stepFourContainer;
    public final TextView stepTwoText;
    public final LinearLayout stepFiveContainer;
    public final TextView stepThreeText;
    public final LinearLayout stepSixContainer;
    public final TextView stepFourText;
    public final LinearLayout stepSevenContainer;
    public final TextView stepFiveText;
    public final AppCompatButton stepTwoButton;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView headerAnimation;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final Guideline startGuideline;
    public final ImageView stepImage;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final LottieAnimationView loadingAnimation;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final ProgressBar progressThree;
    public final RelativeLayout progressContainer;
    public final ScrollView contentScroll;
    public final LottieAnimationView successAnimation;
    public final LinearLayout stepOneBox;
    public final LinearLayout stepTwoBox;
    public final LinearLayout stepThreeBox;
    public final LinearLayout stepFourBox;
    public final LinearLayout stepFiveBox;
    public final RelativeLayout footerContainer;
    public final TextView stepOneLabel;
    public final TextView stepTwoLabel;
    public final TextView stepThreeLabel;
    public final TextView stepFourLabel;
    public final TextView stepFiveLabel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LottieAnimationView footerAnimation;
    /**
     * The fragment host is a plain reference here. Fragments placed in it are managed by the
     * hosting fragment's FragmentManager, not by this binding.
     */
    public final FragmentContainerView fragmentHost;
    /**
     * Protected so the subclass's setViewModel can store it. Nothing in this class reads it.
     */
    protected ConnectionStepsViewModel viewModel;

    /**
     * Every argument is positional and must match the order the subclass passes. Many neighbours
     * share a type, such as the LinearLayouts, TextViews, Guidelines, ProgressBars and divider
     * Views. Reordering those compiles cleanly but wires the wrong view to each field.
     */
    protected FragmentConnectionStepsBinding(Object component, View view, int localFieldCount, LinearLayout stepOneContainer, TextView stepOneText, LinearLayout stepTwoContainer, LinearLayout stepThreeContainer, AppCompatButton stepOneButton, LinearLayout stepFourContainer, TextView stepTwoText, LinearLayout stepFiveContainer, TextView stepThreeText, LinearLayout stepSixContainer, TextView stepFourText, LinearLayout stepSevenContainer, TextView stepFiveText, AppCompatButton stepTwoButton, ConstraintLayout rootLayout, LottieAnimationView headerAnimation, Guideline topGuideline, Guideline middleGuideline, Guideline endGuideline, Guideline bottomGuideline, Guideline startGuideline, ImageView stepImage, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, LottieAnimationView loadingAnimation, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, RelativeLayout progressContainer, ScrollView contentScroll, LottieAnimationView successAnimation, LinearLayout stepOneBox, LinearLayout stepTwoBox, LinearLayout stepThreeBox, LinearLayout stepFourBox, LinearLayout stepFiveBox, RelativeLayout footerContainer, TextView stepOneLabel, TextView stepTwoLabel, TextView stepThreeLabel, TextView stepFourLabel, TextView stepFiveLabel, TextView titleText, TextView subtitleText, LottieAnimationView footerAnimation, FragmentContainerView fragmentHost) {
        super(component, view, localFieldCount);
        this.stepOneContainer = stepOneContainer;
        this.stepOneText = stepOneText;
        this.stepTwoContainer = stepTwoContainer;
        this.stepThreeContainer = stepThreeContainer;
        this.stepOneButton = stepOneButton;
        this.stepFourContainer = stepFourContainer;
        this.stepTwoText = stepTwoText;
        this.stepFiveContainer = stepFiveContainer;
        this.stepThreeText = stepThreeText;
        this.stepSixContainer = stepSixContainer;
        this.stepFourText = stepFourText;
        this.stepSevenContainer = stepSevenContainer;
        this.stepFiveText = stepFiveText;
        this.stepTwoButton = stepTwoButton;
        this.rootLayout = rootLayout;
        this.headerAnimation = headerAnimation;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.stepImage = stepImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.loadingAnimation = loadingAnimation;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.progressContainer = progressContainer;
        this.contentScroll = contentScroll;
        this.successAnimation = successAnimation;
        this.stepOneBox = stepOneBox;
        this.stepTwoBox = stepTwoBox;
        this.stepThreeBox = stepThreeBox;
        this.stepFourBox = stepFourBox;
        this.stepFiveBox = stepFiveBox;
        this.footerContainer = footerContainer;
        this.stepOneLabel = stepOneLabel;
        this.stepTwoLabel = stepTwoLabel;
        this.stepThreeLabel = stepThreeLabel;
        this.stepFourLabel = stepFourLabel;
        this.stepFiveLabel = stepFiveLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerAnimation = footerAnimation;
        this.fragmentHost = fragmentHost;
    }

    /**
     * The root supplies layout parameters; when attachToRoot is true, the new view is also added
     * to it.
     */
    public static FragmentConnectionStepsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is looked up and ignored, so inflation always uses a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, /* component */ null);
    }

    public static FragmentConnectionStepsBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The resource is named fragments_connection_steps, which differs from this class's name.
        // Both must stay in step for the cast to hold. R is referenced by its full name because it
        // is not imported here.
        return (FragmentConnectionStepsBinding) ViewDataBinding.inflateInternal(inflater, com.maslak.calvaren.R.layout.fragments_connection_steps, root, attachToRoot, component);
    }

    public abstract void setViewModel(ConnectionStepsViewModel viewModel);
}
