/*
 * Builds Retrofit service proxies for two backends, each using Gson that is lenient and leaves
 * HTML characters unescaped, over an OkHttp client from AppUtils.createCustomSslClientBuilder with
 * one timeout applied to connect, read, write and the whole call. The config client has no
 * interceptor and a 10-second default. The Maslak client adds ApiInterceptor, defaults to 30
 * seconds and is also stored in a shared field. Either createMaslakClient or initRetrofitClient
 * must run before getRetrofitClient, and each run replaces the stored instance.
 */
package app.network

import android.content.Context
import app.interceptor.ApiInterceptor
import app.repository.AppConfig
import app.util.AlwaysListTypeAdapterFactory
import app.util.AppUtils
import com.google.gson.GsonBuilder
import com.calvaren.b2CFinancialApp.retrofit.ConfigInterface
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiClients {
    companion object ClientFactory {
        /**
         * Holds the most recently built MaslakInterface; because it is lateinit, reading it before
         * any assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var retrofitClient: MaslakInterface

        /**
         * Example: with timeout 10, all four limits become 10 seconds, and because callTimeout
         * spans the whole call, a slow connect followed by a slow read still ends at 10 seconds in
         * total.
         */
        fun createConfigClient(
            context: Context,
            timeout: Long = 10L
        ): ConfigInterface {
            // GSON with custom TypeAdapterFactory
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(AlwaysListTypeAdapterFactory())
                .disableHtmlEscaping()
                .setLenient()
                .create()

            // OkHttpClient with the given timeouts
            val okHttpClient = AppUtils.createCustomSslClientBuilder(context)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .callTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build()

            // The base URL comes from AppConfig.backendUrl called with a string argument; Retrofit
            // rejects a base URL whose path does not end with a slash.
            return Retrofit.Builder()
                .baseUrl(AppConfig.backendUrl("https://gateway.api.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(ConfigInterface::class.java)
        }

        fun createMaslakClient(
            context: Context,
            timeout: Long = 30L
        ): MaslakInterface {
            // GSON with custom TypeAdapterFactory
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(AlwaysListTypeAdapterFactory())
                .disableHtmlEscaping()
                .setLenient()
                .create()

            // OkHttpClient with interceptor and the given timeouts
            val okHttpClient = AppUtils.createCustomSslClientBuilder(context)
                .addInterceptor(ApiInterceptor(context))
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .callTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(MaslakInterface::class.java)

            // Stores the new proxy so later getRetrofitClient calls return this same instance,
            // replacing any earlier one.
            setRetrofitClient(retrofit)
            return getRetrofitClient()
        }

        fun getRetrofitClient(): MaslakInterface = retrofitClient

        fun setRetrofitClient(client: MaslakInterface) {
            retrofitClient = client
        }

        /**
         * Performs the same build as createMaslakClient but only stores the result, for callers
         * that fetch it later through getRetrofitClient.
         */
        fun initRetrofitClient(context: Context, timeout: Long = 30L) {
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(AlwaysListTypeAdapterFactory())
                .disableHtmlEscaping()
                .setLenient()
                .create()

            val okHttpClient = AppUtils.createCustomSslClientBuilder(context)
                .addInterceptor(ApiInterceptor(context))
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .callTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()

            setRetrofitClient(retrofit.create(MaslakInterface::class.java))
        }
    }
}
