package loanresult;

import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface LoanApplyResultGeneratedInjector {
    void inject(LoanApplyResultFragment fragment);
}
