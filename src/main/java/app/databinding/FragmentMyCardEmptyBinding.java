/*
 * Holds typed references to the views of the fragment_my_card_empty layout: four ConstraintLayout
 * sections, six guidelines, eleven text views, two images, an animation view, a ProgressBarHelper,
 * a LinearLayout container and an included header. It also holds a MyCardEmptyViewModel slot. The
 * protected constructor only stores what a concrete subclass passes, and that subclass also
 * implements setViewModel. The bind methods attach a binding to a view that has already been
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyViewModel;
import com.calvaren.b2CFinancialApp.utils.ProgressBarHelper;

public abstract class FragmentMyCardEmptyBinding extends ViewDataBinding {
    public final ImageView imageTop;

    public final ImageView imageBottom;

    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    public final ConstraintLayout layoutFourth;

    public final Guideline guidelineOne;

    public final Guideline guidelineTwo;

    public final Guideline guidelineThree;

    public final Guideline guidelineFour;

    public final Guideline guidelineFive;

    public final TextView titleText;

    /**
     * Unlike the neighbouring fields, this is typed as AbstractDrawableBinding rather than as a
     * view class; the constructor stores it the same way as the others.
     */
    public final AbstractDrawableBinding includedHeader;

    public final LottieAnimationView animationView;

    /**
     * Typed as ProgressBarHelper rather than a platform widget, so the methods available on it
     * come from that class.
     */
    public final ProgressBarHelper progressBar;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;

    public final Guideline guidelineSix;

    public final LinearLayout contentLayout;

    /**
     * Stays null until subclass code assigns it; getViewModel only reads it.
     */
    protected MyCardEmptyViewModel mViewModel;

    /**
     * All 27 references are positional. With eleven TextView and six Guideline parameters,
     * swapping two of the same type still compiles but stores the wrong view, so any caller must
     * pass them in exactly this order.
     */
    protected FragmentMyCardEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageTop, ImageView imageBottom, ConstraintLayout layoutFirst,
        ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth,
        Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
        Guideline guidelineFour, Guideline guidelineFive, TextView titleText,
        AbstractDrawableBinding includedHeader, LottieAnimationView animationView,
        ProgressBarHelper progressBar, TextView textOne, TextView textTwo, TextView textThree,
        TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
        TextView textEight, TextView textNine, TextView textTen, Guideline guidelineSix,
        LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.titleText = titleText;
        this.includedHeader = includedHeader;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.guidelineSix = guidelineSix;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(MyCardEmptyViewModel viewModel);

    public MyCardEmptyViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMyCardEmptyBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentMyCardEmptyBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for this view against the
        // fragment_my_card_empty layout id; the cast assumes it returns this class or a subclass.
        return (FragmentMyCardEmptyBinding)bind(component, view, R.layout.fragment_my_card_empty);
    }
}
