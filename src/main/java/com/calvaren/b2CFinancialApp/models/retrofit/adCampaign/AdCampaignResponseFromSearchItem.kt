/*
 * Pairs a list title with its adverts and writes them to a Parcel as the title, a count and then
 * each advert. createFromParcel reads the same three parts in the same order to rebuild the item.
 * The Inner class reads these items one after another from a shared parcel, so every write here
 * needs a matching read.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.io.Serializable

data class AdCampaignResponseFromSearchItem(
    var campaignListTitle: String = "",
    var campaignAdvertList: List<AdCampaignResponse> = emptyList()
) : Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(campaignListTitle)
            writeInt(campaignAdvertList.size)
            campaignAdvertList.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdCampaignResponseFromSearchItem> {
        override fun createFromParcel(parcel: Parcel): AdCampaignResponseFromSearchItem {
            return parcel.run {
                // The !! throws if the string read back is null; the title is a non-null String,
                // so writeString always writes a real value.
                val campaignListTitle = readString()!!
                val advertCount = readInt()
                val campaignAdvertList = ArrayList<AdCampaignResponse>(advertCount)
                (0 until advertCount).forEach {
                    // Each advert takes its fields off the parcel in turn, so the loop must run
                    // exactly as many times as the count.
                    campaignAdvertList.add(parcelableCreator<AdCampaignResponse>().createFromParcel(this))
                }
                AdCampaignResponseFromSearchItem(campaignListTitle, campaignAdvertList)
            }
        }

        override fun newArray(size: Int): Array<AdCampaignResponseFromSearchItem?> {
            return arrayOfNulls(size)
        }
    }
}
