package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBankAddBinding
import app.util.loadImage
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.FinancialCatalog

/**
 * The banks of the card-add screen as a grid of logos (item_bank_add). A tap on a logo reports the
 * row's position and catalog entry to the listener set with setOnItemClickListener.
 */
class BankListAdapter(
    private val context: Context,
    banks: List<FinancialCatalog?>
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    private var banks: List<FinancialCatalog?> = banks
    private var onItemClick: ((Int, FinancialCatalog?) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int, FinancialCatalog?) -> Unit) {
        onItemClick = listener
    }

    /**
     * Replaces the shown banks with the given list and redraws every row.
     */
    fun submitList(list: List<FinancialCatalog?>) {
        banks = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = banks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder =
        BankViewHolder(ItemBankAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = banks[position]
        with(holder.binding) {
            // The remove mark belongs to the saved-bank list, not to bank selection.
            imageViewBankRemove.visibility = View.GONE
            loadImage(context, bank?.icons?.icon?.firstOrNull()?.url, imageViewBankIcon)
            cardViewBank.contentDescription = bank?.financialInstitutionName
            cardViewBank.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, bank) }
        }
    }

    class BankViewHolder(val binding: ItemBankAddBinding) : RecyclerView.ViewHolder(binding.root)
}
