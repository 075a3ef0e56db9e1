/*
 * Shows a static onboarding page: BaseFragment inflates the constructor's layout, and
 * onViewCreated gives the binding the view's lifecycle.
 */
package onboarding

import android.os.Bundle
import android.view.View
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import app.databinding.FragmentOnboarding4Binding
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate

/**
 * The fourth onboarding page (fragment_onboarding_4): an image only, nothing to click.
 */
class OnBoardingScreenFour : BaseFragment(R.layout.fragment_onboarding_4) {
    private val binding: FragmentOnboarding4Binding by viewBindingDelegate(
        FragmentOnboarding4Binding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound LiveData is then observed only while this view exists, not for the whole fragment.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
