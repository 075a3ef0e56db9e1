/*
 * Rebuilds the ad campaign navigate screen's three nullable strings from a navigation Bundle.
 * fromBundle checks the keys in order and throws on the first one that is absent. A key that is
 * present but holds null is accepted as null.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle

data class AdCampaignNavigateFragmentArgs(
  public val bankDirectionUrl: String?,
  public val applicationLink: String?,
  public val advertiseId: String?
) {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AdCampaignNavigateFragmentArgs {
      bundle.classLoader = AdCampaignNavigateFragmentArgs::class.java.classLoader
      val __bankDirectionUrl : String?
      if (bundle.containsKey("bankDirectionUrl")) {
        __bankDirectionUrl = bundle.getString("bankDirectionUrl")
      } else {
        throw IllegalArgumentException("Required argument \"bankDirectionUrl\" is missing and does not have an android:defaultValue")
      }
      val __applicationLink : String?
      if (bundle.containsKey("applicationLink")) {
        __applicationLink = bundle.getString("applicationLink")
      } else {
        throw IllegalArgumentException("Required argument \"applicationLink\" is missing and does not have an android:defaultValue")
      }
      val __advertiseId : String?
      if (bundle.containsKey("advertiseId")) {
        __advertiseId = bundle.getString("advertiseId")
      } else {
        throw IllegalArgumentException("Required argument \"advertiseId\" is missing and does not have an android:defaultValue")
      }
      return AdCampaignNavigateFragmentArgs(__bankDirectionUrl, __applicationLink, __advertiseId)
    }
  }
}
