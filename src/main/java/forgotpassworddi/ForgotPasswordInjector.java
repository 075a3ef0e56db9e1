package forgotpassworddi;

import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface ForgotPasswordInjector {
    void inject(ForgotPasswordFragment fragment);
}
