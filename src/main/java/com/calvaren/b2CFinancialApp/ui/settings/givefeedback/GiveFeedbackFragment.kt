/*
 * Runs a feedback screen where the user picks a reason from a drop-down, types a message, and
 * submits it through a fragment-scoped view model. Each observer wired in onViewCreated routes one
 * LiveData stream to one handler: submit, show or hide the loader, go to the success screen, or
 * leave the screen. The view model holds the state the handlers share: the card catalog, graph
 * flags, current step and section lookups. Sections are loaded and the adapter built before the
 * navigation arguments are copied into the view model.
 */
package com.calvaren.b2CFinancialApp.ui.settings.givefeedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentGiveFeedbackBinding as FragmentSettingsGiveFeedbackBinding
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.creditcards2.CreditCardsViewModel
import ui.dialog.DialogFaultModel
import app.ui.feedback.FeedbackSectionsAdapter
import app.util.AppUtils
import app.util.LoaderDialogHolder

class GiveFeedbackFragment : BaseFragment(R.layout.fragment_settings_give_feedback) {

    /**
     * Scoped to this fragment; the catalog comes from the activity-scoped sharedViewModel below,
     * so it outlives this screen.
     */
    private val viewModel by viewModels<GiveFeedbackViewModel>()
    /**
     * Assigned only inside setupAdapter, and only when sectionItems already holds a value.
     */
    private lateinit var autoCompleteTextViewGiveFeedbackAdapter: FeedbackSectionsAdapter
    private val sharedViewModel by activityViewModels<CreditCardsViewModel>()
    private val binding by viewBindingDelegate(FragmentSettingsGiveFeedbackBinding::bind)

    /**
     * Reads sectionItems.value once, so sections that arrive after this call do not reach the
     * adapter.
     */
    private fun setupAdapter() {
        context?.let { context ->
            viewModel.sectionItems.value?.let { sectionItems ->
                autoCompleteTextViewGiveFeedbackAdapter = FeedbackSectionsAdapter(
                    context,
                    R.layout.item_auto_complete_text_view_delete_reason,
                    sectionItems
                )
            }
            binding.reasonInput.apply {
                setAdapter(autoCompleteTextViewGiveFeedbackAdapter)
                // Passing false to setText sets the chosen section's text without filtering the
                // list again; the list then closes and the keyboard hides.
                autoCompleteTextViewGiveFeedbackAdapter.onSectionSelected = { _, section ->
                    section?.let { binding.reasonInput.setText(it.feedbackSection, false) }
                    dismissDropDown()
                    view?.let { AppUtils.hideKeyboardFromView(context, it) }
                }
                AppUtils.keepCursorAtEnd(this)
                // A tap on the field opens the whole list: the first tap focuses it, a later one clicks it.
                setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showDropDown() }
                setOnClickListener { showDropDown() }
            }
        }
    }

    /**
     * Copies the shared catalog and both graph flags into the view model, where
     * onBackNavigationClicked reads them later.
     */
    private fun readArguments() {
        val args = requireArguments().let { GiveFeedbackFragmentArgs.fromBundle(it) }
        val financialCatalog = sharedViewModel.catalog
        viewModel.financialCatalog = financialCatalog
        viewModel.fromMobileGraph = args.fromMobileGraph
        viewModel.fromBottomNavigation = args.fromBottomNavigation
    }

    private fun giveFeedbackButtonClicked(data: Any?) {
        // Feedback text is limited to 200 characters
        val correctInputLength = binding.feedbackInput.text?.let { it.length > 200 } ?: false
        // The empty check comes first, so null or empty text gets its own message before the
        // length test.
        when {
            binding.feedbackInput.text.isNullOrEmpty() -> {
                showDialogSafely(
                    DialogFaultModel(
                        faultModel = FaultModel(
                            description = getString(
                                R.string.message_please_write_feedback
                            )
                        ),
                        iconType = DialogIconTypeEnum.NONE,
                    )
                )
            }
            correctInputLength -> {
                showDialogSafely(
                    DialogFaultModel(
                        faultModel = FaultModel(
                            description = getString(R.string.message_please_write_feedback_lower_than_200)
                        ),
                    )
                )
            }
            else -> {
                viewModel.apply {
                    val feedbackStep = currentStep
                    // Looks up the reason field's text in the description map and parses the value
                    // as an Int. It gives null if the map is unset, the text is not a key, or the
                    // value is not numeric; e.g. a value "3" yields 3.
                    val reasonSectionId = sectionIdsByDescription.value?.let {
                        it[binding.reasonInput.text.toString()]?.toIntOrNull()
                    }
                    val feedbackMessage = binding.feedbackInput.text.toString()
                    // Sends the step, the reason id (which may be null) and the raw message text.
                    submitFeedback(feedbackStep, reasonSectionId, feedbackMessage)
                }
            }
        }
    }

    /**
     * Only an explicit true proceeds; null and false are ignored.
     */
    private fun onBackNavigationClicked(backNavigationClicked: Boolean?) {
        if (backNavigationClicked != true) return
        // With a catalog present, it returns to the add-card screen in the mobile or home graph
        // and flags the arrival from feedback. The return then skips the settings route, which
        // runs only when the catalog is null.
        viewModel.fromMobileGraph.let { fromMobileGraph ->
            viewModel.financialCatalog?.let { catalog ->
                navigateToId(
                    actId = if (fromMobileGraph) R.id.action_to_mobile_to_add_card_graph else
                        R.id.action_to_home_to_add_card_graph,
                    args = CardInfoAddFragmentArgs(
                        financialCatalog = catalog,
                        comingFromFeedBackPage = true,
                        fromMobileGraph = fromMobileGraph
                    ).toBundle()
                )
                return
            }
            navigateWithOptionalReset(
                GiveFeedbackFragmentDirections.actionToSettingsFragment()
            )
        }
    }

    private fun onGiveFeedbackSuccess(giveFeedbackSuccess: Boolean?) {
        // Null or false leaves the screen in place.
        if (giveFeedbackSuccess == true) {
            navigateWithOptionalReset(GiveFeedbackFragmentDirections.actionToGiveFeedbackSuccessFragment())
        }
    }

    private fun onProgressBarState(loading: Boolean?) {
        // Any value other than true, including null, dismisses the loader.
        if (loading == true) {
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            this@GiveFeedbackFragment.observeLiveData(sectionsLoading, ::onBackNavigationClicked)
            this@GiveFeedbackFragment.observeLiveData(feedbackSubmitted, ::onGiveFeedbackSuccess)
            this@GiveFeedbackFragment.observeLiveData(this.loading, ::onProgressBarState)
            this@GiveFeedbackFragment.observeLiveData(navigationEvent, ::giveFeedbackButtonClicked)
        }

        binding.apply {
            // Lets the layout's binding expressions observe the view model's LiveData for the
            // view's lifetime.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@GiveFeedbackFragment.viewModel
        }
        // System back takes the same route as a true back-navigation event.
        setBackPressHandler { onBackNavigationClicked(true) }

        // Loading comes before setupAdapter because the adapter is built from sectionItems.value.
        viewModel.loadFeedbackSections()
        setupAdapter()
        readArguments()
    }
}
