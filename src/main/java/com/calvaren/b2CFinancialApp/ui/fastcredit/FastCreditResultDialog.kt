/*
 * Presents the pre-approved loan terms in a full-width dialog, and closes it on apply or dismiss.
 * Two view models are involved: the activity-scoped LoanViewModel holds the pre-approval and bank
 * data shared with other screens, while the dialog-scoped ActionsViewModel is bound to the layout
 * and emits the apply and dismiss events. onViewCreated binds the layout, subscribes to both
 * events and then fills the header through bindResult. Apply signals refreshEvent on the shared
 * model before closing; dismiss only closes.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FastCreditResultBinding
import app.util.AppUtils
import app.util.loadImage
import loan.ui.LoanViewModel
import app.fastcredit.ActionsViewModel
import ui.fragments.BaseDialogFragment
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show

class FastCreditResultDialog : BaseDialogFragment(R.layout.dialog_fast_credit_result) {
    private lateinit var binding: FastCreditResultBinding
    private val viewModel: LoanViewModel by activityViewModels()
    private val resultViewModel: ActionsViewModel by viewModels()

    /**
     * refreshEvent lives on the activity-scoped model, so it is called before dismiss tears down
     * this dialog.
     */
    private fun onApplyClicked(data: Void?) {
        viewModel.refreshEvent.call()
        dismiss()
    }

    private fun onDismissClicked(data: Void?) {
        dismiss()
    }

    private fun bindResult() {
        val header = binding.headerInclude

        // When there is no pre-approval item, the header is left as inflated: the amount title and
        // text are not shown, and updateBankInfo is not called.
        viewModel.preApprovalItem?.let { item ->
            header.fastCreditApprovedAmountTitle.show()
            header.fastCreditApprovedAmountText.show()

            // Each amount is turned into a string, formatted by AppUtils and given a " TL" suffix.
            // The interest rate is not formatted; it only gets a "% " prefix, so 1.99 shows as "%
            // 1.99".
            header.fastCreditApprovedAmountText.text =
                AppUtils.formatDecimalAmount("${item.approvedLoanAmount}") + " TL"
            header.totalText.text = "% ${item.interestRate}"
            // The monthly installment goes into rateText, the file expense into dateText, and the
            // total installment into labelText.
            header.rateText.text =
                AppUtils.formatDecimalAmount("${item.monthlyInstallmentAmount}") + " TL"
            header.dateText.text = AppUtils.formatDecimalAmount("${item.fileExpense}") + " TL"
            header.labelText.text =
                AppUtils.formatDecimalAmount("${item.totalInstallmentAmount}") + " TL"

            // The elvis operator applies only to the else branch. A null loan-response logo
            // becomes "", while the ad bank logo data is passed through as returned.
            loadImage(
                requireContext(),
                if (viewModel.getShowAdBank()) viewModel.getAdBankLogoData() else viewModel.loanResponseItem?.bankLogo
                    ?: "",
                header.creditCardLogo,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_account_balance)
            )

            // This uses the same ad bank flag as the logo, so the button color follows the same
            // bank source. A missing applyColorCode becomes an empty string.
            val colorCode = if (viewModel.getShowAdBank()) {
                viewModel.getColorCodeData()
            } else {
                viewModel.loanResponseItem?.applyColorCode.orEmpty()
            }
            header.buttonContainer.background = AppUtils.createRoundedBackground(colorCode)

            viewModel.updateBankInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner set, LiveData bound in the layout updates only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = resultViewModel
        observeLiveData(resultViewModel.applyEvent, ::onApplyClicked)
        observeLiveData(resultViewModel.dismissEvent, ::onDismissClicked)
        bindResult()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; it spans the screen's width and wraps the terms.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated and bindResult read it.
        binding = FastCreditResultBinding.inflate(inflater, container, false)
        return binding.root
    }
}
