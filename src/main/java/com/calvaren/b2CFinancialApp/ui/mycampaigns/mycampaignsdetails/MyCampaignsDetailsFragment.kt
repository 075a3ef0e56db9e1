/*
 * Shows one campaign's details and lets the user enroll by SMS, favorite its company or sector,
 * and share its link. onViewCreated subscribes to the view model's LiveData first, then reads the
 * navigation arguments into the view model and starts the favorite-status load, so every later
 * result reaches the UI only through those observers. When details arrive, bindCampaignDetails
 * fills the views from viewModel.campaignDetailResponse, which every handler here reads as the
 * shared source of truth. Enrolling also reports the list position to the activity-scoped shared
 * view model, so the screen that opened this one can update its row.
 */
package com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.adapters.MyCampaignsSharedViewModel
import com.maslak.calvaren.R
import app.databinding.AbstractMenuItemBinding
import app.databinding.MyCampaignsDetailsBinding as FragmentMyCampaignsDetailsBinding
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.utils.hide
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import app.repository.AppConfig
import ui.dialog.FaultDialogs
import app.util.AnalyticsTracker
import app.util.LoaderDialogHolder
import app.util.formatLongDate
import app.util.loadImage

class MyCampaignsDetailsFragment :
    BaseFragment(R.layout.fragment_my_campaigns_details) {
    /**
     * Scoped to this fragment, so it holds the campaign id, list position, loaded response and the
     * favorites-menu flag only for this screen's lifetime.
     */
    private val viewModel: MyCampaignsDetailsViewModel by viewModels()

    /**
     * Scoped to the activity, so the same instance is reachable by other fragments of that
     * activity; it is used only to report an enrollment.
     */
    private val sharedViewModel: MyCampaignsSharedViewModel by activityViewModels()

    private val binding by viewBindingDelegate(FragmentMyCampaignsDetailsBinding::bind)

    /**
     * Reads everything from viewModel.campaignDetailResponse, so it must run only after that
     * response is set. The terms text is rewritten in two passes, and their order matters:
     * "Rules\n**A\n**B" first becomes "Rules\n\n •A\n\n •B", then any remaining "**", such as one
     * at the very start, becomes "•". Swapping the passes would turn every marker into "•" before
     * the newline pattern could add its blank line. Null terms leave the text null.
     */
    private fun bindCampaignDetails() {
        // The enroll controls are set up before the rest so the favourite icon's constraint is
        // already fixed when the remaining views are bound.
        setupEnrollButton()

        loadImage(
            requireContext(),
            viewModel.campaignDetailResponse.campaignDto.cardIconUrl,
            binding.iconBank,
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_baseline_account_balance
            ),
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_baseline_account_balance
            )
        )
        with(binding.footerInclude) {
            // Throws if colorCode is not a colour string that Color.parseColor accepts.
            bottomDivider.background =
                createBackground(viewModel.campaignDetailResponse.campaignDto.colorCode)
            loadImage(
                requireContext(),
                viewModel.campaignDetailResponse.campaignDto.companySectorIcon,
                icon,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_baseline_account_balance
                ),
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_baseline_account_balance
                )
            )
            amount.text =
                viewModel.campaignDetailResponse.campaignDto.companySector
            title.text =
                viewModel.campaignDetailResponse.campaignDto.campaignTag
            label.text =
                formatLongDate(viewModel.campaignDetailResponse.formattedEndDate)
            caption.text =
                getString(
                    when (viewModel.campaignDetailResponse.campaignDto.smsCode) {
                        // Only the presence of an SMS code picks the caption. A null code means no
                        // SMS is needed, and any other value, even an empty one, selects the
                        // "needs" text.
                        null -> R.string.campaign_dont_need
                        else -> R.string.campaign_needs
                    },
                )
        }

        binding.titleText.text =
            viewModel.campaignDetailResponse.campaignDto.campaignName
        binding.dateText.text =
            viewModel.campaignDetailResponse.campaignDescription
        // Turns the "**" list markers of the terms into bullet points
        binding.amountText.text =
            viewModel.campaignDetailResponse.campaignTerms
                ?.replace("\n**", "\n\n •")
                ?.replace("**", "•")

        // Runs after binding so the favourite icon reflects the freshly loaded response.
        viewModel.updateFavoriteState()
    }

    /**
     * The payload is ignored. The handler only signals that the response in the view model is
     * ready to bind.
     */
    private fun campaignDetailFetched(data: Any?) {
        bindCampaignDetails()
    }

    private fun setupEnrollButton() {
        // Campaigns with an SMS code show either the enroll button or the enrolled badge. Both
        // controls open the SMS dialog, with resend wording once the consumer is enrolled.
        if (viewModel.hasSmsCode()) {
            if (viewModel.campaignDetailResponse.campaignDto.enrolledByConsumer) {
                setEnrolledLayout()
                binding.enrollCampaignButton.hide()
                binding.enrolledCampaignImage.show()
                binding.enrolledCampaignImage.setOnClickListener {
                    showSmsDialog(true)
                }
            } else {
                binding.enrollCampaignButton.show()
                binding.enrolledCampaignImage.hide()
                binding.enrollCampaignButton.setOnClickListener {
                    showSmsDialog(false)
                }
            }
        } else {
            // Without an SMS code neither enroll control is shown, so the favourite icon's end is
            // pinned to the verticalNinetyFive guideline rather than to a control.
            ConstraintSet().apply {
                clone(binding.rootLayout)
                connect(
                    R.id.iconFavourite,
                    ConstraintSet.END, R.id.verticalNinetyFive, ConstraintSet.START,
                )
                applyTo(binding.rootLayout)
            }
        }
    }

    /**
     * The argument named campaignId is stored as viewModel.consumerId. listPosition is kept for
     * the shared view model when the user enrolls.
     */
    private fun loadArguments() {
        val extras = MyCampaignsDetailsFragmentArgs.fromBundle(requireArguments())
        viewModel.consumerId = extras.campaignId
        viewModel.listPosition = extras.listPosition
    }

    /**
     * Example: "#FF0000" yields a solid red fill for the footer divider.
     */
    private fun createBackground(colorCode: String): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor(colorCode))
        return drawable
    }

    /**
     * Opens or closes the company/sector favorites menu; viewModel.isFavorite records whether the
     * menu is open, not whether anything is favorited. Null or false input does nothing, and so
     * does an event when the campaign has neither a company name nor a sector. A second call while
     * the menu is open hides it, resets the flag and returns before any view is touched.
     */
    private fun onAddedMyFavs(isClicked: Boolean?) {
        if (isClicked == true) {
            if (viewModel.isSectorPresent() || viewModel.isCompanyNamePresent()) {
                val menuListLayout = binding.headerInclude

                if (viewModel.isFavorite) {
                    menuListLayout.menuCardView.hide()
                    viewModel.isFavorite = false
                    return
                }
                val backgroundImage = binding.ghostBackground
                backgroundImage.show()
                // Tapping outside the menu re-enters this method with true, which closes the menu
                // through the open-flag branch, and then hides the overlay itself.
                binding.ghostBackground.setOnClickListener {
                    onAddedMyFavs(true)
                    binding.ghostBackground.hide()
                }
                if (viewModel.isCompanyNamePresent()) {
                    with(menuListLayout.includedHeader) {
                        menuText.text =
                            viewModel.campaignDetailResponse.campaignDto.companyName
                        styleMenuItem(
                            this,
                            viewModel.campaignDetailResponse.isCompanyFavorite,
                        )
                        // The local flag and the styling change before the request is sent, so the
                        // card shows the new state right away. The click listener is set again on
                        // every opening and replaces the previous one.
                        card.setOnClickListener {
                            if (!viewModel.campaignDetailResponse.isCompanyFavorite) {
                                viewModel.campaignDetailResponse.isCompanyFavorite = true
                                styleMenuItem(
                                    this,
                                    true,
                                )
                                viewModel.favoriteCompanyOrSector(
                                    AppConfig.apiKey,
                                    viewModel.campaignDetailResponse
                                        .companyId!!,
                                    "COMPANIES",
                                )
                            } else {
                                viewModel.campaignDetailResponse.isCompanyFavorite = false
                                styleMenuItem(
                                    this,
                                    false,
                                )
                                viewModel.enrollCampaign(
                                    AppConfig.apiKey,
                                    viewModel.campaignDetailResponse.companyId!!,
                                )
                            }
                        }
                    }
                } else {
                    // A missing company name removes that row from the menu layout, so it stays
                    // gone for the rest of this view's life.
                    menuListLayout.contentLayout.removeView(menuListLayout.includedHeader.root)
                }
                if (viewModel.isSectorPresent()) {
                    with(menuListLayout.includedFooter) {
                        menuText.text = viewModel.campaignDetailResponse.campaignDto.companySector
                        styleMenuItem(
                            this,
                            viewModel.campaignDetailResponse
                                .isSectorFavorite,
                        )
                        // Same flow as the company card, with sectorId and the "CATEGORIES" type.
                        card.setOnClickListener {
                            if (!viewModel.campaignDetailResponse.isSectorFavorite) {
                                viewModel.campaignDetailResponse.isSectorFavorite = true
                                styleMenuItem(
                                    this,
                                    true,
                                )
                                viewModel.favoriteCompanyOrSector(
                                    AppConfig.apiKey,
                                    viewModel.campaignDetailResponse
                                        .sectorId,
                                    "CATEGORIES",
                                )
                            } else {
                                viewModel.campaignDetailResponse.isSectorFavorite = false
                                styleMenuItem(
                                    this,
                                    false,
                                )
                                viewModel.enrollCampaign(
                                    AppConfig.apiKey,
                                    viewModel.campaignDetailResponse.sectorId,
                                )
                            }
                        }
                    }
                } else {
                    menuListLayout.contentLayout.removeView(menuListLayout.includedFooter.root)
                }
                // Set last, so the next event takes the close branch.
                menuListLayout.menuCardView.show()
                viewModel.isFavorite = true
            }
        }
    }

    private fun onBackNavigationClicked(isClicked: Boolean?) {
        with(isClicked) {
            // Only an explicit true closes the screen. Null and false are ignored.
            if (this == true) {
                dismiss()
            }
        }
    }

    private fun onProgress(isProgress: Boolean?) {
        // Null is treated like false and dismisses the loader. The loader is shown only while a
        // context is attached.
        if (isProgress == true) {
            context?.let { context ->
                LoaderDialogHolder.show(context, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to full screen each time the fragment starts. If there is no
        // dialog, nothing happens.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each stream is routed to a single handler, and the stream names do not match what their
        // handlers do, so check this mapping before changing any of them.
        with(viewModel) {
            this@MyCampaignsDetailsFragment.observeLiveData(detailsLoading) {
                onBackNavigationClicked(
                    it,
                )
            }
            this@MyCampaignsDetailsFragment.observeLiveData(loadingState) { onProgress(it) }
            this@MyCampaignsDetailsFragment.observeLiveData(actionResultLiveData) {
                campaignDetailFetched(
                    it,
                )
            }
            this@MyCampaignsDetailsFragment.observeLiveData(refreshRequested) {
                onSharingUrl(
                    it,
                )
            }
            this@MyCampaignsDetailsFragment.observeLiveData(enrollRequested) {
                onAddedMyFavs(
                    it,
                )
            }
            this@MyCampaignsDetailsFragment.observeLiveData(favoriteState) {
                updateFavouriteImage(
                    it,
                )
            }
        }

        binding.apply {
            // Lets data-binding expressions in the layout observe LiveData only while the view's
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyCampaignsDetailsFragment.viewModel
        }
        getContext()?.let { context ->
            AnalyticsTracker.logEvent2(context, EventDataTypes.CAMPAIGN_DETAIL_SHOW)
        }
        // Runs before loadFavoriteStatus so the view model already holds the ids when that load
        // begins.
        loadArguments()
        viewModel.loadFavoriteStatus()

        // Back presses close this screen instead of going through the default back handling.
        setBackPressHandler { dismiss() }
    }

    private fun onSharingUrl(isClicked: Boolean?) {
        with(isClicked) {
            if (this == true) {
                // Builds a plain-text share chooser holding only the campaign link. If the
                // fragment is detached there is no activity, and nothing is shared.
                activity?.let { activity ->
                    val shareIntent = ShareCompat.IntentBuilder.from(activity)
                    shareIntent.setType("text/plain")
                    shareIntent.setChooserTitle(getString(R.string.campaign_detail_chooser_share))
                    shareIntent.setText(viewModel.campaignDetailResponse.campaignLink)
                    shareIntent.startChooser()
                }
            }
        }
    }

    /**
     * isMessageSent switches the description and the positive-button text to the resend wording.
     * The title and negative text stay the same.
     */
    private fun showSmsDialog(isMessageSent: Boolean) {
        FaultDialogs.showBottomMessage(
            requireActivity(),
            R.string.my_campaign_sms_send_dialog_title,
            if (isMessageSent) R.string.my_campaign_sms_resend_dialog_description else R.string.my_campaign_sms_send_dialog_description,
            if (isMessageSent) R.string.my_campaign_sms_resend_dialog_positive_button_text else R.string.my_campaign_sms_send_dialog_positive_button_text,
            R.string.my_campaign_sms_send_dialog_negative_button_text,
            true,
            {
                // The callback switches the UI to the enrolled state before any server result is
                // known, and it tells the shared view model which list row changed.
                viewModel.loadCampaignDetails()
                setEnrolledLayout()
                binding.enrollCampaignButton.hide()
                binding.enrolledCampaignImage.show()
                sharedViewModel.onCampaignEnrolled(viewModel.listPosition)
                // ACTION_SENDTO with the smsto: URI opens a messaging app addressed to the
                // campaign's SMS code, with the body pre-filled from the campaign's SMS text.
                val intent = Intent(Intent.ACTION_SENDTO)
                with(intent) {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    type = "vnd.android-dir/mms-sms"
                    data = Uri.parse("smsto:" + viewModel.campaignDetailResponse.campaignDto.smsCode)
                    putExtra("sms_body", viewModel.campaignDetailResponse.campaignDto.smsText)
                }
                requireActivity().startActivity(intent)
            },
        )
    }

    /**
     * Pins the favourite icon's end to the enrolled badge's start, so the icon sits beside the
     * badge.
     */
    private fun setEnrolledLayout() {
        ConstraintSet().apply {
            clone(binding.rootLayout)
            connect(
                R.id.iconFavourite,
                ConstraintSet.END, R.id.enrolledCampaignImage, ConstraintSet.START,
            )
            applyTo(binding.rootLayout)
        }
    }

    private fun updateFavouriteImage(isFavorite: Boolean?) {
        with(binding.arrowImage) {
            // Null leaves the current image unchanged. Only true or false swaps the drawable.
            when (isFavorite) {
                true -> setImageDrawable(
                    this@MyCampaignsDetailsFragment.resources.getDrawable(
                        R.drawable.ic_favourite_filled,
                        requireContext().theme,
                    ),
                )
                false -> setImageDrawable(
                    this@MyCampaignsDetailsFragment.resources.getDrawable(
                        R.drawable.ic_empty_favourite,
                        requireContext().theme,
                    ),
                )
                null -> {}
            }
        }
    }

    /**
     * Selected items get white text and a white plus icon on a primary-coloured card. Unselected
     * items reverse the colours, with primary text and a purple plus on a white card.
     */
    private fun styleMenuItem(
        menuItem: AbstractMenuItemBinding,
        makeSelected: Boolean,
    ) {
        menuItem.apply {
            menuText.setTextColor(
                resources.getColor(
                    if (makeSelected) R.color.figma_pure_white else R.color.figma_primary,
                    requireContext().theme,
                ),
            )
            icon.setImageResource(if (makeSelected) R.drawable.ic_plus_white else R.drawable.ic_plus_purple)
            card.setCardBackgroundColor(
                resources.getColor(
                    if (makeSelected) R.color.figma_primary else R.color.figma_pure_white,
                    requireContext().theme,
                ),
            )
        }
    }
}
