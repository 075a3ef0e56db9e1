/*
 * Shows the contract-manager list of five rows and routes each tap to a dialog. Four rows open the
 * PDF viewer with a different PDFEnum, and the second row opens the data security dialog. The
 * fragment-scoped BottomNavigationState holds the bottom-navigation origin read from the
 * arguments. The back handler then sends that value back to the settings screen.
 */
package com.calvaren.b2CFinancialApp.ui.settings.contractmanager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentContractManagerBinding
import com.calvaren.b2CFinancialApp.models.enums.PDFEnum
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import ui.fragments.BaseFragment
import app.ui.navigation.BottomNavigationState

class ContractManagerFragment : BaseFragment(R.layout.fragment_contract_manager) {

    private val binding by viewBindingDelegate(FragmentContractManagerBinding::bind)
    /**
     * viewModels() scopes this state to the fragment, and the same instance is handed to the
     * layout's data binding.
     */
    private val viewModel: BottomNavigationState by viewModels()

    private fun bindClickListeners() = with(binding) {
        firstItem.rowContainer.setOnClickListener { onMarketingPermissionClick(it) }
        secondItem.rowContainer.setOnClickListener { onGiveFeedbackClick(it) }
        thirdItem.rowContainer.setOnClickListener { onExplicitConsentClick(it) }
        fourthItem.rowContainer.setOnClickListener { onKvkkClick(it) }
        fifthItem.rowContainer.setOnClickListener { onTermsOfUseClick(it) }
    }

    private fun onTermsOfUseClick(view: View) {
        val direction  =
            ContractManagerDirections.actionToPdfViewerDialog(
                PDFEnum.TERMS_OF_USE
            )
        navigateWithAction(direction)
    }

    private fun onGiveFeedbackClick(view: View) {
        val direction = ContractManagerDirections.actionToDataSecurityDialog()
        navigateWithAction(direction)
    }

    private fun onMarketingPermissionClick(view: View) {
        val direction = ContractManagerDirections.actionToPdfViewerDialog(
            PDFEnum.MARKETING_PERMISSION
        )
        navigateWithAction(direction)
    }

    private fun onKvkkClick(view: View) {
        val direction  = ContractManagerDirections.actionToPdfViewerDialog(
            PDFEnum.KVKK
        )
        navigateWithAction(direction)
    }

    private fun onExplicitConsentClick(view: View) {
        val direction  = ContractManagerDirections.actionToPdfViewerDialog(
            PDFEnum.EXPLICIT_CONSENT
        )
        navigateWithAction(direction)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setViewModel(this@ContractManagerFragment.viewModel)
            // Giving the binding the view lifecycle owner ties observation by layout expressions
            // to the view's lifetime, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        // The lambda reads bottomNavigationEnum only when back is pressed, so registering it
        // before the assignment below still sends the argument value.
        setBackPressHandler {
            navigateWithAction(
                ContractManagerDirections.actionToSettingsFragment(
                    viewModel.bottomNavigationEnum
                )
            )
        }
        // requireArguments throws if the fragment has no arguments at all, while arguments that
        // lack the key give an origin of MY_CARDS.
        val args = ContractManagerFragmentArgs.fromBundle(requireArguments())
        viewModel.bottomNavigationEnum = args.fromBottomNavigation
        bindClickListeners()
    }
}
