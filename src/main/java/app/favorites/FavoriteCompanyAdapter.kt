/*
 * Shows company items as rows that can be tapped, long-pressed and deleted, in one of two modes
 * fixed at construction. When favoritesOnly is true, rows show a campaign count and a long press
 * enters selection mode. When it is false, a tap flips the item's isFavorite flag and restyles the
 * row. The adapter passes its callbacks and the highlightSelected flag into the holder's bind,
 * which wires listeners that change the shared item object and report back through those
 * callbacks. An item whose companyId is -1 is drawn as an add tile.
 */
package app.favorites

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFavouriteBinding
import app.util.AnimationHelper
import app.util.AnimationType
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItem
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.show

class FavoriteCompanyAdapter(
    private val context: Context,
    private var list: List<FavoriteCompanyItem>,
    private val favoritesOnly: Boolean,
    private val onItemClick: (FavoriteCompanyItem) -> Unit,
    private val onLongClick: (Boolean) -> Unit = { },
    private val onDeleteClick: (FavoriteCompanyItem) -> Unit = { }
) : RecyclerView.Adapter<FavoriteCompanyAdapter.FavoriteCompanyViewHolder>() {


    // notifyDataSetChanged rebinds every visible row, since there is no per-item diffing.
    fun setItems(newList: List<FavoriteCompanyItem>) {
        list = newList
        notifyDataSetChanged()
    }


    private var highlightSelected = false
    // This sends no notify, so the new value only shows once rows are rebound, for example by a
    // following setItems call.
    fun setHighlightSelected(value: Boolean) {
        highlightSelected = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteCompanyViewHolder {
        val binding = ItemFavouriteBinding.inflate(LayoutInflater.from(context), parent, false)
        return FavoriteCompanyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavoriteCompanyViewHolder, position: Int) {

        // The notifyItemChanged lambda captures the position from this bind, so it redraws the row
        // at that index.
        holder.bind(
            context,
            list[position],
            favoritesOnly,
            highlightSelected,
            onItemClick,
            onLongClick,
            onDeleteClick
            ,
            notifyItemChanged = {
                // notify adapter about the single changed item
                notifyItemChanged(position)
            }
        )
    }

    override fun getItemCount(): Int = list.size

    class FavoriteCompanyViewHolder(private val binding: ItemFavouriteBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each branch sets all four properties (logo background, title colour, weight, check
         * mark), so a recycled view never keeps the previous row's styling.
         */
        private fun applyFavoriteStyle(context: Context, selected: Boolean) {
            if (selected) {
                binding.imageViewLogo.setImageDrawable(context.resources.getDrawable(
                    R.drawable.bg_selected_item_campaign,
                    context.theme
                ))
                binding.title.setTextColor(context.getColor(R.color.figma_primary))
                binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.selectedImage.show()
            } else {
                if (!selected) {
                    binding.imageViewLogo.setImageDrawable(context.resources.getDrawable(
                        R.drawable.bg_item_special_campaign,
                        context.theme
                    ))
                    binding.title.setTextColor(context.getColor(R.color.black))
                    binding.title.typeface =
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.selectedImage.hide()
                }
            }
        }

        /**
         * Calling onLongClick(true) starts selection, and returning true consumes the press so the
         * click listener does not also fire.
         */
        private inline fun handleLongClickSelect(onLongClick: (Boolean) -> Unit, view: View): Boolean {
            onLongClick(true)
            return true
        }

        /**
         * Calling onLongClick(false) leaves selection mode, and the event is consumed the same way
         * as in handleLongClickSelect.
         */
        private inline fun handleLongClickDeselect(onLongClick: (Boolean) -> Unit, view: View): Boolean {
            onLongClick(false)
            return true
        }

        private inline fun handleDeleteClick(
            item: FavoriteCompanyItem,
            onDeleteClick: (FavoriteCompanyItem) -> Unit,
            view: android.view.View
        ) {
            // The flag is cleared on the shared item before the callback runs, so the caller
            // already sees isFavorite as false.
            item.isFavorite = false
            onDeleteClick(item)
        }

        private inline fun handleItemClick(
            favoritesOnly: Boolean,
            item: FavoriteCompanyItem,
            context: Context,
            notifyItemChanged: () -> Unit,
            onItemClick: (FavoriteCompanyItem) -> Unit,
            view: android.view.View
        ) {
            // In non-favorites mode the tap flips the flag and restyles at once, then rebinds the
            // row; bind then reapplies the style from the new flag. In both modes onItemClick
            // receives the updated item.
            if (!favoritesOnly) {
                item.isFavorite = !item.isFavorite
                applyFavoriteStyle(context, item.isFavorite)
                notifyItemChanged()
            }
            onItemClick(item)
        }

        /**
         * Chooses one of three layouts: the add tile, selection mode with a delete button, or
         * normal display for the current mode.
         */
        fun bind(
            context: Context,
            item: FavoriteCompanyItem,
            favoritesOnly: Boolean,
            highlightSelected: Boolean,
            onItemClick: (FavoriteCompanyItem) -> Unit,
            onLongClick: (Boolean) -> Unit,
            onDeleteClick: (FavoriteCompanyItem) -> Unit,
            notifyItemChanged: () -> Unit)
        {

        // Bind company details
            if (-1 == item.companyId) {
                // The add tile shows only the plus icon and drops any long-click listener left
                // from a recycled row, so it responds only to the tap set below.
                binding.image.setImageDrawable((context.resources.getDrawable(
                    R.drawable.ic_sector_brand_plus_icon,
                    context.theme
                )))
                binding.deleteImage.hide()
                binding.title.hide()
                binding.favouriteItem.campaignCountCardView.hide()
                binding.specialCampaignCard.setOnLongClickListener(null)
            } else {
                binding.title.show()
                binding.title.text = item.name
                loadImage(
                    context, item.companyLogoUrl, binding.image, context.resources.getDrawable(R.drawable.calvaren_main_logo, context.theme)
                )
                // In selection mode the card shakes, the count is swapped for the delete button,
                // and a long press calls onLongClick(false) to leave selection.
                if (highlightSelected) {
                    AnimationHelper(context).animate(
                        AnimationType.SHAKE, binding.specialCampaignCard, 200
                    )
                    binding.favouriteItem.campaignCountCardView.hide()
                    binding.deleteImage.show()
                    binding.deleteImage.setOnClickListener {
                        handleDeleteClick(
                            item,
                            onDeleteClick,
                            it
                        )
                    }
                    binding.specialCampaignCard.setOnLongClickListener { handleLongClickDeselect(onLongClick, it) }
                } else {
                    // In non-favorites mode with no highlight, only the favourite style is set
                    // here; count and delete visibility stay as set on earlier binds.
                    if (!favoritesOnly) {
                        applyFavoriteStyle(context, item.isFavorite)
                    } else {
                        // In favorites mode the row shows the campaign count, and a long press
                        // calls onLongClick(true) to enter selection.
                        binding.favouriteItem.campaignCountCardView.show()
                        binding.favouriteItem.campaignCountText.text =
                            item.campaignCountOfCompany.toString()
                        binding.specialCampaignCard.setOnLongClickListener { handleLongClickSelect(onLongClick, it) }
                        binding.deleteImage.hide()
                    }
                }
            }
            // This runs in every branch, the add tile included, so each row's tap goes through
            // handleItemClick.
            binding.specialCampaignCard.setOnClickListener {
                handleItemClick(
                    favoritesOnly,
                    item,
                    context,
                    notifyItemChanged,
                    onItemClick,
                    it
                )
            }
        }
        }
}
