package com.calvaren.b2CFinancialApp.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import app.creditcards.ExpenseTabEnum
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCard
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryMinified
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.CreditCardSummaryResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.refreshToken.RefreshTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardList
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.CreditCardModel
import com.calvaren.b2CFinancialApp.models.retrofit.token.TokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import logging.AppLogger

// Sets the value and returns this LiveData
inline infix fun <T> MutableLiveData<T>.setValue(constant : T): MutableLiveData<T> {
    value = constant
    return this
}
fun View.show() {
    visibility = View.VISIBLE
}
fun View.hide() {
    visibility = View.GONE
}
fun View.makeInvisible(){
    visibility = View.INVISIBLE
}
/**
 * INVISIBLE hides the view but keeps its layout space.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        makeInvisible()
    }
}
/**
 * GONE hides the view and also frees its layout space.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

/**
 * The observer follows this owner's lifecycle, so it stops receiving updates once the owner is
 * destroyed.
 */
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

/**
 * Navigates only when the current destination defines the action, so a repeated tap after leaving
 * that destination does nothing. Errors are logged and reported to Crashlytics instead of thrown.
 */
inline fun NavController.navigateSafely(direction: NavDirections) {
    try {
        val destination = currentDestination

        if (destination?.getAction(direction.actionId) != null) {
            navigate(direction)
        }
    } catch (e: java.lang.Exception) {
        AppLogger.log("Navigation error : ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

fun nullToEmpty(text: String?): String {
    return text ?: ""
}

/**
 * Output has one entry per input item. A null item still yields a CreditCardModel, with every
 * field null.
 */
fun toCreditCardList(creditCardList: List<CreditCard?>): CreditCardList {
    val cardList = CreditCardList()

    val list: ArrayList<CreditCardModel> = ArrayList()

    creditCardList.forEach {

        list.add(
            CreditCardModel(
                creditCardType = it?.creditCardType,
                creditCardNumber = it?.creditCardNumber,
                url = it?.cardLogoUrl,
                lastSuccessfulSyncDate = it?.syncStatus?.lastSuccessfulSyncDateTime,
                null
            )
        )
    }


    cardList.creditCardList = list
    return cardList
}

/**
 * A null card list returns an empty list. Tabs other than CURRENT_TERM and REMAINING_DEBT get
 * items with only the card type and tab set.
 */
fun CreditCardSummaryResponseModel.toMinifiedSummaries(tab: ExpenseTabEnum): ArrayList<CreditCardSummaryMinified> {

    val minifiedList = ArrayList<CreditCardSummaryMinified>()

    creditCards?.creditCardList?.also {
        for (creditItem in it) {

            // IS USED TO POPULATE EACH ITEM OF MINIFIED LIST
            val item = CreditCardSummaryMinified(creditCardType = creditItem.creditCardType,
                selectedTab = tab)
            when (tab) {
                ExpenseTabEnum.CURRENT_TERM -> {
                    // Current ExpenseTab Type
                    // Set current term Expense
                    item.expenseOrDebt = creditItem.currentTermExpense
                }
                ExpenseTabEnum.REMAINING_DEBT -> {
                    // Debts Tab Type
                    // Set remaining debt
                    item.expenseOrDebt = creditItem.remainingDebt

                    // set payment due date
                    item.paymentDueDate =
                        if (creditItem.paymentDueDate.isNullOrEmpty()) "" else AppUtils.formatDottedDate(
                            nullToEmpty(creditItem.paymentDueDate)
                        )

                    // set remaining days
                    item.remainingDays = creditItem.remainingDays
                }
                else -> {
                }
            }
            minifiedList.add(item)
        }
    }

    return minifiedList
}

/**
 * Type stays 0 when result.code is null or not an integer, and the same message is kept either
 * way. For example, "404" gives 404 and "abc" gives 0.
 */
fun ErrorResult.toFailureModel() : FailureModel {

    var code = 0
    return try {
        result.code?.let { code = Integer.parseInt(it) }
        FailureModel(fault = FaultModel(message = this.result.message , code = code))
    } catch (exp : Exception){
        FailureModel(fault = FaultModel(message = this.result.message , code = code))
    }
}


fun RefreshTokenResponseModel.refreshTokenToLoginResult(): Models.LoginResultResponseModel {
    return Models.LoginResultResponseModel(
        result = this.result,
        token = this.token,
        tokenExpiration = this.tokenExpiration
    )
}


/**
 * Only the token is filled in, and every other field keeps its constructor default.
 */
fun UpdatePasswordResponseModel.updatePasswordToLoginResult(): Models.LoginResultResponseModel {
    return Models.LoginResultResponseModel(
        token = this.consumerToken,
    )
}

fun LoginNewResponseModel.loginNewToLoginResult(): Models.LoginResultResponseModel {
    return Models.LoginResultResponseModel(
        result = this.data.result,
        token = this.data.token,
        tokenExpiration = this.data.tokenExpiration,

    )
}

/**
 * Fields are read from the argument, not from the receiver.
 */
fun LoginResponseModel.loginToLoginResult(loginResponseModel: LoginResponseModel): Models.LoginResultResponseModel {
    return Models.LoginResultResponseModel(
        result = loginResponseModel.result,
        token = loginResponseModel.token,
        tokenExpiration = loginResponseModel.tokenExpiration,
    )
}

/**
 * Fields are read from the argument, not from the receiver.
 */
fun TokenResponseModel.tokenToTokenResponse(tokenResponseModel: TokenResponseModel): Models.TokenResponseModel {
    return Models.TokenResponseModel(
        accessToken = tokenResponseModel.access_token,
        refreshToken = tokenResponseModel.refresh_token,
        tokenType = tokenResponseModel.token_type,
        expiresIn = tokenResponseModel.expires_in,

    )
}

fun <T : ViewBinding> Fragment.viewBindingDelegate(viewBindingFactory: (View) -> T) = FragmentViewBindingDelegate(
    this, viewBindingFactory)
