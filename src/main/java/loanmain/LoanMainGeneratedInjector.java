package loanmain;

import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface LoanMainGeneratedInjector {
    void inject(LoanMainFragment fragment);
}
