/*
 * Shows a static onboarding page: BaseFragment inflates the constructor's layout, and
 * onViewCreated gives the binding the view's lifecycle.
 */
package onboarding

import android.os.Bundle
import android.view.View
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.OnboardingThreeBinding
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

/**
 * The third onboarding page (fragment_onboarding_3): an image only, nothing to click.
 */
class OnBoardingScreenThree : BaseFragment(R.layout.fragment_onboarding_3) {
    private val binding: OnboardingThreeBinding by viewBindingDelegate(
        OnboardingThreeBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound LiveData is then observed only while this view exists, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
