/*
 * Shows the result screen after a card is added during onboarding. It reads the isHalfComplete
 * navigation argument into SuccessViewModel. When that flag is set, it replaces the title, and the
 * description with a partly bold one. The start event from the bound view model opens HomeActivity
 * through the base fragment. The flag must be set from the arguments before the message is chosen.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.CardAddOnboardingResultBinding
import success.SuccessViewModel

class OnBoardingCardAddResultFragment :
    BaseFragment(R.layout.fragment_card_add_onboarding_result) {
    lateinit var binding: CardAddOnboardingResultBinding
    private val viewModel by viewModels<SuccessViewModel>()

    private fun showHalfCompleteMessage() {
        // When the flag is false, the title and description set by the layout stay unchanged.
        if (viewModel.isHalfComplete) {
            binding.titleView.setText(resources.getString(R.string.card_add_result_half_complete_title))
            binding.descriptionView.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        "<b>" + resources.getString(R.string.card_add_result_half_complete_description_first_part) + "</b>" + " " + resources.getString(
                            R.string.card_add_result_half_complete_description_second_part
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }else{
                    Html.fromHtml(
                        "<b>" + resources.getString(R.string.card_add_result_half_complete_description_first_part) + "</b>" + " " + resources.getString(
                            R.string.card_add_result_half_complete_description_second_part
                        ))
                }
            )
        }
    }

    private fun handleArguments() {
        // requireArguments throws if the fragment was opened without arguments.
        val args = OnBoardingCardAddResultFragmentArgs.fromBundle(requireArguments())
        viewModel.setHalfComplete(args.isHalfComplete)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = CardAddOnboardingResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view's lifecycle owner makes LiveData bound in the layout stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        observeLiveData(viewModel.startClicked, ::onStartClicked)
        // This must run before showHalfCompleteMessage, which reads the flag that this call stores
        // in the view model.
        handleArguments()
        showHalfCompleteMessage()
    }

    /**
     * The event carries no payload. The intent targets HomeActivity and is passed to the base
     * fragment's finishAndStartActivity.
     */
    private fun onStartClicked(data: Void?) {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        finishAndStartActivity(intent)
    }
}
