/*
 * Loads a catalog, either whole or filtered by a type and value, through the Retrofit client
 * asynchronously, and hands either the response body or a parsed failure to the ApiCallback. A 401
 * response makes refreshTokenService refresh the session and then repeat the same request with the
 * same listener. The repeats are bounded by retryCount. Every other error, and any transport
 * failure, is reported once and is not retried.
 */
package app.network.service

import app.repository.AppConfig
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.catalog.CatalogResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ApiCallback

/**
 * The two overrides follow the same callback flow. They differ only in the call they build and the
 * method they re-invoke after a refresh.
 */
class CatalogService(private val client: MaslakInterface, private val refreshTokenService: ProfileRequests):
    UserRequests {

    /**
     * Shared by both requests and cleared by a successful response or once the error is reported at
     * three retries, so 401 retries from one request count toward the other.
     */
    var retryCount = 0

    /**
     * Requests the unfiltered catalog. A 401 leads back into this method through the refresh
     * lambda.
     */
    override fun fetchUser(listener: ApiCallback<Any?>) {
        var call: Call<CatalogResponseModel?>? = null

        // The try covers only building and enqueueing the call. The callbacks run later, so
        // exceptions thrown inside them are not caught here.
        try {
            call = client.getCatalog()
            call!!.enqueue(object : Callback<CatalogResponseModel?> {
                override fun onFailure(call: Call<CatalogResponseModel?>, t: Throwable) {
                    // A failure with no HTTP response reports a null error and leaves retryCount
                    // unchanged.
                    listener.onError(null)
                    AppLogger.logger.log("request_failed:" + t.message)
                }

                override fun onResponse(call: Call<CatalogResponseModel?>, response: Response<CatalogResponseModel?>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // A successful response with a null body reaches neither onSuccess nor
                        // onError.
                        response.body()?.let { listener.onSuccess(it) }

                        if (retryCount > 0)
                            retryCount = 0
                    } else {
                        var parsedError: FailureModel? = null

                        // The error body is read here, before the limit check, so the report made
                        // at the cap still carries the parsed failure.
                        parsedError = AppUtils.parseFailureModel(response.errorBody()?.string())

                        // Trace: three 401s in a row raise the count to 1, 2 and 3, each followed
                        // by a refresh. The next non-success of any code then reports the error
                        // and resets the count.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(parsedError)
                            return
                        }

                        if (response.code() == 401) {
                            // Unauthorized: refresh the token, then repeat the request
                            retryCount ++
                            refreshTokenService.updateProfile(parsedError?.fault?.code == AppConfig.sessionExpiredCode, listener) {
                                // Re-issues the identical request with the same listener whenever
                                // updateProfile invokes this lambda.
                                fetchUser(listener)
                            }
                        }
                        else {
                            listener.onError(parsedError)
                            AppLogger.logger.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }
            })

        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.logger.log("GetCatalog error : " + e.message)
            // Setup exceptions are reported to the listener with no error model and are also
            // recorded in Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests the catalog filtered by filterType and value. A retry reuses both arguments
     * unchanged.
     */
    override fun changeUserDetails(filterType: String, value: String, listener: ApiCallback<Any?>) {
        var call: Call<CatalogResponseModel?>? = null

        try {
            call = client.getCatalogFiltered(filterType, value)
            call!!.enqueue(object : Callback<CatalogResponseModel?> {
                override fun onFailure(call: Call<CatalogResponseModel?>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.logger.log("request_failed:" + t.message)
                }

                override fun onResponse(call: Call<CatalogResponseModel?>, response: Response<CatalogResponseModel?>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }

                        if (retryCount > 0)
                            retryCount = 0
                    } else {
                        var parsedError: FailureModel? = null

                        parsedError = AppUtils.parseFailureModel(response.errorBody()?.string())

                        // The count shared with fetchUser is checked here, so 401s from either
                        // request move both toward the cap.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(parsedError)
                            return
                        }

                        if (response.code() == 401) {
                            // Unauthorized: refresh the token, then repeat the request
                            retryCount ++
                            refreshTokenService.updateProfile(parsedError?.fault?.code == AppConfig.sessionExpiredCode, listener) {
                                // Repeats the filtered request with the original arguments and
                                // listener.
                                changeUserDetails(filterType, value, listener)
                            }
                        }
                        else {
                            listener.onError(parsedError)
                            AppLogger.logger.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }
            })

        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.logger.log("GetCatalogFiltered error : " + e.message)
            // This path behaves like the one in fetchUser, differing only in the logged prefix.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
