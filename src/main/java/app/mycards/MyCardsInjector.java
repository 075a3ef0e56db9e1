/*
 * Declares one inject method for the my-cards fragment, through which its dependencies are
 * supplied.
 */
package app.mycards;

import com.calvaren.b2CFinancialApp.ui.mycards.MyCardsFragment;

public interface MyCardsInjector {
    void inject(MyCardsFragment fragment);
}
