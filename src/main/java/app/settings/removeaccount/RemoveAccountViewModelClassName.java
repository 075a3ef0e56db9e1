/*
 * Returns the fixed, fully qualified class name of the remove-account view model as a string, for
 * lookup by name.
 */
package app.settings.removeaccount;

public abstract class RemoveAccountViewModelClassName {
    public static String getClassName() {
        return "com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountViewModel";
    }
}
