/*
 * Handles the reply to the deletion request sent by MyFavoritesViewModel. Both outcomes drop the
 * pending deletions, fire favoritesChanged and stop loading. Only success also starts a fresh
 * favorites load.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel

class FavoritesUpdateCallback(private val viewModel: MyFavoritesViewModel) : ApiCallback<Any> {
    
    override fun onFailure(model: FailureModel) {
        with(viewModel) {
            clearDeletions()
            favoritesChanged.call()
            loading.setValue(false)
        }
    }
    
    override fun onSuccess(data: Any) {
        with(viewModel) {
            loadFavorites()
            clearDeletions()
            favoritesChanged.call()
            loading.setValue(false)
        }
    }
}
