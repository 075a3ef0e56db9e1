/*
 * Shows the user's saved banks and lets them remove one or go on to add a card. onViewCreated
 * subscribes to the view model's error, loading, saved-banks and navigate events, stores the
 * bottom-navigation value from the arguments, and only then starts the load. Each saved-banks
 * event rebuilds the list or the empty state from the view model's current savedBanks. Tapping a
 * bank opens a confirmation sheet whose positive action asks the view model to delete that bank.
 */
package com.calvaren.b2CFinancialApp.ui.mySavedBanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import app.databinding.SavedBanksBinding
import ui.dialog.FaultDialogs
import app.util.LoaderDialogHolder
import app.ui.savedbanks.SavedBanksAdapter as MySavedBanksRecyclerViewAdapter

class MySavedBanksFragment :
    BaseLayoutFragment(R.layout.fragment_my_saved_banks) {

    /**
     * Assigned in onCreateView, so it can only be used from onViewCreated onwards.
     */
    private lateinit var binding: SavedBanksBinding
    private val viewModel: MySavedBanksFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavedBanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            observeLiveData(getErrorEvent()) {
                onBackNavigation(it)
            }

            observeLiveData(getLoading()) {
                onProgressState(it)
            }

            observeLiveData(getSavedBanksEvent()) {
                onSavedBanksFetched(it)
            }

            observeLiveData(getNavigateEvent()) {
                navigateToBankAdd(it)
            }
        }
        // Lets the layout's data-binding expressions on viewModel follow the view's lifecycle and
        // refresh on their own.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Read before the back handler and the load, because both the back press and the error
        // event pass this value to the settings screen.
        viewModel.bottomNavigationEnum = MySavedBanksFragmentArgs.fromBundle(
            requireArguments()
        ).fromBottomNavigation
        setBackPressHandler {
            navigateWithOptionalReset(
                MySavedBanksFragmentDirections.actionToSettingsFragment(viewModel.bottomNavigationEnum)
            )
        }
        // Runs last, so the observers and the navigation value are already in place when results
        // arrive.
        viewModel.loadSavedBanks()
    }

    // Reuses the existing adapter once the list has been loaded; otherwise sets it up.
    private fun updateListVisibility(showRecyclerView: Boolean) {
        if (showRecyclerView) {
            // The adapter is reused only when one is attached to the current view; otherwise the
            // else branch attaches a new one.
            if (viewModel.isLoaded && binding.bankList.adapter is MySavedBanksRecyclerViewAdapter) {
                (binding.bankList.adapter as MySavedBanksRecyclerViewAdapter).replaceItems(viewModel.savedBanks.toMutableList())
            } else {
                // A new adapter is built from a copy of savedBanks, so later changes to the view
                // model's list don't reach it directly.
                binding.bankList.adapter = MySavedBanksRecyclerViewAdapter(
                    viewModel.savedBanks.toMutableList(),
                ) {
                    showRemoveDialog(it!!)
                }
                // The layout manager is set only together with a new adapter; the reuse branch
                // keeps the existing one.
                binding.bankList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        } else if (!showRecyclerView) {
            // An empty list hides the RecyclerView and shows the empty-state container with the
            // submit button.
            binding.bankList.hide()
            binding.bankContainer.show()
            binding.submitButton.show()
        }
    }

    /**
     * The event payload is ignored; it always opens the add-card graph with default arguments.
     */
    private fun navigateToBankAdd(data: Any?) {
        navigateToId(
            R.id.action_to_home_to_add_card_graph,
            CardInfoAddFragmentArgs().toBundle()
        )
    }

    private fun onBackNavigation(data: Any?) {
        navigateWithOptionalReset(
            MySavedBanksFragmentDirections.actionToSettingsFragment(viewModel.bottomNavigationEnum)
        )
    }

    private fun onProgressState(isInProgress: Boolean?) {
        // The loader appears only while a context is attached; false or null dismisses it.
        if (isInProgress == true) context?.let { LoaderDialogHolder.show(it, false) }
        else LoaderDialogHolder.dismiss()
    }

    private fun onSavedBanksFetched(data: Any?) {
        // Uses the view model's list rather than the event payload, so an empty savedBanks list
        // passes false and shows the empty state.
        updateListVisibility(viewModel.savedBanks.isNotEmpty())
    }

    private fun showRemoveDialog(selectedAccessId: String) {
        FaultDialogs.showBottomMessage(
            requireActivity(),
            R.string.my_saved_bank_remove_dialog_title,
            R.string.my_saved_bank_remove_dialog_description,
            R.string.my_saved_bank_remove_dialog_positive_button_text,
            R.string.my_saved_bank_remove_dialog_negative_button_text,
            true,
            {
                // The deletion runs only when the user confirms in the sheet.
                viewModel.deleteSavedBank(selectedAccessId)
            }
        )
    }
}
