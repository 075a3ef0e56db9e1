/*
 * Wraps two analysis endpoints of MaslakInterface in callback-style calls that report to an
 * ApiCallback. Each method enqueues its request and hands a successful body to onSuccess. On HTTP
 * 401 it passes updateProfile a lambda that reissues the same request. One retryCount field is
 * shared by both methods, so 401 replays from either count against the same cap of three, and a
 * success from either resets it.
 */
package app.network.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.avgmonthlyspending.AvgMonthlySpendingResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendModel
import com.calvaren.b2CFinancialApp.models.retrofit.analysis.spendingtrend.SpendingTrendResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import app.repository.AppConfig
import app.util.AppUtils
import logging.AppLogger
import callback.ApiCallback
import retrofit2.Call
import retrofit2.Response

class AnalysisService(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests,
) : AnalysisRequests {

    /**
     * Counts the 401 replays since the last reset. It goes back to 0 on a success or when the cap
     * below is reached.
     */
    var retryCount = 0

    /**
     * Returns as soon as the call is queued, and the outcome reaches listener later from a
     * callback.
     */
    override fun fetchSpendingTrend(data: SpendingTrendModel, listener: ApiCallback<Any?>) {
        try {
            client.getSpendingTrend(data).enqueue(object : retrofit2.Callback<SpendingTrendResponseModel> {
                // No HTTP response exists here, so there is nothing to parse: onError gets null
                // and retryCount keeps its value.
                override fun onFailure(call: Call<SpendingTrendResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.logError("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<SpendingTrendResponseModel>, response: Response<SpendingTrendResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // The error body is read once here, and the parsed model is shared by all
                        // three branches below; a missing error body passes null.
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // The cap is checked before the status code. Once three replays have been
                        // made, any non-success, 401 or not, ends in onError and resets the
                        // counter, without the log line of the last branch.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                        } else if (response.code() == 401) {
                            // Trace from retryCount 0: successive 401s raise it to 1, 2 and 3,
                            // each followed by a replay. A fourth non-success then hits the cap
                            // above, so at most four requests go out.
                            retryCount++
                            val isSessionExpired = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                            // Replays the same data and listener by calling this method again
                            // after the profile update. The flag tells updateProfile whether the
                            // fault code matched AppConfig.sessionExpiredCode.
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                fetchSpendingTrend(data, listener)
                            }
                        } else {
                            // Non-401 errors below the cap report at once and leave retryCount
                            // unchanged.
                            listener.onError(failureModel)
                            AppLogger.logError("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueueing the call land here. The
            // callbacks run later, outside this try.
            listener.onError(null)
            AppLogger.logError("Get Spending trend error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same flow as fetchSpendingTrend, using getAvgMonthlySpending. Because the counter is shared,
     * a count raised by one method carries into the other.
     */
    override fun fetchAvgMonthlySpending(data: AvgMonthlySpendingModel, listener: ApiCallback<Any?>) {
        try {
            client.getAvgMonthlySpending(data).enqueue(object : retrofit2.Callback<AvgMonthlySpendingResponseModel> {
                override fun onFailure(call: Call<AvgMonthlySpendingResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.logError("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<AvgMonthlySpendingResponseModel>, response: Response<AvgMonthlySpendingResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                        } else if (response.code() == 401) {
                            retryCount++
                            val isSessionExpired = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                fetchAvgMonthlySpending(data, listener)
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
            AppLogger.logError("Get Average Monthly error : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
