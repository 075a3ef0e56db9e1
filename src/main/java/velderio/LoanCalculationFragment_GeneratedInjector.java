package velderio;

/**
 * Hilt_LoanCalculationFragment casts the fragment component to this type to fill the fragment's fields.
 */
public interface LoanCalculationFragment_GeneratedInjector {
    void injectLoanCalculationFragment(LoanCalculationFragment fragment);
}
