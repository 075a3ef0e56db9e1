/*
 * Shows a list of campaigns in a RecyclerView, in two row styles that share one
 * CampaignItemBinding layout. getItemViewType picks BIG or STANDARD for each item.
 * onCreateViewHolder inflates the binding and makes the card taller for BIG. onBindViewHolder
 * casts the holder by that same type and fills it. Both holders fill the same icons, tag, title
 * and sector. The standard row reports card taps through onItemSelected with the campaign id,
 * while the big row reports title taps there and enroll-image taps through onEnrollCampaignClicked
 * with the whole item. updateItem replaces one entry and rebinds only that row.
 */
package app.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CampaignItemBinding
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.CampaignTagTypes
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignItem
import com.calvaren.b2CFinancialApp.utils.show

class CampaignAdapter(
    private val context: Context,
    private var list: MutableList<CampaignItem>,
    private val onItemSelected: (Any, Int) -> Unit,
    private val onEnrollCampaignClicked: (CampaignItem, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The int codes are what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder compare against, so each pair of codes must stay distinct.
     */
    enum class CampaignViewType(val type: Int) {
        STANDARD(0),
        BIG(1)

    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Example: a null or empty smsCode gives STANDARD (0), and a smsCode of "1234" gives BIG (1).
     */
    override fun getItemViewType(position: Int): Int {

        val item = list[position]
        // Campaigns with an SMS code use the big layout
        val type = when (!item.smsCode.isNullOrEmpty()) {
            true -> CampaignViewType.BIG
            false -> CampaignViewType.STANDARD
        }
        return type.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CampaignItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return if (viewType == CampaignViewType.BIG.type) {
            // The taller height is set only once, at creation. RecyclerView reuses a holder only
            // for rows of the same view type, so a BIG holder keeps its height and a STANDARD one
            // is never enlarged.
            applyBigLayout(binding, context)
            BigCampaignViewHolder(binding)
        } else {
            StandardCampaignViewHolder(binding)
        }
    }


    /**
     * The casts depend on itemViewType matching the holder class created for that type in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        val position = p
        val item: CampaignItem = list[position]
        if (holder.itemViewType == CampaignViewType.BIG.type) {
            (holder as BigCampaignViewHolder).bind(
                context = context,
                position = position,
                item = item,
                onItemSelected = onItemSelected,
                onEnrollCampaignClicked = onEnrollCampaignClicked
            )
        } else {
            (holder as StandardCampaignViewHolder).bind(context, position, item, onItemSelected)
        }
    }

    class StandardCampaignViewHolder(private val binding: CampaignItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            context: Context,
            position: Int,
            item: CampaignItem,
            onItemSelected: (Any, Int) -> Unit
        ) = with(binding) {
            // The same account-balance drawable is passed twice, for both of loadImage's last two
            // arguments.
            loadImage(
                context,
                item.companySectorIcon,
                binding.iconContent,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            loadImage(
                context,
                item.cardIconUrl,
                binding.iconBank,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            binding.textViewAmount.text = item.campaignTag
            // The text color follows the tag text. A tag equal to POINT.tag gets POINT.color, and
            // any tag that matches none of the four falls back to the DISCOUNT color.
            binding.textViewAmount.setTextColor(
                context.getColor(
                    when (item.campaignTag) {
                        CampaignTagTypes.DISCOUNT.tag -> CampaignTagTypes.DISCOUNT.color
                        CampaignTagTypes.POINT.tag -> CampaignTagTypes.POINT.color
                        CampaignTagTypes.INSTALMENT.tag -> CampaignTagTypes.INSTALMENT.color
                        CampaignTagTypes.DELAY.tag -> CampaignTagTypes.DELAY.color
                        else -> {
                            CampaignTagTypes.DISCOUNT.color
                        }
                    }
                )
            )

            val name = item.campaignName
            // Every occurrence of boldText in the name is wrapped in <b> tags, followed by a
            // space, and then parsed as HTML. For example, "Win 500 points" with boldText "500"
            // becomes "Win <b>500</b>  points".
            if (item.boldText.isNotEmpty()) {
                val boldPart = item.boldText
                val htmlTitle = name?.replace(boldPart, "<b>$boldPart</b> ")
                binding.textViewTitle.text = Html.fromHtml(htmlTitle)
            } else {
                binding.textViewTitle.text = item.campaignName
            }

            binding.textViewDate.text = item.companySector

            // The listener captures the position at bind time. updateItem's notifyItemChanged
            // rebinds the row, so the captured item and position are refreshed.
            binding.cardViewContainer.setOnClickListener {
                onCardClicked(onItemSelected, item, position, it)
            }
        }

        /**
         * Reports the campaign id, not the whole item, together with the bound position.
         */
        private fun onCardClicked(
            onItemSelected: (Any, Int) -> Unit,
            item: CampaignItem,
            position: Int,
            it: View
        ) {
            onItemSelected.invoke(item.campaignId, position)
        }
    }

    /**
     * Used for campaigns that have an SMS code. It adds the enroll image, whose icon shows whether
     * the consumer has already enrolled. Taps on the title open the campaign, and taps on the
     * enroll image send the whole item.
     */
    class BigCampaignViewHolder(private val binding: CampaignItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            position: Int,
            item: CampaignItem,
            onItemSelected: (Any, Int) -> Unit,
            onEnrollCampaignClicked: (CampaignItem, Int) -> Unit
        ) = with(binding) {
            loadImage(
                context,
                item.companySectorIcon,
                binding.iconContent,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            loadImage(
                context,
                item.cardIconUrl,
                binding.iconBank,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_account_balance)
            )

            binding.cardViewContainer.setOnClickListener {
                onCardClicked(onItemSelected, item, position, it)
            }

            binding.enrollCampaignImage.show()
            // This clears the card listener set just above, so tapping the card itself does
            // nothing in big rows. Only the title and the enroll image respond.
            binding.cardViewContainer.setOnClickListener(null)
            // The icon is picked from enrolledByConsumer. After the caller passes a changed item
            // to updateItem, the rebind switches between the enrolled and not-enrolled icons.
            binding.enrollCampaignImage.setImageDrawable(
                if (item.enrolledByConsumer) context.getDrawable(R.drawable.ic_enrolled_campaign_with_sms) else context.getDrawable(
                    R.drawable.ic_enroll_campaign_with_sms
                )
            )
            binding.enrollCampaignImage.setOnClickListener {
                onEnrollButtonClicked(onEnrollCampaignClicked, item, position, it)
            }


            binding.textViewTitle.setOnClickListener {
                onTitleClicked(onItemSelected, item, position, it)
            }


            binding.textViewAmount.text = item.campaignTag
            binding.textViewAmount.setTextColor(
                context.getColor(
                    when (item.campaignTag) {
                        CampaignTagTypes.DISCOUNT.tag -> CampaignTagTypes.DISCOUNT.color
                        CampaignTagTypes.POINT.tag -> CampaignTagTypes.POINT.color
                        CampaignTagTypes.INSTALMENT.tag -> CampaignTagTypes.INSTALMENT.color
                        CampaignTagTypes.DELAY.tag -> CampaignTagTypes.DELAY.color
                        else -> {
                            CampaignTagTypes.DISCOUNT.color
                        }
                    }
                )
            )

            val name = item.campaignName
            if (item.boldText.isNotEmpty()) {
                val boldPart = item.boldText
                val htmlTitle = name?.replace(boldPart, "<b>$boldPart</b> ")
                binding.textViewTitle.text = Html.fromHtml(htmlTitle)
            } else {
                binding.textViewTitle.text = item.campaignName
            }

            binding.textViewDate.text = item.companySector
        }

        private fun onCardClicked(
            onItemSelected: (Any, Int) -> Unit,
            item: CampaignItem,
            position: Int,
            it: View
        ) {
            onItemSelected.invoke(item.campaignId, position)
        }


        private fun onTitleClicked(
            onItemSelected: (Any, Int) -> Unit,
            item: CampaignItem,
            position: Int,
            it: View
        ) {
            onItemSelected.invoke(item.campaignId, position)
        }

        /**
         * Sends the whole item and its position, the same pair that updateItem takes back.
         */
        private fun onEnrollButtonClicked(
            onEnrollCampaignClicked: (CampaignItem, Int) -> Unit,
            item: CampaignItem,
            position: Int,
            it: View
        ) {
            onEnrollCampaignClicked.invoke(item, position)
        }

    }

    /**
     * Assumes the card's layout params are MarginLayoutParams. The dimension is read in pixels and
     * truncated by toInt. Setting layoutParams again makes the new height take effect.
     */
    private fun applyBigLayout(binding: CampaignItemBinding, context: Context) {
        val layoutParams = binding.cardViewContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height =
            context.resources.getDimension(R.dimen.item_campaign_cardView_big_height).toInt()
        binding.cardViewContainer.layoutParams = layoutParams
    }

    /**
     * position must be a valid index into list. If the new item's smsCode changes between empty
     * and non-empty, the view type changes and RecyclerView binds a holder of the other class.
     */
    fun updateItem(updatedItem: CampaignItem, position: Int) {
        list[position] = updatedItem
        notifyItemChanged(position)
    }
}
