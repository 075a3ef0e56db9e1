/*
 * Shows advert campaign banners in a RecyclerView, loading each banner image and, for real
 * banners, forwarding taps to a caller-supplied callback after logging an analytics click event.
 * The adapter passes the same layout flags and callback to the holder's bind for every position.
 * Each holder records its card's inflated height and top margin once, so a recycled row that later
 * shows a dummy banner can be put back to its original size.
 */
package app.adverts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecyclerviewAdvertBinding
import app.util.AnalyticsTracker
import app.util.loadImage
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse

class AdvertBannerAdapter(
    private val context: Context,
    private val adverts: List<AdCampaignResponse>,
    private val bigBannerHeight: Boolean = false,
    private val topMarginEnabled: Boolean = false,
    private val onItemClick: (item: AdCampaignResponse) -> Unit
) : RecyclerView.Adapter<AdvertBannerAdapter.BannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(
            ItemRecyclerviewAdvertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) =
        holder.bind(
            context,
            adverts[position],
            bigBannerHeight,
            topMarginEnabled,
            onItemClick
        )

    override fun getItemCount(): Int = adverts.size

    class BannerViewHolder(private val binding: ItemRecyclerviewAdvertBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read at construction, before any bind changes the card's layout params, so these stay
         * the inflated values even after real banners resize the card.
         */
        private val defaultHeight = binding.cardView.layoutParams.height
        private val defaultTopMargin = (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        fun bind(
            context: Context,
            item: AdCampaignResponse,
            bigBannerHeight: Boolean,
            topMarginEnabled: Boolean,
            onItemClick: (item: AdCampaignResponse) -> Unit
        ) {
            loadImage(context, item.bannerImageUrl, binding.advertLogo)

            // Real banners get the optional height and margin changes plus a click listener, while
            // dummy banners only show their image.
            if (!item.isDummyBanner) {
                if (bigBannerHeight) {
                    val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                    // getDimension returns pixels as a float, and toInt truncates it, so 180.75 px
                    // becomes 180.
                    layoutParams.height = context.resources.getDimension(R.dimen.item_advert_banner_big_height).toInt()
                }

                if (topMarginEnabled) {
                    val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                    // MarginLayoutParams margins are in pixels, so this is 15 px whatever the
                    // screen density.
                    layoutParams.topMargin = 15
                }

                binding.advertLogo.setOnClickListener { handleItemClick(context, item, onItemClick, it) }
            } else {
                // Resets the values a previous real banner may have changed on this recycled card.
                val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = defaultHeight
                layoutParams.topMargin = defaultTopMargin
                // Removes any listener left by an earlier real banner so a dummy row does nothing
                // when tapped.
                binding.advertLogo.setOnClickListener(null)
            }
        }

        /**
         * The analytics event is logged before the callback runs, so a click is recorded even if
         * the callback leaves the screen.
         */
        private fun handleItemClick(context: Context, item: AdCampaignResponse, onItemClick: (item: AdCampaignResponse) -> Unit, it: View?) {
            AnalyticsTracker.logEvent2(
                context,
                EventDataTypes.AD_CREDIT_BANNER_CLICK, mapOf(
                    EventParameterTypes.ID to item.id.toString()
                )
            )

            onItemClick(item)
        }
    }
}
