/*
 * Lets the user update favorite sectors. The fragment binds its view model to the layout, observes
 * loading, save and sector-load signals, and then asks the view model to load preferences. A true
 * loading value shows the loader dialog, and any other value dismisses it. When sectors arrive,
 * the grid is sized tall enough for every row and given an adapter. A completed save or a back
 * press navigates to the favorites fragment.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import signup.specialcampaigns.SpecialCampaignAdapter
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.FragmentMyFavoriteSectorUpdateBinding
import app.util.LoaderDialogHolder
import logging.AppLogger

class MyFavoritesSectorUpdateFragment: BaseLayoutFragment(R.layout.fragment_my_favorite_sector_update) {

    private val viewModel: MyFavoriteSectorUpdateViewModel by viewModels()
    private lateinit var binding: FragmentMyFavoriteSectorUpdateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyFavoriteSectorUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying bindings to the view lifecycle stops layout observers from outliving the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(viewModel) {
            this@MyFavoritesSectorUpdateFragment.observeLiveData(loading) { onProgress(it) }
            this@MyFavoritesSectorUpdateFragment.observeLiveData(favoritesSaved) { navigateBack(it) }
            this@MyFavoritesSectorUpdateFragment.observeLiveData(sectorsLoaded) { onSectorsFetched(it) }
        }

        setBackPressHandler { navigateWithAction(MyCampaignsFavoritesDirections.actionToMyFavoritesFragment()) }

        // Starts the load only after the observers above are registered.
        viewModel.loadPreferences()
    }

    private fun navigateBack(data: Unit?){
        navigateWithAction(MyCampaignsFavoritesDirections.actionToMyFavoritesFragment())
    }

    private fun onProgress(data: Boolean?) {
        // Both null and false fall through to dismiss.
        if (data == true) {
            context?.let {
                LoaderDialogHolder.show(it, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    private fun onSectorsFetched(data: Unit?){
        setupSectorGrid()
    }

    private fun setupSectorGrid() {
        with(binding.sectorList) {
            // Size the list to fit all rows of the 4-column grid
            val countOfRow = viewModel.sectors.size / 4
            // This is ceiling division. For example, 10 sectors give 10 / 4 = 2 with remainder 2,
            // so 3 rows, while 8 sectors give exactly 2 rows.
            val algoResult: Int = if (viewModel.sectors.size % 4 > 0) {
                countOfRow + 1
            } else {
                countOfRow
            }
            // The height is the row height times the row count plus a trim dimension, in pixels,
            // truncated by toInt.
            val recyclerHeight = resources.getDimension(R.dimen.item_special_campaign_height_dp) *
                    algoResult + resources.getDimension(R.dimen.item_special_campaign_height_trim_dp)
            layoutParams.also {
                val layoutParams = it as ViewGroup.MarginLayoutParams
                layoutParams.height = recyclerHeight.toInt()
                setLayoutParams(layoutParams)
            }
            // The span count of 4 must match the divisor used for the row count, or the height
            // will not fit the rows.
            layoutManager = GridLayoutManager(context, 4)
            adapter = SpecialCampaignAdapter(requireContext(), viewModel.sectors) {
                AppLogger.d("Clicked")
            }
        }
    }
}
