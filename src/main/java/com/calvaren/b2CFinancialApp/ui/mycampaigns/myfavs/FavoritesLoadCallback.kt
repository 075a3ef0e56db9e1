/*
 * Receives the result of a favorites fetch and rebuilds the view model's sector and company lists
 * from it. On success both lists are cleared, refilled from the response and given the default
 * placeholder at index 0, then refreshing fires and loading is switched off. On failure only
 * loading is switched off, so the previous lists stay as they were.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteResponseModel

class FavoritesLoadCallback(private val viewModel: MyFavoritesViewModel) : ApiCallback<FavoriteResponseModel> {
    override fun onFailure(model: FailureModel) {
        with(viewModel) {
            loading.setValue(false)
        }
    }

    fun populateFavorites(response: FavoriteResponseModel) {
        val data = response.data
        viewModel.clearFavorites()
        viewModel.favoriteSectors.addAll(data.sectorList)
        viewModel.favoriteSectors.add(0, viewModel.defaultSector)
        viewModel.favoriteCompanies.addAll(data.companyList)
        viewModel.favoriteCompanies.add(0, viewModel.defaultCompany)
        with(viewModel) {
            refreshing.call()
            loading.setValue(false)
        }
    }

    override fun onSuccess(o: FavoriteResponseModel) {
        populateFavorites(o)
    }
}
