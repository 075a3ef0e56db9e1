/*
 * Shows a row of selectable card chips backed by BankListDataCloud items, treating an entry with
 * creditCardId "-1" as a catch-all choice and index 0 as the fallback. A tap recolours the chip at
 * once and passes the card id and position to onCardClicked. onCardClicked updates the shared
 * selected flags, notifies the adapter so rows rebind, and reports changes through onItemSelected.
 * The list must be non-empty, since both selection paths read items[0].
 */
package app.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterCreditCardItemBinding
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.BankListDataCloud

class CardSelectionAdapter(
    private val context: Context,
    private var items: List<BankListDataCloud>,
    private val onItemSelected: (BankListDataCloud) -> Unit
) : RecyclerView.Adapter<CardSelectionAdapter.CardViewHolder>() {

    /** Selects the first entry and deselects every other card */
    private fun selectFirstCard() {
        // The deselect pass skips entries whose id is "-1", so index 0 stays selected only if it
        // carries that id, while every real card is cleared.
        items[0].selected = true
        items.forEach { item ->
            if (item.creditCardId != "-1") item.selected = false
        }
        onItemSelected(items[0])
        // A full rebind is needed because any number of rows may have changed.
        notifyDataSetChanged()
    }


    /** Handles click and toggle logic for card selection */
    private fun onCardClicked(cardType: String, position: Int) {
        if (cardType == "-1") {
            selectFirstCard()
            return
        }


        // Picking a real card drops the catch-all selection on index 0, so tapping A in [all✓, A,
        // B] gives [all, A✓, B].
        if (items[0].selected) {
            items[0].selected = false
            notifyItemChanged(0)
        }

        items[position].selected = !items[position].selected
        notifyItemChanged(position)

        onItemSelected(items[position])

        // Falls back to the first entry when no other card is selected anymore
        val anySelected = items.any { it.selected && it.creditCardId != "-1" }
        // With A and B selected, tapping B leaves A selected and nothing changes here; tapping A
        // next leaves none selected, so index 0 is selected again.
        if (!anySelected) {
            selectFirstCard()
            onItemSelected(items[0])
        }

    }

    class CardViewHolder(private val binding: FilterCreditCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, item: BankListDataCloud, position: Int, updateSelection: (String, Int) -> Unit) {
            updateCardColors(context, binding, item.selected)

            binding.creditCardText.text = item.creditCardType

            binding.cardView.setOnClickListener {
                // A tap on an already selected "-1" entry matches neither branch and is ignored;
                // the colours set here are redrawn when the adapter rebinds the row.
                when {
                    item.selected && item.creditCardId != "-1" -> {
                        updateCardColors(context, binding, false)
                        updateSelection(item.creditCardId!!, position)
                    }
                    !item.selected -> {
                        updateCardColors(context, binding, true)
                        updateSelection(item.creditCardId!!, position)
                    }
                }
            }
        }

        private fun updateCardColors(context: Context, binding: FilterCreditCardItemBinding, isSelected: Boolean) {
            if (isSelected) {
                binding.cardView.setCardBackgroundColor(context.resources.getColor(R.color.figma_primary, context.theme))
                binding.creditCardText.setTextColor(context.resources.getColor(R.color.figma_pure_white, context.theme))
            } else {
                binding.cardView.setCardBackgroundColor(context.resources.getColor(R.color.figma_pure_white, context.theme))
                binding.creditCardText.setTextColor(context.resources.getColor(R.color.figma_text_color_dark, context.theme))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = FilterCreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // onCardClicked indexes with the position captured when the row was bound.
        holder.bind(context, items[position], position) { selectedItem, index ->
            onCardClicked(selectedItem, index)
        }
    }
}
