/*
 * Gives typed access to the ten views of R.layout.activity_captcha_dialog and holds a
 * captcha.CaptchaPresenter for the layout to use. A concrete subclass supplies the views through
 * the protected constructor and implements setViewModel. Callers get an instance through inflate,
 * which builds a view tree that is not attached to any parent.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;

public abstract class CaptchaDialogBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.widget.EditText captchaInput;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final android.widget.ImageView captchaImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout container;
    /**
     * Stays null until the subclass's setViewModel stores a presenter, so getViewModel can return
     * null, as its annotation states.
     */
    protected captcha.CaptchaPresenter mViewModel;
    protected CaptchaDialogBinding(Object root, View rootView, int eId, androidx.appcompat.widget.AppCompatButton submitButton, android.view.View topDivider, android.view.View bottomDivider, android.widget.EditText captchaInput, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline, android.widget.ImageView captchaImage, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.LinearLayout container) {
        super(root, rootView, eId);
        this.submitButton = submitButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.captchaInput = captchaInput;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.captchaImage = captchaImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.container = container;
    }
    public abstract void setViewModel(captcha.CaptchaPresenter viewModel);
    @androidx.annotation.Nullable
    public captcha.CaptchaPresenter getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent and attachToRoot false. The returned binding's root is therefore not
     * in any hierarchy, and the caller must add it, for example as dialog content.
     */
    public static CaptchaDialogBinding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * component goes to inflateInternal as the binding component. The layout is always inflated
     * here without a parent.
     */
    public static CaptchaDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (CaptchaDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_captcha_dialog, null, false, component);
    }
}
