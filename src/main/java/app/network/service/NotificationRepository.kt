/*
 * Wraps four notification endpoints of MaslakInterface, each sending one asynchronous Retrofit
 * call and passing the parsed body to listener.onSuccess or a failure to listener.onError. Each
 * method follows the same flow. A transport failure or a thrown exception reports null. A
 * non-success response reports the model parsed from the error body. A 401 instead asks
 * refreshTokenService.updateProfile to refresh the session and hands it a lambda that repeats the
 * same method with the same arguments. All four methods share one retryCount on the instance,
 * which caps these refresh-and-repeat rounds.
 */
package app.network.service

import callback.ApiCallback
import app.repository.AppConfig
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationDeleteResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationReadOrDeleteResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationReadResponse
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationSetAllReadOrDeleteRequest
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import logging.AppLogger

class NotificationRepository(
    private val client: MaslakInterface,
    private val refreshTokenService: ProfileRequests
) : NotificationRequests {
    /**
     * Number of 401 refresh rounds in the current chain, shared by every method of this instance.
     * Trace: 401 takes it 0→1, 401 →2, 401 →3; the next non-success response of any code sees 3,
     * resets it to 0 and reports the error, so at most three repeats happen. Concurrent calls on
     * different endpoints count into the same value.
     */
    var retryCount = 0

    /**
     * Loads notifications for consumerId, passing unreadOnly through to getNotifications
     * unchanged.
     */
    override fun fetchNotifications(
        consumerId: String,
        unreadOnly: Boolean,
        listener: ApiCallback<Any?>
    ) {
        // Only catches exceptions thrown while building or enqueuing the call; the callbacks below
        // run later and are outside this try.
        try {
            client.getNotifications(
                consumerId = consumerId,
                unreadOnly
            ).enqueue(object : Callback<NotificationResponseModel?> {
                // No HTTP response reached the client, so there is no failure model to report;
                // retryCount is left as it is.
                override fun onFailure(call: Call<NotificationResponseModel?>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<NotificationResponseModel?>,
                    response: Response<NotificationResponseModel?>
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // A successful response with a null body calls neither onSuccess nor
                        // onError.
                        response.body()?.let(listener::onSuccess)
                        // Resets the shared count so a later 401 on any endpoint starts a fresh
                        // chain of three.
                        if (retryCount > 0) {
                            retryCount = 0
                        }

                    } else {
                        // OkHttp's errorBody can be read only once, so it is parsed here, before
                        // the limit check, and the result serves both the give-up path and the 401
                        // branch.
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // The limit is checked before the status code, so once three repeats are
                        // used up even a 401 ends the chain with an error.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                // Refresh the session, then repeat the request
                                retryCount++
                                val errorCode = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                                // errorCode is a Boolean, true only when the parsed fault code
                                // equals AppConfig.sessionExpiredCode; a missing body or fault
                                // makes it false. The lambda calls this method again with the same
                                // consumerId, unreadOnly and listener.
                                refreshTokenService.updateProfile(errorCode, listener) {
                                    fetchNotifications(consumerId, unreadOnly, listener)
                                }
                            }

                            else -> {
                                // Non-401 errors are reported at once and not repeated; retryCount
                                // is not reset on this path.
                                listener.onError(failureModel)
                                AppLogger.log("request_failed:" + "${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            // Reports null like a transport failure, and also records the exception in
            // Crashlytics.
            listener.onError(null)
            AppLogger.log("Get Notificationse error : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Marks one notification as read by id; same success, 401-repeat and error handling as
     * fetchNotifications.
     */
    override fun markNotificationRead(
        notificationId: String,
        listener: ApiCallback<Any?>
    ) {
        try {
            client.setNotificationRead(
                notificationId = notificationId
            ).enqueue(object : Callback<NotificationReadResponse?> {
                override fun onFailure(call: Call<NotificationReadResponse?>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<NotificationReadResponse?>,
                    response: Response<NotificationReadResponse?>
                ) {
                    // Success clears retryCount the same way, even when the chain was started by
                    // another endpoint.
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let(listener::onSuccess)
                        if (retryCount > 0) {
                            retryCount = 0
                        }

                    } else {
                        // The error body is consumed here once and reused below.
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                // Refresh the session, then repeat the request
                                retryCount++
                                val errorCode = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                                // The lambda repeats the read request with the same notificationId
                                // and listener.
                                refreshTokenService.updateProfile(errorCode, listener) {
                                    markNotificationRead(notificationId, listener)
                                }
                            }

                            else -> {
                                // Only a 401 leads to a repeat; any other code goes straight to
                                // onError with the parsed model.
                                listener.onError(failureModel)
                                AppLogger.log("request_failed:" + "${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            // A synchronous failure reports null and is recorded in Crashlytics.
            listener.onError(null)
            AppLogger.log("Read notification error : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Deletes one notification by id, following the same callback and retry rules as the methods
     * above.
     */
    override fun deleteNotification(
        notificationId: String,
        listener: ApiCallback<Any?>
    ) {
        try {
            client.setNotificationDelete(
                notificationId = notificationId
            ).enqueue(object : Callback<NotificationDeleteResponse?> {
                override fun onFailure(call: Call<NotificationDeleteResponse?>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<NotificationDeleteResponse?>,
                    response: Response<NotificationDeleteResponse?>
                ) {
                    // A null body on success again produces no listener call.
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let(listener::onSuccess)
                        if (retryCount > 0) {
                            retryCount = 0
                        }

                    } else {
                        // Parsed before the limit check so the final error can carry it.
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                // Refresh the session, then repeat the request
                                retryCount++
                                val errorCode = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                                // The lambda calls deleteNotification again with the same id and
                                // listener.
                                refreshTokenService.updateProfile(errorCode, listener) {
                                    deleteNotification(notificationId, listener)
                                }
                            }

                            else -> {
                                // Other status codes end the request immediately with the parsed
                                // failure model.
                                listener.onError(failureModel)
                                AppLogger.log("request_failed:" + "${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            // A synchronous failure reports null and is recorded in Crashlytics.
            listener.onError(null)
            AppLogger.log("Delete notification error : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Sends one request object that applies a read or delete change to all notifications, with the
     * same retry rules.
     */
    override fun setAllNotificationsReadOrDeleted(
        data: NotificationSetAllReadOrDeleteRequest,
        listener: ApiCallback<Any?>
    ) {
        try {
            // The same data instance is sent again on every repeat, so changes made to it by the
            // caller before a repeat are sent too.
            client.setNotificationReadOrDeleteAll(
                data
            ).enqueue(object : Callback<NotificationReadOrDeleteResponse?> {
                override fun onFailure(call: Call<NotificationReadOrDeleteResponse?>, t: Throwable) {
                    listener.onError(null)
                    AppLogger.log("request_failed:${t.message}")
                }

                override fun onResponse(
                    call: Call<NotificationReadOrDeleteResponse?>,
                    response: Response<NotificationReadOrDeleteResponse?>
                ) {
                    // A success resets retryCount, which also affects chains in flight on the
                    // other endpoints.
                    if (AppUtils.isResponseSuccessful(response)) {
                        response.body()?.let(listener::onSuccess)
                        if (retryCount > 0) {
                            retryCount = 0
                        }

                    } else {
                        val failureModel = AppUtils.parseFailureModel(response.errorBody()?.string())
                        // After three refresh rounds the parsed failure model goes to onError and
                        // the count returns to 0.
                        if (retryCount == 3) {
                            retryCount = 0
                            listener.onError(failureModel)
                            return
                        }
                        when (response.code()) {
                            401 -> {
                                // Refresh the session, then repeat the request
                                retryCount++
                                val errorCode = failureModel?.fault?.code == AppConfig.sessionExpiredCode
                                // The lambda repeats setAllNotificationsReadOrDeleted with the
                                // same data and listener.
                                refreshTokenService.updateProfile(errorCode, listener) {
                                    setAllNotificationsReadOrDeleted(data, listener)
                                }
                            }

                            else -> {
                                // Other codes are reported with the parsed model and logged with
                                // the HTTP code and message.
                                listener.onError(failureModel)
                                AppLogger.log("request_failed:" + "${response.code()} || ${response.message()}")
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            // A synchronous failure reports null, logs the message and records the exception in
            // Crashlytics.
            listener.onError(null)
            AppLogger.log("Read notification error : " + ex.message)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
