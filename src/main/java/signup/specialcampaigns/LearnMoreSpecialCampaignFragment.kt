/*
 * Shows the user preference categories held by the parent fragment's view model as a four-column
 * grid and lets the user toggle them. The close button is enabled only while the campaign view
 * model reports a selection. Data flows from the parent's preferences LiveData into this
 * fragment's view model, then into a new adapter whose tap callback re-checks the button. The
 * binding is assigned in onCreateView, so every helper that touches it must run after that.
 * Loading events show or hide a blocking loader dialog, and a navigation event resets the parent's
 * completed events.
 */
package signup.specialcampaigns

import ui.fragments.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.maslak.calvaren.R
import app.databinding.FragmentLearnMoreSpecialCampaignBinding
import app.util.LoaderDialogHolder
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceCategories
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceItem
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainViewModel
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.specialcampaigns.LearnMoreSpecialCampaignViewModel
import com.calvaren.b2CFinancialApp.utils.observeLiveData

class LearnMoreSpecialCampaignFragment :
    Hilt_LearnMoreSpecialCampaignFragment(R.layout.fragment_learn_more_special_campaign) {

    private lateinit var binding: FragmentLearnMoreSpecialCampaignBinding

    private val specialCampaignViewModel: LearnMoreSpecialCampaignViewModel by viewModels()
    /**
     * Scoped to the parent fragment so both screens share one instance; requireParentFragment
     * throws if this fragment has no parent fragment.
     */
    private val previousFragmentViewModel: LearnMoreMainViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private fun setupGrid(items: List<UserPreferenceItem>) = binding.run {
        // One row per four items, plus a fixed trim
        val height =
            (items.size / 4 + if (items.size % 4 > 0) 1 else 0) * campaignList.resources.getDimension(
                R.dimen.item_special_campaign_height_dp
            ) + campaignList.resources.getDimension(R.dimen.item_special_campaign_height_trim_dp)
        val layoutParams = campaignList.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = height.toInt()
        // Assigning the params back, not just mutating them, makes the view request a new layout
        // with the computed height.
        campaignList.layoutParams = layoutParams
        campaignList.layoutManager = GridLayoutManager(
            campaignList.context,
            4
        )
        campaignList.adapter = SpecialCampaignAdapter(
            requireContext(),
            items
        ) {
            // Runs after each tap has flipped an item's selection.
            updateContinueButton()
        }
    }


    private fun navigateToHome(data: Void?) {
        previousFragmentViewModel.resetAllCompletedEvents()
    }

    private fun onProgress(progressbarState: Boolean?) {
        if(progressbarState == true) {
            // If the fragment is detached there is no context, so the dialog is skipped.
            LoaderDialogHolder.show(context ?: return, cancelable = false)
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    private fun updateContinueButton() = binding.run {
        if(specialCampaignViewModel.hasSelectedCategories()) {
            closeButton.isEnabled = true
            closeButton.setBackgroundResource(R.drawable.bg_default_continue)
        } else {
            closeButton.isEnabled = false
            closeButton.setBackgroundResource(R.drawable.bg_default_inactive_continue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLearnMoreSpecialCampaignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = specialCampaignViewModel
        specialCampaignViewModel.run {
            observeLiveData(
                loading,
                ::onProgress
            )
            observeLiveData(
                navigation,
                ::navigateToHome
            )
        }
        // Each emission replaces the stored preferences and builds a fresh adapter; the cast
        // throws if the value is not UserPreferenceCategories.
        previousFragmentViewModel.preferences.observe(viewLifecycleOwner) {
            specialCampaignViewModel.preferences = it as UserPreferenceCategories
            setupGrid(it.categories)
            updateContinueButton()
        }
    }
}
