/*
 * Sends the clear-consumer request through Retrofit and turns its outcome into ApiCallback calls.
 * On a 401 it asks ProfileRequests to refresh and hands it a lambda that resends the same request.
 * The method therefore re-enters itself until it succeeds, gets another error, or reaches the 401
 * limit tracked in failureCount. Transport failures, and exceptions while enqueuing, report
 * onError(null).
 */
package com.calvaren.b2CFinancialApp.services.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseModel
import com.calvaren.b2CFinancialApp.models.retrofit.firebase.ClearConsumerInFirebaseResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import logging.AppLogger
import app.util.AppUtils
import app.repository.AppConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ApiCallback
import app.network.service.ProfileRequests

class FirebaseServiceImpl(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests,
) : FirebaseService {
    /**
     * Plain field shared by every request on this instance. It counts consecutive 401 retries and
     * is reset on success or once the limit is reported.
     */
    var failureCount = 0
    override fun sendClearConsumerInFirebase(
        data: ClearConsumerInFirebaseModel,
        listener: ApiCallback<ClearConsumerInFirebaseResponseModel?>,
    ) {
        try {
            client.clearConsumerInFirebase(data).enqueue(object : Callback<ClearConsumerInFirebaseResponseModel> {
                override fun onResponse(
                    call: Call<ClearConsumerInFirebaseResponseModel>,
                    response: Response<ClearConsumerInFirebaseResponseModel>,
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // A successful response with a null body calls neither onSuccess nor
                        // onError.
                        response.body()?.let { listener.onSuccess(it) }
                        if (failureCount > 0) {
                            failureCount = 0
                        }
                    } else {
                        // The error body is parsed before branching. Its nullable result goes to
                        // onError as it is and is read with safe calls below.
                        val errorData = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // The count is checked before the 401 branch increments it, so the first
                        // three 401s retry silently. The fourth is reported, the count starts over
                        // and no refresh starts.
                        if (failureCount >= 3 && response.code() == 401) {
                            failureCount = 0
                            listener.onError(errorData)
                            return
                        }
                        // Other error codes are reported directly. For a 401, the refresh receives
                        // a flag that is true only when the parsed fault code equals
                        // AppConfig.sessionRefreshedCode.
                        if (response.code() == 401) {
                            // Unauthorized: refresh the token, then retry this request
                            failureCount++
                            refreshTokenService.updateProfile(
                                errorData?.fault?.code == AppConfig.sessionRefreshedCode,
                                listener,
                            ) { sendClearConsumerInFirebase(data, listener) }
                        } else {
                            listener.onError(errorData)
                            AppLogger.error("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ClearConsumerInFirebaseResponseModel>,
                    t: Throwable,
                ) {
                    // Network or conversion failures carry no parsed model, so onError gets null
                    // and failureCount stays unchanged.
                    listener.onError(null)
                    AppLogger.error("request_failed:" + t.message)
                }
            })
        } catch (e: Exception) {
            // Reached only if building or enqueuing the call throws; the exception is also
            // recorded in Crashlytics.
            listener.onError(null)
            AppLogger.error("Get Clear Consumer In Firebase error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
