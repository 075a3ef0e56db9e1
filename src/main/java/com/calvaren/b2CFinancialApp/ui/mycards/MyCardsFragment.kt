/*
 * Drives the my-cards screen by watching LiveData on a screen-scoped MyCardsViewModel and reacting
 * to it: it shows or hides a loader, copies card and transaction data into an activity-scoped
 * CreditCardsViewModel, and navigates. onViewCreated registers every observer, binds the layout,
 * logs a show event and only then calls refresh. That order means data loaded by refresh reaches
 * observers that are already in place. Campaign results and card data are put into the shared view
 * model before navigating, so the destination screen can read them from there.
 */
package com.calvaren.b2CFinancialApp.ui.mycards

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.creditcards2.CreditCardsViewModel
import app.databinding.MyCardsBinding2 as FragmentMyCardsBinding
import app.util.AnalyticsTracker
import app.util.LoaderDialogHolder
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.mycards.MyCardsRoot
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponse
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

class MyCardsFragment : AccessRepository(R.layout.fragment_my_cards) {

    /**
     * This view model is scoped to the activity, so it outlives this fragment and is shared with
     * the screens it navigates to.
     */
    private val sharedViewModel: CreditCardsViewModel by activityViewModels()
    private val viewModel: MyCardsViewModel by viewModels()
    private val binding: FragmentMyCardsBinding by viewBindingDelegate(FragmentMyCardsBinding::bind)

    /**
     * This runs only on true. Setting cardsAvailable back to false re-enters this observer with
     * false, which does nothing.
     */
    private fun clearConsumerBankAndCardList(data: Boolean?) {
        if (data == true) {
            sharedViewModel.clearCardData()
            sharedViewModel.clearLists()
            viewModel.cardsAvailable.value = false
        }
    }

    private fun navigateOnCardOrBankAdd() {
        // Setting loading to false makes onProgressbarState dismiss the loader before any branch
        // below runs.
        viewModel.loading.value = false

        // Pending cards come first. They lead into the add-card graph with default arguments,
        // whatever root is set.
        if (viewModel.hasPendingCards()) {
            viewModel.dismissBankAdd()
            navigateToId(
                actId = R.id.action_to_home_to_add_card_graph,
                args = CardInfoAddFragmentArgs()
                    .toBundle()
            )
        } else {
            // Cards pushes the card responses into the shared model and then opens the card
            // screen. BankAdd opens the empty screen. Any other root leaves without navigating,
            // but the loader has already been dismissed.
            val direction = when (viewModel.root) {
                MyCardsRoot.Cards -> {
                    sharedViewModel.setCardData(
                        viewModel.allCreditCardsResponse,
                        viewModel.creditCardSummary
                    )
                    MyCardsNavDirections.actionToCardExistFragment()
                }

                MyCardsRoot.BankAdd -> MyCardsNavDirections.actionToMyCardEmptyFragment()

                else -> return
            }
            navigateWithAction(direction)
        }
    }

    private fun navigateToAdCampaignListFragment(data: AdCampaignResponseFromSearch?) {
        // A null emission is ignored, so nothing is stored and no navigation happens.
        data ?: return
        sharedViewModel.searchAdCampaign = data
        val direction = MyCardsNavDirections.actionToAdCampaignListFragment()
        navigateWithAction(direction)
    }

    private fun navigateToCampaignDetailFragment(response: AdCampaignResponse?) {
        response ?: return
        sharedViewModel.adCampaign = response
        val direction = MyCardsNavDirections.actionToAdCampaignDetailFragment()
        navigateWithAction(direction)
    }

    /**
     * The value is ignored, so any emission, including null, navigates.
     */
    private fun navigateToContractUpdateFragment(data: Unit?) {
        val direction = MyCardsNavDirections.actionToContractUpdateFragment()
        navigateWithAction(direction)
    }

    private fun onCardOrBankAddInformationGathered(data: Unit?) {
        // Navigate after a short delay on the main thread
        Handler(Looper.getMainLooper()).postDelayed(
            { navigateOnCardOrBankAdd() },
            100L
        )
    }

    private fun onProgressbarState(progressbarState: Boolean?) {
        // Both null and false dismiss the loader. It is shown only while a context is attached,
        // and the user can't cancel it.
        if (progressbarState == true) {
            context?.let { safeContext ->
                LoaderDialogHolder.show(
                    context = safeContext,
                    cancelable = false
                )
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * This follows the same pattern as clearConsumerBankAndCardList. Resetting progressVisible to
     * false re-enters this observer with false, which is a no-op.
     */
    private fun updateConsumerBankCardList(data: Boolean?) {
        if (data == true) {
            sharedViewModel.addBanksAndCards(
                viewModel.cardList,
                viewModel.transactionList
            )
            viewModel.progressVisible.value = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            observeLiveData(
                liveData = reloadEventLive,
                body = ::onCardOrBankAddInformationGathered
            )
            observeLiveData(
                liveData = loading,
                body = ::onProgressbarState
            )
            observeLiveData(
                liveData = cardsAvailable,
                body = ::clearConsumerBankAndCardList
            )
            observeLiveData(
                liveData = progressVisible,
                body = ::updateConsumerBankCardList
            )
            observeLiveData(
                liveData = searchResultsLive,
                body = ::navigateToAdCampaignListFragment
            )
            observeLiveData(
                liveData = campaignResultLive,
                body = ::navigateToCampaignDetailFragment
            )
            observeLiveData(
                liveData = bankAddEventLive,
                body = ::navigateToContractUpdateFragment
            )
            observeLiveData(
                liveData = dialogFault(),
                body = ::showDialogSafely
            )
        }
        consumeBackPress()

        // Binding expressions can observe viewModel LiveData only once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        context?.let {
            AnalyticsTracker.logEvent2(
                it,
                EventDataTypes.CARDS_SHOW
            )
        }
        // refresh is called last so that its emissions reach the observers registered above.
        viewModel.refresh()
    }
}
