/*
 * Holds state for the ad campaign list screen: the selected bottom tab, which starts at MY_CARDS,
 * and the last search response, which stays null until it is assigned.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import app.util.SingleLiveEvent
import app.network.service.SessionPreferences

class AdCampaignListViewModel(private val appManagerService: SessionPreferences):
    BaseViewModel() {

    val campaignState = SingleLiveEvent<Any?>()
    var bottomNavigation = BottomNavigationEnum.MY_CARDS
    var searchResponse: AdCampaignResponseFromSearch? = null

    fun reload() {
        // The flag is cleared before the signal fires, so anything reacting to campaignState sees
        // a logged-out session.
        appManagerService.isLoggedIn = false
        campaignState.call()
    }
}
