/*
 * Shows a bank logo for a pending pre-approval, then leaves the screen and opens that
 * pre-approval's link outside the app. The activity-scoped LoanViewModel supplies the logo choice
 * and the link, so these values come from whichever earlier screen filled that shared model.
 * onCreateView sets up the binding that onViewCreated then reads. onViewCreated posts openLink on
 * a main-thread handler five seconds later, and onDestroyView clears that handler so the delayed
 * call cannot run once the view is gone.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import app.databinding.FastCreditNavigationBinding
import app.util.loadImage
import loan.ui.LoanViewModel
import ui.fragments.BaseFragment

class FastCreditNavigationFragment : BaseFragment(R.layout.fragment_fast_credit_navigation) {
    private lateinit var binding: FastCreditNavigationBinding
    private val viewModel: LoanViewModel by activityViewModels()
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad bank flag picks the logo: with the flag on, the ad bank logo data is used;
        // otherwise the loan response's bank logo is used, which may be null. The same
        // account-balance drawable is passed in both drawable slots.
        loadImage(
            requireContext(),
            if (viewModel.getShowAdBank()) viewModel.getAdBankLogoData() else viewModel.loanResponseItem?.bankLogo,
            binding.logoImage,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_account_balance),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_account_balance)
        )

        // The link is read now, before updateBankInfo runs. A missing pre-approval item or a
        // missing link becomes an empty string instead of null.
        val link = viewModel.preApprovalItem?.link.orEmpty()
        viewModel.updateBankInfo()

        // Leave the navigation screen and open the pre-approval link after a short delay
        handler.postDelayed({ openLink(link) }, 5000L)
    }

    /**
     * Navigation runs first and the ACTION_VIEW intent runs second. If navigation throws, the
     * intent is never started. Any exception from either step is recorded to Crashlytics instead
     * of crashing the app.
     */
    private fun openLink(link: String) {
        try {
            val action = LoanMainDirections.actionToLoanMainFragment()
            navigateWithOptionalReset(action)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed openLink.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the fragment manager adds the view to its container.
        binding = FastCreditNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }
}
