/*
 * Shows the screen after feedback is sent and, when the continue action fires, sends the user
 * either into the add-card flow or back to settings. On view creation it registers the
 * continueClicked observer, binds the layout to the view model, and then calls setUp. setUp
 * handles back presses and copies the navigation arguments and the activity-shared catalog into
 * the fragment's view model. The continue handler later reads those copied values to choose where
 * to go.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.GiveFeedbackSuccessBinding as FragmentSettingsGiveFeedbackSuccessBinding
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.creditcards2.CreditCardsViewModel
import action.ActionHandler

class GiveFeedbackSuccessFragment : BaseFragment(R.layout.fragment_settings_give_feedback_success) {

    private val viewModel: ActionHandler by viewModels()
    private val binding: FragmentSettingsGiveFeedbackSuccessBinding by viewBindingDelegate(
        FragmentSettingsGiveFeedbackSuccessBinding::bind
    )
    /**
     * Scoped to the activity, so it holds the catalog set by earlier screens of the same activity
     * rather than a fresh instance.
     */
    private val detailsViewModel: CreditCardsViewModel by activityViewModels()

    private fun setUp() {
        consumeBackPress()
        applyArguments()
    }

    private fun applyArguments() {
        val args = GiveFeedbackSuccessFragmentArgs.fromBundle(requireArguments())
        // The continue handler reads this copy: a non-null catalog leads to the add-card flow, and
        // a null one leads to settings.
        viewModel.catalog = detailsViewModel.catalog
        viewModel.fromMobileGraph = args.fromMobileGraph
        viewModel.fromBottomNavigation = args.fromBottomNavigation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true value navigates; false or null emissions do nothing.
        observeLiveData(viewModel.continueClicked) { isClicked ->
            if (isClicked == true) {
                if (viewModel.catalog != null)
                    // Picks the mobile or home add-card action from fromMobileGraph and passes the
                    // catalog with comingFromFeedBackPage set to true, so the card screen knows it
                    // was opened from here.
                    navigateToId(
                        if (viewModel.fromMobileGraph) R.id.action_to_mobile_to_add_card_graph
                        else R.id.action_to_home_to_add_card_graph,
                        CardInfoAddFragmentArgs(
                            financialCatalog = viewModel.catalog,
                            comingFromFeedBackPage = true,
                            fromMobileGraph = viewModel.fromMobileGraph
                        ).toBundle()
                    )
                else {
                    navigateWithOptionalReset(GiveFeedbackSuccessFragmentDirections.actionToSettings())
                }
            }
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh; tying
        // them to the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        setUp()
    }
}
