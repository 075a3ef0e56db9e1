/*
 * Wraps seven campaign, company and loan endpoints of the client in asynchronous Retrofit calls
 * and reports each outcome only through the ApiCallback passed in, never by return value. Every
 * method follows the same path: build the call, enqueue it, hand a non-null success body to
 * onSuccess, and for any other HTTP response parse the error body and decide between retrying and
 * reporting. A 401 hands the listener and a re-run lambda to refreshTokenService.updateProfile, so
 * a later run of the same method repeats the request. The retry count is one field shared by all
 * seven methods of an instance, so 401s in one method raise the count another method sees.
 */
package app.network.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.loanapplication.LoanResponse
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignDetailResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CampaignResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.CompanySearchResponse
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.EnrollCampaignResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteCompanySearchResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import app.repository.AppConfig
import app.util.AppUtils
import logging.AppLogger
import callback.ApiCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The client builds the HTTP calls; refreshTokenService receives each 401 together with a lambda
 * that repeats the original request.
 */
class CampaignRepositoryImpl(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : CampaignRequests {

    // Consecutive 401 responses; reset after a successful call
    var retryCount = 0

    /**
     * Posts the request model through getCampaignList. For a non-401 error the parsed failure
     * model reaches onError, where several other methods here pass null instead.
     */
    override fun fetchCampaigns(data: CampaignRequestModel, listener: ApiCallback<Any?>) {
        try {
            // Only building and enqueueing the call run inside the try; enqueue returns at once
            // and the callbacks run later, so exceptions thrown inside them are not caught by this
            // block.
            val result = client.getCampaignList(data)
            result.enqueue(object : Callback<CampaignResponseModel> {
                // Reached when no HTTP response arrived at all. It never retries and leaves
                // retryCount unchanged, so a pending count carries over to the next call.
                override fun onFailure(call: Call<CampaignResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:" + t.message)
                }

                override fun onResponse(
                    call: Call<CampaignResponseModel>,
                    response: Response<CampaignResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // A successful response with a null body calls no listener method, but the
                        // next line still resets the shared count.
                        if (response.body() != null) listener.onSuccess(response.body()!!)
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // When errorBody() is null the safe call hands null to the parser. The
                        // body is read here once, before any branch, so every branch below uses
                        // the same parsed model.
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // This check comes before the status check, so once the count is 3 any
                        // failing status ends the chain here. Example: three 401s in a row raise
                        // the count 0→1→2→3, and the fourth failing response resets it to 0 and
                        // reports the model.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        // The flag is true only when the parsed fault code equals
                        // AppConfig.sessionExpiredCode; a null model or fault makes it false. The
                        // count rises before the hand-off, so the repeat sees the new value.
                        if (response.code() == 401) {
                            // Refresh the token, then repeat the same request
                            retryCount++
                            refreshTokenService.updateProfile(
                                failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                listener
                            ) {
                                // The repeat runs the whole method again with the same arguments
                                // and the same listener, so a further 401 raises the count once
                                // more. When or whether this lambda runs is up to updateProfile.
                                fetchCampaigns(data, listener)
                            }
                        } else {
                            // Errors other than 401 are reported once with the parsed model and
                            // leave retryCount as it was.
                            listener.onError(failureModel)
                            AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Get campaign list error : " + e.message)
            // Exceptions raised while building or enqueueing are logged locally and also recorded
            // in Crashlytics, after the listener has already been told with a null error.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Passes companyName to companySearch. The response type is declared nullable, but the body
     * still reaches onSuccess only after the null check.
     */
    override fun fetchCampaignDetails(companyName: String, listener: ApiCallback<Any?>) {
        try {
            client.companySearch(companyName).enqueue(object : Callback<CompanySearchResponse?> {
                override fun onResponse(
                    call: Call<CompanySearchResponse?>,
                    response: Response<CompanySearchResponse?>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        if (response.body() != null) listener.onSuccess(response.body()!!)
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // As in the other methods, a non-401 status that arrives while the count
                        // is 3 is reported with the parsed model, not by the plain else branch.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            refreshTokenService.updateProfile(
                                failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                listener
                            ) {
                                fetchCampaignDetails(companyName, listener)
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<CompanySearchResponse?>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:" + t.message)
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Company search error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends consumerId to getAllFavourites and delivers the favourites body on success; the 401
     * and retry-limit handling match the other methods.
     */
    override fun fetchCampaignCategory(consumerId: String, listener: ApiCallback<Any?>) {
        try {
            client.getAllFavourites(consumerId).enqueue(object : Callback<FavoriteResponseModel> {
                override fun onResponse(
                    call: Call<FavoriteResponseModel>, response: Response<FavoriteResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        if (response.body() != null) listener.onSuccess(response.body()!!)
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            refreshTokenService.updateProfile(
                                failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                listener
                            ) {
                                fetchCampaignCategory(consumerId, listener)
                            }
                        } else {
                            // This branch always passes null, so a caller receives the parsed
                            // failure model only from the retry-limit branch above.
                            listener.onError(null)
                            AppLogger.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<FavoriteResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:" + t.message)
                }
            })
        } catch (e: java.lang.Exception) {
            listener.onError(null)
            AppLogger.log("Get all favourites error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests details for one campaign of one consumer through getCampaignDetail. Both ids are
     * captured by the retry lambda unchanged.
     */
    override fun updateCampaign(consumerId: String, campaignId: String, listener: ApiCallback<Any?>) {
        try {
            client.getCampaignDetail(consumerId, campaignId)
                .enqueue(object : Callback<CampaignDetailResponseModel> {
                    override fun onResponse(
                        call: Call<CampaignDetailResponseModel>,
                        response: Response<CampaignDetailResponseModel>
                    ) {
                        if (AppUtils.isResponseSuccessful(response)) {
                            if (response.body() != null) listener.onSuccess(response.body()!!)
                            if (retryCount > 0) retryCount = 0
                        } else {
                            val failureModel =
                                AppUtils.parseFailureModel(response.errorBody()?.string())
                            if (retryCount == 3) {
                                retryCount = 0
                                listener.onError(failureModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    updateCampaign(consumerId, campaignId, listener)
                                }
                            } else {
                                // Like fetchCampaignCategory, plain errors here pass null rather
                                // than the parsed failure model.
                                listener.onError(null)
                                AppLogger
                                    .log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }

                    override fun onFailure(call: Call<CampaignDetailResponseModel>, t: Throwable) {
                        listener.onError(null)
                        AppLogger.log("request_failed:" + t.message)
                    }
                })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Get campaign detail error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Pages through getCompany with the given page number for consumerId. A repeat after a 401
     * asks for the same page, not the next one.
     */
    override fun fetchCampaignPage(
        companyPage: Int,
        consumerId: String,
        listener: ApiCallback<Any?>
    ) {
        try {
            client.getCompany(companyPage, consumerId)
                .enqueue(object : Callback<FavoriteCompanySearchResponseModel> {
                    override fun onResponse(
                        call: Call<FavoriteCompanySearchResponseModel>,
                        response: Response<FavoriteCompanySearchResponseModel>
                    ) {
                        if (AppUtils.isResponseSuccessful(response)) {
                            if (response.body() != null) listener.onSuccess(response.body()!!)
                            if (retryCount > 0) retryCount = 0
                        } else {
                            val failureModel =
                                AppUtils.parseFailureModel(response.errorBody()?.string())
                            if (retryCount == 3) {
                                retryCount = 0
                                listener.onError(failureModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    fetchCampaignPage(companyPage, consumerId, listener)
                                }
                            } else {
                                // Plain error statuses report null here as well; the status code
                                // and message go only to the log.
                                listener.onError(null)
                                AppLogger
                                    .log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<FavoriteCompanySearchResponseModel>,
                        t: Throwable
                    ) {
                        listener.onError(null)
                        AppLogger.log("request_failed:" + t.message)
                    }
                })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.log("Get company search error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Unlike the other methods, every error path here reports through onCalculateError, while
     * success still goes through onSuccess. The retry count is the same shared field.
     */
    override fun fetchCampaignPageSize(page: Int, pageSize: Int, listener: ApiCallback<Any?>) {
        try {
            client.getCalculateLoanWithCampaigns(page, pageSize)
                .enqueue(object : Callback<LoanResponse> {
                    // A transport failure reports a null error through the calculate channel and
                    // does not retry.
                    override fun onFailure(call: Call<LoanResponse>, t: Throwable) {
                        listener.onCalculateError(null)
                        AppLogger.log("request_failed:" + t.message)
                    }

                    override fun onResponse(
                        call: Call<LoanResponse>, response: Response<LoanResponse>
                    ) {
                        if (AppUtils.isResponseSuccessful(response)) {
                            if (response.body() != null) listener.onSuccess(response.body()!!)
                            if (retryCount > 0) retryCount = 0
                        } else {
                            // The error body is parsed with parseErrorResult, not
                            // parseFailureModel, so the value passed to onCalculateError has a
                            // different type from the failure models used elsewhere.
                            val errorModel = AppUtils.parseErrorResult(response.errorBody()?.string())
                            if (retryCount == 3) {
                                retryCount = 0
                                // After three consecutive 401s the next failing response is
                                // reported with the parsed error model, and the count goes back to
                                // 0.
                                listener.onCalculateError(errorModel)
                                return
                            }
                            // The refresh flag compares errorModel.result.code with the string
                            // form of AppConfig.sessionExpiredCode, because this error model differs from
                            // the fault model used elsewhere.
                            if (response.code() == 401) {
                                retryCount++
                                refreshTokenService.updateProfile(
                                    errorModel?.result?.code == AppConfig.sessionExpiredCode.toString(),
                                    listener
                                ) {
                                    fetchCampaignPageSize(page, pageSize, listener)
                                }
                            } else {
                                // Non-401 errors carry the parsed error model, as in
                                // fetchCampaigns, rather than null.
                                listener.onCalculateError(errorModel)
                                AppLogger
                                    .log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
            // Synchronous failures while building the call also go through onCalculateError, so
            // this method's callers never receive onError from it.
            listener.onCalculateError(null)
            AppLogger.log("Calculate loan with campaign error : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Sends both ids to setEnrollCampaign and delivers the body on success. Non-401 errors below
     * report null rather than the parsed model.
     */
    override fun searchCampaigns(consumerId: String, campaignId: String, listener: ApiCallback<Any?>) {
        try {
            client.setEnrollCampaign(consumerId, campaignId)
                .enqueue(object : Callback<EnrollCampaignResponseModel?> {
                    override fun onResponse(
                        call: Call<EnrollCampaignResponseModel?>,
                        response: Response<EnrollCampaignResponseModel?>
                    ) {
                        if (AppUtils.isResponseSuccessful(response)) {
                            if (response.body() != null) listener.onSuccess(response.body()!!)
                            if (retryCount > 0) retryCount = 0
                        } else {
                            val failureModel =
                                AppUtils.parseFailureModel(response.errorBody()?.string())
                            if (retryCount == 3) {
                                retryCount = 0
                                listener.onError(failureModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    // The repeat sends the same consumerId and campaignId again.
                                    // It counts against the shared limit like every other retry in
                                    // this class.
                                    searchCampaigns(consumerId, campaignId, listener)
                                }
                            } else {
                                listener.onError(null)
                                AppLogger
                                    .log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<EnrollCampaignResponseModel?>,
                        t: Throwable
                    ) {
                        // A transport failure is reported with null and leaves retryCount
                        // unchanged.
                        listener.onError(null)
                        AppLogger.log("request_failed:" + t.message)
                    }
                })
        } catch (e: java.lang.Exception) {
            listener.onError(null)
            AppLogger.log("Get Favorites brands error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
