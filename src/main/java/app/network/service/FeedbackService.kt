/*
 * Loads the feedback form sections and submits feedback through the Retrofit client, reporting
 * results to an ApiCallback. Errors go to the listener's onFeedbackError rather than onError, and
 * error bodies are parsed with parseFailureModel. A 401 increments retryCount, which both methods
 * share. It then hands the profile requests object a flag and a lambda that repeats the same
 * request. After three retries, the next failing response is reported instead. Successful
 * responses with a body go to onSuccess and clear the counter.
 */
package app.network.service

import callback.ApiCallback
import logging.AppLogger
import app.repository.AppConfig
import app.util.isResponseSuccessful
import app.util.parseFailureModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GetFeedbackSectionsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedBackResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.givefeedback.GiveFeedbackModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Same constructor pair as the other services: the Retrofit client, and the profile requests
 * object that handles 401 responses.
 */
class FeedbackService(private val client: MaslakInterface, private val refreshTokenService: ProfileRequests): FeedbackRequests {

    // Counts consecutive 401 responses; reset after a successful response
    var retryCount = 0

    /**
     * Takes no request data, so a retry only needs the listener. The try guards only the
     * synchronous creation and enqueuing of the call.
     */
    override fun fetchFeedbackForm(listener: ApiCallback<Any?>) {
        try {
            val result = client.getFeedbackSections()
            result.enqueue(object : Callback<GetFeedbackSectionsResponseModel> {
                // A transport failure has no response body to parse, so the listener receives
                // null.
                override fun onFailure(call: Call<GetFeedbackSectionsResponseModel>, t: Throwable) {
                    listener.onFeedbackError(null)
                    AppLogger.log("request_failed:" + t.message)
                }

                override fun onResponse(
                    call: Call<GetFeedbackSectionsResponseModel>,
                    response: Response<GetFeedbackSectionsResponseModel>
                ) {
                    if (isResponseSuccessful(response)) {
                        val responseJson = response.body() as GetFeedbackSectionsResponseModel?
                        if (responseJson != null) {
                            listener.onSuccess(responseJson)
                        }
                        // Resetting here means a later 401 is allowed its full three retries
                        // again.
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // Parsed before the retry check so the same failure model is reported
                        // whether the retry limit or a non-401 status ends the request. A null
                        // error body is passed through as null.
                        val failureResponseJson = parseFailureModel(response.errorBody()?.string())
                        // Once three retries are used, any failing status, not only 401, ends the
                        // chain here. Trace: counts 1, 2 and 3 follow three 401s, and the fourth
                        // failure resets to 0 and reports.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onFeedbackError(failureResponseJson)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isUserBlocked = failureResponseJson?.fault?.code?.equals(AppConfig.sessionExpiredCode) ?: false
                            // A missing fault or fault code gives false through the elvis.
                            // Otherwise the code is compared with AppConfig.sessionExpiredCode itself
                            // through equals. The lambda repeats this request with the same
                            // listener.
                            refreshTokenService.updateProfile(isUserBlocked, listener) { fetchFeedbackForm(listener) }
                        } else {
                            // Non-401 failures are reported straight away without changing
                            // retryCount.
                            listener.onFeedbackError(failureResponseJson)
                            AppLogger.log(
                                "request_failed:" + response.code().toString() + " || " + response.message()
                            )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Exceptions raised while building or enqueuing the call are reported as a null error
            // and recorded in Crashlytics.
            listener.onFeedbackError(null)
            AppLogger.log("Send feedback sections error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same flow as fetchFeedbackForm, except that the request carries data. The repeated call
     * therefore passes the same GiveFeedbackModel again.
     */
    override fun submitFeedback(data: GiveFeedbackModel, listener: ApiCallback<Any?>) {
        try {
            val result = client.postGiveFeedback(data)
            result.enqueue(object : Callback<GiveFeedBackResponseModel> {
                override fun onFailure(call: Call<GiveFeedBackResponseModel>, t: Throwable) {
                    listener.onFeedbackError(null)
                    AppLogger.log("request_failed:" + t.message)
                }

                override fun onResponse(
                    call: Call<GiveFeedBackResponseModel>,
                    response: Response<GiveFeedBackResponseModel>
                ) {
                    if (isResponseSuccessful(response)) {
                        val responseJson = response.body() as GiveFeedBackResponseModel?
                        if (responseJson != null) {
                            listener.onSuccess(responseJson)
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureResponseJson = parseFailureModel(response.errorBody()?.string())
                        // The counter is shared with fetchFeedbackForm, so earlier 401s from that
                        // method can reach this limit first.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onFeedbackError(failureResponseJson)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isUserBlocked = failureResponseJson?.fault?.code?.equals(AppConfig.sessionExpiredCode) ?: false
                            // The flag is computed as in fetchFeedbackForm, and the lambda
                            // resubmits the same data to the same listener.
                            refreshTokenService.updateProfile(isUserBlocked, listener) { submitFeedback(data, listener) }
                        } else {
                            listener.onFeedbackError(failureResponseJson)
                            AppLogger.log(
                                "request_failed:" + response.code().toString() + " || " + response.message()
                            )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Only synchronous failures reach this catch, and the logged text names the submit
            // request.
            listener.onFeedbackError(null)
            AppLogger.log("Send add feedback error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
