/*
 * Shows one expense tab: a list of card rows and a total split into whole and fraction parts. The
 * tab comes from the fragment arguments and the data from the summary of the activity-scoped
 * CreditCardsViewModel, so every fragment in the activity reads the same response. onCreateView
 * reads both and sums the total before inflating. onViewCreated then builds the list adapter and
 * writes the total. readArguments must therefore run before calculateTotal, and the binding must
 * exist before updateViews.
 */
package app.creditcards

import android.os.Bundle
import java.math.BigDecimal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryResponseModel
import com.calvaren.b2CFinancialApp.utils.toMinifiedSummaries
import app.creditcards2.CreditCardsViewModel
import app.databinding.FragmentExpensesTabBinding
import app.util.formatWholeAmount
import ui.fragments.BaseFragment

class ExpensesTabFragment :
    BaseFragment(R.layout.fragment_expenses_tab) {

    private var selectedTab: ExpenseTabEnum = ExpenseTabEnum.CURRENT_TERM
    private var responseModel: CreditCardSummaryResponseModel? = null
    /**
     * Renames the JVM getter so that the property's generated getter does not clash with the
     * getViewModel() function below.
     */
    @get:JvmName("viewModelValue")
    private val viewModel: CreditCardsViewModel by activityViewModels()
    private var total = 0.0

    private lateinit var binding: FragmentExpensesTabBinding

    /**
     * Only the debt tab has words over its total.
     */
    private fun updateViews() {
        if(selectedTab == ExpenseTabEnum.REMAINING_DEBT) binding.emptyText.text = getString(R.string.remaining_debt)
        // With no summary, the list and total texts are left untouched, and total stays 0.0.
        responseModel?.let {
            binding.expensesList.apply {
                adapter = ExpenseAdapter(it.toMinifiedSummaries(selectedTab))
                layoutManager = LinearLayoutManager(this@ExpensesTabFragment.context, RecyclerView.VERTICAL, false)
            }
            updateTotalText()
        }
    }

    /**
     * Sums the tab's field over every card through BigDecimal, which reads each double from its
     * shortest decimal string. So 0.1 + 0.2 gives 0.3, not 0.30000000000000004. Null fields count
     * as 0, and any other tab value leaves total at 0.0.
     */
    private fun calculateTotal() {
        total = 0.0
        when(selectedTab) {
            ExpenseTabEnum.CURRENT_TERM -> {
                responseModel?.creditCards?.creditCardList?.forEach {
                    total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(it.currentTermExpense ?: 0.0)).toDouble()
                }
            }
            ExpenseTabEnum.REMAINING_DEBT -> {
                responseModel?.creditCards?.creditCardList?.forEach {
                    total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(it.remainingDebt ?: 0.0)).toDouble()
                }
            }
            else -> {}
        }
    }

    private fun readArguments() {
        // The cast throws if the argument is missing or is not an ExpenseTabEnum.
        selectedTab = (requireArguments().getSerializable("selectedTab")) as ExpenseTabEnum
        responseModel = getViewModel().summary
    }

    private fun getViewModel(): CreditCardsViewModel = viewModel

    /**
     * Uses the same split as the row adapter, but the fraction is cut to two digits. For 12.345,
     * "12" goes to formatWholeAmount and the fraction becomes ",34 TL". For 7.5, the fraction
     * becomes ",50 TL".
     */
    private fun updateTotalText() {
        binding.apply {
            titleText.text = formatWholeAmount(total.toString().substringBefore("."))
            subtitleText.text = "," + total.toString().substringAfter(".").let { sub ->
                // If it has one character
                if (sub.length < 2) {
                    // Put zero to the end
                    sub.substringAfter(".") + "0 TL"
                } else {
                    // Crop decimals
                    sub.substringAfter(".").substring(0, 2) + " TL"
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        readArguments()
        calculateTotal()
        binding = FragmentExpensesTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }
}
