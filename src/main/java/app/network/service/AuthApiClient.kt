/*
 * Wraps the authentication endpoints of MaslakInterface behind AuthRequests. Each method enqueues
 * one Retrofit call and reports the outcome through the ApiCallback it is given. A successful body
 * goes to onSuccess and an error body is parsed into a FailureModel. A 401 hands control to
 * refreshTokenService.updateProfile along with a lambda that calls the same method again, and any
 * other error goes straight to onError. All methods share the one retryCount field, which caps how
 * many 401 refresh rounds happen before the failure is reported; both login methods save the
 * returned token in PrefsStore and logout blanks it.
 */
package app.network.service

import android.content.Context
import callback.ApiCallback
import logging.AppLogger
import app.repository.AppConfig
import app.util.AppUtils
import app.util.PrefsStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.forceUpdate.ForceUpdateResponse
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdateModel
import com.calvaren.b2CFinancialApp.models.retrofit.getsecretkey.SecretKeyResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginNewResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutModel
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordModel
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import com.calvaren.b2CFinancialApp.utils.toFailureModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdatePasswordResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpResponseModel

/**
 * Besides retryCount it keeps no state of its own. context is used only to open PrefsStore for the
 * saved token, client builds every call, and refreshTokenService is consulted only after a 401.
 */
class AuthApiClient(
    private val context: Context,
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : AuthRequests {
    /**
     * Counts 401 refresh rounds and is shared by every method of this instance, so a 401 in one
     * request counts toward another request's limit. It is raised only on a 401 and reset to 0 on
     * any successful response or when the limit is hit. Network failures and non-401 errors leave
     * it unchanged. Example: from 0, three 401 responses raise it to 1, 2, 3 with a refresh each
     * time; the fourth error response finds 3, resets it to 0 and is reported.
     */
    var retryCount = 0

    /**
     * Posts the sign-up data. A successful response reaches onSuccess only when its body is
     * non-null, so an empty successful body produces no callback at all.
     */
    override fun signUp(data: SignUpModel, listener: ApiCallback<Any?>) {
        try {
            client.postSignUp(data).enqueue(object : Callback<SignUpResponseModel> {
                override fun onResponse(
                    call: Call<SignUpResponseModel>,
                    response: Response<SignUpResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { authModelResponse ->
                            listener.onSuccess(authModelResponse)
                        }
                        // Clearing the shared counter on success gives the next request, of any
                        // kind, the full three refresh rounds again.
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // errorBody() may be null, in which case null is handed to
                        // parseFailureModel. An OkHttp body can be read only once, so it is read
                        // here a single time and the parsed result is reused by every branch
                        // below.
                        val failure = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // This limit test runs before the status code is looked at, so once three
                        // rounds have passed, any error, 401 or not, is reported here. The >=
                        // comparison also stops a count that has somehow gone past 3.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(failure)
                            return
                        }
                        // Only a 401 leads to a refresh. The counter is raised before
                        // updateProfile is called, so the re-run sees the new count when it fails
                        // again.
                        if (response.code() == 401) {
                            retryCount += 1

                            val errorCode = failure?.fault?.code
                            // The flag passed to updateProfile is true only when the error's fault
                            // code equals AppConfig.sessionExpiredCode. An error body that does not parse
                            // leaves errorCode null.
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            // The lambda re-enters signUp with the same data and listener, which
                            // builds a fresh Call. Whether and when it runs is decided by
                            // updateProfile, which also receives the listener for its own outcome.
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                signUp(data, listener) // Re-run the request after refresh
                            }
                        } else {
                            // Other status codes are reported at once without a refresh, and the
                            // counter keeps whatever value earlier 401s gave it.
                            listener.onError(failure)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }

                // Retrofit calls this when no HTTP response is obtained, for example on a network
                // error. A null error is reported, nothing is retried, and retryCount is not
                // touched.
                override fun onFailure(call: Call<SignUpResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueuing the call land here. The callbacks
            // run later, outside this try block, so exceptions raised inside them are not caught
            // by it.
            listener.onError(null)
            AppLogger.instance.log("Signup error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the logout request and, on success, passes the body to onSuccess even when it is null.
     * It then clears the saved token, but only when that body is non-null.
     */
    override fun logOut(data: LogOutModel, listener: ApiCallback<Any?>) {
        try {
            client.postLogout(data).enqueue(object : Callback<LogOutResponseModel> {
                override fun onResponse(
                    call: Call<LogOutResponseModel>,
                    response: Response<LogOutResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        listener.onSuccess(response.body())

                        if (response.body() != null) {
                            // Overwrites, with an empty string, the token that login and
                            // loginWithBiometrics saved under this same key.
                            PrefsStore(context).putString("USER_PREFERENCE_TOKEN", "")
                        }

                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failure = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // Equality is enough as the limit test here, because the counter grows by
                        // one per 401 and is set back to 0 as soon as it reaches 3.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failure)
                            return
                        }
                        // A 401 goes through updateProfile and then re-runs logOut with the same
                        // data.
                        if (response.code() == 401) {
                            retryCount += 1
                            val errorCode = failure?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                logOut(data, listener) // Re-run the request after refresh
                            }
                        } else if (response.code() == 400) {
                            // A 400 is reported like any other error, but the log line is a fixed
                            // message instead of the status code and status text.
                            listener.onError(failure)
                            AppLogger.instance.log(
                                "LoginViewModel içerisinde postLogout çağrıldı 400 Müşteri Bulunamadı döndü."
                            )
                        } else {
                            listener.onError(failure)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<LogOutResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendLogout error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the new password for the forgotten-password flow. onSuccess receives the body even
     * when it is null, so the listener must accept a null result.
     */
    override fun updateForgottenPassword(data: ForgotPasswordUpdateModel, listener: ApiCallback<Any?>) {
        try {
            client.postForgotPasswordUpdatePassword(data).enqueue(object : Callback<ForgotPasswordUpdatePasswordResponseModel> {
                override fun onFailure(call: Call<ForgotPasswordUpdatePasswordResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }

                override fun onResponse(call: Call<ForgotPasswordUpdatePasswordResponseModel>, response: Response<ForgotPasswordUpdatePasswordResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        listener.onSuccess(response.body())
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // The error body is parsed before the limit test, so the reported
                        // FailureModel always belongs to the latest response.
                        val failure = AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failure)
                            return
                        }
                        // A 401 here triggers the same refresh-and-repeat round as in every other
                        // method.
                        if (response.code() == 401) {
                            retryCount += 1

                            val errorCode = failure?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                updateForgottenPassword(data, listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(failure)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }
                }

            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendForgotPasswordUpdatePassword error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends versionCode and appVersion to the forceUpdate endpoint. The ForceUpdateResponse
     * reaches onSuccess only when the body is non-null.
     */
    override fun fetchErrorMessage(versionCode: Int, appVersion: String, listener: ApiCallback<Any?>) {
        try {
            client.forceUpdate(versionCode, appVersion).enqueue(object : Callback<ForceUpdateResponse> {
                override fun onResponse(call: Call<ForceUpdateResponse>, response: Response<ForceUpdateResponse>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // This local val shadows the response parameter, so inside this block
                        // response is the parsed body, not the Retrofit Response.
                        val response = response.body()
                        response?.let { forceUpdateResponseModel ->
                            listener.onSuccess(forceUpdateResponseModel)
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // Here the parsed failure is called error, but it goes through the same
                        // limit test and 401 check as the other methods.
                        val error = AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(error)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount += 1
                            val errorCode = error?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                // The re-run passes the same two version values and listener, so
                                // the repeated request is identical to the first one.
                                fetchErrorMessage(versionCode, appVersion, listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(error)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }

                    }
                }

                override fun onFailure(call: Call<ForceUpdateResponse>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }

            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendForceUpdaterequest error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the password change. A successful response with a null body produces no callback, just
     * as in signUp.
     */
    override fun updatePassword(data: UpdatePasswordModel, listener: ApiCallback<Any?>) {
        try {
            client.postChangePassword(data)
                .enqueue(object : Callback<UpdatePasswordResponseModel> {
                    override fun onResponse(
                        call: Call<UpdatePasswordResponseModel>,
                        response: Response<UpdatePasswordResponseModel>
                    ) {
                        if (AppUtils.isResponseSuccessful(response)) {
                            response.body()?.let { changePasswordModel ->
                                listener.onSuccess(changePasswordModel)
                            }
                            if (retryCount > 0) retryCount = 0
                        } else {
                            // The parse happens before the counter test, so even the fourth,
                            // reported failure carries its own parsed fault.
                            val failureModel =
                                AppUtils.parseFailureModel(response.errorBody()?.string())
                            if (retryCount == 3) {
                                retryCount = 0
                                listener.onError(failureModel)
                                return
                            }
                            if (response.code() == 401) {
                                retryCount += 1

                                val errorCode = failureModel?.fault?.code
                                val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                                // The session-expired flag is computed from this response's fault
                                // code before the refresh is requested.
                                refreshTokenService.updateProfile(isSessionExpired, listener) {
                                    updatePassword(data, listener) // Re-run the request after refresh
                                }
                            } else {
                                listener.onError(failureModel)
                                AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                            }
                        }

                    }

                    override fun onFailure(call: Call<UpdatePasswordResponseModel>, t: Throwable) {
                        listener.onError(null)
                        AppLogger.instance.log("request_failed:" + t.message)
                    }
                })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("Send change password error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Checks the OTP of the forgotten-password flow. On success onSuccess is called with the body
     * even when it is null.
     */
    override fun checkForgotPasswordOtp(
        data: ForgotPasswordOtpCheckModel,
        listener: ApiCallback<Any?>
    ) {
        try {
            client.postForgotPasswordOtpCheck(data).enqueue(object : Callback<ForgotPasswordOtpCheckResponseModel> {
                override fun onFailure(call: Call<ForgotPasswordOtpCheckResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }

                override fun onResponse(call: Call<ForgotPasswordOtpCheckResponseModel>, response: Response<ForgotPasswordOtpCheckResponseModel>) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        listener.onSuccess(response.body())
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel =
                            AppUtils.parseFailureModel(response.errorBody()?.string())
                        // The failure from the latest response is the one reported once the three
                        // refresh rounds are used up.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount += 1

                            val errorCode = failureModel?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            // The lambda re-runs the OTP check with the same data object, so the
                            // same code is sent again after the refresh.
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                checkForgotPasswordOtp(data, listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }

                }

            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendForgotPasswordOtpCheck error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs in through postNewLogin, whose body carries token and refreshToken inside its data
     * field. The listener is notified first, and the values are saved afterwards.
     */
    override fun login(data: LoginModel, listener: ApiCallback<Any?>) {
        try {
            client.postNewLogin(data).enqueue(object : Callback<LoginNewResponseModel> {
                override fun onResponse(
                    call: Call<LoginNewResponseModel>,
                    response: Response<LoginNewResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { newLoginModel ->
                            listener.onSuccess(newLoginModel)
                            // onSuccess has already returned by this point, so anything the
                            // listener reads from PrefsStore synchronously inside it still finds
                            // the token saved before this login. A null token leaves the saved
                            // value unchanged.
                            newLoginModel.data.token?.let { token ->
                                PrefsStore(context).putString("USER_PREFERENCE_TOKEN", token)
                            }
                            // When refreshToken is null, AppConfig.serverUrl keeps its previous
                            // value.
                            newLoginModel.data.refreshToken?.let { refreshToken ->
                                AppConfig.serverUrl = refreshToken
                            }
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // The error body is parsed with parseErrorResult and then converted with
                        // toFailureModel, not with parseFailureModel. A null from parseErrorResult
                        // leaves failureModel null, and therefore errorCode null.
                        val failureModel: FailureModel? =
                            AppUtils.parseErrorResult(response.errorBody()?.string())
                                ?.toFailureModel()
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        // A 401 on login also goes through updateProfile, after which the same
                        // credentials are posted again.
                        if (response.code() == 401) {
                            retryCount += 1

                            val errorCode = failureModel?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                login(data, listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }

                }

                override fun onFailure(call: Call<LoginNewResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendNewLogin error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends the same kind of LoginModel to postLogin instead of postNewLogin. The response holds
     * token and refreshToken at its top level, and they are stored in the same order as in login,
     * after onSuccess.
     */
    override fun loginWithBiometrics(data: LoginModel, listener: ApiCallback<Any?>) {
        try {
            client.postLogin(data).enqueue(object : Callback<LoginResponseModel> {
                override fun onResponse(
                    call: Call<LoginResponseModel>,
                    response: Response<LoginResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { loginModel ->
                            listener.onSuccess(loginModel)
                            // A null token leaves the previously saved token in place.
                            loginModel.token?.let { token ->
                                PrefsStore(context).putString("USER_PREFERENCE_TOKEN", token)
                            }
                            loginModel.refreshToken?.let { refreshToken ->
                                AppConfig.serverUrl = refreshToken
                            }
                        }
                        if (retryCount > 0) retryCount = 0
                    } else {
                        // The error body goes through parseFailureModel here, unlike login, which
                        // uses parseErrorResult.
                        val failureModel =
                            AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount += 1

                            val errorCode = failureModel?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                loginWithBiometrics(data, listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }

                }

                override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }
            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendLogin error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests the secret key through getSecretKey, which takes no arguments. The
     * SecretKeyResponseModel reaches onSuccess only when it is non-null, and a 401 triggers a
     * refresh before the key is fetched again.
     */
    override fun refreshSession(listener: ApiCallback<Any?>) {
        try {
            client.getSecretKey().enqueue(object : Callback<SecretKeyResponseModel> {
                override fun onFailure(call: Call<SecretKeyResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }

                override fun onResponse(
                    call: Call<SecretKeyResponseModel>,
                    response: Response<SecretKeyResponseModel>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let { secretKeyResponseModel ->
                            listener.onSuccess(secretKeyResponseModel)
                        }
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
                            retryCount += 1

                            val errorCode = failureModel?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                // Only the listener is passed on, since this request carries no
                                // data.
                                refreshSession(listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }

                }

            })
        } catch (e: Exception) {
            listener.onError(null)
            AppLogger.instance.log("SendSecretKeyRequestError error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts the OTP send request, and onSuccess receives the body even when it is null. The limit
     * test uses >=, as in signUp.
     */
    override fun sendOtp(data: SendOtpModel, listener: ApiCallback<Any?>) {
        try {
            client.postSendOtp(data).enqueue(object : Callback<SendOtpResponseModel> {
                override fun onFailure(call: Call<SendOtpResponseModel>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.instance.log("request_failed:" + t.message)
                }

                override fun onResponse(call: Call<SendOtpResponseModel>, response: Response<SendOtpResponseModel>) {

                    if (AppUtils.isResponseSuccessful(response)) {
                        listener.onSuccess(response.body())
                        if (retryCount > 0) retryCount = 0
                    } else {
                        val failureModel =
                            AppUtils.parseFailureModel(response.errorBody()?.string())
                        // Reaching 3 here means three refresh rounds have already run for 401s.
                        // This error is reported and the counter is reset for the next request.
                        if (retryCount >= 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        if (response.code() == 401) {
                            retryCount += 1

                            val errorCode = failureModel?.fault?.code
                            val isSessionExpired = errorCode == AppConfig.sessionExpiredCode
                            refreshTokenService.updateProfile(isSessionExpired, listener) {
                                // Re-sending repeats the OTP request with the same data, which may
                                // make the server send a new code.
                                sendOtp(data, listener) // Re-run the request after refresh
                            }
                        } else {
                            listener.onError(failureModel)
                            AppLogger.instance.log("request_failed:" + response.code() + " || " + response.message())
                        }
                    }

                }
            })
        } catch (e: Exception) {
            // Exceptions raised while creating or enqueuing the call are reported as a null error,
            // logged and recorded in Crashlytics. The counter is not reset here.
            listener.onError(null)
            AppLogger.instance.log("SendOtp error : " + e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
