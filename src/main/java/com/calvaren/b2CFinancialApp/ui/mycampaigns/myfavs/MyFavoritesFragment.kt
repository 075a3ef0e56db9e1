/*
 * Shows favorite sectors and favorite companies as two four-column grids backed by
 * MyFavoritesViewModel, with an edit mode in which items can be marked for deletion. onViewCreated
 * attaches the LiveData observers, binds the view model and then calls loadFavorites. The first
 * refreshing emission builds both adapters, and later emissions only push the current lists. A
 * long click on either grid runs onEditModeChanged, which shows or hides the add button, switches
 * the view model's lists and resizes both grids. Grid heights are set by hand from item counts, so
 * list changes made here are followed by updateGridHeights.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.maslak.calvaren.R
import app.databinding.FragmentMyFavoritesBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate as viewBinding
import app.favorites.FavoriteCompanyAdapter
import app.favorites.FavoriteSectorAdapter
import app.util.LoaderDialogHolder

class MyFavoritesFragment :
    BaseFragment2(com.maslak.calvaren.R.layout.fragment_my_favorites) {

    private val viewModel by viewModels<MyFavoritesViewModel>()
    private lateinit var sectorsRecyclerViewAdapter: FavoriteSectorAdapter
    private lateinit var companyRecyclerViewAdapter: FavoriteCompanyAdapter

    private val binding by viewBinding(FragmentMyFavoritesBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {

            // A null or false value dismisses the loader. The context is null-checked because the
            // fragment may no longer be attached when loading turns true.
            this@MyFavoritesFragment.observeLiveData(loading) { isLoading ->
                if(isLoading == true){
                    context?.let {
                        LoaderDialogHolder.show(it, false)
                    }
                } else {
                    LoaderDialogHolder.dismiss()
                }
            }

            // Any favorites change leaves edit mode on screen: it hides addButton and clears the
            // flags on both adapters.
            this@MyFavoritesFragment.observeLiveData(favoritesChanged) {
                updateSaveButton(false)
            }

            // The emitted value is ignored. Each emission either builds the grids or refreshes
            // them.
            this@MyFavoritesFragment.observeLiveData(refreshing) {
                setupRecyclerViews()
            }

        }

        setBackPressHandler {
            navigateWithOptionalReset(MyFavoriteCompanyDirections.actionToMyCampaignsFragment())
        }

        // Data-binding expressions that read LiveData from viewModel only update when a lifecycle
        // owner is set. The view lifecycle is used so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This runs after the observers are attached, so the loading and refreshing emissions it
        // triggers are received.
        viewModel.loadFavorites()


    }

    /**
     * A true vibrate enters edit mode: placeholders are removed and the device vibrates. A false
     * value restores the view model's favorites. In both cases the heights are recomputed before
     * the adapters get the new lists.
     */
    private fun onEditModeChanged(vibrate: Boolean){
        updateSaveButton(vibrate)
        if(!vibrate) {
            viewModel.restoreFavorites()
        } else {
            viewModel.removeDefaultPlaceholders()
            vibrate()
        }
        updateGridHeights()
        updateAdapterData()
    }

    private fun setupRecyclerViews(){
        // The adapters are created only once. Later refreshes reuse them and only hand over the
        // view model's current lists.
        if(::sectorsRecyclerViewAdapter.isInitialized && ::companyRecyclerViewAdapter.isInitialized){
            updateAdapterData()

        } else {
            binding.campaignsList.let {
                updateGridHeights()
                sectorsRecyclerViewAdapter = FavoriteSectorAdapter(requireContext(),
                    viewModel.favoriteSectors,
                    true,
                    onItemClick = {
                        // An id of -1 marks the item that opens the add screen
                        if(it.sectorId == -1) {
                            val action = MyFavoriteCompanyDirections.actionToMyFavoritesSectorUpdateFragment()
                            navigateWithOptionalReset(action)
                        }
                    }, onLongClick = {
                        onEditModeChanged(it)
                    },
                    onDeleteClick = {
                        viewModel.markSectorForDeletion(it)
                        updateAdapterData()
                        updateGridHeights()
                    }
                )

                // Four columns, which matches the divisor of 4 used in updateGridHeights.
                binding.campaignsList.layoutManager = GridLayoutManager(requireContext(), 4)
                binding.campaignsList.adapter = sectorsRecyclerViewAdapter
            }

            binding.favoritesList.let {
                companyRecyclerViewAdapter = FavoriteCompanyAdapter(requireContext(),
                    viewModel.favoriteCompanies,
                    true,
                    onItemClick = {
                        if (it.companyId == -1) {
                            // The company placeholder with id -1 opens the update screen and
                            // passes the items built by the view model.
                            navigateWithOptionalReset(
                                MyFavoriteCompanyDirections
                                    .actionToMyFavoriteCompanyUpdateFragment(viewModel.buildFavoriteCompanyItems())
                            )
                        }
                    },
                    onLongClick = {
                        onEditModeChanged(it)
                    },
                    onDeleteClick = {
                        viewModel.markCompanyForDeletion(it)
                        updateAdapterData()
                        updateGridHeights()
                    }
                )
                binding.favoritesList.layoutManager = GridLayoutManager(requireContext(), 4)
                binding.favoritesList.adapter = companyRecyclerViewAdapter

            }
        }

        updateGridHeights()

    }

    private fun updateAdapterData(){
        sectorsRecyclerViewAdapter.setItems(viewModel.favoriteSectors)
        companyRecyclerViewAdapter.setItems(viewModel.favoriteCompanies)
    }

    // Sizes each grid to fit its rows of four items
    private fun updateGridHeights(){
        binding.favoritesList.let {
            val numItems = viewModel.favoriteCompanies.size
            // The row count is the ceiling of count/4. For 9 items, 9/4 is 2 with remainder 1,
            // which gives 3 rows, so the height is 3 item heights plus the trim. An empty list
            // gives 0 rows and only the trim.
            val hasExtraRow = numItems % 4 > 0
            val leftCount = numItems / 4
            val rows = (if(hasExtraRow) leftCount + 1 else leftCount).toFloat()
            val height = rows * it.resources.getDimension(
                R.dimen.item_special_campaign_height_dp
            ) + it.resources.getDimension(R.dimen.item_special_campaign_height_trim_dp)

            // The cast requires the parent to supply MarginLayoutParams. Assigning layoutParams
            // back is what makes the view lay out again at the new height.
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = height.toInt()
            it.layoutParams = layoutParams
        }

        binding.campaignsList.let {
            val numItems = viewModel.favoriteSectors.size
            val hasExtraRow = numItems % 4 > 0
            val leftCount = numItems / 4
            val rows = (if(hasExtraRow) leftCount + 1 else leftCount).toFloat()

            val height = rows * it.resources.getDimension(
                R.dimen.item_special_campaign_height_dp
            ) + it.resources.getDimension(R.dimen.item_special_campaign_height_trim_dp)

            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = height.toInt()
            it.layoutParams = layoutParams
        }
    }

    /**
     * Both lateinit adapters must already be initialized before this is called. show sets
     * addButton's visibility and the flags on both adapters together.
     */
    private fun updateSaveButton(show: Boolean){
        binding.addButton.also {
            it.setVisibleOrGone(show)

            sectorsRecyclerViewAdapter.setSpecialCampaign(show)
            companyRecyclerViewAdapter.setHighlightSelected(show)

        }
    }


}
