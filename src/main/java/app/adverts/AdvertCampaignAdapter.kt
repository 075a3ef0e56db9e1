/*
 * Lists advert campaigns as cards showing a bank logo, the campaign title and text. Tapping a card
 * logs an analytics click event carrying the campaign id, then calls the caller's callback with
 * that item. The adapter reads positions straight from the list it was given.
 */
package app.adverts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAdvertListBinding
import app.util.AnalyticsTracker
import app.util.loadImage
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse

class AdvertCampaignAdapter(
    private val context: Context,
    private val adverts: List<AdCampaignResponse>,
    private val onItemClick: (item: AdCampaignResponse) -> Unit
) : RecyclerView.Adapter<AdvertCampaignAdapter.CampaignViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder =
        CampaignViewHolder(
            ItemAdvertListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) =
        holder.bind(context, adverts[position], onItemClick)

    override fun getItemCount(): Int = adverts.size

    class CampaignViewHolder(private val binding: ItemAdvertListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, item: AdCampaignResponse, onItemClick: (item: AdCampaignResponse) -> Unit) {
            loadImage(context, item.bankLogo, binding.icon)

            binding.subtitleText.text = item.campaignTitle
            binding.titleText.text = item.campaignText

            // The listener is replaced on every bind, so a recycled card always reports the item
            // it currently shows.
            binding.card.setOnClickListener { handleItemClick(context, item, onItemClick, it) }
        }

        private fun handleItemClick(context: Context, item: AdCampaignResponse, onItemClick: (item: AdCampaignResponse) -> Unit, it: View?) {
            // Uses the same event type and ID parameter as banner clicks in AdvertBannerAdapter.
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
