/*
 * Shows user preferences as a single-selection list in a RecyclerView. Each holder styles its row
 * from the item's selected flag and, when tapped, restyles itself at once. It then calls back into
 * updateSelection, which moves the selected flag inside the shared list, refreshes the row that
 * lost it and reports the chosen position through onItemSelected. selectedId holds the id of the
 * current choice across taps. Tapping the selected row again resets the selection to position 0.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CampaignSectorItemBinding
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceRecyclerViewDto

class PreferenceAdapter(
    private val context: Context,
    private val list: ArrayList<UserPreferenceRecyclerViewDto>,
    private val onItemSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<PreferenceAdapter.PreferenceViewHolder>() {


    //preference id is -1 until one of them gets selected
    private var selectedId = -1

    /**
     * Example: selectedId 5 sits at index 2, and a tap on index 4 (id 9) clears index 2, marks
     * index 4, refreshes index 2, reports 4 and stores 9. Tapping index 4 again calls this with
     * (-1, 0, true). That clears index 4, marks index 0, refreshes index 4 and index 0, reports 0
     * and stores -1.
     */
    private fun updateSelection(id: Int, position: Int, resetToFirst: Boolean) {
        val lastSelectedIndex = list.indexOfFirst {
            it.id == selectedId
        }
        list[lastSelectedIndex].selected = false
        list[position].selected = true
        notifyItemChanged(lastSelectedIndex)
        if (resetToFirst) {
            notifyItemChanged(0)
            onItemSelected.invoke(0)
        } else {
            onItemSelected.invoke(position)
        }
        selectedId = id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {
        val binding = CampaignSectorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PreferenceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        val currentItem = list[position]
        // The lambda connects each holder's tap handling to updateSelection, which alone changes
        // selectedId and the flags in the list.
        holder.bind(context, currentItem, position) { id, itemPosition, resetToFirst ->
            updateSelection(id, itemPosition, resetToFirst)
        }
    }

    class PreferenceViewHolder(private val binding: CampaignSectorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun applyItemStyle(
            context: Context,
            binding: CampaignSectorItemBinding,
            selected: Boolean
        ) {
            if (selected) {
                binding.cardView.setCardBackgroundColor(
                    context.resources.getColor(
                        R.color.figma_primary, context.theme
                    )
                )
                binding.sectorTitle.setTextColor(
                    context.resources.getColor(
                        R.color.figma_pure_white, context.theme
                    )
                )
            } else {
                binding.cardView.setCardBackgroundColor(
                    context.resources.getColor(
                        R.color.figma_pure_white, context.theme
                    )
                )
                binding.sectorTitle.setTextColor(
                    context.resources.getColor(
                        R.color.figma_text_color_dark, context.theme
                    )
                )
            }
        }


        private fun onItemClicked(
            item: UserPreferenceRecyclerViewDto,
            holder: PreferenceViewHolder,
            context: Context,
            updateLastItem: (id: Int, position: Int, resetToFirst: Boolean) -> Unit,
            position: Int,
            it: View
        ) {
            // item is the same object stored in the list, so its selected flag reflects the flags
            // updateSelection has moved since this row was bound.
            if (item.selected) {
                if (item.id == -1) return
                holder.applyItemStyle(context, holder.binding, false)
                // Deselecting a selected row does not leave an empty selection. It returns the
                // selection to position 0, and the id -1 is stored.
                updateLastItem.invoke(-1, 0, true)

            } else {
                if (item.selected) return
                // The tapped row is restyled directly. updateSelection only calls
                // notifyItemChanged for the previously selected row, and for position 0 when
                // resetting.
                holder.applyItemStyle(context, holder.binding, true)
                updateLastItem.invoke(item.id, position, false)
            }
        }

        fun bind(
            context: Context,
            item: UserPreferenceRecyclerViewDto,
            position: Int,
            updateLastItem: (id: Int, position: Int, resetToFirst: Boolean) -> Unit
        ) {
            applyItemStyle(context, binding, item.selected)
            binding.sectorTitle.text = item.name
            binding.cardView.setOnClickListener {
                onItemClicked(item, this, context, updateLastItem, position, it)
            }
        }


    }
}
