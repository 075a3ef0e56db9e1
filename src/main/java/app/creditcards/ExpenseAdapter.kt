/*
 * Shows each credit card summary as a row in a vertical list, with the amount split into a whole
 * part and a fraction part in separate views. The adapter keeps the list it is given at
 * construction. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at
 * that position to the holder's bind, which fills every view. A due-date line appears only on the
 * remaining-debt tab, and only when the day count is not -1.
 */
package app.creditcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemExpenseOfCardBinding
import app.util.formatWholeAmount
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryMinified
import com.calvaren.b2CFinancialApp.utils.show

class ExpenseAdapter(private val expenseList: List<CreditCardSummaryMinified>) :
    RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder>() {

    class ExpenseViewHolder(private val binding: ItemExpenseOfCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills every view on each call because holders are reused for other positions. Example:
         * expenseOrDebt 1234.5 sends whole part "1234" to formatWholeAmount, and its fraction "5"
         * is padded to ",50 TL".
         */
        fun bind(item: CreditCardSummaryMinified) {
            binding.apply {
                dateText.text = item.creditCardType
                labelText.text = formatWholeAmount(item.expenseOrDebt.toString().substringBefore("."))
                if(item.selectedTab == ExpenseTabEnum.REMAINING_DEBT && item.remainingDays != -1) iaocRemainingText.apply {
                    // The day count picks the text: 0 shows the last-day string, 1 to 7 show a
                    // literal naming the count, and anything above 7 shows the last-payment string
                    // followed by paymentDueDate.
                    when(item.remainingDays) {
                        0 -> {
                            text = root.resources.getString(R.string.expense_tab_last_day).toString()
                        }else -> {
                            if(item.remainingDays <= 7) {
                                text = "Son ${item.remainingDays} Gün!"
                            } else {
                                text = root.resources.getString(R.string.expense_tab_last_payment) + " " + item.paymentDueDate
                            }
                        }
                    }
                    this.show()
                } else {
                    // Hiding the line here is needed because a recycled row may still show it from
                    // an earlier item.
                    iaocRemainingText.visibility = View.GONE
                }
                valueText.text = "," + item.expenseOrDebt.toString().substringAfter(".").let { sub ->
                    // If it has one character
                    if (sub.length < 2) {
                        // Put zero to the end
                        sub + "0 TL"
                    } else {
                        sub + " TL"
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
        val binding = ItemExpenseOfCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpenseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
        holder.bind(expenseList[position])
    }

    override fun getItemCount() = expenseList.size
}
