/*
 * Rebuilds the ad campaign detail screen's arguments from a Bundle by reading one
 * AdCampaignDetailNavigationEnum under the key "from". A missing key falls back to NONE. A key
 * that is present but holds null throws IllegalArgumentException.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.os.Parcelable
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import java.io.Serializable

data class AdCampaignDetailFragmentArgs(val from: AdCampaignDetailNavigationEnum) {
    companion object {

        fun fromBundle(bundle: Bundle): AdCampaignDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // the stored enum value can be resolved.
            bundle.classLoader = AdCampaignDetailFragmentArgs::class.java.classLoader
            return AdCampaignDetailFragmentArgs(
                if (bundle.containsKey("from")) {
                    if (Parcelable::class.java.isAssignableFrom(AdCampaignDetailNavigationEnum::class.java) || Serializable::class.java.isAssignableFrom(
                            AdCampaignDetailNavigationEnum::class.java
                        )
                    ) {
                        (bundle["from"] as AdCampaignDetailNavigationEnum?)
                            ?: throw IllegalArgumentException(
                                "Argument \"from\" is marked as non-null but was passed a null value."
                            )
                    } else {
                        throw UnsupportedOperationException(
                            AdCampaignDetailNavigationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    // When no origin was passed, the value defaults to NONE.
                    AdCampaignDetailNavigationEnum.NONE
                }
            )
        }
    }
}
