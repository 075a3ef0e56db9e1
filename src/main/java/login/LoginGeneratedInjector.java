package login;

import com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface LoginGeneratedInjector {
    void inject(LoginFragment fragment);
}
