package login;

import app.network.service.SessionPreferences;

import com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment;

/**
 * Fills LoginFragment's injected fields, one static setter per field, as the fragment component calls them.
 */
public final class LoginFragmentInjector {

    private LoginFragmentInjector() {
    }

    public static void injectSessionPreferences(LoginFragment instance, SessionPreferences sessionPreferences) {
        instance.appManagerService = sessionPreferences;
    }
}
