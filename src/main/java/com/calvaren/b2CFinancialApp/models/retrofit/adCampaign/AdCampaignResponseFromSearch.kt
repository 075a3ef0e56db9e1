/*
 * Wraps the search payload in a response model that can be sent through a Parcel. writeToParcel
 * writes only what data writes, so the parcel holds only the inner object's bytes.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import android.os.Parcel
import android.os.Parcelable

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class AdCampaignResponseFromSearch(
    var data: AdCampaignResponseFromSearchInner) : BaseResponseModel(),
    Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AdCampaignResponseFromSearch> {
            /**
             * Rebuilds the inner object straight from the parcel, matching writeToParcel; both
             * sides must stay in step or later reads go wrong.
             */
            override fun createFromParcel(parcel: Parcel) =
                AdCampaignResponseFromSearch(AdCampaignResponseFromSearchInner.createFromParcel(parcel))

            override fun newArray(size: Int): Array<AdCampaignResponseFromSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
