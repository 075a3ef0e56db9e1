/*
 * Sends account and card requests through the Retrofit interface asynchronously and reports each
 * outcome to an ApiCallback. Each method builds a call and enqueues it. A successful response goes
 * to onSuccess. A 401 asks ProfileRequests to refresh the profile, handing it a lambda that
 * re-runs the same method with the same arguments. Other failures go to onError. All five methods
 * share the single retryCount field, so the count is kept per client rather than per request.
 * Exceptions thrown while building or enqueuing a call are logged, recorded to Crashlytics and
 * reported as onError(null).
 */
package app.network.service

import callback.ApiCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.allcreditcards.AllCreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardModel
import com.calvaren.b2CFinancialApp.models.retrofit.deletecard.DeleteCardResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountModel
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansModel
import com.calvaren.b2CFinancialApp.models.retrofit.preapprovedloans.PreApprovedLoansResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.removeaccount.RemoveAccountModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import com.calvaren.b2CFinancialApp.utils.toFailureModel
import app.repository.AppConfig
import app.util.AppUtils
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.calvaren.b2CFinancialApp.models.retrofit.freezeaccount.FreezeAccountResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.removeaccount.RemoveAccountResponseModel

/**
 * Implements AccountRemovalRequests on top of MaslakInterface. refreshTokenService is used only
 * for its updateProfile call when a response comes back with a 401.
 */
class AccountApiClient(
    private val api: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : AccountRemovalRequests {

    // Number of consecutive 401 responses followed by a token refresh
    var retryCount = 0

    /**
     * Enqueues the delete-account request. On success the listener receives the whole Retrofit
     * Response, not just its body. Retries after a 401 re-enter this method through the refresh
     * lambda.
     */
    override fun removeAccount(
        data: RemoveAccountModel,
        listener: ApiCallback<Any?>
    ) {
        // Only exceptions raised synchronously by building or enqueuing the call reach the catch
        // below. The callbacks run later, after this block has returned.
        try {
            val call = api.deleteAccount(data)
            call.enqueue(object : Callback<RemoveAccountResponseModel> {
                override fun onResponse(call: Call<RemoveAccountResponseModel>, response: Response<RemoveAccountResponseModel>) {
                    // AppUtils decides what counts as success, so a 2xx code alone may not be the
                    // rule applied here.
                    if (AppUtils.isResponseSuccessful(response)) {
                        listener.onSuccess(response)
                        // A success ends any 401 streak. Apart from the limit branch below, this
                        // is the only place retryCount goes back to 0, so neither onFailure nor a
                        // non-401 error resets it.
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // errorBody() is read as a string once and parsed into the failure model.
                        // The result may be null when there is no body or it cannot be parsed.
                        val error =
                            AppUtils.parseFailureModel(response.errorBody()?.string())

                        // The limit is checked before the status code, so once retryCount reaches
                        // 3 any error ends the chain. Example: 401 at count 0 goes to 1 and
                        // retries, then 2, then 3. The fourth failure finds 3, resets the count
                        // and reports the parsed error, so at most four requests are sent.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(error)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                // Counting happens before the refresh, so the retried call sees
                                // the new value when it checks the limit.
                                retryCount++
                                val shouldLogout = error?.fault?.code == AppConfig.sessionExpiredCode
                                // The flag tells updateProfile whether the server's fault code
                                // matched AppConfig.sessionExpiredCode. The trailing lambda
                                // re-issues this request with the same data and listener.
                                refreshTokenService.updateProfile(shouldLogout, listener) {
                                    removeAccount(data, listener)
                                }
                            }
                            else -> {
                                // For non-401 errors this method passes null to the listener
                                // rather than the parsed error. Only the code and message are
                                // logged.
                                listener.onError(null)
                                AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }
                }

                // Retrofit calls this for transport-level failures where no HTTP response exists.
                // The listener gets null and retryCount is left as it is.
                override fun onFailure(call: Call<RemoveAccountResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Send delete account error : ${e.message}")
            // Crashlytics keeps the exception so that it is reported beyond the local log.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the pre-approved loans request. Unlike removeAccount, it hands the listener only the
     * parsed body.
     */
    override fun fetchPreApprovedLoans(
        data: PreApprovedLoansModel, listener: ApiCallback<Any?>
    ) {
        try {
            val call = api.postPreApprovedLoans(data)
            call.enqueue(object : Callback<PreApprovedLoansResponseModel> {
                override fun onResponse(call: Call<PreApprovedLoansResponseModel>, response: Response<PreApprovedLoansResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // The cast is to a nullable type. A null body therefore skips onSuccess,
                        // and no callback fires at all, although retryCount is still reset below.
                        val responseData = response.body() as PreApprovedLoansResponseModel?
                        responseData?.let {
                            listener.onSuccess(responseData)
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val error =
                            AppUtils.parseFailureModel(response.errorBody()?.string())

                        // This uses the same shared counter and limit of 3 as every other method,
                        // so a streak left over from another request counts here too.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(error)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                retryCount++
                                val shouldLogout = error?.fault?.code == AppConfig.sessionExpiredCode
                                // The refresh lambda re-enters fetchPreApprovedLoans, so the retry
                                // goes through this same success and limit handling.
                                refreshTokenService.updateProfile(shouldLogout, listener) {
                                    fetchPreApprovedLoans(data, listener)
                                }
                            }
                            else -> {
                                // Unlike removeAccount, the parsed error, which may be null, is
                                // forwarded for non-401 codes.
                                listener.onError(error)
                                AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }
                }

                // Network or conversion failures are reported as a null error.
                override fun onFailure(call: Call<PreApprovedLoansResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Get preapproved loans error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the credit card removal request. It follows the body-only success path and reports
     * null for non-401 errors.
     */
    override fun deleteCard(data: DeleteCardModel, listener: ApiCallback<Any?>) {
        try {
            val call = api.postRemoveCreditCard(data)
            call.enqueue(object : Callback<DeleteCardResponseModel> {
                override fun onResponse(call: Call<DeleteCardResponseModel>, response: Response<DeleteCardResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // A missing body leaves the listener without a callback, but the streak
                        // reset still runs.
                        val responseData = response.body() as DeleteCardResponseModel?
                        responseData?.let {
                            listener.onSuccess(responseData)
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val error =
                            AppUtils.parseFailureModel(response.errorBody()?.string())

                        // After three refresh attempts the parsed error is returned. For any other
                        // code below 3, the else branch sends null instead.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(error)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                retryCount++
                                val shouldLogout = error?.fault?.code == AppConfig.sessionExpiredCode
                                refreshTokenService.updateProfile(shouldLogout, listener) {
                                    deleteCard(data, listener)
                                }
                            }
                            else -> {
                                // The parsed error is dropped here and the listener receives null.
                                listener.onError(null)
                                AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<DeleteCardResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Send delete credit card error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Fetches all credit cards. Errors are parsed through a different path from the other methods.
     */
    override fun fetchAllCreditCards(
        data: AllCreditCardsRequestModel, listener: ApiCallback<Any?>
    ) {
        try {
            val call = api.getAllCreditCards(data)
            call.enqueue(object : Callback<AllCreditCardsResponseModel> {
                override fun onResponse(call: Call<AllCreditCardsResponseModel>, response: Response<AllCreditCardsResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        val responseData = response.body() as AllCreditCardsResponseModel?
                        responseData?.let {
                            listener.onSuccess(responseData)
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // The error body is first parsed as an error result and then converted
                        // with toFailureModel. If the first parse yields null, error stays null,
                        // and so does the shouldLogout check input.
                        val error = AppUtils.parseErrorResult(response.errorBody()?.string())
                            ?.toFailureModel()
                        // Same shared limit: at count 3 the counter is reset and the converted
                        // error is returned without a further refresh.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(error)
                            return
                        }

                        when (response.code()) {
                            401 -> {
                                retryCount++
                                val shouldLogout = error?.fault?.code == AppConfig.sessionExpiredCode
                                refreshTokenService.updateProfile(shouldLogout, listener) {
                                    fetchAllCreditCards(data, listener)
                                }
                            }
                            else -> {
                                // Non-401 failures forward the converted error, which may be null.
                                listener.onError(error)
                                AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<AllCreditCardsResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Get all credit cards error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the freeze request. Like removeAccount, it passes the full Response to onSuccess,
     * while following the error handling of fetchPreApprovedLoans.
     */
    override fun freezeAccount(
        data: FreezeAccountModel,
        listener: ApiCallback<Any?>
    ) {
        try {
            val call = api.postFreezeAccount(data)
            call.enqueue(object : Callback<FreezeAccountResponseModel> {
                override fun onResponse(call: Call<FreezeAccountResponseModel>, response: Response<FreezeAccountResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // The listener gets the Response object itself, so callers must unwrap the
                        // body themselves.
                        listener.onSuccess(response)
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val error =
                            AppUtils.parseFailureModel(response.errorBody()?.string())

                        // The shared-counter limit ends the 401 chain after three
                        // refresh-and-retry rounds.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(error)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                retryCount++
                                val shouldLogout = error?.fault?.code == AppConfig.sessionExpiredCode
                                refreshTokenService.updateProfile(shouldLogout, listener) {
                                    freezeAccount(data, listener)
                                }
                            }
                            else -> {
                                // Any status other than 401 is reported with the parsed failure
                                // model.
                                listener.onError(error)
                                AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<FreezeAccountResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }
            })
        } catch (e: Exception) {
            // Exceptions while building or enqueuing the freeze call end here, and the listener
            // gets null.
            listener.onError(null)
            AppLogger.log("Send freeze account error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
