/*
 * Declares one inject method for the remove-account fragment, through which its dependencies are
 * supplied.
 */
package app.settings.removeaccount;

import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountFragment;

public interface RemoveAccountInjector {
    void inject(RemoveAccountFragment removeAccountFragment);
}
