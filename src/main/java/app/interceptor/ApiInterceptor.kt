package app.interceptor

import android.content.Context
import app.util.PrefsStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the access token that TokenManager stores under "ACCESS_TOKEN" with every request of the
 * Maslak clients, as a bearer Authorization header. Until a token is stored, requests go out
 * unchanged.
 */
class ApiInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = PrefsStore(context).getString("ACCESS_TOKEN")
        val request = if (accessToken.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        }
        return chain.proceed(request)
    }
}
