/*
 * Holds the favorite sectors and companies for the favorites screens and stages deletions before
 * sending them to the server. loadFavorites fetches asynchronously, and FavoritesLoadCallback
 * refills the lists with a placeholder at index 0. The mark methods move items from the visible
 * lists into pending lists, which submitDeletions converts and sends; FavoritesUpdateCallback then
 * clears the pending lists. restoreFavorites undoes staging instead. The lists are plain
 * ArrayLists, so the UI learns of changes only through the loading, refreshing and
 * favoritesChanged events.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import base.BaseViewModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyData
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItem
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanyItems
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteSectorData
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteSectorItem
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.toFavoriteCompanyData
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.toFavoriteSectorData
import com.calvaren.b2CFinancialApp.room.AppDatabase
import app.repository.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.service.CampaignRequests
import app.network.service.ConsumerRequests
import app.util.SingleLiveEvent

class MyFavoritesViewModel constructor(private val database: AppDatabase, private val campaignService: CampaignRequests, private val consumerService: ConsumerRequests) : BaseViewModel() {
    // Placeholder entries kept at index 0 of the favorite lists
    internal val defaultSector = FavoriteSectorItem(DEFAULT_ID)
    internal val defaultCompany = FavoriteCompanyItem(DEFAULT_ID)
    /**
     * Items removed by the user that the server has not been told about yet; restoreFavorites puts
     * them back.
     */
    private val sectorDeletions = arrayListOf<FavoriteSectorItem>()
    private val companyDeletions = arrayListOf<FavoriteCompanyItem>()

    private fun sendDeletionRequest(sectorDeletionData: List<FavoriteSectorData>, companyDeletionList: List<FavoriteCompanyData>) {
        loading.setValue(true)
        val favoriteDeletionRequest = FavoriteUpdateRequestModel(companyDeletionList, sectorDeletionData)
        // The login token is read from Room off the main thread. With no stored token no request
        // is sent, and loading is reset with postValue because this runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val token = database.getDao().loadLoginResult().token
            if (token != null)
                consumerService.updateFavorite(favoriteDeletionRequest, token, FavoritesUpdateCallback(this@MyFavoritesViewModel))
            else
                loading.postValue(false)
        }
    }

    fun removeDefaultPlaceholders() {
        // first throws NoSuchElementException if a list has no placeholder, so both lists must
        // hold one, as they do after a load or restoreFavorites.
        favoriteCompanies.remove(favoriteCompanies.first { it.companyId == DEFAULT_ID })
        favoriteSectors.remove(favoriteSectors.first { it.sectorId == DEFAULT_ID })
    }

    fun submitDeletions() {
        val sectorDeletionList = arrayListOf<FavoriteSectorData>()
        val companyDeletionList = arrayListOf<FavoriteCompanyData>()
        // map is used only for its side effect: each staged item is converted to its request form
        // and added.
        sectorDeletions.map { sectorDeletionList.add(it.toFavoriteSectorData()) }
        companyDeletions.map { companyDeletionList.add(it.toFavoriteCompanyData()) }
        sendDeletionRequest(sectorDeletionList, companyDeletionList)
    }

    fun markCompanyForDeletion(data: FavoriteCompanyItem) {
        favoriteCompanies.remove(data)
        companyDeletions.add(data)
    }

    fun markSectorForDeletion(data: FavoriteSectorItem) {
        favoriteSectors.remove(data)
        sectorDeletions.add(data)
    }

    fun clearFavorites() {
        favoriteCompanies.clear()
        favoriteSectors.clear()
    }

    fun clearDeletions() {
        companyDeletions.clear()
        sectorDeletions.clear()
    }

    fun loadFavorites() {
        loading.setValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            campaignService.fetchCampaignCategory(AppConfig.apiKey, FavoritesLoadCallback(this@MyFavoritesViewModel))
        }
    }

    fun buildFavoriteCompanyItems(): FavoriteCompanyItems {
        val items = FavoriteCompanyItems()
        // The placeholder is filtered out so the navigation argument carries only real companies.
        items.addAll(favoriteCompanies.filterNot { it.companyId == defaultCompany.companyId }.toTypedArray())
        return items
    }

    fun restoreFavorites() {
        favoriteCompanies.addAll(companyDeletions)
        // Staged items are appended in staging order, then the placeholder is reinserted at index
        // 0, matching the layout FavoritesLoadCallback builds.
        favoriteCompanies.add(0, defaultCompany)
        companyDeletions.clear()
        favoriteSectors.addAll(sectorDeletions)
        favoriteSectors.add(0, defaultSector)
        sectorDeletions.clear()
    }

    val favoriteSectors = arrayListOf<FavoriteSectorItem>()
    val favoriteCompanies = arrayListOf<FavoriteCompanyItem>()
    val loading = SingleLiveEvent<Boolean>()
    val refreshing = SingleLiveEvent<Boolean?>()
    val favoritesChanged = SingleLiveEvent<Any?>()

    companion object {
        // Shared by both placeholders; removeDefaultPlaceholders and buildFavoriteCompanyItems
        // treat any item with this id as the placeholder.
        const val DEFAULT_ID = -1
    }
}
