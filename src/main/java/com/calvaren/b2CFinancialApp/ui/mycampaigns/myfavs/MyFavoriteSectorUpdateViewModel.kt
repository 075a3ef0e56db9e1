/*
 * Loads a user's sector preferences and sends their selected flags back as favorites, reporting
 * progress and results through single-fire LiveData events. loadPreferences reads the stored login
 * token on an IO coroutine, fetches the preference categories with it, keeps them in sectors and
 * then signals sectorsLoaded. saveFavorites, also reached through the done button, maps those
 * items to id and selected pairs, sends them with the token and signals favoritesSaved on success.
 * loading turns true when either call starts and false when the token is missing or the request
 * ends.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceItem
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteSectorData
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateRequestModel
import com.calvaren.b2CFinancialApp.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.network.service.ConsumerRequests
import app.util.SingleLiveEvent
import callback.ApiCallback
import ui.dialog.DialogFaultModel

class MyFavoriteSectorUpdateViewModel(private val db: AppDatabase, private val consumerService: ConsumerRequests) : BaseViewModel(){
    /**
     * Every path that follows a true here sets it back to false, including the path where no token
     * is stored.
     */
    val loading = SingleLiveEvent<Boolean>()
    val favoritesSaved = SingleLiveEvent<Unit?>()
    val sectorsLoaded = SingleLiveEvent<Unit?>()
    /**
     * Set only by a successful loadPreferences; saveFavorites reads it, so saving before that
     * returns without sending anything.
     */
    lateinit var sectors: List<UserPreferenceItem>

    fun saveFavorites() {
        if (!::sectors.isInitialized) return
        loading.value = true
        val items = arrayListOf<FavoriteSectorData>()
        // Copies every loaded item in order, one entry per sector; for example, sectors with ids
        // 1, 2 and 3 give three pairs, each carrying its current selected flag.
        sectors.map { items.add(FavoriteSectorData(it.id, it.selected)) }
        val model = FavoriteUpdateRequestModel(sectorMapList = items)
        CoroutineScope(Dispatchers.IO).launch { val loginToken = db.getDao().loadLoginResult().token
            // With no token, no request is sent; postValue is used because this line runs on an IO
            // thread.
            if (loginToken == null) loading.postValue(false)
            loginToken?.let {token ->
            consumerService.updateFavorite(model, token, object : ApiCallback<Any> {
                override fun onSuccess(data: Any) {
                    favoritesSaved.call()
                    loading.value = false
                }

                override fun onFailure(model: FailureModel?) {
                    loading.value = false
                }
            })
        } }
    }

    // The done button of the screen's binding
    fun onDoneButtonClick() {
        saveFavorites()
    }

    fun loadPreferences() {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val loginToken = db.getDao().loadLoginResult().token
            if (loginToken == null) loading.postValue(false)
            loginToken?.let {token ->
                consumerService.fetchConsumerLimits(token, object : ApiCallback<UserPreferenceResponseModel> {
                    override fun onSuccess(response: UserPreferenceResponseModel) {
                        // Replaces any earlier list, so a later save sends the flags from the most
                        // recent load.
                        sectors = response.data.categories
                        sectorsLoaded.call()
                        loading.value = false
                    }

                    override fun onFailure(model: FailureModel?) {
                        loading.value = false
                        // Only a failed load passes the failure's fault on to the dialog; a failed
                        // save just clears loading.
                        dialogFault.value = DialogFaultModel(model?.fault)
                    }
                })
            }
        }
    }
}
