/*
 * Rebuilds the campaign-details screen arguments from a Bundle, reading each key only when it is
 * present and falling back to a default otherwise.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails

import android.os.Bundle

data class MyCampaignsDetailsFragmentArgs(
    val campaignId: String,
    val listPosition: Int
) {
    companion object {
        fun fromBundle(bundle: Bundle): MyCampaignsDetailsFragmentArgs {
            bundle.classLoader = MyCampaignsDetailsFragmentArgs::class.java.classLoader
            val __campaignId : String
            if (bundle.containsKey("campaignId")) {
                // A present key that holds null is rejected with an exception rather than
                // defaulted; only an absent key yields "0".
                __campaignId = bundle.getString("campaignId") ?: throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
            } else {
                __campaignId = "0"
            }
            val __listPosition : Int
            // getInt alone would also give 0 for a missing key, but the check keeps the default
            // explicit.
            if (bundle.containsKey("listPosition")) {
                __listPosition = bundle.getInt("listPosition")
            } else {
                __listPosition = 0
            }
            return MyCampaignsDetailsFragmentArgs(__campaignId, __listPosition)
        }
    }
}
