/*
 * Holds one ad campaign's texts, image and link URLs, date strings and flags in one object.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.adCampaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class AdCampaignResponse(
    var id: Int = 0,
    var campaignText : String = "",
    var campaignTitle: String = "",
    var campaignDetailText: String = "",
    var bankLogo: String = "",
    var applicationLink: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var campaignImageUrl: String = "",
    var campaignDetailUrl:String = "",
    var bankDirectionUrl: String = "",
    var bannerImageUrl: String = "",
    var deepLink: String = "",
    var applyColorCode: String? = null,
    var textColorCode: String? =null,
    var welcomeImageUrl: String = "",
    var type: String = "",
    var isDummyBanner: Boolean = false,
    var financialInstitutionId: Int = 0,
    var fastCredit: Boolean = false
) : Serializable, Parcelable
