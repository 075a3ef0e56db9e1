/*
 * Fetches access data from the backend through asynchronous Retrofit calls and reports each
 * outcome to an ApiCallback. Both request methods follow one path: a successful reply goes to
 * onSuccess, and a 401 asks refreshTokenService to refresh and then re-issues the same request
 * from the passed block. Any other failure goes to onError with the parsed failure model. A single
 * retryCount field is shared by both methods, so 401 retries in one method move the count the
 * other one sees while both are in flight.
 */
package app.network.service

import callback.ApiCallback
import logging.AppLogger
import app.repository.AppConfig
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesModel
import com.calvaren.b2CFinancialApp.models.retrofit.accesses.AllAccessesResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.calvaren.b2CFinancialApp.models.retrofit.access.AccessesResponseModel

class AccessRepositoryImpl(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : AccountsRequests {

    /**
     * Counts 401 refresh attempts for this instance. Example: three 401 replies raise it 0→1→2→3,
     * and the next failed reply finds 3 and goes to onError. So for a single request in flight, at
     * most three retries follow the first call. A success sets it back to 0, while other error
     * statuses and transport failures leave it as is.
     */
    private var retryCount = 0

    override fun fetchAllAccesses(data: AllAccessesModel, listener: ApiCallback<Any?>) {
        // enqueue returns at once and the callbacks run later, so this try covers only creating
        // and enqueuing the call, not the code inside onResponse or onFailure.
        try{
            client.getAllAccesses(
                data
            ).enqueue(object : Callback<AllAccessesResponseModel> {
                override fun onResponse(call: Call<AllAccessesResponseModel>,
                                        response: Response<AllAccessesResponseModel>)
                {

                    if (AppUtils.isResponseSuccessful(response)) {
                        // A successful reply with a null body calls neither onSuccess nor onError
                        // here.
                        response.body()?.let {
                            listener.onSuccess(it)
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // Reading the error body consumes it, so it is read and parsed once before
                        // the retry check. The same model then serves both the give-up path and
                        // the status branches.
                        val responseErrorBody = response.errorBody()?.string()
                        val failureModel = AppUtils.parseFailureModel(responseErrorBody)
                        // Once retryCount has reached 3, the parsed failure is reported here and
                        // the status handling below is skipped.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()){
                            401 -> {
                                // The count rises before the refresh starts, so the repeated call
                                // sees the new total. The flag is true only when the error body
                                // parsed into a fault whose code equals AppConfig.sessionExpiredCode. A
                                // null parse gives false.
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    // Re-runs the request with the same data and listener. This
                                    // makes a new call that goes through this whole path again,
                                    // including the retry check.
                                    fetchAllAccesses(
                                        data,
                                        listener
                                    )
                                }
                            }
                            else -> {
                                // Any status other than 401 is reported at once, without a retry
                                // and without resetting retryCount.
                                listener.onError(failureModel)
                                AppLogger.instance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }

                // Reached when no HTTP reply arrives, such as on a network error; the listener
                // gets null instead of a failure model.
                override fun onFailure(call: Call<AllAccessesResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:${t.message}")
                }

            })
        }catch (ex: Exception){
            // Reports null like a transport failure, and also records the exception to
            // Crashlytics.
            listener.onError(null)
            AppLogger.instance.log("Get All Accesses error : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }

    /**
     * Same flow as fetchAllAccesses, but against getAccesses, with one difference on success: the
     * body is handed to onSuccess even when it is null.
     */
    override fun fetchAccess(data: AccessesModel, listener: ApiCallback<Any?>) {
        try{
            client.getAccesses(
                data
            ).enqueue(object : Callback<AccessesResponseModel> {
                override fun onResponse(call: Call<AccessesResponseModel>,
                                        response: Response<AccessesResponseModel>)
                {
                    if (AppUtils.isResponseSuccessful(response)) {
                        listener.onSuccess(response.body())
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val responseErrorBody = response.errorBody()?.string()
                        val failureModel = AppUtils.parseFailureModel(responseErrorBody)
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()){
                            401 -> {
                                retryCount++
                                refreshTokenService.updateProfile(
                                    failureModel?.fault?.code == AppConfig.sessionExpiredCode,
                                    listener
                                ) {
                                    fetchAccess(
                                        data,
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

                override fun onFailure(call: Call<AccessesResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:${t.message}")
                }
            })
        }catch (ex: Exception){
            listener.onError(null)
            AppLogger.instance.log("Get Accesses error : ${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }
}
