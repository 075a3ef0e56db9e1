package app.specialloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SpecialLoanBinding
import app.repository.AddCardNavigation
import com.calvaren.b2CFinancialApp.models.enums.LoanExistence
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragmentViewModel
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import com.maslak.calvaren.R
import loan.ui.CampaignAdapter
import ui.fragments.BaseFragment

/**
 * Second page of the loan screen: the pre-approved loans the user's banks offer. LoanMainFragment
 * builds its pages only after the pre-approved loans were fetched, so the parent's view model
 * already holds the campaigns and the loan existence when this page is created.
 */
class SpecialLoanFragment : Hilt_SpecialLoanFragment(R.layout.fragment_special_loan) {

    private lateinit var binding: SpecialLoanBinding
    private val viewModel: PreLoanViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the fetched pre-approved loans are shared with it.
     */
    private val loanMainFragmentViewModel: LoanMainFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpecialLoanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        observeLiveData(viewModel.buttonClickEvent, ::onButtonClicked)

        binding.footerView.text = getString(R.string.special_loan_title)
        binding.subtitleView.text = getString(R.string.special_loan_description)
        showLoanExistence(loanMainFragmentViewModel.loanExistence)
    }

    /**
     * Shows the loan list when pre-approved loans exist. Otherwise the empty state explains what is
     * missing, and only a user without a credit card gets the add-card button.
     */
    private fun showLoanExistence(loanExistence: LoanExistence) {
        when (loanExistence) {
            LoanExistence.EXISTS -> {
                binding.contentGroup?.hide()
                binding.actionButton.hide()
                binding.itemsRecyclerView.show()
                binding.itemsRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.itemsRecyclerView.adapter =
                    CampaignAdapter(requireContext(), ArrayList(loanMainFragmentViewModel.campaigns))
            }
            LoanExistence.NOT_EXISTS_BUT_CREDIT_CARD_EXISTS -> {
                binding.itemsRecyclerView.hide()
                binding.contentGroup?.show()
                binding.titleView.text = getString(R.string.special_loan_empty_text)
                binding.actionButton.hide()
            }
            LoanExistence.NOT_EXISTS_AND_NO_CREDIT_CARD -> {
                binding.itemsRecyclerView.hide()
                binding.contentGroup?.show()
                binding.titleView.text = getString(R.string.special_loan_no_card_text)
                binding.actionButton.text = getString(R.string.special_loan_add_card)
                binding.actionButton.show()
            }
        }
    }

    private fun onButtonClicked(data: Void?) {
        navigateWithAction(AddCardNavigation.toAddCardGraph())
    }
}
