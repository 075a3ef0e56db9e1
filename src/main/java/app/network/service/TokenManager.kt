package app.network.service

import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.models.retrofit.refreshToken.RefreshTokenModel
import com.calvaren.b2CFinancialApp.models.retrofit.refreshToken.RefreshTokenResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.token.TokenResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import com.calvaren.b2CFinancialApp.utils.refreshTokenToLoginResult
import com.calvaren.b2CFinancialApp.utils.tokenToTokenResponse
import app.repository.AppConfig
import app.util.PrefsStore
import logging.AppLogger
import callback.ApiCallback
import app.network.listener.RefreshListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gets access tokens and renews the session through the injected client, and reports each outcome
 * to a callback. The access token goes into preferences under ACCESS_TOKEN, and the token record
 * goes to the database on an IO coroutine that the callbacks never wait for.
 */
class TokenManager(
    private val appContext: Context,
    private val serverConfigService: ServerConfigService,
    private val client: MaslakInterface,
    private val db: AppDatabase
) : ProfileRequests {
    /**
     * Token request used when the remote config selects the new server. Unlike requestToken, it
     * also sends "device_" followed by AppConfig.androidIdKey as a fourth field.
     */
    private fun requestNewToken(listener: ApiCallback<Any?>) {
        try {
            // Credentials are read from AppConfig on every call, so values changed there take
            // effect on the next request.
            val body = AppConfig.toTokenModel()
            val sp = PrefsStore(appContext)
            client
                .postNewToken(
                    body.grant_type,
                    body.username,
                    body.password,
                    "device_" + AppConfig.androidIdKey
                )
                .enqueue(object : Callback<TokenResponseModel?> {
                    // Every HTTP response comes here, error statuses included. Retrofit leaves
                    // body() null for non-2xx codes, so those calls end in onSuccess(false), not
                    // onFailure.
                    override fun onResponse(call: Call<TokenResponseModel?>, response: Response<TokenResponseModel?>) {
                        val tokenModel = response.body()
                        if (tokenModel != null) {
                            AppLogger.instance.log("body:\n" +
                                    " token_type:" + tokenModel.token_type +
                                    "\n expires_in:" + tokenModel.expires_in
                            )
                            // A null access_token is stored as an empty string, so the key is
                            // always written after a successful body.
                            sp.putString("ACCESS_TOKEN", tokenModel.access_token ?: "")

                            // The save runs on a new IO coroutine that is not awaited, so
                            // listener.onSuccess(true) below can run before the token row is
                            // written.
                            CoroutineScope(Dispatchers.IO).launch {
                                val tokenResponse =
                                    TokenResponseModel().tokenToTokenResponse(tokenModel)
                                db.getDao().saveToken(tokenResponse)
                            }
                            listener.onSuccess(true)
                        } else {
                            // False tells the caller the server answered without a usable body.
                            // onFailure is kept for transport errors and thrown exceptions.
                            listener.onSuccess(false)
                            AppLogger.instance.log("list body is null!!")
                        }
                    }

                    // Network or conversion errors are turned into a fault with code 700 and the
                    // token_error string.
                    override fun onFailure(call: Call<TokenResponseModel?>, t: Throwable) {
                        listener.onFailure(FailureModel(FaultModel(code = 700, message = appContext.getString(R.string.token_error))))
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueuing the call reach this block; for
            // these the listener gets a null failure model.
            listener.onFailure(null)
            AppLogger.instance.log("Token request error : "+e.message)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Same flow as requestNewToken but for the old server, without the device field.
     */
    private fun requestToken(listener: ApiCallback<Any?>) {
        try {
            val body = AppConfig.toTokenModel()
            val sp = PrefsStore(appContext)
            client
                .postToken(
                    body.grant_type,
                    body.username,
                    body.password
                )
                .enqueue(object : Callback<TokenResponseModel?> {
                    override fun onResponse(call: Call<TokenResponseModel?>, response: Response<TokenResponseModel?>) {
                        val tokenModel = response.body()
                        if (tokenModel != null) {
                            AppLogger.instance.log("body:\n" +
                                    " token_type:" + tokenModel.token_type +
                                    "\n expires_in:" + tokenModel.expires_in
                            )
                            sp.putString("ACCESS_TOKEN", tokenModel.access_token ?: "")

                            CoroutineScope(Dispatchers.IO).launch {
                                val tokenResponse =
                                    TokenResponseModel().tokenToTokenResponse(tokenModel)
                                db.getDao().saveToken(tokenResponse)
                            }
                            listener.onSuccess(true)
                        } else {
                            listener.onSuccess(false)
                            AppLogger.instance.log("list body is null!!")
                        }
                    }

                    override fun onFailure(call: Call<TokenResponseModel?>, t: Throwable) {
                        listener.onFailure(FailureModel(FaultModel(code = 700, message = appContext.getString(R.string.token_error))))
                    }
                })
        } catch (e: Exception) {
            listener.onFailure(null)
            AppLogger.instance.log("Token request error : "+e.message)

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun fetchProfile(listener: ApiCallback<Any?>) {
        // The useNewServer flag is read on every call, so a config change switches endpoints for
        // the next request. The listener receives true, false or a FailureModel.
        if (serverConfigService.getConfigItem().useNewServer) {
            requestNewToken(listener)
        } else {
            requestToken(listener)
        }
    }

    /**
     * Runs before a main request that needs a token. With isTokenNeedRefresh set it renews the
     * session through refreshToken. Otherwise it fetches a new access token and, on success, calls
     * afterApiTokenRequestFunc.
     */
    override fun updateProfile(
        isTokenNeedRefresh: Boolean,
        mainRequestListener: ApiCallback<Any?>,
        afterApiTokenRequestFunc: () -> Any?
    ) {
        if (isTokenNeedRefresh) {
            refreshToken(object : RefreshListener {
                override fun onResult(isSuccess: Boolean) {
                    // Both outcomes go to onFailure. On success it carries AppConfig.sessionRefreshedCode
                    // as the status code, and on failure it carries null.
                    mainRequestListener.onFailure(if (isSuccess) FailureModel(FaultModel(code = AppConfig.sessionRefreshedCode)) else null)
                }
            })
        } else {
            fetchProfile(object : ApiCallback<Any?> {
                override fun onSuccess(response: Any?) {
                    // The cast holds because fetchProfile's two requests only ever pass true or
                    // false to onSuccess.
                    handleResult(response as Boolean)
                }

                private fun handleResult(isSuccess: Boolean) {
                    if (isSuccess) {
                        // The return value is discarded and mainRequestListener is not called on
                        // this branch, so any further reporting is left to the passed function.
                        afterApiTokenRequestFunc()
                    } else mainRequestListener.onFailure(null)
                }

                override fun onFailure(failureModel: FailureModel?) {
                    // Transport failures and caught exceptions pass through unchanged: the 700
                    // fault or null.
                    mainRequestListener.onFailure(failureModel)
                }
            })
        }
    }

    /**
     * The refresh token has expired too: the session ends (once; the view models find no token to
     * send again) and login opens, whose screen logs the stored token out.
     */
    private fun endSession() {
        // Clearing serverUrl below makes later calls return here at once. For example, two
        // refreshes that both get 401 open login only once.
        if (AppConfig.serverUrl.isEmpty()) return
        AppConfig.serverUrl = ""
        // An empty login result replaces the stored one, so nothing remains for a later refresh to
        // send.
        CoroutineScope(Dispatchers.IO).launch { db.getDao().saveLoginResult(Models.LoginResultResponseModel()) }
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        // CLEAR_TASK drops the existing back stack, so the old screens cannot be returned to.
        appContext.startActivity(Intent(appContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun refreshToken(listener: RefreshListener) {
        try {
            // The value held in AppConfig.serverUrl is sent as the refresh token and is later
            // compared with the value stored after the call.
            val body = RefreshTokenModel(AppConfig.serverUrl)
            client
                .postRefreshToken(body)
                .enqueue(object : Callback<RefreshTokenResponseModel?> {
                    override fun onResponse(
                        call: Call<RefreshTokenResponseModel?>,
                        response: Response<RefreshTokenResponseModel?>
                    ) {
                        val refreshTokenResponseModel = response.body()
                        if (refreshTokenResponseModel != null) {
                            // The new refresh token replaces the old one in memory before the
                            // database write, so a concurrent refresh that fails can detect the
                            // change at once.
                            AppConfig.serverUrl = refreshTokenResponseModel.refreshToken

                            CoroutineScope(Dispatchers.IO).launch {
                                db.getDao().saveLoginResult(refreshTokenResponseModel.refreshTokenToLoginResult())
                            }
                            listener.onResult(true)
                        } else {
                            // A refresh sent with the same token at the same time has already
                            // renewed the session; else the refresh token has expired too.
                            val renewed = AppConfig.serverUrl.let { it.isNotEmpty() && it != body.consumerRefreshToken }
                            // Only a 401 with no renewal ends the session. Other statuses without
                            // a body just report false.
                            if (!renewed && response.code() == 401) endSession()
                            listener.onResult(renewed)
                            AppLogger.instance.log("list body is null!!")
                        }
                    }

                    override fun onFailure(call: Call<RefreshTokenResponseModel?>, t: Throwable) {
                        // Transport failures report false but never end the session, so losing the
                        // network does not send the user to login.
                        listener.onResult(false)
                        AppLogger.instance.log("Token request fail!!")
                    }
                })
        } catch (e: Exception) {
            // Reached only when building or enqueuing the call throws; the listener hears false
            // and the exception goes to Crashlytics.
            listener.onResult(false)
            AppLogger.instance.log("Token request error : "+e.message)

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
