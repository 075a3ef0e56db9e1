/*
 * Sends four card-related requests through MaslakInterface and reports each outcome to an
 * ApiCallback. All four follow one flow: enqueue the call, pass a successful body to onSuccess,
 * and on HTTP 401 give updateProfile a lambda that calls the same method again with the same
 * arguments. authenticateCard goes through synchronizationClient and the other three go through
 * client. A single retryCount is shared by all four methods, so their 401 replays count toward one
 * limit of three, and a success from any of them resets it.
 */
package app.network.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsModel
import com.calvaren.b2CFinancialApp.models.retrofit.creditcards.CreditCardsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationModel
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationResponse
import com.calvaren.b2CFinancialApp.models.retrofit.smartnotification.SmartNotificationSmsModel
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthentication
import com.calvaren.b2CFinancialApp.models.retrofit.synchronization.CardAuthenticationResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import app.repository.AppConfig
import app.util.AppUtils
import logging.AppLogger
import callback.ApiCallback
import retrofit2.Call
import retrofit2.Response

/**
 * Card-related submissions: smart notifications, credit cards list sync,
 * and card authentication/synchronization.
 */
class SubmissionService(
    private val client: MaslakInterface,
    private val synchronizationClient: MaslakInterface,
    private val refreshTokenService: ProfileRequests,
) : CardRequests {

    private val gson = Gson()
    /**
     * Number of 401 replays since the last reset. Only the 401 path raises it. It returns to 0 on
     * a success, or when a 401 arrives while the count is already three.
     */
    var retryCount = 0

    /**
     * Returns once the call is queued. The result reaches listener later, either from this
     * callback or from the replayed call after a 401.
     */
    override fun sendSmartNotificationSms(data: SmartNotificationSmsModel, listener: ApiCallback<Any?>) {
        try {
            client.postSmartNotificationSmsNew(data).enqueue(object : retrofit2.Callback<SmartNotificationResponse> {
                // No HTTP response was received, so there is no failure model: onError gets null
                // and retryCount keeps its value.
                override fun onFailure(call: Call<SmartNotificationResponse>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.logError("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<SmartNotificationResponse>,
                    response: Response<SmartNotificationResponse>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        // Clearing the shared count means the next 401, on any of the four
                        // methods, gets three fresh replays.
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // The error body is read once here, and the parsed model is reused by
                        // every branch below; null is passed when there is no error body.
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // Unlike AnalysisService, the limit applies only to 401s. With retryCount
                        // at 3, a non-401 error still takes the logging branch below, and the
                        // counter stays at 3.
                        if (retryCount >= 3 && response.code() == 401) {
                            retryCount = 0
                            listener.onError(failureModel)
                            // Returning here keeps the 401 branch below from running a fourth
                            // replay. Trace from 0: three 401s raise the count to 1, 2 and 3, each
                            // with a replay, and the fourth 401 ends here.
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isSessionExpired = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                            // The fault code is compared with AppConfig.sessionExpiredCode and the result
                            // is passed on. The lambda re-sends the same data with the same
                            // listener by calling this method again.
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                sendSmartNotificationSms(data, listener)
                            }
                        } else {
                            // Any non-401 error is reported at once, and its status code and
                            // message are logged.
                            listener.onError(failureModel)
                            AppLogger.logError("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Catches only what is thrown while building or enqueueing the call. The callbacks run
            // later, outside this try.
            listener.onError(null)
            AppLogger.logError("Smart Notification Sms New error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the credit cards list, with the same 401 replay and shared counter as
     * sendSmartNotificationSms.
     */
    override fun fetchCreditCards(data: CreditCardsModel, listener: ApiCallback<Any?>) {
        try {
            client.postCreditCardsForSync(data).enqueue(object : retrofit2.Callback<CreditCardsResponseModel> {
                override fun onFailure(call: Call<CreditCardsResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.logError("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<CreditCardsResponseModel>,
                    response: Response<CreditCardsResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // The limit covers 401s only; other codes fall through to the logging
                        // branch.
                        if (retryCount >= 3 && response.code() == 401) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isSessionExpired = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                            // The replay re-enters fetchCreditCards with the same data and
                            // listener, so its response passes the same checks with the raised
                            // counter.
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                fetchCreditCards(data, listener)
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.logError("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.logError("Send Credit card error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same flow for postSmartNotificationNew. A replay here also raises the counter that the other
     * three methods read.
     */
    override fun updateSmartNotification(data: SmartNotificationModel, listener: ApiCallback<Any?>) {
        try {
            client.postSmartNotificationNew(data).enqueue(object : retrofit2.Callback<SmartNotificationResponse> {
                override fun onFailure(call: Call<SmartNotificationResponse>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.logError("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<SmartNotificationResponse>,
                    response: Response<SmartNotificationResponse>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // As above, three 401 replays are allowed before the listener gets the
                        // parsed failure model.
                        if (retryCount >= 3 && response.code() == 401) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isSessionExpired = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                updateSmartNotification(data, listener)
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.logError("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.logError("Smart Notification New error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends the card authentication through synchronizationClient rather than client. It still
     * uses the same refreshTokenService and shares the same retryCount.
     */
    override fun authenticateCard(
        data: CardAuthentication,
        listener: ApiCallback<Any?>
    ) {
        try {
            synchronizationClient.postSynchronization(data).enqueue(object :
                retrofit2.Callback<CardAuthenticationResponseModel> {
                override fun onFailure(
                    call: Call<CardAuthenticationResponseModel>,
                    t: Throwable
                ) {
                    listener.onError(null)
                    AppLogger.logError("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<CardAuthenticationResponseModel>,
                    response: Response<CardAuthenticationResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // The counter checked here may already have been raised by a 401 in one of
                        // the other methods.
                        if (retryCount >= 3 && response.code() == 401) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isSessionExpired = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                            // The lambda reissues authenticateCard with unchanged arguments, again
                            // through synchronizationClient.
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                authenticateCard(data, listener)
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.logError("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Setup failures report a null model, log under a synchronization label, and are
            // recorded in Crashlytics.
            listener.onError(null)
            AppLogger.logError("Synchronization error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
