/*
 * Shows a static onboarding page: BaseFragment inflates the constructor's layout, and
 * onViewCreated hands the binding the view's lifecycle.
 */
package onboarding

import android.os.Bundle
import android.view.View
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.FragmentOnboarding2Binding
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

/**
 * The second onboarding page (fragment_onboarding_2): an image only, nothing to click.
 */
class OnBoardingScreenTwo : BaseFragment(R.layout.fragment_onboarding_2) {
    private val binding: FragmentOnboarding2Binding by viewBindingDelegate(
        FragmentOnboarding2Binding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding expressions then follow LiveData only while this view lives, not the whole
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
