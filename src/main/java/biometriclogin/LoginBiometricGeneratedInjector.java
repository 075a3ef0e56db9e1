package biometriclogin;

import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface LoginBiometricGeneratedInjector {
    void inject(LoginBiometricFragment fragment);
}
