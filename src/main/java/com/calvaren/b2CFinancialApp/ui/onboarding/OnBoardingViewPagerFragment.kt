/*
 * Hosts the onboarding flow as a pager of five page fragments. Once the view exists, it builds the
 * page list, gives it to a pager adapter and opens on the first page.
 */
package com.calvaren.b2CFinancialApp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.OnboardingBinding as FragmentOnboardingBinding
import com.calvaren.b2CFinancialApp.ui.onboarding.screens.FifthOnBoardingScreen
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import onboarding.OnBoardingScreenFour
import onboarding.OnBoardingScreenOne
import onboarding.OnBoardingScreenThree
import onboarding.OnBoardingScreenTwo
import loan.ui.LoanPagerAdapter as OnBoardingPagerAdapter
import pager.PagerViewModel

class OnBoardingViewPagerFragment :BaseFragment(R.layout.fragment_onboarding) {
/**
 * Scoped to this fragment by viewModels(), so it lives until the fragment itself is destroyed.
 */
private  val viewModel:PagerViewModel by viewModels()
private val binding: FragmentOnboardingBinding by viewBindingDelegate(FragmentOnboardingBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessing the view model makes sure it is created together with the view.
        viewModel
        binding.apply {
            // Lets data-binding expressions observe LiveData only while this fragment's view is
            // alive.
            lifecycleOwner = viewLifecycleOwner

            // List order is page order: index 0 is OnBoardingScreenOne and index 4 is
            // FifthOnBoardingScreen.
            val fragmentList = arrayListOf<Fragment>(
                OnBoardingScreenOne(),
                OnBoardingScreenTwo(),
                OnBoardingScreenThree(),
                OnBoardingScreenFour(),
                FifthOnBoardingScreen()
            )

            // Built with the child fragment manager and the view's lifecycle, not the fragment's
            // own.
            val adapter =
                OnBoardingPagerAdapter(fragmentList, childFragmentManager, viewLifecycleOwner.lifecycle)

            viewPager.adapter = adapter

            val adapter2 =
                OnBoardingPagerAdapter(fragmentList, childFragmentManager, viewLifecycleOwner.lifecycle)
            viewPager.adapter = adapter2


            // Opens on index 0, which is OnBoardingScreenOne.
            viewPager.currentItem = 0

        }
    }

}
