/*
 * Wraps a set of consumer endpoints. Each override enqueues one Retrofit call on client and turns
 * its outcome into the listener's onSuccess, onFailure or, for changePassword, onError. Error
 * bodies are parsed into a failure model. A 401 hands refreshTokenService.updateProfile a lambda
 * that calls the same method again with the same arguments, so the whole request and its error
 * handling run again. retryCount is the only mutable state, and every method on the instance
 * shares it, so 401s from different calls count toward one common limit of three refreshes.
 * Transport failures, thrown exceptions and non-401 errors are logged through AppLogger with a
 * request_failed prefix.
 */
package app.network.service

import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceCategories
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateRequestModel
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordRequestModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import com.calvaren.b2CFinancialApp.utils.toFailureModel
import logging.AppLogger
import app.util.isResponseSuccessful
import app.util.parseErrorResult
import app.util.parseFailureModel
import app.repository.AppConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.cardpoints.CardPointsResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.deleteSavedBank.DeleteSavedBankResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getFinancialHints.FinancialHintResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks.SavedBanksResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserContactData.UserContactDataResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences.UserPreferenceResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFavouriteCompanyOrSector.CompanyOrSectorFavouriteResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken.UpdateFirebaseTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData.UpdateUserContactDataResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.explicitconsent.ExplicitConsentResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.FavoriteUpdateResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updatepassword.UpdatePasswordNewResponseModel

/**
 * client builds every Retrofit call, and refreshTokenService only receives the refresh-and-retry
 * lambdas. All callers of one instance share one retry budget, because retryCount lives on the
 * instance. Example: two 401s from fetchConsumerCards and one from fetchConsumerLimits leave the
 * count at 3. The next error handled by a method whose guard ignores the status code is then
 * reported without a refresh.
 */
class ConsumerRepository(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : ConsumerRequests {
    // Number of 401 responses answered with a token refresh; after 3 the failure is reported
    private var retryCount = 0

    /**
     * Requests financial hints for consumerId through client.getFinancialHints and passes the
     * parsed body to onSuccess. Its limit check also requires the status to be 401. Any other
     * error code therefore goes straight to the else branch, whatever retryCount holds.
     */
    override fun fetchConsumer(consumerId: String, listener: ApiCallback<Any?>) {
        // The try covers only building and enqueueing the call. enqueue returns before either
        // callback runs, so an exception thrown inside onResponse or onFailure is not caught here.
        try {
            client.getFinancialHints(consumerId)
                .enqueue(object : Callback<FinancialHintResponseModel> {
                    // Retrofit uses onFailure for transport problems such as no connection or a
                    // timeout, not for HTTP error codes. The listener gets null because there is
                    // no server error body to parse.
                    override fun onFailure(call: Call<FinancialHintResponseModel>, t: Throwable) {
                        listener.onFailure(null)
                        AppLogger.loggerInstance.log("request_failed:${t.message}")
                    }

                    override fun onResponse(call: Call<FinancialHintResponseModel>, response: Response<FinancialHintResponseModel>) {
                        // The !! requires a non-null body whenever isResponseSuccessful passes. A
                        // success here leaves retryCount at whatever earlier 401s made it.
                        if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                        else {
                            // The error body is read into a string once and parsed. The same
                            // errorModel feeds both the session-expiry check and the failure
                            // report. If there is no error body, parseFailureModel receives null.
                            val errorModel = parseFailureModel(response.errorBody()?.string())
                            // Checked before the increment below. Example: three earlier 401s
                            // leave retryCount at 3. The fourth 401 is reported here and no
                            // further refresh runs. A non-401 error goes to the else branch.
                            if (response.code() == 401 && retryCount >= 3) {
                                // The counter is reset before the failure is reported, so the next
                                // 401 on this instance starts a fresh cycle of three refreshes.
                                retryCount = 0
                                listener.onFailure(errorModel)
                                return
                            }
                            if (response.code() == 401) {
                                // The counter is raised before the refresh so that the retried
                                // call sees the new value. After the first, second and third 401
                                // it reads 1, 2 and 3.
                                retryCount++
                                val isTokenExpired =
                                    errorModel?.fault?.code == AppConfig.sessionExpiredCode

                                // isTokenExpired is true only when the parsed fault code equals
                                // AppConfig.sessionExpiredCode. The lambda re-enters this
                                // method with the original arguments, so the new response goes
                                // through the same 401 handling again.
                                refreshTokenService.updateProfile(isTokenExpired, listener) {
                                    fetchConsumer(consumerId, listener)
                                }
                            } else {
                                // Non-401 errors are reported with the parsed model and logged
                                // with the status code and message. retryCount keeps its value.
                                // Example: a 500 after two 401s leaves the count at 2 for the next
                                // 401 on this instance.
                                listener.onFailure(errorModel)
                                AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            // Reached only for exceptions thrown while calling client.getFinancialHints or
            // enqueue. The listener then gets null, as it does for a transport failure.
            listener.onFailure(null)
            AppLogger.loggerInstance.log("request_failed:${e.message}")
        }
    }

    /**
     * Sends the explicit-consent request for consumerToken through client.sendExplicitConsent. It
     * follows the same success, refresh and retry flow as fetchConsumer.
     */
    override fun fetchConsumerPreferences(consumerToken: String, listener: ApiCallback<Any?>) {
        try {
            client.sendExplicitConsent(consumerToken)
                .enqueue(object : Callback<ExplicitConsentResponseModel> {
                    override fun onFailure(call: Call<ExplicitConsentResponseModel>, t: Throwable) {
                        listener.onFailure(null)
                        AppLogger.loggerInstance.log("request_failed:${t.message}")
                    }

                    override fun onResponse(call: Call<ExplicitConsentResponseModel>, response: Response<ExplicitConsentResponseModel>) {
                        if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                        else {
                            val errorModel = parseFailureModel(response.errorBody()?.string())
                            // This guard ignores the status code. Once retryCount is 3 or more,
                            // any error response, 401 or not, resets the counter and is reported
                            // without a refresh. Example: if three 401s in other methods left the
                            // count at 3, a 404 arriving here is reported and clears it to 0.
                            if (retryCount >= 3) {
                                retryCount = 0
                                listener.onFailure(errorModel)
                                return
                            }
                            // While retryCount is below 3, only a 401 leads to a refresh. Each
                            // refresh adds one, so at most three refreshes run in a row before the
                            // guard above reports.
                            if (response.code() == 401) {
                                retryCount++
                                val isTokenExpired =
                                    errorModel?.fault?.code == AppConfig.sessionExpiredCode

                                // isTokenExpired comes from the same parsed errorModel and is
                                // handed to updateProfile together with the listener. The retry
                                // runs only when updateProfile invokes the lambda.
                                refreshTokenService.updateProfile(isTokenExpired, listener) {
                                    fetchConsumerPreferences(consumerToken, listener)
                                }
                            } else {
                                listener.onFailure(errorModel)
                                AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            listener.onFailure(null)
            AppLogger.loggerInstance.log("request_failed:${e.message}")
        }
    }

    /**
     * Removes the favourite companyOrSectorId for consumerId through
     * client.removeCompanyOrSectorFavourite. There is no surrounding try, so an exception from
     * building or enqueueing the call reaches the caller rather than the listener.
     */
    override fun updateConsumerStatus(
        consumerId: String,
        companyOrSectorId: Int,
        listener: ApiCallback<Any?>
    ) {
        client.removeCompanyOrSectorFavourite(consumerId, companyOrSectorId)
            .enqueue(object : Callback<CompanyOrSectorFavouriteResponseModel> {
                override fun onFailure(call: Call<CompanyOrSectorFavouriteResponseModel>, t: Throwable) {
                    listener.onFailure(null)
                    AppLogger.loggerInstance.log("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<CompanyOrSectorFavouriteResponseModel>, response: Response<CompanyOrSectorFavouriteResponseModel>) {
                    if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                    else {
                        val errorModel = parseFailureModel(response.errorBody()?.string())
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onFailure(errorModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isTokenExpired =
                                errorModel?.fault?.code == AppConfig.sessionExpiredCode

                            refreshTokenService.updateProfile(isTokenExpired, listener) {
                                // The retry requests the same removal again with an unchanged
                                // consumerId and companyOrSectorId.
                                updateConsumerStatus(consumerId, companyOrSectorId, listener)
                            }
                        } else {
                            listener.onFailure(errorModel)
                            AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
    }

    /**
     * Adds a favourite through client.addCompanyOrSectorFavourite using the numeric id and the
     * companyOrSector string. Like updateConsumerStatus it has no surrounding try, and it shares
     * the same response handling.
     */
    override fun updateConsumerContact(
        consumerId: String,
        companyOrSectorId: Int,
        companyOrSector: String,
        listener: ApiCallback<Any?>
    ) {
        client.addCompanyOrSectorFavourite(consumerId, companyOrSectorId, companyOrSector)
            .enqueue(object : Callback<CompanyOrSectorFavouriteResponseModel> {
                override fun onFailure(call: Call<CompanyOrSectorFavouriteResponseModel>, t: Throwable) {
                    listener.onFailure(null)
                    AppLogger.loggerInstance.log("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<CompanyOrSectorFavouriteResponseModel>, response: Response<CompanyOrSectorFavouriteResponseModel>) {
                    if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                    else {
                        val errorModel = parseFailureModel(response.errorBody()?.string())
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onFailure(errorModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isTokenExpired =
                                errorModel?.fault?.code == AppConfig.sessionExpiredCode

                            refreshTokenService.updateProfile(isTokenExpired, listener) {
                                updateConsumerContact(
                                    consumerId,
                                    companyOrSectorId,
                                    companyOrSector,
                                    listener
                                )
                            }
                        } else {
                            listener.onFailure(errorModel)
                            AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
    }

    /**
     * Sends the password-change model through client.sendUpdatePasswordWithExistingPassword.
     * Transport failures and thrown exceptions go to listener.onError, while HTTP error responses
     * go to listener.onFailure, so a caller can tell the two apart.
     */
    override fun changePassword(data: UpdatePasswordRequestModel, listener: ApiCallback<Any?>) {
        try {
            client.sendUpdatePasswordWithExistingPassword(data)
                .enqueue(object : Callback<UpdatePasswordNewResponseModel> {
                    override fun onFailure(call: Call<UpdatePasswordNewResponseModel>, t: Throwable) {
                        listener.onError(null)
                        AppLogger.loggerInstance.log("request_failed:${t.message}")
                    }

                    override fun onResponse(call: Call<UpdatePasswordNewResponseModel>, response: Response<UpdatePasswordNewResponseModel>) {
                        if (isResponseSuccessful(response)) response.body()!!
                            .let { listener.onSuccess(it) }
                        else {
                            // Errors are decoded with parseErrorResult and converted by
                            // toFailureModel, unlike the other methods, which use
                            // parseFailureModel. When parsing gives null, errorModel is null and
                            // isTokenExpired is false, unless AppConfig.sessionExpiredCode is
                            // itself null.
                            val errorModel =
                                parseErrorResult(response.errorBody()?.string())?.toFailureModel()
                            if (retryCount >= 3) {
                                retryCount = 0
                                listener.onFailure(errorModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount++
                                val isTokenExpired =
                                    errorModel?.fault?.code == AppConfig.sessionExpiredCode

                                refreshTokenService.updateProfile(isTokenExpired, listener) {
                                    // The lambda captures data and listener, so the retry sends
                                    // the same request model and reports to the same listener.
                                    changePassword(data, listener)
                                }
                            } else {
                                listener.onFailure(errorModel)
                                AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            // Thrown exceptions go to onError, matching the onFailure callback above, rather than
            // to onFailure as in the other methods.
            listener.onError(null)
            AppLogger.loggerInstance.log("request_failed:${e.message}")
        }
    }

    /**
     * Sends categories for consumerToken through client.updateUserPreferences. The callback is
     * typed Any, so on success the listener receives whatever body the converter produced, not a
     * specific model. There is no surrounding try here.
     */
    override fun updateUserPreferences(
        consumerToken: String,
        categories: UserPreferenceCategories,
        listener: ApiCallback<Any?>
    ) {
        client.updateUserPreferences(consumerToken, categories)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    listener.onFailure(null)
                    AppLogger.loggerInstance.log("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                    else {
                        val errorModel = parseFailureModel(response.errorBody()?.string())
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onFailure(errorModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isTokenExpired =
                                errorModel?.fault?.code == AppConfig.sessionExpiredCode

                            refreshTokenService.updateProfile(isTokenExpired, listener) {
                                updateUserPreferences(consumerToken, categories, listener)
                            }
                        } else {
                            listener.onFailure(errorModel)
                            AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
    }

    /**
     * Fetches the user's contact data for consumerToken through client.getUserContactData and
     * passes the UserContactDataResponseModel to onSuccess. It has no surrounding try.
     */
    override fun fetchConsumerAccounts(consumerToken: String, listener: ApiCallback<Any?>) {
        client.getUserContactData(consumerToken)
            .enqueue(object : Callback<UserContactDataResponseModel> {
                override fun onFailure(call: Call<UserContactDataResponseModel>, t: Throwable) {
                    listener.onFailure(null)
                    AppLogger.loggerInstance.log("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<UserContactDataResponseModel>, response: Response<UserContactDataResponseModel>) {
                    if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                    else {
                        val errorModel = parseFailureModel(response.errorBody()?.string())
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onFailure(errorModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isTokenExpired =
                                errorModel?.fault?.code == AppConfig.sessionExpiredCode

                            refreshTokenService.updateProfile(isTokenExpired, listener) {
                                fetchConsumerAccounts(consumerToken, listener)
                            }
                        } else {
                            listener.onFailure(errorModel)
                            AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
    }

    /**
     * Requests credit card points for consumerId through client.getCreditCardPoints. Like
     * fetchConsumer, it is wrapped in a try that routes thrown exceptions to onFailure with null.
     */
    override fun fetchConsumerCards(consumerId: String, listener: ApiCallback<Any?>) {
        try {
            client.getCreditCardPoints(consumerId)
                .enqueue(object : Callback<CardPointsResponseModel> {
                    override fun onFailure(call: Call<CardPointsResponseModel>, t: Throwable) {
                        listener.onFailure(null)
                        AppLogger.loggerInstance.log("request_failed:${t.message}")
                    }

                    override fun onResponse(call: Call<CardPointsResponseModel>, response: Response<CardPointsResponseModel>) {
                        if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                        else {
                            val errorModel = parseFailureModel(response.errorBody()?.string())
                            if (retryCount >= 3) {
                                retryCount = 0
                                listener.onFailure(errorModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount++
                                val isTokenExpired =
                                    errorModel?.fault?.code == AppConfig.sessionExpiredCode

                                refreshTokenService.updateProfile(isTokenExpired, listener) {
                                    fetchConsumerCards(consumerId, listener)
                                }
                            } else {
                                listener.onFailure(errorModel)
                                AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            listener.onFailure(null)
            AppLogger.loggerInstance.log("request_failed:${e.message}")
        }
    }

    /**
     * Sends a bulk company-or-sector update through client.bulkUpdateCompanyOrSector. The request
     * model comes before the token in both this method's parameters and the client call.
     */
    override fun updateFavorite(
        data: FavoriteUpdateRequestModel,
        consumerToken: String,
        listener: ApiCallback<Any?>
    ) {
        try {
            client.bulkUpdateCompanyOrSector(data, consumerToken)
                .enqueue(object : Callback<FavoriteUpdateResponseModel> {
                    override fun onFailure(call: Call<FavoriteUpdateResponseModel>, t: Throwable) {
                        listener.onFailure(null)
                        AppLogger.loggerInstance.log("request_failed:${t.message}")
                    }

                    override fun onResponse(call: Call<FavoriteUpdateResponseModel>, response: Response<FavoriteUpdateResponseModel>) {
                        if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                        else {
                            val errorModel = parseFailureModel(response.errorBody()?.string())
                            if (retryCount >= 3) {
                                retryCount = 0
                                listener.onFailure(errorModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount++
                                val isTokenExpired =
                                    errorModel?.fault?.code == AppConfig.sessionExpiredCode

                                refreshTokenService.updateProfile(isTokenExpired, listener) {
                                    // The retry reuses the same data, consumerToken and listener
                                    // captured by the lambda.
                                    updateFavorite(data, consumerToken, listener)
                                }
                            } else {
                                listener.onFailure(errorModel)
                                AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            listener.onFailure(null)
            AppLogger.loggerInstance.log("request_failed:${e.message}")
        }
    }

    /**
     * Requests the saved bank list for consumerToken through client.getSavedBanks and passes the
     * SavedBanksResponseModel to onSuccess.
     */
    override fun deleteConsumer(consumerToken: String, listener: ApiCallback<Any?>) {
        client.getSavedBanks(consumerToken).enqueue(object : Callback<SavedBanksResponseModel> {
            override fun onFailure(call: Call<SavedBanksResponseModel>, t: Throwable) {
                listener.onFailure(null)
                AppLogger.loggerInstance.log("request_failed:${t.message}")
            }

            override fun onResponse(call: Call<SavedBanksResponseModel>, response: Response<SavedBanksResponseModel>) {
                if (isResponseSuccessful(response)) {
                    response.body()!!.let { listener.onSuccess(it) }
                    // This method and fetchConsumerSettings are the only ones that clear
                    // retryCount on success, and they do it after onSuccess has run. Such a
                    // success also restores the full budget for every other method on the
                    // instance. Example: two 401s followed by a successful retry leave the count
                    // at 0, not 2.
                    if (retryCount > 0) {
                        retryCount = 0
                    }
                } else {
                    val errorModel = parseFailureModel(response.errorBody()?.string())
                    if (retryCount >= 3) {
                        retryCount = 0
                        listener.onFailure(errorModel)
                        return
                    }
                    if (response.code() == 401) {
                        retryCount++
                        val isTokenExpired =
                            errorModel?.fault?.code == AppConfig.sessionExpiredCode

                        refreshTokenService.updateProfile(isTokenExpired, listener) {
                            deleteConsumer(consumerToken, listener)
                        }
                    } else {
                        listener.onFailure(errorModel)
                        AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                    }
                }
            }
        })
    }

    /**
     * Sends the token model through client.updateFirebaseToken. A 401 leads to a refresh and the
     * same model is sent again, as in the other methods.
     */
    override fun updateFirebaseToken(
        updateFirebaseTokenRequestModel: UpdateFirebaseTokenRequestModel,
        listener: ApiCallback<Any?>
    ) {
        client.updateFirebaseToken(updateFirebaseTokenRequestModel)
            .enqueue(object : Callback<UpdateFirebaseTokenResponseModel> {
                override fun onFailure(call: Call<UpdateFirebaseTokenResponseModel>, t: Throwable) {
                    listener.onFailure(null)
                    AppLogger.loggerInstance.log("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<UpdateFirebaseTokenResponseModel>, response: Response<UpdateFirebaseTokenResponseModel>) {
                    if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                    else {
                        val errorModel = parseFailureModel(response.errorBody()?.string())
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onFailure(errorModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isTokenExpired =
                                errorModel?.fault?.code == AppConfig.sessionExpiredCode

                            refreshTokenService.updateProfile(isTokenExpired, listener) {
                                updateFirebaseToken(updateFirebaseTokenRequestModel, listener)
                            }
                        } else {
                            listener.onFailure(errorModel)
                            AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
    }

    /**
     * Deletes the saved bank identified by accessMethodID for consumerToken through
     * client.deleteSavedBank. After a 401 the delete is issued again with the same id and token.
     */
    override fun fetchConsumerSettings(
        accessMethodID: String,
        consumerToken: String,
        listener: ApiCallback<Any?>
    ) {
        client.deleteSavedBank(accessMethodID, consumerToken).enqueue(object : Callback<DeleteSavedBankResponseModel> {
            override fun onFailure(call: Call<DeleteSavedBankResponseModel>, t: Throwable) {
                listener.onFailure(null)
                AppLogger.loggerInstance.log("request_failed:${t.message}")
            }

            override fun onResponse(call: Call<DeleteSavedBankResponseModel>, response: Response<DeleteSavedBankResponseModel>) {
                if (isResponseSuccessful(response)) {
                    response.body()!!.let { listener.onSuccess(it) }
                    // Clears the shared counter after a successful delete, as deleteConsumer does
                    // after a successful fetch.
                    if (retryCount > 0) {
                        retryCount = 0
                    }
                } else {
                    val errorModel = parseFailureModel(response.errorBody()?.string())
                    if (retryCount >= 3) {
                        retryCount = 0
                        listener.onFailure(errorModel)
                        return
                    }
                    if (response.code() == 401) {
                        retryCount++
                        val isTokenExpired =
                            errorModel?.fault?.code == AppConfig.sessionExpiredCode

                        refreshTokenService.updateProfile(isTokenExpired, listener) {
                            fetchConsumerSettings(accessMethodID, consumerToken, listener)
                        }
                    } else {
                        listener.onFailure(errorModel)
                        AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                    }
                }
            }
        })
    }

    /**
     * Loads the user's preferences for consumerToken through client.getUserPreferences and passes
     * the UserPreferenceResponseModel to onSuccess. A success leaves retryCount unchanged.
     */
    override fun fetchConsumerLimits(consumerToken: String, listener: ApiCallback<Any?>) {
        client.getUserPreferences(consumerToken).enqueue(object : Callback<UserPreferenceResponseModel> {
            override fun onFailure(call: Call<UserPreferenceResponseModel>, t: Throwable) {
                listener.onFailure(null)
                AppLogger.loggerInstance.log("request_failed:${t.message}")
            }

            override fun onResponse(call: Call<UserPreferenceResponseModel>, response: Response<UserPreferenceResponseModel>) {
                if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                else {
                    val errorModel = parseFailureModel(response.errorBody()?.string())
                    if (retryCount >= 3) {
                        retryCount = 0
                        listener.onFailure(errorModel)
                        return
                    }
                    if (response.code() == 401) {
                        retryCount++
                        val isTokenExpired =
                            errorModel?.fault?.code == AppConfig.sessionExpiredCode

                        refreshTokenService.updateProfile(isTokenExpired, listener) {
                            fetchConsumerLimits(consumerToken, listener)
                        }
                    } else {
                        listener.onFailure(errorModel)
                        AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                    }
                }
            }
        })
    }

    /**
     * Sends the contact-data update for consumerId through client.updateUserContactData. The
     * shouldNotify flag is passed through as given and is sent again unchanged on each retry.
     */
    override fun updateUserContactData(
        consumerId: String, shouldNotify: Boolean,
        updateUserContactDataRequestModel: UpdateUserContactDataRequestModel,
        listener: ApiCallback<Any?>
    ) {
        client.updateUserContactData(consumerId, shouldNotify, updateUserContactDataRequestModel)
            .enqueue(object : Callback<UpdateUserContactDataResponseModel> {
                override fun onFailure(call: Call<UpdateUserContactDataResponseModel>, t: Throwable) {
                    listener.onFailure(null)
                    AppLogger.loggerInstance.log("request_failed:${t.message}")
                }

                override fun onResponse(call: Call<UpdateUserContactDataResponseModel>, response: Response<UpdateUserContactDataResponseModel>) {
                    if (isResponseSuccessful(response)) response.body()!!.let { listener.onSuccess(it) }
                    else {
                        val errorModel = parseFailureModel(response.errorBody()?.string())
                        // As in every method except fetchConsumer, any error response is reported
                        // once retryCount has reached 3, and the counter is then reset to 0.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onFailure(errorModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount++
                            val isTokenExpired =
                                errorModel?.fault?.code == AppConfig.sessionExpiredCode

                            refreshTokenService.updateProfile(isTokenExpired, listener) {
                                // All four arguments, including the request model and the flag,
                                // are forwarded unchanged, so the retried update matches the first
                                // attempt.
                                updateUserContactData(
                                    consumerId,
                                    shouldNotify,
                                    updateUserContactDataRequestModel,
                                    listener
                                )
                            }
                        } else {
                            listener.onFailure(errorModel)
                            AppLogger.loggerInstance.log("request_failed:${response.code()} || ${response.message()}")
                        }
                    }
                }
            })
    }
}
