/*
 * Lets the user edit their favorite companies. The favorites passed in the navigation arguments
 * are copied into the view model and shown in a four-column grid, or an empty state if there are
 * none. A search box suggests company names from the view model's company list; picking one makes
 * the view model fetch that company, which is then shown as a single card above a grid of
 * recommended companies. onViewCreated subscribes to the view model's LiveData before starting the
 * company search. The search box is wired only once the company list has loaded, and every
 * favorite toggle goes to updateFavorite.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs

import android.app.SearchManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.os.Bundle
import android.provider.BaseColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.SimpleCursorAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.toFavoriteCompanyItem
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import app.databinding.MyFavoriteCompanyUpdateBinding
import app.favorites.FavoriteCompanyAdapter
import app.util.loadImage
import logging.AppLogger

class MyFavoriteCompanyUpdateFragment : BaseFragment(R.layout.fragment_my_favorite_company_update) {

    private val viewModel: MyFavoriteCompanyUpdateViewModel by viewModels()
    private lateinit var binding: MyFavoriteCompanyUpdateBinding

    /**
     * Builds a suggestion adapter that maps the SUGGEST_COLUMN_TEXT_1 column into the row's
     * item_label view, then attaches query, suggestion and focus listeners.
     */
    private fun setupSearchView() {
        val from =
            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)
        val to = intArrayOf(R.id.item_label)
        val searchAdapter = SimpleCursorAdapter(
            context,
            R.layout.search_item,
            null,
            from,
            to,
            SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )

        // Company names are copied once, when this runs, and companies with a null name are
        // skipped. Later changes to companyList reach the suggestions only if this method runs
        // again.
        val items = mutableListOf<String>()
        viewModel.companyList.value?.forEach {
            it?.name?.let { it1 -> items.add(it1) }
        }
        binding.searchView.suggestionsAdapter = searchAdapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A fresh cursor is built on every keystroke. The _ID column is required by the
                // cursor adapter; the name's index in items serves as that id. For example, with
                // items [Alpha, Beta, Salt] and the text "AL", the case-insensitive match yields
                // the rows (0, Alpha) and (2, Salt). Null text gives an empty cursor.
                val cursor = MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1))
                newText?.let {
                    items.forEachIndexed { index, s ->
                        if (s.contains(it, true)) cursor.addRow(arrayOf(index, s))
                    }
                }
                // changeCursor also closes the previous cursor, so the per-keystroke cursors do
                // not pile up.
                searchAdapter.changeCursor(cursor)

                // if input field is cleared
                if (newText?.isEmpty() == true) {
                    // Clearing the text leaves the searched company behind. It resets the
                    // favorites and shows the favorites grid again in place of the search result.
                    viewModel.resetFavorites()
                    binding.searchResultGroup.hide()
                    binding.favoriteBrandListGroup.show()
                }
                return true
            }

            // Returning false leaves submit handling to the SearchView.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
        binding.searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            // Reads the label from the clicked cursor row and puts it in the box without
            // submitting. It then fetches every company whose name equals that label exactly,
            // which is case-sensitive unlike the suggestion filter. Returning true marks the click
            // as handled.
            override fun onSuggestionClick(position: Int): Boolean {
                binding.searchView.clearFocus()
                val cursor: Cursor = binding.searchView.suggestionsAdapter.getItem(position) as Cursor
                val selection: String =
                    cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                binding.searchView.setQuery(selection, false)
                viewModel.companyList.value?.forEach {
                    if (it?.name.equals(selection) && it != null) {
                        viewModel.fetchFavoriteCompany(it.companyId!!)
                    }
                }
                return true
            }

        })

        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(
                v,
                hasFocus
            )
        }

        // Starts with the box unfocused, so it shows the unselected background.
        binding.searchView.clearFocus()
    }

    /**
     * Swaps the box background between the selected and normal rounded shapes as focus changes.
     */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        binding.searchView.setBackgroundResource(
            if (hasFocus) {
                R.drawable.bg_rounded_searchview_selected
            } else {
                R.drawable.bg_rounded_searchview
            }
        )
    }

    /**
     * Shows the empty state when there are no favorites. Otherwise it sizes and fills a
     * four-column grid.
     */
    private fun setupBrandList() {
        val size = viewModel.favoriteCompanies.size

        if (size == 0) {
            binding.favoriteBrandListGroup.hide()
            binding.emptyGroup.show()
        } else {
            binding.emptyGroup.hide()
            binding.favoriteBrandListGroup.show()

            with(binding.favoriteBrandList) {
                // height fits all rows of the list
                val rows = if (size % 4 > 0) size / 4 + 1 else size / 4
                val dimen: Float = rows * this.resources.getDimension(R.dimen.item_special_campaign_height_dp) +
                        this.resources.getDimension(R.dimen.item_special_campaign_height_trim_dp)

                val layoutParams: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = dimen.toInt()

                this.layoutParams = layoutParams

                // The adapter receives the view model's own list. A tap on an item sends that item
                // to updateFavorite.
                adapter =
                    FavoriteCompanyAdapter(
                        requireContext(),
                        viewModel.favoriteCompanies,
                        false,
                        { item -> viewModel.updateFavorite(item) }
                    )

                layoutManager =
                    GridLayoutManager(requireContext(), 4)
            }
        }
    }

    private fun readFavoriteCompanies() {
        val favoriteCompanies = MyFavoriteCompanyUpdateFragmentArgs.fromBundle(requireArguments()).favoriteCompanyList
        // Appends to the list rather than replacing it, so whatever the list already holds stays
        // in front.
        viewModel.favoriteCompanies.addAll(favoriteCompanies.toList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyFavoriteCompanyUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * readFavoriteCompanies must run before setupBrandList, which picks between the empty state
     * and the grid from the list's size.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        subscribeEvents()
        // System back goes to the same destination as a finished favorite update.
        setBackPressHandler { navigateWithOptionalReset(MyFavoritesDirections.actionToMyFavoritesFragment()) }
        viewModel.searchCompanies()
        readFavoriteCompanies()
        setupBrandList()
    }

    /**
     * Connects the four view model streams. A finished update navigates back, a loaded company
     * list wires the search box, a finished search shows the result, and faults open a dialog.
     */
    private fun subscribeEvents() = with(viewModel) {
        this@MyFavoriteCompanyUpdateFragment.observeLiveData(getFavoriteUpdateEventLiveData(), this@MyFavoriteCompanyUpdateFragment::onBackClick)
        this@MyFavoriteCompanyUpdateFragment.observeLiveData(getHasResultsLiveData(), this@MyFavoriteCompanyUpdateFragment::onAllCompanyFetched)
        this@MyFavoriteCompanyUpdateFragment.observeLiveData(getSearchEventLiveData(), this@MyFavoriteCompanyUpdateFragment::onSearchCompleted)
        this@MyFavoriteCompanyUpdateFragment.observeLiveData(faultEvent, this@MyFavoriteCompanyUpdateFragment::showDialogSafely)
    }

    /**
     * If the fetch did not succeed, this only logs, and the search box stays without suggestions
     * or listeners.
     */
    private fun onAllCompanyFetched(state: Boolean?) {
        if (state == true)
            setupSearchView() else AppLogger.instance.log("Company fetch error.")
    }

    private fun onBackClick(nothing: Boolean?) {
        navigateWithOptionalReset(MyFavoritesDirections.actionToMyFavoritesFragment())
    }

    /**
     * Replaces both the favorites grid and the empty state with the searched company's card and
     * the recommended grid. The card's check mark starts hidden, and tapping the card toggles it.
     */
    private fun onSearchCompleted(nothing: Boolean?) {
        binding.favoriteBrandListGroup.hide()
        binding.emptyGroup.hide()
        binding.searchResultGroup.show()

        binding.searchResultItem.title.text = viewModel.searchedItem.companyName
        loadImage(requireContext(), viewModel.searchedItem.companyLogoUrl, binding.searchResultItem.image)
        binding.searchResultItem.specialCampaignCard.setOnClickListener { onFavoriteClick(it) }
        binding.searchResultItem.selectedImage.hide()
        with(binding.searchResultList) {
            // height fits all rows of the list
            val rows = if (viewModel.recommendedCompanies.size % 4 > 0) viewModel.recommendedCompanies.size / 4 + 1
            else viewModel.recommendedCompanies.size / 4
            val dimen: Float = rows * this.resources.getDimension(R.dimen.item_special_campaign_height_dp) +
                    this.resources.getDimension(R.dimen.item_special_campaign_height_trim_dp)


            val layoutParams: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = dimen.toInt()

            this.layoutParams = layoutParams

            adapter =
                FavoriteCompanyAdapter(
                    requireContext(),
                    viewModel.recommendedCompanies,
                    false,
                    { item -> viewModel.updateFavorite(item) }
                )

            layoutManager =
                GridLayoutManager(requireContext(), 4)
        }
    }

    /**
     * Updates the card's look first, then sends the searched item, converted to a favorite item,
     * to updateFavorite.
     */
    private fun onFavoriteClick(view: View) {
        toggleSelection()
        viewModel.updateFavorite(viewModel.searchedItem.toFavoriteCompanyItem())
    }

    /**
     * Flips isFavorite on the view model's searchedItem. It then restyles the card: a favorite
     * gets the selected background, the primary-colored bold title and the visible check mark,
     * while a non-favorite gets the default background, a black normal title and no check mark.
     */
    private fun toggleSelection() {
        viewModel.searchedItem.isFavorite = viewModel.searchedItem.isFavorite.not()

        when (viewModel.searchedItem.isFavorite) {
            true -> {
                binding.searchResultItem.imageViewLogo
                    .setImageDrawable(
                        requireContext().resources.getDrawable(
                            R.drawable.bg_selected_item_campaign,
                            requireContext().theme
                        )
                    )

                binding.searchResultItem.title
                    .setTextColor(
                        requireContext().getColor(
                            R.color.figma_primary
                        )
                    )

                binding.searchResultItem.title
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                binding.searchResultItem.selectedImage.show()
            }
            false -> {
                binding.searchResultItem.imageViewLogo
                    .setImageDrawable(
                        requireContext().resources.getDrawable(
                            R.drawable.bg_item_special_campaign,
                            requireContext().theme
                        )
                    )

                binding.searchResultItem.title
                    .setTextColor(
                        requireContext().getColor(
                            R.color.black
                        )
                    )
                binding.searchResultItem.title
                    .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                binding.searchResultItem.selectedImage.hide()
            }
        }
    }
}
