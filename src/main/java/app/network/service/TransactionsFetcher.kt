/*
 * Fetches transactions for the given card ids through MaslakInterface and reports the outcome to
 * an ApiCallback asynchronously. A successful response hands its body to the listener. A 401 makes
 * the fetcher refresh the token through ProfileRequests and then repeat the same call with
 * identical arguments, counting attempts in retryCount. Other HTTP errors, transport failures and
 * exceptions thrown while building or enqueuing the call go straight to onFailure.
 */
package app.network.service

import logging.AppLogger
import callback.ApiCallback
import app.repository.AppConfig
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.transactions.TransactionsNewResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionsFetcher(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : PersonalDetailsRequests {
    /**
     * Shared by every request made through this instance; it is reset after a successful
     * response or once the retries run out.
     */
    var retryCount = 0

    override fun updatePersonalDetails(
        creditCardIds: String,
        refresh: Int,
        totalRows: Int,
        category: String?,
        searchFor: String?,
        sortOrder: String?,
        filterMin: String?,
        filterMax: String?,
        header: String?,
        shortCode: Int?,
        extra: Int?,
        listener: ApiCallback<Any?>
    ) {
        try {
            val invokeOfferCallback: Call<TransactionsNewResponseModel> = client.getTransactions(
                creditCardIds,
                refresh,
                totalRows,
                category,
                searchFor,
                sortOrder,
                filterMin,
                filterMax,
                header,
                shortCode,
                extra
            )

            // enqueue returns at once, and the callbacks below run when the response arrives.
            invokeOfferCallback.enqueue(object : Callback<TransactionsNewResponseModel> {
                override fun onResponse(call: Call<TransactionsNewResponseModel>, response: Response<TransactionsNewResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        val result = response.body() as TransactionsNewResponseModel?
                        if (result != null) listener.onSuccess(result)
                        // Resets the shared counter so that the next 401 starts again with a full
                        // three refreshes.
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val errorBody = response.errorBody()
                        // The error body is read once here and then parsed. The parsed model may
                        // be null, which the code below handles with safe calls.
                        val error = AppUtils.parseFailureModel(errorBody?.string())
                        // At exactly three retries the listener is notified and no further
                        // refresh is attempted.
                        if (retryCount == 3) {
                            // Trace: the first three 401s raise retryCount to 1, 2 and 3, each
                            // followed by a refresh and a repeat. The next failing response,
                            // whatever its code, lands here and ends the chain.
                            listener.onFailure(error)
                            retryCount = 0
                        } else if (response.code() != 401) {
                            listener.onFailure(error)
                            AppLogger.instance.log("request_failed:" + response.code().toString() + " || " + response.message())
                        } else {
                            // Unauthorized: refresh the token, then repeat the same request
                            retryCount++
                            val expired =
                                error?.fault?.code == AppConfig.sessionExpiredCode
                            // The lambda repeats the request with the same arguments and the same
                            // listener, so the result of the repeat reaches the original caller.
                            refreshTokenService.updateProfile(expired, listener) {
                                updatePersonalDetails(
                                    creditCardIds,
                                    refresh,
                                    totalRows,
                                    category,
                                    searchFor,
                                    sortOrder,
                                    filterMin,
                                    filterMax,
                                    header,
                                    shortCode,
                                    extra,
                                    listener
                                )
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<TransactionsNewResponseModel>, t: Throwable) {
                    // A transport failure gets no token refresh or retry, and it passes null
                    // instead of a parsed error model.
                    listener.onFailure(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }
            })
        } catch (ex: Exception) {
            // Covers exceptions thrown synchronously while building or enqueuing the call; each
            // one is also recorded in Crashlytics.
            listener.onFailure(null)
            AppLogger.instance.log("Get Transactions error : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
