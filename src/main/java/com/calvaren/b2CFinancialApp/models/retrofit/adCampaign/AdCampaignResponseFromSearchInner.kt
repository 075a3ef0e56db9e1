/*
 * Holds two campaign lists from a search response and writes them to a Parcel as lists with a
 * count in front. writeToParcel writes the consumer-based count and items, then the search list's
 * count and items. createFromParcel reads them back in that same order, so changing the order on
 * either side breaks the other. Items in the first list are rebuilt with parcelize's
 * parcelableCreator; items in the second use the item class's own CREATOR.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.io.Serializable

data class AdCampaignResponseFromSearchInner(
    var campaignAdvertConsumerBasedList: List<AdCampaignResponse> = emptyList(),
    var campaignAdvertSearchDtoList: List<AdCampaignResponseFromSearchItem> = emptyList()) :
    Serializable,
    Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // The count tells the reader how many items follow; for example, two adverts write
                // 2 and then each advert's fields.
                writeInt(campaignAdvertConsumerBasedList.size)
                campaignAdvertConsumerBasedList.forEach { it.writeToParcel(this, flags) }

                writeInt(campaignAdvertSearchDtoList.size)
                campaignAdvertSearchDtoList.forEach { it.writeToParcel(this, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

    companion object CREATOR : Parcelable.Creator<AdCampaignResponseFromSearchInner> {
        override fun createFromParcel(parcel: Parcel): AdCampaignResponseFromSearchInner {
            return parcel.run {
                // The count read here sets the list size; if it is zero the loop does not run and
                // the list stays empty.
                val consumerBasedCount = readInt()
                val campaignAdvertConsumerBasedList = ArrayList<AdCampaignResponse>(consumerBasedCount)
                (0 until consumerBasedCount).forEach {
                    campaignAdvertConsumerBasedList.add(parcelableCreator<AdCampaignResponse>().createFromParcel(this))
                }

                // This read is correct only after every consumer-based item has been read, because
                // a Parcel is read in order by position.
                val searchDtoCount = readInt()
                val campaignAdvertSearchDtoList = ArrayList<AdCampaignResponseFromSearchItem>(searchDtoCount)
                (0 until searchDtoCount).forEach {
                    campaignAdvertSearchDtoList.add(
                        AdCampaignResponseFromSearchItem.createFromParcel(
                            this
                        )
                    )
                }

                AdCampaignResponseFromSearchInner(campaignAdvertConsumerBasedList, campaignAdvertSearchDtoList)
            }
        }

        override fun newArray(size: Int): Array<AdCampaignResponseFromSearchInner?> {
            return arrayOfNulls(size)
        }
    }
}
