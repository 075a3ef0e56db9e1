package fastcreditdi;

import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface FastCreditInjector {
    void inject(FastCreditFragment fragment);
}
