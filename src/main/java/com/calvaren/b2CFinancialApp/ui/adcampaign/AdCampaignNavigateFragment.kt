/*
 * Shows an ad campaign redirect page. It loads the bank image from the navigation arguments and
 * logs a page-show analytics event with the advertise id. After three seconds it navigates to the
 * cards screen and opens the campaign's application link with an ACTION_VIEW intent. The delayed
 * work is posted to a main-looper Handler, which onDestroyView clears, so the redirect only runs
 * while the view exists.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import app.creditcards2.CreditCardsViewModel
import app.databinding.AdCampaignNavigateBinding
import app.util.AnalyticsTracker
import app.util.loadImage
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes
import ui.fragments.BaseFragment

class AdCampaignNavigateFragment : BaseFragment(R.layout.fragment_ad_campaign_navigate) {
    private lateinit var binding: AdCampaignNavigateBinding

    private val viewModel by activityViewModels<CreditCardsViewModel>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdCampaignNavigateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val safeArgs = AdCampaignNavigateFragmentArgs.fromBundle(requireArguments())
        loadImage(requireContext(), safeArgs.bankDirectionUrl, binding.imageViewBackground)
        // After a short delay, go back to the cards screen and open the link in the browser
        handler.postDelayed({
            try {
                navigateWithAction(AdCampaignToMyCardsDirections.actionToMyCards())
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(safeArgs.applicationLink))
                startActivity(browserIntent)
            } catch (e: Exception) {
                // Any failure in navigating, parsing the link or starting the intent is reported
                // to Crashlytics instead of crashing the app. One example is no app being able to
                // handle ACTION_VIEW.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }, 3000)
        // A null advertiseId is sent as an empty string, so the ID parameter is always present.
        AnalyticsTracker.logEvent2(
            requireContext(),
            EventDataTypes.AD_CAMPAIGN_REDIRECT_PAGE_SHOW,
            mapOf(
                EventParameterTypes.ID to (safeArgs.advertiseId ?: ""),
            ),
        )
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message, which cancels the redirect if
        // the view is destroyed within the three seconds.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
