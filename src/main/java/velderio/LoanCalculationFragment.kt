/*
 * Collects a loan amount and a term, then asks the parent fragment's view model for a loan offer
 * and opens the result screen with it. Typing in the amount field goes through a TextWatcher to
 * formatAmountInput, which groups digits with dots, caps the value, stores it in the fragment view
 * model and decides whether the continue button is enabled. The term arrives from the
 * activity-scoped LoanViewModel's progress stream. The binding is created in onCreateView and must
 * exist before onViewCreated sets up observers and the watcher.
 */
package velderio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.AnalyticsTracker
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanApplyFragmentDirections
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragmentViewModel
import com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.LoanCalculationFragmentViewModel
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoanCalculationsBinding
import logging.AppLogger
import loan.ui.LoanViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@AndroidEntryPoint
class LoanCalculationFragment :
    Hilt_LoanCalculationFragment(R.layout.fragment_loan_calculations) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanCalculationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val viewModel by viewModels<LoanCalculationFragmentViewModel>()

    /**
     * Scoped to the parent fragment, so the fetched loan response is shared with it rather than
     * owned here.
     */
    private val loanMainFragmentViewModel: LoanMainFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoanCalculationsBinding

    private fun setupAmountWatcher() {
        setupFocusListener()
        // formatAmountInput calls setText, which re-enters afterTextChanged; the comparison with
        // viewModel.amount ends that loop.
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                formatAmountInput()
            }
        })
    }

    /**
     * Example: typing "12345" strips dots to 12345.0 and becomes "12.345", which is saved as
     * viewModel.amount and written back with the cursor at the end.
     */
    private fun formatAmountInput() {
        val input = binding.amountInput.text.toString()
        val recordedValue = viewModel.amount
        val termValue = viewModel.term
        if (input.isNotEmpty()) {
            // Dots are removed before parsing, so "1.000.000" counts as 1000000 and is replaced by
            // "999.999", with the cursor after its seventh character.
            if (input.replace(".", "").toDouble() > 999999.0) {
                binding.amountInput.setText("999.999")
                binding.amountInput.setSelection(7)
            } else if (input != recordedValue) {
                // The separators are fixed so that '.' groups thousands whatever the device locale
                // is.
                val symbols = with(DecimalFormatSymbols(Locale.getDefault())) {
                    decimalSeparator = ','
                    groupingSeparator = '.'
                    this
                }
                val decimalFormat = DecimalFormat("###,###", symbols)
                val formattedAmount = decimalFormat.format(input.replace(".", "").toDouble())
                viewModel.amount = formattedAmount
                AppLogger.instance.log("Format Input: $formattedAmount")
                binding.amountInput.setText(formattedAmount)
                binding.amountInput.setSelection(formattedAmount.length)
            }
        }
        // A term of 0 means none has been chosen; the button needs both a term and a non-empty
        // amount.
        if (termValue != 0 && input.isNotEmpty()) {
            updateContinueButton(true)
        } else {
            updateContinueButton(false)
        }
    }

    private fun updateContinueButton(b: Boolean) {
        with(binding.submitButton) {
            isEnabled = b
            setBackgroundResource(
                if (b) R.drawable.bg_default_continue
                else R.drawable.bg_default_inactive_continue
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observeLiveData(viewModel.termEvent, ::onListClicked)
        // The term is stored before formatAmountInput runs, because that method reads
        // viewModel.term to decide the button state.
        sessionViewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            if (progress > 0) {
                viewModel.term = progress
                onTermSelected(progress)
                formatAmountInput()
            }
        }
        // Dropping focus here brings back the default term styling through the focus listener.
        sessionViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.termInput.clearFocus()
        }
        // A null response is ignored; a non-null one leads straight to navigation.
        loanMainFragmentViewModel.getLoanResponse().observe(viewLifecycleOwner) {
            it?.let { response -> openLoanResult(response) }
        }
        setupAmountWatcher()
    }

    private fun openLoanResult(response: LoanResponse) {
        val amount = viewModel.amount
        // The value named interestRate is the selected term turned into text, for example "12".
        val interestRate = viewModel.term.toString()
        navigateWithAction(
            LoanApplyFragmentDirections.actionToLoanApplyResultFragment(
                amount,
                interestRate,
                response
            )
        )
    }

    private val sessionViewModel: LoanViewModel by activityViewModels()

    private fun onListClicked(@Suppress("UNUSED_PARAMETER") void: Void?) {
        requireContext().apply {
            AnalyticsTracker.logEvent2(this, EventDataTypes.LOAN_LIST_BUTTON_CLICK)
        }
        // The reply is not used here; it comes back through the getLoanResponse observer in
        // onViewCreated, which calls openLoanResult.
        loanMainFragmentViewModel.fetchLoanResponse(viewModel.amount, viewModel.term.toString())
    }

    private fun setupFocusListener() {
        // The listener is attached to the term field, even though it is set up together with the
        // amount watcher.
        binding.termInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onAmountFocusChanged(v, hasFocus) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAmountFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.termInput.background = resources.getDrawable(
                R.drawable.bg_selected_edit_text_loan_calculation,
                requireContext().theme
            )
            binding.termInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_dropdown_up_white,
                0
            )
            binding.termInput.setTextColor(
                resources.getColor(
                    R.color.figma_pure_white,
                    requireContext().theme
                )
            )
            // Gaining focus sends the current term to the parent view model; losing focus only
            // restores the default look.
            loanMainFragmentViewModel.selectTerm(viewModel.term)
        } else {
            binding.termInput.background =
                resources.getDrawable(R.drawable.bg_default_edit_text, requireContext().theme)
            binding.termInput.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_dropdown_down,
                0
            )
            binding.termInput.setTextColor(
                resources.getColor(
                    R.color.black,
                    requireContext().theme
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the margin follows the current bottom navigation height.
        applyContinueMargin()
    }

    private fun applyContinueMargin() {
        // The cast requires the host activity to be HomeActivity. With a height of 150 px, the
        // bottom margin is 180 px.
        val bottomNavHeight = (this.activity as HomeActivity).bottomNavHeight
        val params = binding.submitButton.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 20, 0, bottomNavHeight + 30)
        binding.submitButton.layoutParams = params
    }

    private fun onTermSelected(term: Int) {
        // A term of 12 shows as "12 Ay". Clearing focus then brings back the unfocused styling.
        binding.termInput.setText("$term Ay")
        binding.termInput.clearFocus()
    }

}
