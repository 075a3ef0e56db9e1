/*
 * Gives typed access to the eleven views of R.layout.fragment_loan_calculations (two input fields,
 * four labels, a divider, three guidelines and a submit button), plus the
 * LoanCalculationFragmentViewModel the layout uses. The protected constructor stores the views a
 * subclass finds, the subclass implements setViewModel, and inflate creates the tree under an
 * optional parent.
 */
package app.databinding;

import android.view.View;

import com.maslak.calvaren.R;
import com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.LoanCalculationFragmentViewModel;

public abstract class LoanCalculationsBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.EditText amountInput;
    public final android.widget.TextView amountLabel;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final android.widget.EditText termInput;
    public final android.widget.TextView rateLabel;
    public final android.widget.TextView totalLabel;
    public final android.view.View dividerView;
    public final android.widget.TextView monthlyLabel;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns it unchecked.
     */
    protected LoanCalculationFragmentViewModel mViewModel;
    /**
     * Each parameter after eId goes into the final field of the same name. A subclass must pass
     * them in this order, because the compiler cannot tell the two EditTexts, or the three
     * Guidelines, apart.
     */
    protected LoanCalculationsBinding(Object root, View rootView, int eId, androidx.appcompat.widget.AppCompatButton submitButton, android.widget.EditText amountInput, android.widget.TextView amountLabel, androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.EditText termInput, android.widget.TextView rateLabel, android.widget.TextView totalLabel, android.view.View dividerView, android.widget.TextView monthlyLabel, androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.Guideline guidelineBottom) {
        super(root, rootView, eId);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.guidelineStart = guidelineStart;
        this.termInput = termInput;
        this.rateLabel = rateLabel;
        this.totalLabel = totalLabel;
        this.dividerView = dividerView;
        this.monthlyLabel = monthlyLabel;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
    }
    public abstract void setViewModel(LoanCalculationFragmentViewModel viewModel);

    public LoanCalculationFragmentViewModel getViewModel() { return mViewModel; }
    public static LoanCalculationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The short overload passes the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the tree is added to root. With false, root only lends layout
     * parameters, and the caller attaches the returned root itself, as a fragment's onCreateView
     * does by returning it.
     */
    public static LoanCalculationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (LoanCalculationsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_calculations, root, attachToRoot, component);
    }
}
