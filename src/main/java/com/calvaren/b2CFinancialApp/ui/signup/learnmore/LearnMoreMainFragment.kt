/*
 * Hosts a two-page pager for the learn-more signup step and reacts to view model events. Once the
 * view exists, it observes the campaign and all-completed events, asks the view model to load
 * preferences, then builds the pager. A campaign event moves the pager to the second page and arms
 * back press to return to the first. An all-completed event navigates away through
 * LearnMoreDirections. The back-press handler is replaced each time the page changes.
 */
package com.calvaren.b2CFinancialApp.ui.signup.learnmore

import ui.fragments.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LearnMoreMainBinding
import app.util.AnimationHelper
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import loan.ui.LoanPagerAdapter as LearnMorePagerAdapter
import ui.signup.email.LearnMoreUserDataFragment
import signup.specialcampaigns.LearnMoreSpecialCampaignFragment

class LearnMoreMainFragment : Hilt_LearnMoreMainFragment(R.layout.fragment_learn_more_main) {
    private lateinit var binding: LearnMoreMainBinding
    private var contextHelper: AnimationHelper? = null
    private val viewModel by viewModels<LearnMoreMainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LearnMoreMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout to the view lifecycle, so binding expressions stop updating when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.run {
            observeLiveData(campaignEvents) {
                navigateToLearnMoreCampaigns(it)
            }

            observeLiveData(allCompletedEvents) {
                navigateToAllCompleted(it)
            }
        }

        viewModel.loadPreferences()

        initContextHelper()
        // The pager starts on page 0, so this first handler only resets to page 0 and then swaps
        // itself for an empty one.
        setBackPressHandler { showFirstPage() }
    }


    private fun initContextHelper() {
        contextHelper = AnimationHelper(requireContext())
        setupPager()
    }


    /**
     * Page indices follow list order: 0 is the user-data page and 1 the special-campaign page.
     * showFirstPage and navigateToLearnMoreCampaigns depend on these indices, so reordering the
     * list changes where they lead.
     */
    private fun setupPager() {
        val learnMoreLevels = arrayListOf<androidx.fragment.app.Fragment>(
            LearnMoreUserDataFragment(),
            LearnMoreSpecialCampaignFragment()
        )
        binding.pager.adapter = LearnMorePagerAdapter(
            learnMoreLevels, childFragmentManager, viewLifecycleOwner.lifecycle
        )
        // Pages are switched only from code, not by swiping
        binding.pager.isUserInputEnabled = false
    }

    private fun showFirstPage() {
        binding.pager.currentItem = 0
        // Once the first page is showing, back press gets an empty handler in place of the reset.
        setBackPressHandler { }
    }

    private fun navigateToAllCompleted(@Suppress("UNUSED_PARAMETER") data: Void?) {
        navigateWithAction(LearnMoreDirections.allCompletedAction())
    }

    private fun navigateToLearnMoreCampaigns(@Suppress("UNUSED_PARAMETER") data: Void?) {
        binding.pager.currentItem = 1
        setBackPressHandler { showFirstPage() }
    }
}
