/*
 * Holds references to the fragment_sign_up_success layout's guidelines, check image, animation
 * view and two text views, plus a SignUpSuccessViewModel slot. It also attaches a binding to an
 * existing view of that layout. A concrete subclass stores the views through the constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.signup.signupsuccess.SignUpSuccessViewModel;

public abstract class FragmentSignUpSuccessBinding extends ViewDataBinding {
    public final Guideline guidelineTop;

    public final Guideline guidelineBottom;

    public final ImageView checkImage;

    public final LottieAnimationView animationView;

    public final TextView titleText;

    public final TextView descriptionText;

    public final Guideline guidelineLeft;

    public final Guideline guidelineCenter;

    public final Guideline guidelineRight;

    /**
     * Null until subclass code assigns it; getViewModel only returns it.
     */
    protected SignUpSuccessViewModel mViewModel;

    /**
     * Five of the parameters are Guidelines and two are TextViews, so the order must match
     * exactly; a swap still compiles and stores the wrong view.
     */
    protected FragmentSignUpSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineTop, Guideline guidelineBottom, ImageView checkImage,
        LottieAnimationView animationView, TextView titleText, TextView descriptionText,
        Guideline guidelineLeft, Guideline guidelineCenter, Guideline guidelineRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.checkImage = checkImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.guidelineLeft = guidelineLeft;
        this.guidelineCenter = guidelineCenter;
        this.guidelineRight = guidelineRight;
    }

    public abstract void setViewModel(SignUpSuccessViewModel viewModel);

    public SignUpSuccessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shortcut for bind(view, default binding component).
     */
    public static FragmentSignUpSuccessBinding bind(View view) {
        // Unlike the one-argument bind in the sibling bindings, this forwards the value of
        // getDefaultComponent, which is null unless a default was set with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpSuccessBinding bind(View view, Object component) {
        return (FragmentSignUpSuccessBinding)bind(component, view, R.layout.fragment_sign_up_success);
    }
}
