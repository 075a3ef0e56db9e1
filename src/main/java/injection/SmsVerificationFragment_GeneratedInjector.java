package injection;

import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface SmsVerificationFragment_GeneratedInjector {
    void injectSmsVerificationFragment(SmsVerificationFragment fragment);
}
