/*
 * Shows the details of the activity's default credit card and routes the user's actions on it to
 * other screens. onViewCreated copies CreditCardsViewModel.defaultCard into viewModel.errorState,
 * renders it, and subscribes one handler to each of seven LiveData signals from
 * MyExistCardsDetailsViewModel. The handlers share state through AppConfig flags,
 * creditCardsViewModel.selectedCard and the cardType field, and they open the add-card graph, the
 * delete screen or the transactions tab. showCardDetails reads the logo and colour from
 * errorState, so errorState must be set before it runs.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddetails

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.creditcards2.CreditCardsViewModel
import app.databinding.MyExistCardDetailsBinding as FragmentMyExistCardDetailsBinding
import app.repository.AppConfig
import app.util.AnalyticsTracker
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.loadImage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.EventDataTypes
import com.calvaren.b2CFinancialApp.models.mycards.cardaddverification.CardAddVerificationRoot
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import logging.AppLogger

class MyExistCardDetailsFragment : BaseCardDetailsFragment(R.layout.fragment_my_exist_card_details) {

    /**
     * Binds the inflated layout lazily; the delegate is only usable between view creation and view
     * destruction.
     */
    private val binding by viewBindingDelegate(FragmentMyExistCardDetailsBinding::bind)
    private val viewModel: MyExistCardsDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the default card and the selectedCard written here are shared with the
     * other card screens.
     */
    private val creditCardsViewModel: CreditCardsViewModel by activityViewModels()
    /**
     * Filled by showCardDetails and read by onMonitorTransactions; stays empty when no default
     * card was available.
     */
    private var cardType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe the view model's LiveData for the
        // view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        with(viewModel) {
            this@MyExistCardDetailsFragment.observeLiveData(loadingCards) {
                onMonitorTransactions(
                    it
                )
            }
            this@MyExistCardDetailsFragment.observeLiveData(accessesRequested) {
                onCardRemove(it)
            }
            this@MyExistCardDetailsFragment.observeLiveData(deleteRequested) {
                onUpdateCard(it)
            }
            this@MyExistCardDetailsFragment.observeLiveData(loadingDone) {
                controlAccessible(it)
            }
            this@MyExistCardDetailsFragment.observeLiveData(busy) {
                onProgressBarState(it)
            }
            this@MyExistCardDetailsFragment.observeLiveData(accessStatus) {
                onSuccessUpdateService(it)
            }
            this@MyExistCardDetailsFragment.observeLiveData(saveCredentials) {
                onNavigateToCardUpdate(it)
            }
        }
        context?.let { AnalyticsTracker.logEvent2(it, EventDataTypes.CARD_DETAIL_SHOW) }

        // With no default card, nothing is rendered and errorState keeps its previous value.
        creditCardsViewModel.defaultCard?.let { card ->
            viewModel.errorState.value = card
            showCardDetails(card)
        }
        // Back always returns to the my-cards list, whatever screen led here.
        setBackPressHandler {
            navigateWithOptionalReset(
                CardDetailsFragmentDirections.toMyCardsFragment()
            )
        }
    }

    /**
     * Splits each amount into an integer part, formatted as a whole amount, and a two-digit
     * fraction shown with the currency; the full values are also written with formatDecimalAmount.
     */
    private fun showCardDetails(creditCard: CreditCard) {
        // Keeps only the last four characters, e.g. "4111111111111234" gives "1234".
        val cardNumber =
            creditCard.creditCardNumber?.substring(creditCard.creditCardNumber!!.length - 4, creditCard.creditCardNumber!!.length)
        binding.cardNumberText.text = "**** **** **** $cardNumber"
        cardType = creditCard.creditCardType.toString()

        // The card face colour is set only when errorState carries one; otherwise the layout's own
        // background stays.
        if (viewModel.errorState.value?.cardColor != null) {
            binding.cardBackground.background =
                createCardBackground(viewModel.errorState.value?.cardColor.toString())
        }
        context?.let {
            loadImage(
                it,
                viewModel.errorState.value?.cardLogoUrl.toString(),
                binding.imageViewCardDetailsCreditCardLogo,
                ContextCompat.getDrawable(it, R.drawable.ic_baseline_account_balance),
                ContextCompat.getDrawable(it, R.drawable.ic_baseline_account_balance),
            )
        }
        binding.availableLimitText.text =
            AppUtils.formatWholeAmount(creditCard.creditCardDetails?.availableLimit?.toString()!!.substringBefore("."))
        // The fraction is taken as text, so extra digits are cut, not rounded: 1234.567 shows
        // ",56" and 1234.5 is padded below to ",50".
        val st = creditCard.creditCardDetails?.availableLimit?.toString()?.substringAfter(".")!!
        // A single decimal digit is padded to two places
        if (st.length < 2) {
            binding.availableLimitCurrencyText.text =
                ",${
                    st
                }" + 0 + " ${creditCard.currency}"
        } else {
            binding.availableLimitCurrencyText.text =
                ",${
                    st
                        .substring(0, 2)
                }" + " ${creditCard.currency}"
        }
        // Same split as the available limit, applied to currentTermExpense, e.g. 250.75 gives
        // "250" and ",75".
        binding.currentTermExpenseText.text =
            AppUtils.formatWholeAmount(creditCard.creditCardDetails!!.currentTermExpense.toString().substringBefore("."))
        if (creditCard.creditCardDetails!!.currentTermExpense.toString().substringAfter(".").length < 2) {
            binding.currentTermExpenseCurrencyText.text =
                "," + creditCard.creditCardDetails!!.currentTermExpense.toString()
                    .substringAfter(".") + "0" + " ${creditCard.currency}"

        } else {
            binding.currentTermExpenseCurrencyText.text =
                "," + creditCard.creditCardDetails!!.currentTermExpense.toString()
                    .substringAfter(".").substring(0, 2) + " ${creditCard.currency}"
        }

        // The ISO sync timestamp is turned into milliseconds, then into a relative "time ago"
        // text.
        binding.lastSyncText.text =
            AppUtils.getTimeAgo(
                AppUtils.parseIsoDateToMillis(creditCard.syncStatus?.lastSuccessfulSyncDateTime.toString()),
                requireContext()
            )
        binding.cutoffDateText.text = AppUtils.formatDottedDate(creditCard.creditCardDetails!!.cutoffDate)
        binding.paymentDueDateText.text = AppUtils.formatDottedDate(creditCard.creditCardDetails!!.paymentDueDate)
        binding.totalLimitText.text =
            "${AppUtils.formatDecimalAmount(creditCard.creditCardDetails!!.totalLimit.toString())} ${creditCard.currency}"
        binding.availableLimitValueText.text =
            "${AppUtils.formatDecimalAmount(creditCard.creditCardDetails!!.availableLimit.toString())} ${creditCard.currency}"
        // currentDebt and minimumPaymentAmount are optional, so they go through let rather than
        // being forced non-null.
        binding.currentDebtText.text =
            "${creditCard.creditCardDetails!!.currentDebt?.let { AppUtils.formatDecimalAmount(it.toString()) }} ${creditCard.currency}"
        binding.minimumPaymentText.text =
            "${creditCard.creditCardDetails?.minimumPaymentAmount?.let { AppUtils.formatDecimalAmount(it.toString()) }} ${creditCard.currency}"
        binding.totalCollectedPointsText.text = "${creditCard.creditCardDetails!!.totalCollectedPoints}"
        binding.currentTermExpenseValueText.text =
            "${AppUtils.formatDecimalAmount(creditCard.creditCardDetails!!.currentTermExpense.toString())} ${creditCard.currency}"
        binding.nextCutoffDateText.text = AppUtils.formatDottedDate(creditCard.creditCardDetails!!.nextCutoffDate)
    }

    /**
     * Builds a solid card-face shape with the colour from the server.
     */
    private fun createCardBackground(colorHex: String): Drawable {
        val drawable = GradientDrawable()
        val radius = 20f
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded by 20px.
        drawable.cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            0f, 0f,
            0f, 0f
        )
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else.
        drawable.setColor(Color.parseColor(colorHex))
        return drawable
    }

    /**
     * Runs when loadingDone fires; null or false does nothing. Both branches store the shown card
     * as selectedCard and open the add-card graph. They differ in AppConfig.isRooted and in the
     * arguments passed.
     */
    private fun controlAccessible(isAccessible: Boolean?) {
        if (isAccessible == true) {
            // The credentials path needs the first access entry's saveCredentials to equal the
            // string "true" and a non-null sessionId. That non-null check is what makes the later
            // sessionId!! hold.
            if (viewModel.financialInstitutionAccesses?.financialInstitutionAccess?.firstOrNull()?.saveCredentials == "true" && viewModel.cardAuthentication?.sessionId != null) {
                AppConfig.isEmulator = true
                creditCardsViewModel.selectedCard = viewModel.errorState.value
                AppConfig.isRooted = true
                // CardAddVerificationRoot.valueOf throws if SCAType has no matching enum constant.
                // The catch then logs it, and the user stays on this screen.
                try {
                    navigateToId(
                        R.id.action_to_home_to_add_card_graph,
                        CardInfoAddFragmentArgs(
                            financialCatalog = viewModel.financialCatalog,
                            bankIdForVerification = viewModel.consumerToken ?: "",
                            bankNameForVerification = viewModel.financialCatalog?.financialInstitutionName ?: "",
                            verificationRoot = CardAddVerificationRoot.valueOf(viewModel.cardAuthentication!!.SCAType.toString()),
                            sessionId = viewModel.cardAuthentication!!.sessionId!!,
                            bankLogoUrlForVerification = viewModel.cardName ?: "",
                            updateCard = viewModel.creditCardList
                        ).toBundle()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without saved credentials or a session, only the catalog and the card list are
                // passed, so the verification fields take their defaults.
                AppConfig.isEmulator = true
                creditCardsViewModel.selectedCard = viewModel.errorState.value
                AppConfig.isRooted = false
                navigateToId(
                    R.id.action_to_home_to_add_card_graph,
                    CardInfoAddFragmentArgs(financialCatalog = viewModel.financialCatalog, updateCard = viewModel.creditCardList).toBundle()
                )
            }
        }
    }

    /**
     * Opens the delete screen only on a true value; null and false are ignored.
     */
    private fun onCardRemove(isCardRemoveClicked: Boolean?) {
        if (isCardRemoveClicked == true) {
            navigateWithOptionalReset(CardDetailsFragmentDirections.toCardDeleteFragment())
        }
    }

    /**
     * Hands cardType to the transactions screen through AppConfig.pendingMessage. It then switches
     * tabs by selecting the item on the activity's bottom navigation bar.
     */
    private fun onMonitorTransactions(isMonitorTransactionsClicked: Boolean?) {
        if (isMonitorTransactionsClicked == true) {
            activity?.let { act ->
                AppConfig.pendingMessage = cardType
                AppLogger.log("Detail click for : $cardType")
                act.findViewById<BottomNavigationView>(R.id.homeBottomNavBar)
                    .selectedItemId = R.id.myTransactionsFragment
            }
        }
    }

    /**
     * Opens the add-card graph with only the catalog, unlike the controlAccessible paths.
     */
    private fun onNavigateToCardUpdate(isNavigate: Boolean?) {
        if (isNavigate == true) {
            navigateToId(
                R.id.action_to_home_to_add_card_graph,
                CardInfoAddFragmentArgs(financialCatalog = viewModel.financialCatalog).toBundle()
            )
        }
    }

    /**
     * Any value other than true, including null, hides the loader.
     */
    private fun onProgressBarState(isInProgress: Boolean?) {
        if (isInProgress == true) {
            context?.let { LoaderDialogHolder.show(it, false) }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }


    /**
     * 0 means nothing to do. 1 sets isRooted true and 2 sets it false. Any other non-zero value,
     * null included, leaves isRooted as it was but still runs the reload below.
     */
    private fun onSuccessUpdateService(isSuccess: Int?) {
        if (isSuccess != 0) {
            when (isSuccess) {
                1 -> {
                    AppConfig.isRooted = true
                }

                2 -> {
                    AppConfig.isRooted = false
                }
            }
            AppConfig.isEmulator = true
            creditCardsViewModel.selectedCard = viewModel.errorState.value
            // The id goes through toInt before toString, so it is passed as an integer string. The
            // true flag is passed on to loadCatalog.
            creditCardsViewModel.selectedCard?.financialInstitutionId?.let {
                viewModel.loadCatalog(
                    it.toInt()
                        .toString(), true
                )
            }
        }
    }

    private fun onUpdateCard(isCardUpdateClicked: Boolean?) {
        if (isCardUpdateClicked == true) {
            startCardUpdate()
        }
    }

    /**
     * Resets the request counter before starting, so counting for this update begins at zero.
     * loadAccess is skipped when the card has no financialInstitutionId.
     */
    private fun startCardUpdate() {
        viewModel.pendingRequests = 0
        AppLogger.log("fid_passed:" + viewModel.errorState.value?.financialInstitutionId.toString())
        viewModel.errorState.value?.financialInstitutionId?.let { viewModel.loadAccess(it.toInt()) }
    }
}
