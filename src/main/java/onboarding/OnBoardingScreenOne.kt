/*
 * Shows a static onboarding page: BaseFragment inflates the constructor's layout, and
 * onViewCreated hands the binding the view's lifecycle.
 */
package onboarding

import android.os.Bundle
import android.view.View
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.OnboardingFragmentBinding
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

/**
 * The first onboarding page (fragment_onboarding_1): an image only, nothing to click.
 */
class OnBoardingScreenOne : BaseFragment(R.layout.fragment_onboarding_1) {
    private val binding: OnboardingFragmentBinding by viewBindingDelegate(
        OnboardingFragmentBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding expressions then follow LiveData only while this view lives, not the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
