/*
 * Shows financial hints in a RecyclerView with one row per hint. A PaybackHint row shows
 * contentGroup at the card's layout height. Every other row shows hintGroup at a fixed height of
 * 100. A divider separates the rows and is left out after the last one.
 */
package app.ui.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFinancialHintInnerBinding
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.CardHint
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.CutOffHint
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHint
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.PaybackHint
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.PaymentDueHint
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone

class FinancialHintAdapter(
    private val context: Context,
    private val list: List<FinancialHint>
) : RecyclerView.Adapter<FinancialHintAdapter.FinancialHintViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialHintViewHolder {
        val binding =
            ItemFinancialHintInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FinancialHintViewHolder(binding)
    }

    override fun getItemCount() = list.size

    /**
     * Whether a row is last is decided from its position at bind time.
     */
    override fun onBindViewHolder(holder: FinancialHintViewHolder, position: Int) {

        holder.apply {
            bind(
                context,
                list[position],
                position == list.lastIndex
            )

        }
    }

    /**
     * Holders are recycled across hint types, so bind resets visibility, height and text on every
     * call.
     */
    class FinancialHintViewHolder(private val binding: ItemFinancialHintInnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Card height from the inflated layout, used for PaybackHint rows.
        private val defaultCardHeight = binding.cardView.layoutParams.height

        /**
         * PaybackHint rows use contentGroup. Every other hint uses hintGroup, filling
         * valueText and descriptionText.
         */
        fun bind(context: Context, item: FinancialHint, isLastItem: Boolean) {
            val isPaybackHint = item is PaybackHint
            binding.contentGroup.setVisibleOrGone(isPaybackHint)
            binding.hintGroup.setVisibleOrGone(!isPaybackHint)
            // Both branches set a height, because a recycled holder otherwise keeps the height
            // from its previous hint type; 100 is in pixels, as LayoutParams heights are.
            if (!isPaybackHint) {
                (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = 100
                    // The params are assigned back so the view lays itself out with the new
                    // height.
                    binding.cardView.layoutParams = this
                }
            } else {
                binding.cardView.layoutParams = binding.cardView.layoutParams.apply {
                    height = defaultCardHeight
                }
            }
            binding.dividerView.setVisibleOrGone(!isLastItem)
            // A FinancialHint of any other type gets only the visibility and height settings
            // above, with no text set.
            when (item) {
                is PaybackHint -> {
                    binding.labelText.text =
                        item.creditCardType
                    binding.hintText.text =
                        item.transactionDescription
                    // The amount is shown as its string form followed by " TL".
                    binding.titleText.text = "${item.amount} TL"
                    binding.footerText.text = item.transactionDate
                }

                is CutOffHint ->{
                    binding.valueText.text = item.creditCardType
                    binding.descriptionText.text = item.cutoffDate
                }

                is PaymentDueHint ->{
                    binding.valueText.text = item.creditCardType
                    binding.descriptionText.text = item.paymentDueDate
                }

                is CardHint -> {
                    binding.valueText.text = item.creditCardType
                    binding.descriptionText.text = item.creditCardNumber
                }
            }
        }
    }
}
