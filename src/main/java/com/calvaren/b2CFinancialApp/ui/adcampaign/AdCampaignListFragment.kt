/*
 * Shows the ad campaign list screen. It takes the last search result from an activity-scoped view
 * model and builds a horizontal banner list plus up to four titled vertical campaign lists.
 * Tapping any campaign logs a click, stores that campaign in the shared view model and opens the
 * detail screen. Each emission of the view model's campaign state sends the user back to the
 * bottom navigation tab recorded from the fragment arguments.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.adverts.AdvertBannerAdapter
import app.adverts.AdvertCampaignAdapter
import app.util.AnalyticsTracker
import com.maslak.calvaren.R
import app.databinding.FragmentAdCampaignListBinding
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes
import com.calvaren.b2CFinancialApp.utils.observeLiveData as observe
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone as showDynamic
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.creditcards2.CreditCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.network.service.SessionPreferences

@AndroidEntryPoint
class AdCampaignListFragment : AdCampaignListHiltBase(R.layout.fragment_ad_campaign_list) {

    /**
     * Hilt injects this before onViewCreated runs. The fragment writes its login flag and reads
     * its user name for analytics parameters.
     */
    @Inject
    lateinit var appManagerService: SessionPreferences

    /**
     * Scoped to this fragment, so it holds this screen's search response and origin tab.
     */
    private val viewModel by viewModels<AdCampaignListViewModel>()
    /**
     * Scoped to the activity, so the search result and the chosen campaign pass between this
     * screen and the others that share it.
     */
    private val sharedViewModel by activityViewModels<CreditCardsViewModel>()

    private val binding by viewBindingDelegate(
        FragmentAdCampaignListBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The emitted value is ignored. Any emission of campaignState triggers the tab navigation
        // in onBackClicked.
        observe(viewModel.campaignState, ::onBackClicked)

        appManagerService.isLoggedIn = false
        // This must run before bindCampaignSections, because binding reads
        // viewModel.searchResponse, which restoreSearchState fills from the shared view model.
        restoreSearchState()
        bindCampaignSections()
        setupViews()

        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.AD_CAMPAIGN_LIST_PAGE_SHOW, mapOf(
            EventParameterTypes.DEEP_LINK_SOURCE to appManagerService.userName,
        ))
    }

    private fun bindCampaignSections() {
        // The banner section is built and recommendedGroup shown only when the consumer-based list
        // has at least one item. Otherwise neither is touched here.
        if (!viewModel.searchResponse?.data?.campaignAdvertConsumerBasedList.isNullOrEmpty()) {
            val basedAdapter = AdvertBannerAdapter(
                requireContext(),
                viewModel.searchResponse?.data?.campaignAdvertConsumerBasedList ?: listOf(),
                false
            ) {
                AnalyticsTracker.logEvent2(
                    requireContext(),
                    EventDataTypes.AD_LIST_CREDIT_BANNER_CLICK, mapOf(
                        EventParameterTypes.ID to it.id.toString(),
                        EventParameterTypes.DEEP_LINK_SOURCE to appManagerService.userName,
                    )
                )
                // The navigation action carries only the origin enum, so the clicked campaign is
                // handed over through the activity-scoped view model before navigating.
                sharedViewModel.adCampaign = it
                navigateWithAction(
                    AdCampaignListFragmentDirections.toAdCampaignDetailFragment(
                        AdCampaignDetailNavigationEnum.FROM_AD_CAMPAIGN_LIST
                    )
                )
            }
            binding.rvBasedAd.apply {
                adapter = basedAdapter
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            // Snaps the horizontal banner list to its items
            PagerSnapHelper().attachToRecyclerView(binding.rvBasedAd)
            binding.recommendedGroup.show()
        }
        // The title is visible only when the search list exists and has at least one entry. A null
        // or empty list hides it.
        binding.opportunitiesTitle.showDynamic(viewModel.searchResponse?.data?.campaignAdvertSearchDtoList != null &&
                viewModel.searchResponse?.data?.campaignAdvertSearchDtoList?.isNotEmpty() == true)
        // Used only for its side effects, because the mapped result is discarded. Each entry gets
        // its own adapter whose click handler mirrors the banner one.
        viewModel.searchResponse?.data?.campaignAdvertSearchDtoList?.mapIndexed { index, search ->
            val adapter = AdvertCampaignAdapter(
                requireContext(),
                search.campaignAdvertList
            ) {
                AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.AD_LIST_CREDIT_BANNER_CLICK, mapOf(
                    EventParameterTypes.ID to it.id.toString(),
                    EventParameterTypes.DEEP_LINK_SOURCE to appManagerService.userName,
                ))
                sharedViewModel.adCampaign = it
                navigateWithAction(
                    AdCampaignListFragmentDirections.toAdCampaignDetailFragment(
                        AdCampaignDetailNavigationEnum.FROM_AD_CAMPAIGN_LIST
                    )
                )
            }
            // Only indexes 0 to 3 have a title and list slot. With five entries, the fifth adapter
            // is built but never attached. Slots with no entry are not shown by this code.
            when(index) {
                0 -> {
                    binding.firstTitle.text = search.campaignListTitle
                    binding.firstTitle.show()
                    binding.rvFirstOption.apply {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }
                    binding.rvFirstOption.show()
                }
                1 -> {
                    binding.secondTitle.text = search.campaignListTitle
                    binding.secondTitle.show()
                    binding.rvSecondOption.apply {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }
                    binding.rvSecondOption.show()
                }
                2 -> {
                    binding.thirdTitle.text = search.campaignListTitle
                    binding.thirdTitle.show()
                    binding.rvThirdOption.apply {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }
                    binding.rvThirdOption.show()
                }
                3 -> {
                    binding.fourthTitle.text = search.campaignListTitle
                    binding.fourthTitle.show()
                    binding.rvFourthOption.apply {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }
                    binding.rvFourthOption.show()
                }
            }
        }
    }

    // Back press leaves the list the way its back button does
    private fun setupViews() {
        // A system back press asks the view model to reload rather than navigating directly.
        setBackPressHandler { viewModel.reload() }
    }

    private fun restoreSearchState() {
        // The nav arguments supply which bottom tab opened this list.
        val args = AdCampaignListFragmentArgs.fromBundle(requireArguments())
        // The shared result replaces the local one only when it is non-null. Otherwise viewModel
        // keeps whatever searchResponse it already had.
        sharedViewModel.searchAdCampaign?.let { viewModel.searchResponse = it }
        viewModel.bottomNavigation = args.fromBottomNavigation
    }

    // Returns to the bottom navigation tab the list was opened from
    private fun onBackClicked(v: Any?) {
        // Three tabs map to their own destinations. Any other value, including an unset one, falls
        // through to home.
        when (viewModel.bottomNavigation) {
            BottomNavigationEnum.MY_CAMPAIGNS -> {
                navigateWithAction(AdCampaignListFragmentDirections.toMyCampaigns())
            }
            BottomNavigationEnum.MY_TRANSACTIONS -> {
                navigateWithAction(AdCampaignListFragmentDirections.toMyTransactions())
            }
            BottomNavigationEnum.CREDIT -> {
                navigateWithAction(AdCampaignListFragmentDirections.toCredit())
            }
            else -> {
                navigateWithAction(AdCampaignListFragmentDirections.toHome())
            }
        }
    }
}
