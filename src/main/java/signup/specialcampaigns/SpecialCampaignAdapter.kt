/*
 * Renders each preference item as a card with its icon and name, and toggles the item's selection
 * on tap. A tap flips the selected flag on the item objects the caller passed in, so the caller
 * sees the change directly. It then redraws that row and calls onItemClick so the owner can react.
 */
package signup.specialcampaigns

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.maslak.calvaren.R
import app.databinding.ItemFavouriteBinding
import app.util.loadImage
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceItem
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.show

class SpecialCampaignAdapter(
    private val context: Context,
    private val items: List<UserPreferenceItem>,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<SpecialCampaignAdapter.ItemViewHolder>() {


    class ItemViewHolder(
        private val binding: ItemFavouriteBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set all four styling properties, because a recycled holder would otherwise
         * keep the previous item's look.
         */
        private fun bindSelection(context: Context, binding: ItemFavouriteBinding, isChecked: Boolean) = binding.run {
            if(isChecked) {
                imageViewLogo.setImageDrawable(context.resources.getDrawable(R.drawable.bg_selected_item_campaign, context.theme))
                title.setTextColor(context.getColor(R.color.figma_primary))
                title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                selectedImage.show()
            } else {
                imageViewLogo.setImageDrawable(context.resources.getDrawable(R.drawable.bg_item_special_campaign, context.theme))
                title.setTextColor(context.getColor(R.color.black))
                title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                selectedImage.hide()
            }
        }

        fun bind(
            context: Context,
            item: UserPreferenceItem,
            onChange: (isChecked: Int) -> Unit,
            position: Int
        ) = binding.run {
            loadImage(context, item.icon, image)
            title.text = item.name
            specialCampaignCard.setOnClickListener {
                // Passes the position captured at bind time, not a checked state.
                onChange.invoke(position)
            }
            bindSelection(context, binding, item.selected)
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        // The callback toggles the flag, then notifyItemChanged makes the row rebind so
        // bindSelection restyles it; onItemClick runs last.
        holder.bind(context, items[position], {
            items[position].selected = !items[position].selected
            notifyItemChanged(position)
            onItemClick.invoke()
        }, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            ItemFavouriteBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    /**
     * The count follows the list given at construction; this adapter never adds or removes items.
     */
    override fun getItemCount() = items.size
}
