/*
 * Returns the fixed, fully qualified class name of the my-cards view model as a string.
 */
package app.mycards;

public abstract class MyCardsViewModelClassName {
    public static String getClassName() {
        return "com.calvaren.b2CFinancialApp.ui.mycards.MyCardsViewModel";
    }
}
