package contractupdatedi;

import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateFragment;

/**
 * The fragment's Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface ContractUpdateInjector {
    void inject(ContractUpdateFragment fragment);
}
