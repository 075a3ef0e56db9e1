/*
 * Shows the empty state of the cards screen and turns view model results into header updates and
 * navigation. The fragment subscribes to its own view model's LiveData streams, binds that view
 * model into the layout, and then asks for the unread notification count. Header clicks ask the
 * view model to load notifications or ad campaigns, and the matching observers navigate once that
 * data arrives. An activity-scoped shared view model passes fetched campaigns on to the next
 * screen and holds one-shot flags that open the add-card flow.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardempty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.creditcards2.CreditCardsViewModel
import app.databinding.FragmentMyCardEmptyBinding
import app.util.AnalyticsTracker
import app.util.LoaderDialogHolder
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.CardExistDirections
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show as visible
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

class MyCardEmptyFragment : BaseFragment(R.layout.fragment_my_card_empty) {

    /**
     * Scoped to the activity, so searchAdCampaign and the two flags outlive this fragment and
     * other screens in the same activity can read or set them.
     */
    private val sharedViewModel: CreditCardsViewModel by activityViewModels()
    private val viewModel: MyCardEmptyViewModel by viewModels()
    private val binding by viewBindingDelegate(FragmentMyCardEmptyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            observeLiveData(loading, ::onProgressBarState)
            observeLiveData(notificationData) { notificationsFetched(it as WorkOrderResultListResponse?) }
            observeLiveData(unreadNotificationCount, ::notificationCountFetched)
            observeLiveData(cardPromptVisible, ::onAddNewCardClicked)
            observeLiveData(adCampaignData, ::onAdvertsFetched)
        }

        binding.apply {
            // With a lifecycle owner set, the layout's binding expressions follow LiveData changes
            // on the bound view model.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyCardEmptyFragment.viewModel
        }
        viewModel.loadNotificationCount()

        setupClickListeners()
        checkPendingNavigation()
    }

    private fun setupClickListeners() = binding.includedHeader.apply {
        iconCenter.setOnClickListener { navigateWithOptionalReset(CardEmptyFragmentDirections.actionToSettingsFragment()) }
        iconEnd.setOnClickListener { viewModel.loadNotifications() }
        includedToolbar.cardView.setOnClickListener {
            AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.CARDS_TO_ADVERTS)
            viewModel.loadAdCampaigns()
        }
    }

    /**
     * The badge is only shown for counts above zero, so 3 shows "3". Null or 0 leaves the badge as
     * it was, because nothing here hides it.
     */
    private fun notificationCountFetched(count: Int?) {
        count?.let {
            if (it > 0) {
                binding.includedHeader.includedButtons.cardView.visible()
                binding.includedHeader.includedButtons.titleView.text = it.toString()
            }
        }
    }

    /**
     * A null response means nothing to open. A non-null one is passed as the navigation argument.
     */
    private fun notificationsFetched(notifications: WorkOrderResultListResponse?) {
        notifications?.let {
            navigateWithOptionalReset(CardExistDirections.actionToNotificationFragment(it))
        }
    }

    /**
     * Only true opens the flow; false or null does nothing. The analytics event is logged after
     * the navigation request.
     */
    private fun onAddNewCardClicked(shouldProceed: Boolean?) {
        if (shouldProceed == true) {
            navigateToId(
                actId = R.id.action_to_home_to_add_card_graph,
                args = CardInfoAddFragmentArgs().toBundle()
            )
            AnalyticsTracker.logEvent2(requireContext(), EventDataTypes.ADD_CARD_EMPTY_BUTTON_SELECT)
        }
    }

    /**
     * The campaigns travel through the shared view model instead of a navigation argument.
     * Navigation happens even when the response is null.
     */
    private fun onAdvertsFetched(response: AdCampaignResponseFromSearch?) {
        sharedViewModel.searchAdCampaign = response
        navigateWithOptionalReset(
            CardEmptyFragmentDirections.actionToAdCampaignListFragment(BottomNavigationEnum.MY_CARDS)
        )
    }

    /**
     * False or null dismisses the loader. The loader is only shown while the fragment still has a
     * context.
     */
    private fun onProgressBarState(isLoading: Boolean?) {
        if (isLoading == true) {
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    // Opens the add-card flow once if the shared view model flagged it.
    private fun checkPendingNavigation() {
        // isRefreshing is checked first. If both flags are true, only isRefreshing is cleared, so
        // ready remains set and opens the flow on the next view creation. Each flag is reset
        // before navigating.
        when {
            sharedViewModel.isRefreshing -> {
                sharedViewModel.isRefreshing = false
                navigateToId(
                    actId = R.id.action_to_home_to_add_card_graph,
                    args = CardInfoAddFragmentArgs().toBundle()
                )
            }
            sharedViewModel.ready -> {
                sharedViewModel.ready = false
                navigateToId(
                    actId = R.id.action_to_home_to_add_card_graph,
                    args = CardInfoAddFragmentArgs().toBundle()
                )
            }
            else -> Unit
        }
    }
}
