/*
 * Sends the fast credit pre-approval and payment plan requests through the Retrofit client
 * asynchronously and reports each outcome to an ApiCallback. Both methods take the same path. A
 * success response with a body goes to onSuccess. A 401 asks the profile requests object to update
 * the session and hands it a lambda that reissues the same call. Any other error goes to onError
 * with the parsed error result. Both methods share one retryCount on the instance, so a 401 in one
 * request counts toward the limit of the other.
 */
package app.network.service

import callback.ApiCallback
import logging.AppLogger
import app.repository.AppConfig
import app.util.isResponseSuccessful
import app.util.parseErrorResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PaymentPlanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalRequest
import com.calvaren.b2CFinancialApp.models.retrofit.fastcredit.PreApprovalResponse
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * client supplies the Retrofit calls, and refreshTokenService receives each 401 together with the
 * request to repeat.
 */
class FastCreditService(private val client: MaslakInterface, private val refreshTokenService: ProfileRequests): FastCreditRequests {

    // Counts consecutive 401 responses; reset after a successful response
    var retryCount = 0

    /**
     * The try covers only building and enqueuing the call. The callbacks run later, so an
     * exception thrown inside them is not caught here.
     */
    override fun requestPreApproval(data: PreApprovalRequest, listener: ApiCallback<Any?>) {
        try {
            val result = client.postApplyToFastCredit(data)
            result.enqueue(object : Callback<PreApprovalResponse> {
                // Reached when no HTTP response arrives, so no error result exists and the
                // listener gets null.
                override fun onFailure(call: Call<PreApprovalResponse>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:" + t.message)
                }
                override fun onResponse(call: Call<PreApprovalResponse>, response: Response<PreApprovalResponse>) {
                    if (isResponseSuccessful(response)) {
                        val responseData = response.body() as PreApprovalResponse?
                        if (responseData != null) {
                            listener.onSuccess(responseData)
                        }
                        // Clears the counter once a retried request gets through, so a later 401
                        // starts a fresh chain of three retries.
                        if (retryCount > 0) {
                            retryCount = 0
                        }
                    } else {
                        // The error body is read once, before the retry check, so the same parsed
                        // result reaches onError whichever branch ends the request. A missing
                        // error body passes null to the parser.
                        val errorResult = parseErrorResult(response.errorBody()?.string())
                        // Checked before the status code, so after three retries the next
                        // non-success response of any status ends the chain. Trace: 401s raise the
                        // count to 1, 2 and 3 across three reissued calls. The fourth failing call
                        // finds 3, resets to 0 and reports onError, so at most four calls are
                        // sent.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(errorResult)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val code = errorResult?.result?.code == AppConfig.sessionExpiredCode.toString()
                            // code is true only when the result code equals sessionExpiredCode as a
                            // string; a null errorResult gives false. The lambda repeats this
                            // request with the same data and listener.
                            refreshTokenService.updateProfile(code, listener) { requestPreApproval(data, listener) }
                        } else {
                            // Statuses other than 401 are reported at once and leave retryCount
                            // unchanged.
                            listener.onError(errorResult)
                            AppLogger.log("request_failed:" + response.code().toString() + " || " + response.message())
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Only failures while creating or enqueuing the call land here. They are reported with
            // a null error and also recorded in Crashlytics.
            listener.onError(null)
            AppLogger.log("Apply to fast Credit error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Follows requestPreApproval step for step, using the payment plan call and response type.
     * Only the message logged in the catch differs.
     */
    override fun requestPaymentPlan(data: PaymentPlanRequest, listener: ApiCallback<Any?>) {
        try {
            val result = client.getPaymentPlan(data)
            result.enqueue(object : Callback<PaymentPlanResponse> {
                override fun onFailure(call: Call<PaymentPlanResponse>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:" + t.message)
                }
                override fun onResponse(call: Call<PaymentPlanResponse>, response: Response<PaymentPlanResponse>) {
                    if (isResponseSuccessful(response)) {
                        val responseData = response.body() as PaymentPlanResponse?
                        if (responseData != null) {
                            listener.onSuccess(responseData)
                        }
                        if (retryCount > 0) {
                            retryCount = 0
                        }
                    } else {
                        val errorResult = parseErrorResult(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(errorResult)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val code = errorResult?.result?.code == AppConfig.sessionExpiredCode.toString()
                            // The flag is built as in requestPreApproval, and the lambda reissues
                            // requestPaymentPlan with the same data and listener.
                            refreshTokenService.updateProfile(code, listener) { requestPaymentPlan(data, listener) }
                        } else {
                            listener.onError(errorResult)
                            AppLogger.log("request_failed:" + response.code().toString() + " || " + response.message())
                        }
                    }
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Payment Plan with campaign error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
