/*
 * Shows credit cards in a RecyclerView, one row per card, with the card type, its currency and a
 * spending total for one month filter. The adapter keeps the card list and the month filter and
 * passes both to the view holder on each bind. The view holder sums the matching month amounts,
 * formats the sum with a comma before the cents, and sets a click listener that calls
 * onItemSelected. Null entries in the list keep their slot but stay hidden.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecyclerviewMyAnalysisBinding
import logging.AppLogger
import app.util.AppUtils
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.CreditCard
import kotlin.math.abs
import java.math.RoundingMode

/**
 * The list may hold nulls; monthFilter is fixed for the adapter's life and selects which month
 * entries are summed.
 */
class CreditCardAdapter(
    private val context: Context,
    private var mutableListCreditCards: MutableList<CreditCard?>,
    private var monthFilter: Int
) :
    RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder>() {
    /**
     * The click listener captures the lambda in effect when the row is bound, so a new value only
     * reaches rows bound after it is set.
     */
    var onItemSelected: ((position: Int, creditCard: CreditCard?) -> Unit) = { _, _ -> }

    /**
     * Keeps the given list itself rather than a copy and redraws every row.
     */
    fun updateCreditCards(newDataSource: MutableList<CreditCard?>) {
        mutableListCreditCards = newDataSource
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        val binding = ItemRecyclerviewMyAnalysisBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CreditCardViewHolder(binding)

    }

    override fun getItemCount() = mutableListCreditCards.size

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        holder.apply {
            val creditCard = mutableListCreditCards[position]
            // INVISIBLE keeps the row's space for a null card; the row is then not rebound, so it
            // keeps whatever a recycled holder showed before.
            itemView.visibility = if (creditCard == null) View.INVISIBLE else View.VISIBLE
            creditCard?.let {
                bindCard(
                    context,
                    this,
                    creditCard,
                    position,
                    onItemSelected,
                    monthFilter
                )
            }
        }
    }

    class CreditCardViewHolder(private val binding: ItemRecyclerviewMyAnalysisBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCard(
            context: Context,
            holder: CreditCardViewHolder,
            card: CreditCard?,
            position: Int,
            onItemSelected: ((position: Int, creditCard: CreditCard?) -> Unit),
            monthFilter: Int
        ) {
            binding.nameText.text =card?.creditCardType
            // cardColor must be a string Color.parseColor accepts, such as "#RRGGBB", or parsing
            // throws.
            binding.nameText.setTextColor(Color.parseColor(card?.cardColor))
            binding.amountText.setTextColor(Color.parseColor(card?.cardColor))
            binding.currencyText.setTextColor(Color.parseColor(card?.cardColor))

            var totalValue = 0f
            // Every branch adds the amounts of entries whose month equals monthFilter. Only 12
            // uses absolute values and skips null amounts; the others count a null amount as 0.
            // With amounts -50.5 and 20, filter 12 gives 70.5 and filter 3 gives -30.5.
            when (monthFilter) {
                0 -> {
                    card?.monthsList?.month?.forEach {
                        if (it?.month == 0) totalValue += it.avgMonthlySpending?.amount ?: 0f
                    }
                }
                3 -> {
                    card?.monthsList?.month?.forEach {
                        if (it?.month == 3) totalValue += it.avgMonthlySpending?.amount ?: 0f
                    }
                }
                6 -> {
                    card?.monthsList?.month?.forEach {
                        if (it?.month == 6) totalValue += it.avgMonthlySpending?.amount ?: 0f
                    }
                }
                9 -> {
                    card?.monthsList?.month?.forEach {
                        if (it?.month == 9) totalValue += it.avgMonthlySpending?.amount ?: 0f
                    }
                }
                12 -> {
                    // Only months with a known amount count, as absolute values
                    card?.monthsList?.month?.forEach {
                        if (it?.month == 12) it.avgMonthlySpending?.amount?.let { amount -> totalValue += abs(amount) }
                    }
                }
                else ->{
                    card?.monthsList?.month?.forEach {
                        if (it?.month == monthFilter) totalValue += it.avgMonthlySpending?.amount ?: 0f
                    }
                }
            }





            AppLogger.log("totalValue : $totalValue ")

            // Truncates toward zero at two decimals, and toPlainString avoids exponent form, so
            // the text always has a dot and two digits: 1234.567 becomes "1234.56", shown as the
            // formatted whole part followed by ",56".
            val plainValue = totalValue.toBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()
           binding.amountText.text = "${AppUtils.formatWholeAmount(plainValue.substringBefore(".")).let {
                if (plainValue.substringAfter(".").length > 2) {
                    "$it,${plainValue.substringAfter(".").substring(0, 2)}"
                } else {
                    "$it,${plainValue.substringAfter(".").padEnd(2, '0')}"
                }

            }}"
            binding.currencyText.text = card?.currency.toString()
            // Reports the position this row had when it was bound.
            binding.containerLayout.setOnClickListener { onItemSelected.invoke(position, card) }
        }
    }
}
