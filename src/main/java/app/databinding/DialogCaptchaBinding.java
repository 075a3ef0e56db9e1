/*
 * Holds typed references to a captcha dialog's views and a SolveCaptchaViewModel, and attaches
 * such a holder to an already inflated view through the data binding library. A concrete subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.popups.signup.SolveCaptchaViewModel;

public abstract class DialogCaptchaBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;

    public final View topDivider;

    public final View bottomDivider;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final ImageView captchaImage;

    public final TextView captchaText;

    /**
     * Null until code in a subclass assigns it; getViewModel only reads it and never fills it in.
     */
    protected SolveCaptchaViewModel mViewModel;

    protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, View topDivider, View bottomDivider,
        Guideline guidelineStart, Guideline guidelineEnd, ImageView captchaImage,
        TextView captchaText) {
        // Each argument is stored as-is in the matching public final field, so these references
        // cannot be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.captchaImage = captchaImage;
        this.captchaText = captchaText;
    }

    public abstract void setViewModel(SolveCaptchaViewModel viewModel);

    public SolveCaptchaViewModel getViewModel() {
        return mViewModel;
    }

    public static DialogCaptchaBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogCaptchaBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for the view using the dialog_captcha layout
        // id; the cast assumes the object it returns is a DialogCaptchaBinding or a subclass of
        // it.
        return (DialogCaptchaBinding)bind(component, view, R.layout.dialog_captcha);
    }
}
