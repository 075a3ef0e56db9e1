/*
 * Shows the outcome screen after a card is deleted, and offers only a forward path back to the
 * card list. A ViewModel is bound into the layout, and the fragment listens for its go-back-home
 * event. When that event turns true, the fragment navigates to the card list. A back-press
 * callback tied to the view lifecycle stops system back from leaving this screen.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddelete.carddeleteresult

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.databinding.FragmentCardDeleteCardResultBinding
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import ui.fragments.BaseFragment
import carddelete.CardDeleteViewModel as CardDeleteViewModel2

class CardDeleteResultFragment :
    BaseFragment(R.layout.fragment_card_delete_card_result) {
    /**
     * viewModels() scopes this instance to this fragment, so its state is not shared with the
     * screen that made the delete request.
     */
    private val viewModel by viewModels<CardDeleteViewModel2>()
    private val binding by viewBindingDelegate(FragmentCardDeleteCardResultBinding::inflate)

    private fun onGoBackHomeClicked(goBackHomeClicked: Boolean?) {
        // Comparing with true skips both the initial false value and null, so observing does not
        // navigate right away.
        if (goBackHomeClicked == true) {
            navigateWithOptionalReset(CardDeleteResultNavigation.toMyCards())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.goBackHomeEvent) { onGoBackHomeClicked(it) }
        binding.run {
            // The layout needs a lifecycle owner so its LiveData bindings update while the view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CardDeleteResultFragment.viewModel
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is disabled on this screen.
                }

            }
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // so other screens keep normal back behaviour.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }
}
