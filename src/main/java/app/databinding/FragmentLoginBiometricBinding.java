/*
 * Gives typed access to the biometric login screen. It holds four state icons for fingerprint,
 * face, error and success, four texts for title, description, subtitle and status, a cancel
 * button, and thirteen guidelines that position them in the constraint layout. The class only
 * stores these views and the LoginBiometricViewModel. Applying the model to the views is left to a
 * subclass through the abstract setViewModel. Callers reach an instance through bind on a view
 * already inflated from fragment_login_biometric.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricViewModel;

public abstract class FragmentLoginBiometricBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;

    public final ImageView errorIcon;

    public final ImageView successIcon;

    public final ImageView faceIcon;

    public final ImageView fingerprintIcon;

    public final androidx.constraintlayout.widget.Guideline centerGuideline;

    public final androidx.constraintlayout.widget.Guideline leftGuideline;

    public final androidx.constraintlayout.widget.Guideline rightGuideline;

    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    public final androidx.constraintlayout.widget.Guideline lowerGuideline;

    public final androidx.constraintlayout.widget.Guideline endGuideline;

    public final androidx.constraintlayout.widget.Guideline innerEndGuideline;

    public final androidx.constraintlayout.widget.Guideline innerTopGuideline;

    public final androidx.constraintlayout.widget.Guideline innerBottomGuideline;

    public final ConstraintLayout layout;

    public final androidx.constraintlayout.widget.Guideline startGuideline;

    public final androidx.constraintlayout.widget.Guideline innerStartGuideline;

    public final androidx.constraintlayout.widget.Guideline topGuideline;

    public final androidx.constraintlayout.widget.Guideline upperGuideline;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * Remains null until assigned; getViewModel returns the field directly.
     */
    protected LoginBiometricViewModel mViewModel;

    /**
     * A subclass must pass the 23 views in this parameter order, which groups layout, guidelines,
     * icons, then texts and the button, unlike the field declarations.
     */
    protected FragmentLoginBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layout,
            androidx.constraintlayout.widget.Guideline startGuideline,
            androidx.constraintlayout.widget.Guideline endGuideline,
            androidx.constraintlayout.widget.Guideline topGuideline,
            androidx.constraintlayout.widget.Guideline bottomGuideline,
            androidx.constraintlayout.widget.Guideline centerGuideline,
            androidx.constraintlayout.widget.Guideline leftGuideline,
            androidx.constraintlayout.widget.Guideline rightGuideline,
            androidx.constraintlayout.widget.Guideline upperGuideline,
            androidx.constraintlayout.widget.Guideline lowerGuideline,
            androidx.constraintlayout.widget.Guideline innerStartGuideline,
            androidx.constraintlayout.widget.Guideline innerEndGuideline,
            androidx.constraintlayout.widget.Guideline innerTopGuideline,
            androidx.constraintlayout.widget.Guideline innerBottomGuideline,
            ImageView fingerprintIcon,
            ImageView faceIcon,
            ImageView errorIcon,
            ImageView successIcon,
            TextView titleText,
            TextView descriptionText,
            TextView subtitleText,
            AppCompatButton cancelButton,
            TextView statusText) {
        // Runs first; afterwards each field is assigned once and, being final, cannot be replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.upperGuideline = upperGuideline;
        this.lowerGuideline = lowerGuideline;
        this.innerStartGuideline = innerStartGuideline;
        this.innerEndGuideline = innerEndGuideline;
        this.innerTopGuideline = innerTopGuideline;
        this.innerBottomGuideline = innerBottomGuideline;
        this.fingerprintIcon = fingerprintIcon;
        this.faceIcon = faceIcon;
        this.errorIcon = errorIcon;
        this.successIcon = successIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
    }

    public abstract void setViewModel(LoginBiometricViewModel viewModel);

    public LoginBiometricViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that binds with the default binding component.
     */
    public static FragmentLoginBiometricBinding bind(View view) {
        // Whatever component getDefaultComponent returns is what reaches the base bind call, so a
        // default set globally through DataBindingUtil applies here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBiometricBinding bind(View view,
            Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_login_biometric.
        return (FragmentLoginBiometricBinding) bind(bindingComponent, view,
                R.layout.fragment_login_biometric);
    }
}
