/*
 * Shows the user's campaign list with sector chips, brand search with suggestions, a filter badge,
 * paging through "show more", and a header that collapses as the app bar scrolls. Each view-model
 * event is routed to a fragment handler. When brands load successfully, the search view is built
 * and user preferences are requested. A categories update builds the sector list and fetches
 * campaigns, and the campaign result then sets the list and the empty state. Filter results arrive
 * from an activity-scoped view model shared with the filter screen; ad search results are handed
 * on through another activity-scoped view model before navigating.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.BaseColumns
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.SearchView
import android.widget.SimpleCursorAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MyCampaignsSharedViewModel as CampaignFilterViewModel
import app.creditcards2.CreditCardsViewModel as AdSearchViewModel
import app.adapters.CampaignAdapter as CampaignsAdapter
import app.adapters.PreferenceAdapter as SectorAdapter
import campaigns.*
import com.google.android.material.appbar.AppBarLayout
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.CampaignExistence
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceRecyclerViewDto
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.utils.show as display
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone as displayOrGone
import com.calvaren.b2CFinancialApp.utils.setVisibleOrInvisible as displayOrHide
import com.calvaren.b2CFinancialApp.utils.hide as gone
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData as observe
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate as viewBinding
import app.repository.AppConfig
import app.databinding.FragmentMyCampaignsBinding
import ui.dialog.FaultDialogs
import app.util.AnimationHelper
import app.util.AnimationType
import app.util.AnalyticsTracker as EventLogger
import app.util.LoaderDialogHolder
import logging.AppLogger
import kotlin.math.abs

/**
 * Relies on the hosting activity being a HomeActivity, since the margin helpers cast it. All list,
 * filter, paging and header-collapse state lives on the view models; the fragment holds only
 * adapters and the animation helper.
 */
class MyCampaignsFragment : MyCampaignsBaseFragment(R.layout.fragment_my_campaigns) {
    /**
     * Lives on the fragment instance, so it can still be initialized when the view is recreated
     * while the new RecyclerView has no adapter; setupCampaignsRecyclerView checks for this.
     */
    private lateinit var campaignsRecyclerViewAdapter: CampaignsAdapter
    private lateinit var sectorRecyclerViewAdapter: SectorAdapter
    private lateinit var animationHelper: AnimationHelper

    /**
     * Bound lazily to the fragment's root view, so it is usable only between onViewCreated and the
     * view's destruction.
     */
    private val binding by viewBinding(FragmentMyCampaignsBinding::bind)
    private val viewModel: MyCampaignsViewModel by viewModels()
    /**
     * Activity-scoped, so its filter selections, counts and one-shot flags are shared with the
     * filter screen and read back here when this view is created again.
     */
    private val advertsViewModel: CampaignFilterViewModel by activityViewModels()
    /**
     * Also activity-scoped; it supplies the initial search text and receives ad search results for
     * the ad list screen.
     */
    private val adSearchViewModel: AdSearchViewModel by activityViewModels()

    /**
     * The order matters: observers are registered before any fetch starts so no result is missed.
     * animationHelper is created before setupClickListeners, because the app-bar offset listener
     * added there calls it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLiveDataObservers(viewModel)
        observeViewModels()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupBaseView()
        viewModel.fetchCompanies()
        // Starts campaign searches from the query held on the shared ad search view model, then
        // clears any filters left on this screen's view model.
        viewModel.searchItem = adSearchViewModel.filterQuery
        viewModel.resetFilters()
        animationHelper = AnimationHelper(requireContext())
        setupClickListeners()
        EventLogger.logEvent2(requireContext(), EventDataTypes.CAMPAIGNS_SHOW)
    }

    /**
     * Besides the click handlers, this also installs the header collapse animation and moves "show
     * more" above the bottom navigation.
     */
    private fun setupClickListeners() {
        setupHeader()
        adjustShowMoreMargin()
        binding.header.iconEnd.setOnClickListener {
            viewModel.fetchNotifications()
        }
        // The toolbar card logs an analytics event and then asks for ad campaigns; the result
        // comes back through onAdvertsFetched, which navigates.
        binding.header.includedToolbar.cardView.setOnClickListener {
            EventLogger.logEvent2(requireContext(), EventDataTypes.CAMPAIGNS_TO_ADVERTS)
            viewModel.fetchAdCampaigns()
        }
        binding.header.iconCenter.setOnClickListener {
            navigateWithOptionalReset(MyCampaignsFragmentDirections.actionToSettingsFragment(BottomNavigationEnum.MY_CAMPAIGNS))
        }
    }

    /**
     * Reacts to one-shot flags posted by the filter screen. Because LiveData replays its latest
     * value to a new observer, a flag left true would run again each time this view is recreated;
     * onMyFavoritesClicked sets the flags back to false for that reason.
     */
    private fun observeViewModels() {
        advertsViewModel.filterApplied.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                AppLogger.log("From filter running")
                binding.searchView.clearFocus()
                // Copies the bank and sector selections and the enrolled-only flag into this
                // screen's view model, so the next fetch uses them; a null filter result means
                // enrolled-only is off.
                val data = advertsViewModel.filterResult.value
                val advertsCount = advertsViewModel.filterCount
                viewModel.selectedBankIds = advertsViewModel.selectedCompanies
                viewModel.selectedCategoryIds = advertsViewModel.selectedSectors
                viewModel.onlyEnrolledCampaigns = data?.enrollmentCampaigns ?: false
                viewModel.isFilterApplied = true
                // The badge shows only a positive count. For example, a count of 3 shows "3"; a
                // count of 0 hides the badge, clears the copied filters and marks no filter as
                // applied.
                if (advertsCount > 0) {
                    setFilterCount(advertsCount.toString(), true)
                } else {
                    setFilterCount(advertsCount.toString(), false)
                    viewModel.resetFilters()
                    viewModel.isFilterApplied = false
                }
                // Whatever the count, the list is cleared and fetched again so it matches the new
                // filter state.
                viewModel.resetCampaigns()
                viewModel.fetchCampaigns()
            }
        }
        // Removing the filter hides the badge and clears the filters before the fresh fetch, so
        // the request carries no old selections.
        advertsViewModel.filterRemoved.observe(viewLifecycleOwner) { removeFilter ->
            if (removeFilter) {
                setFilterCount("", false)
                viewModel.resetCampaigns()
                viewModel.resetFilters()
                viewModel.fetchCampaigns()
            }
        }
        advertsViewModel.homeClicked.observe(viewLifecycleOwner) { isClicked ->
            if (isClicked) context?.let {
                startActivity(Intent(it, HomeActivity::class.java))
            }
        }
        // Marks the campaign at the reported position as enrolled and redraws only that row. The
        // position indexes viewModel.campaigns, the list the adapter was built with.
        advertsViewModel.enrolledPosition.observe(viewLifecycleOwner) { position ->
            val campaign = viewModel.campaigns[position]
            campaign.run { enrolledByConsumer = true }
            campaignsRecyclerViewAdapter.updateItem(campaign, position)
        }
    }

    /**
     * An empty count is passed when hiding, and the text is also blanked so a stale number never
     * shows when the badge reappears.
     */
    private fun setFilterCount(filterCount: String, isVisible: Boolean) {
        if (isVisible) {
            binding.filterCountLayout.visibility = View.VISIBLE
            binding.filterCountText.text = filterCount
        } else {
            binding.filterCountLayout.visibility = View.GONE
            binding.filterCountText.text = ""
        }
    }

    /**
     * Handles each campaign result. The title always shows the total count. For EXISTS the list is
     * shown; a total of 0 shows the "also like these" group and hides the title, while any other
     * total does the opposite. NOT_EXISTS shows the empty state and hides the list and "show
     * more". A null result changes only the title.
     */
    @SuppressLint("StringFormatInvalid")
    private fun onCampaignSuccess(existence: CampaignExistence?) {
        binding.listedCampaignsTitle.text = resources.getString(
            R.string.campaign_total_count_message,
            viewModel.totalCampaignCount
        )
        // Derived from the total count and not the loaded page, so a partly loaded list still
        // counts as non-empty.
        val isEmpty = viewModel.totalCampaignCount == 0
        when (existence) {
            CampaignExistence.EXISTS -> {
                binding.campaignsRecyclerView.visibility = View.VISIBLE
                binding.noCampaignGroup.gone()
                binding.alsoLikeTheseGroup.displayOrGone(isEmpty)
                binding.listedCampaignsTitle.displayOrGone(!isEmpty)
                setupCampaignsRecyclerView()
            }

            CampaignExistence.NOT_EXISTS -> {
                binding.campaignsRecyclerView.visibility = View.GONE
                binding.noCampaignGroup.display()
                binding.showMore.gone()
                // Resetting from the empty state clears the filters, the badge and the shared filter
                // state before refetching.
                binding.noCampaignLayout.card.setOnClickListener {
                    setFilterCount("", false)
                    advertsViewModel.updateFilterState(false)
                    advertsViewModel.filterResult.value = null
                    viewModel.resetFilters()
                    viewModel.resetCampaigns()
                    viewModel.fetchCampaigns()
                }
                // The empty-state card is raised above the bottom navigation each time this state
                // is shown.
                adjustNoCampaignMargin()
            }

            else -> Unit
        }
    }

    /**
     * The identity check matters after view recreation: the lateinit adapter can survive on the
     * fragment while the new RecyclerView has none, and in that case a new adapter is built and
     * attached.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupCampaignsRecyclerView() {
        // The adapter is built once per view. Later results are shown by notifying the existing
        // adapter instead of replacing it.
        if (this::campaignsRecyclerViewAdapter.isInitialized && binding.campaignsRecyclerView.adapter === campaignsRecyclerViewAdapter) {
            binding.campaignsRecyclerView.apply {
                campaignsRecyclerViewAdapter.notifyDataSetChanged()
                // Set by onSeeMoreClicked to the number of items before the next page. For
                // example, with 20 items loaded it holds 20, and after the refresh the list
                // scrolls to index 19, the last item seen before paging. It is then cleared so
                // later refreshes don't scroll.
                viewModel.scrollPosition?.let {
                    scrollToPosition(it.toInt() - 1)
                    viewModel.scrollPosition = null
                }
            }

        } else {
            // Built over viewModel.campaigns. The first callback opens the details screen with the
            // campaign id and its position. The second shows a confirmation sheet whose text and
            // button switch to the "resend" strings when the campaign is already enrolled.
            campaignsRecyclerViewAdapter = CampaignsAdapter(
                requireContext(),
                viewModel.campaigns,
                { id, lastPosition ->
                    navigateWithOptionalReset(
                        MyCampaignsFragmentDirections.actionToMyCampaignsDetailsFragment(
                            id as String,
                            lastPosition
                        )
                    )
                },
                { data, position ->
                    FaultDialogs.showBottomMessage(
                        requireActivity(),
                        R.string.my_campaign_sms_send_dialog_title,
                        if (data.enrolledByConsumer) R.string.my_campaign_sms_resend_dialog_description else R.string.my_campaign_sms_send_dialog_description,
                        if (data.enrolledByConsumer) R.string.my_campaign_sms_resend_dialog_positive_button_text else R.string.my_campaign_sms_send_dialog_positive_button_text,
                        R.string.my_campaign_sms_send_dialog_negative_button_text,
                        true,
                        { _ ->
                            data.run { enrolledByConsumer = true }
                            // The row is marked enrolled and redrawn before the enroll request is
                            // sent, so the list shows the new state at once, whatever the
                            // request's outcome.
                            campaignsRecyclerViewAdapter.updateItem(
                                data,
                                position
                            )
                            viewModel.enrollCampaign(
                                AppConfig.apiKey,
                                data.campaignId
                            )
                            // Opens the platform SMS composer addressed to the campaign's smsCode,
                            // with smsText filled in as the message body.
                            val smsIntent = Intent(Intent.ACTION_SENDTO)
                            smsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                            smsIntent.type = "vnd.android-dir/mms-sms"
                            smsIntent.data = Uri.parse("smsto:${data.smsCode}")
                            smsIntent.putExtra("sms_body", data.smsText)
                            requireActivity().startActivity(smsIntent)
                        }
                    )
                }
            )
            binding.campaignsRecyclerView.apply {
                adapter = campaignsRecyclerViewAdapter
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                // Added only when a new adapter is attached, so each RecyclerView gets a single
                // listener.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // "show more" is hidden while the list moves. Once it settles, the button
                        // is shown only when the view model reports more campaigns and the last
                        // item is on screen; otherwise it becomes invisible and keeps its space.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val result = viewModel.hasMoreCampaigns() && isLastPageVisible()
                            binding.showMore.displayOrHide(result)
                        } else {
                            if (binding.showMore.isVisible) binding.showMore.hide()
                        }
                    }
                })
            }
        }
    }

    /**
     * Starting state before any result arrives: no filter badge, no "show more", and neither the
     * empty-state group nor the "also like these" group until the first campaign result decides.
     */
    private fun setupBaseView() {
        setFilterCount("", false)
        binding.showMore.hide()
        binding.noCampaignGroup.gone()
        binding.alsoLikeTheseGroup.gone()
    }

    /**
     * Compares the last visible index with the adapter size. For example, 40 items with index 39
     * visible gives true. With no items, the count falls back to 0 and findLastVisibleItemPosition
     * returns NO_POSITION (-1), which also gives true.
     */
    private fun isLastPageVisible(): Boolean {
        val layoutManager = binding.campaignsRecyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastVisibleItemPosition()
        val numItems: Int = binding.campaignsRecyclerView.adapter?.itemCount ?: 0
        return (pos == numItems - 1)
    }

    /**
     * Runs on every categoriesUpdated event. It rebuilds the horizontal sector list, wires each
     * tap to loadCampaigns with that position, then fetches campaigns and the unread notification
     * count.
     */
    private fun arrangeSectorRecyclerView(data: Unit?) {
        sectorRecyclerViewAdapter = SectorAdapter(
            requireContext(),
            viewModel.userPreferenceItems
        ) { position ->
            loadCampaigns(position)
        }
        binding.sectorRecyclerView.apply {
            adapter = sectorRecyclerViewAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }
        viewModel.fetchCampaigns()
        viewModel.fetchUnreadNotificationCount()
    }

    // With fetchFromLastId the last selected sector is loaded instead of the one at position
    private fun loadCampaigns(position: Int = 0, fetchFromLastId: Boolean = false) {
        // Clears the current list before the sector changes, so the fetch that follows starts from
        // an empty result.
        viewModel.resetCampaigns(true)
        // Takes the id of the chosen preference item. The cast assumes every entry in
        // userPreferenceItems is a UserPreferenceRecyclerViewDto.
        viewModel.sectorId =
            (viewModel.userPreferenceItems[if (fetchFromLastId) viewModel.lastSectorPosition else position] as UserPreferenceRecyclerViewDto).id.toString()
        // An item whose id is -1 leaves sectorId empty instead of sending "-1".
        if (viewModel.sectorId == "-1") viewModel.sectorId = ""
        viewModel.fetchCampaigns()
        // The same index used for the id is passed on, so the highlighted sector always matches
        // the one fetched.
        viewModel.updateSelectedSector(if (fetchFromLastId) viewModel.lastSectorPosition else position)
    }

    /**
     * Paging works by growing the page size and fetching again, not by asking for the next page.
     * For example, 20 loaded items give scrollPosition 20 and a page size that goes from 20 to 40.
     */
    private fun onSeeMoreClicked(data: Void?) {
        viewModel.scrollPosition = viewModel.campaigns.size
        viewModel.pageSize = viewModel.pageSize + 20
        binding.showMore.hide()
        viewModel.fetchCampaigns()
    }

    /**
     * Builds the brand search: a suggestions adapter that shows only the text column, live
     * filtering over brand names, and actions on submit, change, suggestion click and focus.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearchView() {
        val from = arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)
        val on = intArrayOf(R.id.item_label)
        val searchViewAdapter = SimpleCursorAdapter(
            context, R.layout.search_item, null, from, on,
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )
        // A snapshot of the company names taken when this runs; null names are skipped and later
        // changes to companyList are not seen by the suggestions.
        val brandNames = mutableListOf<String>()
        val brandList = viewModel.companyList.value
        brandList?.let { it -> it.forEach { it?.name?.let { brandNames.add(it) } } }
        binding.searchView.apply {
            suggestionsAdapter = searchViewAdapter
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submitting searches all campaigns for the text, with sectors hidden; a null
                    // query becomes empty. Returning false leaves the SearchView's default submit
                    // handling in place.
                    viewModel.searchItem = query ?: ""
                    viewModel.resetCampaigns()
                    binding.sectorRecyclerView.gone()
                    viewModel.fetchCampaigns()
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // CursorAdapter needs an _id column, so each row carries the name's index as
                    // its id next to the display text.
                    val cursor = MatrixCursor(
                        arrayOf(
                            BaseColumns._ID,
                            SearchManager.SUGGEST_COLUMN_TEXT_1
                        )
                    )
                    newText?.let {
                        // Matching ignores case. For example, typing "al" against the names
                        // "Alpha" and "Beta" yields one row, (0, "Alpha"). Empty text matches
                        // every name, so all brands are suggested.
                        for ((i, name) in brandNames.withIndex()) {
                            if (name.contains(newText, true)) cursor.addRow(
                                arrayOf(
                                    i,
                                    name
                                )
                            )
                        }
                    }

                    searchViewAdapter.changeCursor(cursor)
                    // Clearing the text returns to the last selected sector's campaigns and shows
                    // the sector list again.
                    if (newText?.isEmpty() == true) {
                        viewModel.resetCampaigns(true)
                        loadCampaigns(fetchFromLastId = true)
                        binding.sectorRecyclerView.display()
                    }
                    return true
                }

            })
            setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                override fun onSuggestionSelect(position: Int): Boolean = false
                @SuppressLint("Range")
                override fun onSuggestionClick(index: Int): Boolean {
                    binding.searchView.clearFocus()
                    // Reads the display text of the clicked suggestion row back from the adapter's
                    // cursor.
                    val cursor = binding.searchView.suggestionsAdapter.getItem(index) as Cursor
                    val selection =
                        cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                    // Passing false fills the box without submitting, so onQueryTextSubmit does
                    // not also run.
                    binding.searchView.setQuery(selection, false)
                    viewModel.searchItem = selection!!
                    // Brand matching is exact and case-sensitive. Each company with that name and
                    // a non-null companyId sets companyId and triggers a reset and fetch, so
                    // duplicate names fetch once per match.
                    viewModel.companyList.value?.forEach {
                        if (it?.name.equals(selection) && it != null) {
                            it.companyId?.let { _ ->
                                viewModel.companyId = it.companyId
                                viewModel.resetCampaigns(searchByBrand = true)
                                binding.sectorRecyclerView.gone()
                                viewModel.fetchCampaigns()

                            }
                        }
                    }
                    return true
                }
            })
            // Swaps the rounded background to mark the focused state.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                setBackgroundResource(if (hasFocus) R.drawable.bg_rounded_searchview_selected else R.drawable.bg_rounded_searchview)
            }
            clearFocus()
        }
    }

    /**
     * Sets the toolbar card's animation and color, then fades the header icons out when the app
     * bar leaves its resting offset and back in when it returns to 0.
     */
    private fun setupHeader() {
        binding.header.apply {
            includedToolbar.animationView.setAnimation(R.raw.announcement_purple)
            includedToolbar.cardView.setCardBackgroundColor(
                resources.getColor(
                    R.color.figma_primary,
                    requireContext().theme
                )
            )
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > 0) {
                // isHeaderCollapsed makes each transition animate once. For example, offsets -5
                // and then -40 collapse only on -5, and nothing animates again until the offset is
                // back at 0.
                if (viewModel.isHeaderCollapsed) return@OnOffsetChangedListener
                animationHelper.animate(AnimationType.FADE_OUT_LEFT, binding.header.iconStart)
                animationHelper.animate(AnimationType.FADE_OUT_RIGHT, binding.header.iconCenter)
                animationHelper.animate(AnimationType.FADE_OUT_RIGHT, binding.header.iconEnd)
                animationHelper.animate(AnimationType.FADE_OUT_RIGHT, binding.header.includedToolbar.cardView)
                // The notification badge card is animated only when there are unread
                // notifications, in both directions.
                if (viewModel.hasUnreadNotifications()) {
                    animationHelper.animate(AnimationType.FADE_OUT_RIGHT, binding.header.includedButtons.cardView)
                }
                viewModel.isHeaderCollapsed = true
            } else {
                if (!viewModel.isHeaderCollapsed) return@OnOffsetChangedListener
                animationHelper.animate(AnimationType.FADE_IN_LEFT, binding.header.iconStart)
                animationHelper.animate(AnimationType.FADE_IN_RIGHT, binding.header.iconCenter)
                animationHelper.animate(AnimationType.FADE_IN_RIGHT, binding.header.iconEnd)
                animationHelper.animate(AnimationType.FADE_IN_RIGHT, binding.header.includedToolbar.cardView)
                if (viewModel.hasUnreadNotifications()) {
                    animationHelper.animate(AnimationType.FADE_IN_RIGHT, binding.header.includedButtons.cardView)
                }
                viewModel.isHeaderCollapsed = false
            }
        })
    }

    /**
     * Shows the badge with the count only when it is above zero; a null or zero count leaves the
     * badge as it was.
     */
    private fun notificationCountFetched(unreadCount: Int?) {
        unreadCount?.let { count ->
            if (count > 0) {
                binding.header.includedButtons.cardView.display()
                binding.header.includedButtons.titleView.text = count.toString()
            }
        }
    }

    /**
     * A null list does nothing; otherwise the list is passed as an argument to the notification
     * screen.
     */
    private fun notificationsFetched(notificationLists: WorkOrderResultListResponse?) {
        notificationLists?.let {
            navigateWithOptionalReset(
                MyCampaignsFragmentDirections.actionToNotificationFragment(notificationLists, BottomNavigationEnum.MY_CAMPAIGNS)
            )
        }
    }

    private fun onFilterClicked(data: Void?) {
        navigateWithOptionalReset(
            MyCampaignsFragmentDirections.actionToMyCampaignsFilter()
        )
    }

    /**
     * Sets the shared filter flags back to false and clears the filter result before leaving.
     * Otherwise the replayed true values would refetch and reset filters when this screen's view
     * is created again.
     */
    private fun onMyFavoritesClicked(data: Void?) {
        advertsViewModel.filterApplied.setValue(false)
        advertsViewModel.filterRemoved.setValue(false)
        advertsViewModel.homeClicked.setValue(false)
        advertsViewModel.updateFilterState(false)
        advertsViewModel.filterResult.setValue(null)
        navigateWithOptionalReset(
            MyCampaignsFragmentDirections.actionToMyFavoritesFragment()
        )
    }

    /**
     * Stores the result on the activity-scoped view model first, so it is already there when the
     * ad list screen opens.
     */
    private fun onAdvertsFetched(data: AdCampaignResponseFromSearch?) {
        adSearchViewModel.searchAdCampaign = data
        navigateWithOptionalReset(
            MyCampaignsFragmentDirections.actionToAdCampaignListFragment(BottomNavigationEnum.MY_CAMPAIGNS)
        )
    }

    /**
     * Only a true value shows the blocking loader; false and null both dismiss it. No loader is
     * shown once the fragment has no context.
     */
    private fun onProgress(progress: Boolean?) {
        progress.apply {
            if (this == true) context?.let { LoaderDialogHolder.show(it, false) }
            else LoaderDialogHolder.dismiss()
        }
    }

    /**
     * Bottom margin is the bottom navigation height plus 30 pixels, with a 20-pixel top margin, so
     * the card clears the navigation bar. The cast fails in any activity other than HomeActivity.
     */
    private fun adjustNoCampaignMargin() {
        val bottomNavPaddingPx = (activity as HomeActivity).bottomNavHeight + 30
        val params = (binding.noCampaignLayout.card.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, 20, 0, bottomNavPaddingPx)
        }
        binding.noCampaignLayout.card.layoutParams = params
    }

    /**
     * Applies the same margins to "show more" so it sits above the bottom navigation.
     */
    private fun adjustShowMoreMargin() {
        val bottomNavPaddingPx = (activity as HomeActivity).bottomNavHeight + 30
        val params = (binding.showMore.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, 20, 0, bottomNavPaddingPx)
        }
        binding.showMore.layoutParams = params
    }

    /**
     * A false or null value is ignored. On success the search view is built from the loaded
     * companies, and only then are user preferences requested.
     */
    private fun onAllCompanyGet(isSuccess: Boolean?) {
        isSuccess?.let { success ->
            if (success) {
                setupSearchView()
                viewModel.fetchUserPreferences()
            }
        }
    }

    /**
     * Binds each view-model stream to its handler through the project's observe helper. Called
     * from onViewCreated before any fetch is started.
     */
    private fun setupLiveDataObservers(viewModel: MyCampaignsViewModel) {
        observe(viewModel.notifications, ::notificationsFetched)
        observe(viewModel.campaignExistence, ::onCampaignSuccess)
        observe(viewModel.filterClicked, ::onFilterClicked)
        observe(viewModel.myFavoritesClicked, ::onMyFavoritesClicked)
        observe(viewModel.hasBrands, ::onAllCompanyGet)
        observe(viewModel.seeMoreClicked, ::onSeeMoreClicked)
        observe(viewModel.unreadNotifications, ::notificationCountFetched)
        observe(viewModel.loading, ::onProgress)
        observe(viewModel.categoriesUpdated, ::arrangeSectorRecyclerView)
        observe(viewModel.adCampaigns, ::onAdvertsFetched)
    }

    /**
     * Both onStart and onResume drop focus from the search view, so it is not focused when the
     * screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        binding.searchView.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        binding.searchView.clearFocus()
    }

}
