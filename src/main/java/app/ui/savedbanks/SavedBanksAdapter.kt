/*
 * Shows saved banks in a RecyclerView. Each row displays the bank's name and reports its accessId
 * through onItemSelected when tapped. replaceItems swaps the whole backing list and redraws every
 * row.
 */
package app.ui.savedbanks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSavedBankBinding
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks.SavedBank

class SavedBanksAdapter(
    private var savedBanks: MutableList<SavedBank>,
    private val onItemSelected: (String?) -> Unit
) : RecyclerView.Adapter<SavedBanksAdapter.SavedBankViewHolder>() {

    override fun getItemCount(): Int = savedBanks.size

    override fun onBindViewHolder(holder: SavedBankViewHolder, position: Int) {
        holder.bind(savedBanks[position], onItemSelected)
    }

    /**
     * The adapter keeps the passed list itself rather than a copy, so later outside changes to it
     * appear on the next bind.
     */
    fun replaceItems(newDataSource: MutableList<SavedBank>) {
        savedBanks = newDataSource
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedBankViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSavedBankBinding.inflate(inflater, parent, false)
        return SavedBankViewHolder(binding)
    }

    class SavedBankViewHolder(private val binding: ItemSavedBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SavedBank, onItemSelected: (String?) -> Unit) {
            with(binding) {
                accountNumber.text = item.name
                // Only bankName handles taps, and the reported accessId may be null.
                bankName.setOnClickListener { onItemSelected(item.accessId) }
            }
        }
    }
}
