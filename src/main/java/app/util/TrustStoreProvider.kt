package app.util

import android.content.Context
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

/**
 * TLS setup for the OkHttp clients that createCustomSslClientBuilder builds. The app holds no
 * server certificate, so trust comes from the platform's default trust store; the socket factory
 * of getSslContext and getTrustManagers use the same trust managers.
 */
object TrustStoreProvider {

    private val defaultTrustManagers: Array<TrustManager> by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null key store selects the platform's default trust store.
        factory.init(null as KeyStore?)
        factory.trustManagers
    }

    fun getTrustManagers(): Array<TrustManager> = defaultTrustManagers

    /**
     * A new TLS context on each call. context and certificateFileName name the server certificate
     * the caller asks for; it is not bundled, so the default trust managers are used.
     */
    fun getSslContext(context: Context, certificateFileName: String): SSLContext {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, getTrustManagers(), null)
        return sslContext
    }
}
