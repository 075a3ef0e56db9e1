/*
 * Shows favorite sectors as RecyclerView rows, each filled by the nested view holder. The adapter
 * keeps the list and an edit-mode flag, and hands both, with the three callbacks, to bind each
 * time a row is bound. A sector with id -1 becomes a plus tile with no title, while other sectors
 * show their name and icon. In edit mode they shake and show a delete button; otherwise they may
 * show a campaign count.
 */
package app.favorites

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFavouriteBinding
import app.util.AnimationHelper
import app.util.AnimationType
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteSectorItem
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.show

class FavoriteSectorAdapter(
    private val context: Context,
    private var items: List<FavoriteSectorItem>,
    private val showCampaignCount: Boolean,
    private val onItemClick: (FavoriteSectorItem) -> Unit,
    private val onLongClick: (Boolean) -> Unit,
    private val onDeleteClick: (FavoriteSectorItem) -> Unit
) : RecyclerView.Adapter<FavoriteSectorAdapter.FavoriteSectorViewHolder>() {

    /**
     * Selects edit mode in bind; changing it does not notify the adapter, so rows pick it up only
     * when next bound, for example after setItems.
     */
    private var specialCampaign: Boolean = false

    /**
     * notifyDataSetChanged rebinds every visible row, which also applies the current
     * specialCampaign value.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newList: List<FavoriteSectorItem>) {
        this.items = newList
        notifyDataSetChanged()
    }

    fun setSpecialCampaign(specialCampaign: Boolean) {
        this.specialCampaign = specialCampaign
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FavoriteSectorViewHolder, position: Int) {
        // The holder is a nested, not inner, class and holds no adapter reference, so every piece
        // of state it uses is passed in here.
        holder.bind(context, items[position], showCampaignCount, specialCampaign, onItemClick, onLongClick, onDeleteClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteSectorViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val  binding = ItemFavouriteBinding.inflate(LayoutInflater.from(context), parent, false)
        return FavoriteSectorViewHolder(binding)
    }

    class FavoriteSectorViewHolder(private val binding: ItemFavouriteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            item: FavoriteSectorItem,
            showCampaignCount: Boolean,
            specialCampaign: Boolean,
            onItemClick: (FavoriteSectorItem) -> Unit,
            onLongClick: (Boolean) -> Unit,
            onDeleteClick: (FavoriteSectorItem) -> Unit
        ) {
            // sectorId -1 marks the "add sector" tile
            if(item.sectorId == -1) {
                binding.image.setImageDrawable(context.resources.getDrawable(R.drawable.ic_sector_brand_plus_icon, context.theme))
                binding.deleteImage.hide()
                binding.title.hide()
                binding.favouriteItem.campaignCountCardView.hide()
                // Clearing the listener keeps a long press on the plus tile from calling
                // onLongClick.
                binding.specialCampaignCard.setOnLongClickListener(null)
            }else {
                binding.title.show()
                binding.title.text = item.name
                // If the icon URL fails to load, the main logo drawable is shown instead.
                loadImage(context, item.sectorIconUrl, binding.image, error = context.resources.getDrawable(R.drawable.calvaren_main_logo, context.theme))
                if (specialCampaign) {
                    AnimationHelper(context).animate(AnimationType.SHAKE, duration = 200, target = binding.specialCampaignCard)
                    binding.favouriteItem.campaignCountCardView.hide()
                    binding.deleteImage.show()
                    binding.deleteImage.setOnClickListener {
                        // The item is marked unfavorited before the callback, so onDeleteClick
                        // already receives it with isFavorite false.
                        item.isFavorite = false
                        onDeleteClick(item)
                    }
                    binding.specialCampaignCard.setOnLongClickListener {
                        // From edit mode a long press passes false, while from normal mode it
                        // passes true.
                        onLongClick(false)
                        true
                    }
                }else if (!specialCampaign) {
                    // With showCampaignCount false, this branch sets no visibility and no
                    // long-click listener.
                    if (showCampaignCount) {
                        binding.favouriteItem.campaignCountCardView.show()
                        binding.favouriteItem.campaignCountText.text = item.campaignCountOfSector.toString()
                        binding.specialCampaignCard.setOnLongClickListener {
                            onLongClick(true)
                            true
                        }
                        binding.deleteImage.hide()
                    }
                }
            }

            // Runs for every item, including the -1 plus tile, so onItemClick must handle that
            // item as well.
            binding.specialCampaignCard.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
