/*
 * Runs the loan screen. It inflates the binding and connects the view-model LiveData to handlers
 * that show a loader, update the unread badge, or open the notification, campaign and term-select
 * screens. It also starts the campaign, pre-approved loan and unread-count fetches once the view
 * exists. The two-page ViewPager2 is built only when the view model's refresh trigger emits, and
 * the title and subtitle texts act as tabs whose style follows the selected page. Campaign search
 * results are handed to the activity-scoped CreditCardsViewModel before navigating, so the list
 * screen can read them from that shared model.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.creditcards2.CreditCardsViewModel
import app.databinding.FragmentLoanMainBinding
import app.specialloan.SpecialLoanFragment
import app.util.AnalyticsTracker
import app.util.LoaderDialogHolder
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import loan.ui.LoanPagerAdapter
import velderio.LoanCalculationFragment

class LoanMainFragment : Hilt_LoanApplyFragment(R.layout.fragment_loan_main) {

    /**
     * Assigned in onCreateView and read by every callback below, so any access before onCreateView
     * throws an uninitialized-property error.
     */
    private lateinit var binding: FragmentLoanMainBinding
    /**
     * Scoped to this fragment, so its LiveData and fetch state live as long as the fragment does.
     */
    private val loanViewModel by viewModels<LoanMainFragmentViewModel>()
    /**
     * Scoped to the hosting activity, so other fragments in the same activity see the same cards
     * and campaign search result.
     */
    private val adCampaignViewModel by activityViewModels<CreditCardsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoanMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data-bound LiveData in the layout to the view lifecycle, so bound views stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        with(loanViewModel) {
            observeLiveData(loading, ::onProgress)
            observeLiveData(selectedTerm, ::onTermSelect)
            observeLiveData(dialogFault, ::showDialogSafely)
            observeLiveData(getUnreadCount(), ::notificationCountFetched)
            observeLiveData(getNotificationData(), ::notificationsFetched)
            observeLiveData(getAdCampaignResponseLiveData(), ::onAdvertsFetched)

            // The pager gets its adapter only from this trigger; before the first emission it has
            // no pages.
            getRefreshTrigger().observe(viewLifecycleOwner) {
                setupViewPager()
            }
        }

        consumeBackPress()
        // Hands the shared model's cards to the loan view model before the fetches below start.
        loanViewModel.creditCards = adCampaignViewModel.cards
        loanViewModel.fetchAdCampaigns(AdCampaignSearchType.CREDIT)
        loanViewModel.fetchPreApprovedLoans()
        loanViewModel.fetchUnreadCount()
        // Logged on every onViewCreated, so coming back to this screen from the back stack logs
        // the event again.
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.LOAN_PAGE_SHOW)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding) {
            loadingState.includedToolbar.animationView.setAnimation(R.raw.announcement_purple)
            loadingState.includedToolbar.cardView.setCardBackgroundColor(
                resources.getColor(
                    R.color.figma_primary, requireContext().theme
                )
            )
            loadingState.includedToolbar.cardView.setOnClickListener(::onAdvertsClick)
            loadingState.iconEnd.setOnClickListener(::onRefreshClick)
            loadingState.iconCenter.setOnClickListener(::onCreditClick)
            subtitleText.setOnClickListener(::onSecondTabClick)
            titleText.setOnClickListener(::onFirstTabClick)
        }
    }

    /**
     * Only starts a search for all campaign types; navigation happens when the result reaches
     * onAdvertsFetched.
     */
    private fun onAdvertsClick(view: View) {
        AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.CREDITS_TO_ADVERTS)
        loanViewModel.fetchAdCampaigns(AdCampaignSearchType.ALL)
    }

    /**
     * The notification screen opens later, from notificationsFetched, once non-null data arrives.
     */
    private fun onRefreshClick(view: View) {
        loanViewModel.fetchNotificationData()
    }

    private fun onCreditClick(view: View) {
        navigateWithAction(
            action = LoanApplyFragmentDirections.actionToSettingsFragment(
                fromBottomNavigation = BottomNavigationEnum.CREDIT
            )
        )
    }

    private fun onSecondTabClick(view: View) {
        // Index 1 is SpecialLoanFragment, following the order of the pages list in setupViewPager.
        binding.pager.setCurrentItem(1, true)
    }

    private fun onFirstTabClick(view: View) {
        binding.pager.setCurrentItem(0, true)
    }

    private fun setupViewPager() {
        // The list order fixes the tab mapping: position 0 is the calculation page (titleText) and
        // position 1 is the special-loan page (subtitleText).
        val pages = arrayListOf<Fragment>(
            LoanCalculationFragment(),
            SpecialLoanFragment()
        )

        binding.pager.adapter = LoanPagerAdapter(pages, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Highlights the tab of the selected page and resets the other one
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.titleText.setBackgroundResource(R.drawable.ic_bg_transaction_seekbar)
                        binding.titleText.setTextColor(resources.getColor(R.color.figma_pure_white, requireContext().theme))
                        // Resource id 0 clears the background, so only the selected tab keeps the
                        // highlight drawable.
                        binding.subtitleText.setBackgroundResource(0)
                        binding.subtitleText.setTextColor(resources.getColor(R.color.black, requireContext().theme))
                    }
                    1 -> {
                        binding.subtitleText.setBackgroundResource(R.drawable.ic_bg_transaction_seekbar)
                        binding.subtitleText.setTextColor(resources.getColor(R.color.figma_pure_white, requireContext().theme))
                        binding.titleText.setBackgroundResource(0)
                        binding.titleText.setTextColor(resources.getColor(R.color.black, requireContext().theme))
                    }
                }
            }
        })
    }

    /**
     * A null count, or a count of 0 or less, changes nothing here. A count of 3 shows the badge
     * card with the text "3".
     */
    private fun notificationCountFetched(data: Int?) {
        data?.let {
            if (it > 0) {
                binding.loadingState.includedButtons.cardView.show()
                binding.loadingState.includedButtons.titleView.text = "$it"
            }
        }
    }

    /**
     * Null data is ignored. A non-null response is passed as the navigation argument, together
     * with the CREDIT bottom-navigation origin.
     */
    private fun notificationsFetched(data: WorkOrderResultListResponse?) {
        data?.let {
            navigateWithAction(
                action = LoanApplyFragmentDirections.actionToNotificationFragment(it, BottomNavigationEnum.CREDIT)
            )
        }
    }

    /**
     * The result is stored in the shared activity model before navigating, because the destination
     * gets only the bottom-navigation value as an argument.
     */
    private fun onAdvertsFetched(data: AdCampaignResponseFromSearch) {
        adCampaignViewModel.searchAdCampaign = data
        navigateWithAction(
            action = LoanApplyFragmentDirections.actionToAdCampaignListFragment(BottomNavigationEnum.CREDIT)
        )
    }

    private fun onProgress(progressbarState: Boolean?) {
        if (progressbarState == true) {
            // If the fragment is detached, context is null and no loader is shown. A null or false
            // state dismisses the loader.
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * A null term falls back to 9, so the dialog is always opened with a number.
     */
    private fun onTermSelect(data: Int?) {
        navigateWithAction(
            action = LoanApplyFragmentDirections.actionToTermSelectDialogFragment(data ?: 9)
        )
    }
}
