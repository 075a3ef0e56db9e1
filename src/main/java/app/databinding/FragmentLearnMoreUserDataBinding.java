/*
 * Holds the view references for the fragment_learn_more_user_data layout and a protected
 * view-model slot, with setViewModel left to a subclass. Callers do not bind an existing view;
 * inflate creates the view tree and this binding in one call. The constructor assigns each view
 * once, so the fields stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.userdata.LearnMoreUserDataFragmentViewModel;

public abstract class FragmentLearnMoreUserDataBinding extends ViewDataBinding {
    public final Guideline guidelineTop;
    public final TextView titleText;
    public final AppCompatButton continueButton;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final Guideline guidelineStart;
    public final LottieAnimationView loadingAnimation;
    public final View divider;
    public final RecyclerView suggestionRecyclerView;
    public final TextView textViewEmailError;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    /**
     * Null until the subclass stores the view model passed to setViewModel. getViewModel returns
     * it unchanged.
     */
    protected LearnMoreUserDataFragmentViewModel viewModel;

    /**
     * Views arrive positionally from the subclass. The three EditText parameters, the seven
     * TextView parameters and the four Guideline parameters share types, so the compiler cannot
     * check their order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentLearnMoreUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineTop, TextView titleText, AppCompatButton continueButton,
                                               EditText firstNameInput, EditText lastNameInput, EditText emailInput, Guideline guidelineStart,
                                               LottieAnimationView loadingAnimation, View divider, RecyclerView suggestionRecyclerView, TextView textViewEmailError,
                                               TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
                                               Guideline guidelineEnd, Guideline guidelineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.guidelineStart = guidelineStart;
        this.loadingAnimation = loadingAnimation;
        this.divider = divider;
        this.suggestionRecyclerView = suggestionRecyclerView;
        this.textViewEmailError = textViewEmailError;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
    }

    public abstract void setViewModel(LearnMoreUserDataFragmentViewModel viewModel);

    public LearnMoreUserDataFragmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The default component is requested, but a null component is what the four-argument overload
     * receives.
     */
    public static FragmentLearnMoreUserDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout against root. With attachToRoot true the new views are
     * added to root; otherwise root only supplies layout parameters. Its generic return type is
     * inferred from this method's return type, so no cast is written.
     */
    public static FragmentLearnMoreUserDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more_user_data, root, attachToRoot, component);
    }

}
