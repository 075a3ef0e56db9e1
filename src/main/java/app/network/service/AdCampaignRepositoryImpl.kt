/*
 * Loads ad campaign data through asynchronous Retrofit calls and reports the results to an
 * ApiCallback: a single advert by id, a search by advert type and consumer, and an event response
 * for a consumer. All three methods share one path. Success goes to onSuccess when the body is
 * non-null, a 401 makes refreshTokenService refresh and then re-issues the same call, and other
 * failures go to onError with the parsed failure model. The one retryCount field is shared by all
 * three methods, so 401 retries in one method move the count seen by the others.
 */
package app.network.service

import callback.ApiCallback
import logging.AppLogger
import app.repository.AppConfig
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseFromSearch
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignResponseItem
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.AdCampaignSearchType
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.EventResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements AdCampaignRequests. client issues every request, and refreshTokenService is used only
 * in the 401 branches, with a block that repeats the call.
 */
class AdCampaignRepositoryImpl(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : AdCampaignRequests {

    /**
     * Tracks 401 refresh attempts across every method of this instance. Example: replies of 401,
     * 401, 401 move it 0→1→2→3, and the next failed reply finds it equal to 3, reports onError and
     * resets it. Only a success or that give-up step sets it back to 0.
     */
    private var retryCount = 0

    /**
     * Requests one advert by advertId. enqueue returns at once, so the surrounding try covers only
     * creating and enqueuing the call. An exception there gives onError(null), a log entry and a
     * Crashlytics record.
     */
    override fun fetchAdCampaign(advertId: String, listener: ApiCallback<Any?>) {
        try {
            client.getAdvertById(advertId).enqueue(object : Callback<AdCampaignResponseItem> {
                // Called when no HTTP reply arrives, such as on a network error. The listener gets
                // null rather than a failure model, and retryCount is left unchanged.
                override fun onFailure(call: Call<AdCampaignResponseItem>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<AdCampaignResponseItem>,
                    response: Response<AdCampaignResponseItem>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // A successful reply with a null body calls neither onSuccess nor onError.
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // Reading the error body consumes it, so it is read and parsed once here.
                        // The model is then reused by the give-up path and by each status branch.
                        val responseErrorBody = response.errorBody()?.string()
                        val failureModel = AppUtils.parseFailureModel(responseErrorBody)
                        // When the count reaches 3 the failure is reported here, the count is
                        // reset and no further retry or status handling follows.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                // The count rises before the refresh is requested. The flag passed
                                // on is true only when the parsed fault code equals
                                // AppConfig.sessionExpiredCode, and a null failure model gives false.
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    // Repeats the lookup with the same advertId and listener; the
                                    // new call passes through the count check again.
                                    fetchAdCampaign(
                                        advertId,
                                        listener
                                    )
                                }
                            }
                            else -> {
                                // Statuses other than 401 are reported at once with no retry, and
                                // retryCount keeps its value.
                                listener.onError(failureModel)
                                AppLogger.instance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            listener.onError(null)
            AppLogger.instance.log("Get Advert By Id : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Searches adverts by advert type and consumerId, and takes the same success, 401 and error
     * path as fetchAdCampaign.
     */
    override fun searchAdCampaigns(
        campaignAdvertType: AdCampaignSearchType,
        consumerId: String,
        listener: ApiCallback<Any?>
    ) {
        try {
            // campaignAdvertType.name sends the Kotlin enum constant's declared name as the
            // request value.
            client.getAdvertBySearch(campaignAdvertType.name, consumerId)
                .enqueue(object : Callback<AdCampaignResponseFromSearch> {
                    override fun onFailure(call: Call<AdCampaignResponseFromSearch>, t: Throwable) {
                        listener.onError(null)
                        AppLogger.instance.log("request_failed:${t.message}")
                    }

                    override fun onResponse(
                        call: Call<AdCampaignResponseFromSearch>,
                        response: Response<AdCampaignResponseFromSearch>
                    ) {
                        if (AppUtils.isResponseSuccessful(response)) {
                            response.body()?.let { listener.onSuccess(it) }
                            if (retryCount > 0) retryCount = 0
                        } else {
                            val responseErrorBody = response.errorBody()?.string()
                            val failureModel = AppUtils.parseFailureModel(responseErrorBody)
                            if (retryCount == 3) {
                                retryCount = 0
                                listener.onError(failureModel)
                                return
                            }
                            when (response.code()) {
                                401 -> {
                                    retryCount++
                                    refreshTokenService.updateProfile(
                                        failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                        listener
                                    ) {
                                        // Re-runs the search with the same type, consumer and
                                        // listener after the refresh.
                                        searchAdCampaigns(
                                            campaignAdvertType = campaignAdvertType,
                                            consumerId,
                                            listener
                                        )
                                    }
                                }
                                else -> {
                                    listener.onError(failureModel)
                                    AppLogger.instance.log("request_failed:${response.code()} || ${response.message()}")
                                }
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
            // Reached only if creating or enqueuing the call throws. The listener gets null, and
            // the exception goes to the log and Crashlytics.
            listener.onError(null)
            AppLogger.instance.log("Get Ad Campaign By Search Error : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Calls getStoreEvaluationCheck for consumerId and hands the EventResponseModel to onSuccess,
     * with the same retry and error rules as the other two methods.
     */
    override fun fetchAdCampaignDetails(consumerId: String, listener: ApiCallback<Any?>) {
        try {
            client.getStoreEvaluationCheck(consumerId).enqueue(object : Callback<EventResponseModel> {
                override fun onFailure(call: Call<EventResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<EventResponseModel>,
                    response: Response<EventResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { listener.onSuccess(it) }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val responseErrorBody = response.errorBody()?.string()
                        val failureModel = AppUtils.parseFailureModel(responseErrorBody)
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    // Repeats the check for the same consumer once the refresh
                                    // block runs.
                                    fetchAdCampaignDetails(
                                        consumerId,
                                        listener
                                    )
                                }
                            }
                            else -> {
                                // Other statuses go to onError with the parsed model, which may be
                                // null.
                                listener.onError(failureModel)
                                AppLogger.instance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            listener.onError(null)
            AppLogger.instance.log("Check store evaluation error : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
