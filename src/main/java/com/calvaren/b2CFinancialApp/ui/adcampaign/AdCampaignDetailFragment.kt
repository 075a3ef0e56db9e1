/*
 * Shows one ad campaign with images, HTML description text and a share action, and routes the user
 * onward on apply or cancel. The campaign comes from the activity-scoped CreditCardsViewModel, and
 * the navigation arguments record which screen opened the detail. The view model's applyEvent and
 * cancelEvent, which back press also triggers, are observed here. Each event logs analytics with
 * the campaign id and picks a navigation direction. loadCampaign must run before anything reads
 * adCampaignResponseItem, because that property is lateinit.
 */
package com.calvaren.b2CFinancialApp.ui.adcampaign

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.AdCampaignDetailNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.enums.EventParameterTypes
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.creditcards2.CreditCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAdCampaignDetailBinding
import javax.inject.Inject
import app.network.service.SessionPreferences
import app.util.AnalyticsTracker
import app.util.loadImage

@AndroidEntryPoint
class AdCampaignDetailFragment : AdCampaignDetailHiltBase(R.layout.fragment_ad_campaign_detail) {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentAdCampaignDetailBinding

    @Inject
    lateinit var appManagerService: SessionPreferences

    private val viewModel: AdCampaignDetailViewModel by viewModels()
    /**
     * Shared with other fragments of the same activity, which is how the selected campaign reaches
     * this screen.
     */
    private val sharedViewModel: CreditCardsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdCampaignDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's bindings observe the view model's LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.apply {
            observeLiveData(applyEvent, ::onApplyClick)
            observeLiveData(cancelEvent, ::onCancelClick)
        }

        // Must come first: bindDetails and the analytics call both read adCampaignResponseItem,
        // which throws if no campaign has been set.
        loadCampaign()
        bindDetails()

        AnalyticsTracker.logEvent2(
            requireContext(),
            EventDataTypes.AD_CAMPAIGN_DETAIL_SHOW,
            mapOf(EventParameterTypes.ID to viewModel.adCampaignResponseItem.id.toString())
        )
        // Back press goes through viewModel.onCancel, so it follows the same cancelEvent path as
        // the cancel action.
        setBackPressHandler {
            viewModel.onCancel()
        }
        appManagerService.clearDeviceId()
    }

    private fun bindDetails() {
        loadImage(
            context = requireContext(),
            url = viewModel.adCampaignResponseItem.campaignDetailUrl,
            imageView = binding.imageTopBackground
        )
        loadImage(
            context = requireContext(),
            url = viewModel.adCampaignResponseItem.bankLogo,
            imageView = binding.imageBankLogo
        )
        // Tapping the main logo shares the campaign's deep link.
        binding.imageViewLogoMain.setOnClickListener {
            shareDeepLink(it)
        }
        // On API 24 and up, the flags overload is used with 0 (legacy mode); older versions use
        // the one-argument overload.
        binding.descriptionText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(viewModel.adCampaignResponseItem.campaignDetailText, 0)
            else Html.fromHtml(viewModel.adCampaignResponseItem.campaignDetailText)
    }

    private fun shareDeepLink(view: View) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, viewModel.adCampaignResponseItem.deepLink)
            type = "text/plain"
        }
        // A chooser with a null title makes the system ask for a target app each time instead of
        // using a default.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun loadCampaign() {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        val args = AdCampaignDetailFragmentArgs.fromBundle(requireArguments())

        // The value is copied only when the shared campaign is non-null; otherwise any value
        // already held is kept.
        sharedViewModel.adCampaign?.let {
            viewModel.adCampaignResponseItem = it
        }
        viewModel.navigationEnum = args.from
    }

    private fun onApplyClick(data: Void?) {
        AnalyticsTracker.logEvent2(
            requireContext(),
            EventDataTypes.AD_CAMPAIGN_DETAIL_APPLY_CLICK,
            mapOf(EventParameterTypes.ID to viewModel.adCampaignResponseItem.id.toString())
        )
        // Fast-credit campaigns open the fast credit flow, with a null colour code passed as "";
        // all others open the bank navigation screen with the campaign id as text.
        val direction = when (viewModel.adCampaignResponseItem.fastCredit) {
            true -> {
                AdCampaignFragmentDirections.actionToFastCredit(
                    fromAdCampaign = true,
                    bankLogo = viewModel.adCampaignResponseItem.bankLogo,
                    financialInstutionId = viewModel.adCampaignResponseItem.financialInstitutionId,
                    applyColorCode = viewModel.adCampaignResponseItem.applyColorCode ?: ""
                )
            }

            false -> {
                AdCampaignFragmentDirections.actionToAdCampaignNavigate(
                    bankDirectionUrl = viewModel.adCampaignResponseItem.bankDirectionUrl,
                    applicationLink = viewModel.adCampaignResponseItem.applicationLink,
                    advertiseId = viewModel.adCampaignResponseItem.id.toString()
                )
            }
        }
        navigateWithOptionalReset(direction)
    }

    private fun onCancelClick(data: Void?) {

        AnalyticsTracker.logEvent2(
            requireContext(),
            EventDataTypes.AD_CAMPAIGN_DETAIL_CANCEL_CLICK,
            mapOf(EventParameterTypes.ID to viewModel.adCampaignResponseItem.id.toString())
        )
        // The origin decides where cancel leads; for example, FROM_CAMPAIGNS goes to my campaigns
        // and the default NONE goes to my cards.
        val direction = when (viewModel.navigationEnum) {
            AdCampaignDetailNavigationEnum.FROM_AD_CAMPAIGN_LIST -> {
                AdCampaignFragmentDirections.actionToAdCampaignList()
            }

            AdCampaignDetailNavigationEnum.FROM_CAMPAIGNS -> {
                AdCampaignFragmentDirections.actionToMyCampaign()
            }

            AdCampaignDetailNavigationEnum.FROM_CREDIT -> {
                AdCampaignFragmentDirections.actionToLoanMain()
            }

            AdCampaignDetailNavigationEnum.FROM_LOAN_APPLY -> {
                AdCampaignFragmentDirections.actionToLoanApplyResult()
            }

            AdCampaignDetailNavigationEnum.NONE -> {
                AdCampaignFragmentDirections.actionToMyCards()
            }

            else -> {
                // Any other origin leaves the screen without navigating.
                return
            }
        }
        navigateWithOptionalReset(direction)
    }
}
