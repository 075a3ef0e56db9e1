/*
 * Shows the default card from the activity-scoped credit-card view model on a delete-confirmation
 * screen and asks this screen's own view model to delete it. On view creation it subscribes to the
 * view model's events, copies the card into that view model, binds the layout, fills in the card
 * details and installs back handling. A confirm event starts deletion with the stored card id,
 * success moves to the result screen, and cancel or back returns to the card details. Amounts are
 * shown as a formatted whole part plus a comma-prefixed two-digit decimal part followed by the
 * currency.
 */
package com.calvaren.b2CFinancialApp.ui.mycards.carddelete

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.creditcards2.CreditCardsViewModel
import app.databinding.CardDeleteBinding as FragmentCardDeleteCardBinding
import app.util.AppUtils
import app.util.LoaderDialogHolder
import app.util.loadImage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import logging.AppLogger

class CardDeleteFragment : BaseFragment(R.layout.fragment_card_delete_card) {
    private val viewModel: CardDeleteViewModel by viewModels()
    /**
     * Scoped to the activity, so defaultCard is whatever an earlier screen sharing this activity
     * left there.
     */
    private val creditCardsViewModel: CreditCardsViewModel by activityViewModels()
    private val binding by viewBindingDelegate(FragmentCardDeleteCardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // The close-dialog event is what triggers deletion here, not a plain dismissal.
            observeLiveData(closeDialogEvent, ::onCardRemoveClicked)
            observeLiveData(deleteSuccess, ::onCardDeletePerformed)
            observeLiveData(goBackHomeEvent, ::onCancelClicked)
            observeLiveData(loading, ::onProgress)
        }

        // With no default card, the ids and errorMessage stay unset, and bindCardDetails then
        // works from null values.
        creditCardsViewModel.defaultCard?.let {
            viewModel.apply {
                currentCardId = it.consumerCreditCardsID
                cardId = it.creditCardNumber
                // errorMessage holds the whole card object; bindCardDetails reads every shown
                // field from it, so it must be set before the call at 48.
                errorMessage.value = it
            }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        bindCardDetails()

        // Back press goes to the same destination as the cancel event.
        setBackPressHandler {
            navigateWithOptionalReset(CardDeleteNavigation.toMyExistCardsDetails())
        }
    }

    private fun onCancelClicked(cancelClicked: Boolean?) {
        if (cancelClicked == true) {
            navigateWithOptionalReset(CardDeleteNavigation.toMyExistCardsDetails())
        }
    }

    private fun onCardDeletePerformed(cardDeletePerformed: Boolean?) {
        if (cardDeletePerformed == true) {
            navigateWithOptionalReset(CardDeleteNavigation.toCardDeleteResult())
        }
    }

    /**
     * Deletion uses currentCardId (the consumerCreditCardsID), not the card number kept in cardId.
     */
    private fun onCardRemoveClicked(cardRemoveClicked: Boolean?) {
        if (cardRemoveClicked == true) {
            viewModel.deleteCard(viewModel.currentCardId)
        }
    }

    /**
     * Any value other than true, including null, dismisses the loader.
     */
    private fun onProgress(inProgress: Boolean?) {
        if (inProgress == true) {
            context?.apply {
                LoaderDialogHolder.show(this, false)
            }
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    private fun bindCardDetails() {
        context?.apply {
            // A null logo URL becomes the string "null" through toString; the same account-balance
            // drawable is passed for both drawable arguments.
            val logoUrl = viewModel.errorMessage.value?.cardLogoUrl.toString()
            loadImage(this, logoUrl, binding.cardImage, ContextCompat.getDrawable(this, R.drawable.ic_baseline_account_balance), ContextCompat.getDrawable(this, R.drawable.ic_baseline_account_balance))
        }

        // Any exception here, such as a bad color string or a card number shorter than four
        // characters, is logged and recorded, and the fields after the failing line keep their
        // layout values.
        try {
            viewModel.errorMessage.value?.cardColor?.let {
                binding.buttonsLayout.background = createBackground(
                    viewModel.errorMessage.value?.cardColor.toString()
                )
            }
            // Whole part only: 1234.5 becomes "1234.5" and then "1234" before formatWholeAmount.
            binding.titleText.text =
                viewModel.errorMessage.value?.creditCardDetails?.availableLimit?.let{ AppUtils.formatWholeAmount(it.toDouble().toString().substringBefore(".")) }

            // A single decimal digit is padded with a trailing zero
            if(viewModel.errorMessage.value?.creditCardDetails?.availableLimit!=null) {
                // Pads a one-digit fraction: 1234.5 gives ",50" plus a space and the currency.
                if (viewModel.errorMessage.value?.creditCardDetails?.availableLimit!!.toDouble()
                        .toString().contains(".")
                    && viewModel.errorMessage.value?.creditCardDetails?.availableLimit!!.toDouble()
                        .toString().substringAfter(".").length < 2) {
                    binding.subtitleText.text = ","+viewModel.errorMessage.value?.creditCardDetails?.availableLimit!!.toDouble().toString().substringAfter(".")+
                            "0"+" " +viewModel.errorMessage.value?.currency
                }
                else {
                    // Two or more fraction digits are shown as they are: 1234.56 gives ",56".
                    binding.subtitleText.text = "," + viewModel.errorMessage.value?.creditCardDetails?.availableLimit!!
                        .toDouble().toString().substringAfter(".") + " " + viewModel.errorMessage.value?.currency
                }

            }



            binding.cardNameText.text = viewModel.errorMessage.value?.creditCardDetails?.let{ AppUtils.formatWholeAmount(
                it.currentTermExpense.toString().substringBefore(".")) }
            if (viewModel.errorMessage.value?.creditCardDetails != null) {
                // Same padding as above: 80.5 gives ",50" and the currency.
                if (viewModel.errorMessage.value?.creditCardDetails?.currentTermExpense.toString()
                        .contains(".")
                    && viewModel.errorMessage.value?.creditCardDetails?.currentTermExpense.toString()
                        .substringAfter(".").length < 2
                ) {
                    binding.termExpenseDecimalText.text =
                        ","+ viewModel.errorMessage.value?.creditCardDetails?.currentTermExpense.toString()
                            .substringAfter(".")+"0"+ " " +viewModel.errorMessage.value?.currency


                } else {
                    binding.termExpenseDecimalText.text = ","+viewModel.errorMessage.value?.creditCardDetails?.currentTermExpense.toString()
                        .substringAfter(".") + " " +viewModel.errorMessage.value?.currency
                }
            }


            var cardNumber = viewModel.errorMessage.value?.creditCardNumber.toString()
            // Keeps the last four characters, so "1234567812345678" is shown as "**** **** ****
            // 5678".
            cardNumber = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
            binding.amountText.text = "**** **** **** $cardNumber"

        } catch (e: java.lang.Exception) {
            AppLogger.log("Delete Card Fragment error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun createBackground(color : String): Drawable {
        val gradientDrawable = GradientDrawable()
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        gradientDrawable.cornerRadii = floatArrayOf(20f, 20f, 20f, 20f, 0f, 0f, 0f, 0f)
        // parseColor throws IllegalArgumentException for an unknown color string, which the
        // caller's catch block handles.
        gradientDrawable.setColor(Color.parseColor(color))
        return gradientDrawable

    }
}
