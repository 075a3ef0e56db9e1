/*
 * Dialog that asks the user to rate their experience. Its layout binds directly to a
 * CardViewModel, and this class observes that model's likeEvent and dislikeEvent. A like asks
 * HomeActivity to schedule a review request, and a dislike opens the feedback screen. In both
 * cases the dialog then dismisses itself.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import app.adverts.CardViewModel
import app.databinding.DialogStoreEvaluationBinding
import ui.fragments.BaseDialogFragment
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData

class StoreEvaluationDialog : BaseDialogFragment(R.layout.dialog_store_evaluation) {
    private lateinit var binding: DialogStoreEvaluationBinding

    private val viewModel by viewModels<CardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogStoreEvaluationBinding.inflate(requireActivity().layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply{
            // The view lifecycle owner lets LiveData bound in the layout update, and stops those
            // updates when the dialog's view is destroyed.
            lifecycleOwner=viewLifecycleOwner
            viewModel=this@StoreEvaluationDialog.viewModel
        }

        observeLiveData(
            viewModel.likeEvent,
            ::onLikeClicked
        )

        observeLiveData(
            viewModel.dislikeEvent,
            ::onDislikeClicked
        )
    }

    private fun onLikeClicked(data: Void?){
        (requireActivity() as HomeActivity).scheduleReviewRequest()
        dismiss()
    }

    private fun onDislikeClicked(data: Void?){
        navigateWithAction(GiveFeedbackFragmentDirections.actionToGiveFeedback())
        dismiss()
    }


}
