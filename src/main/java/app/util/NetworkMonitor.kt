/*
 * Answers whether the device currently has a usable network, picking the API by SDK level. One
 * instance is cached in the companion and built from the first Context passed in. Later contexts
 * are ignored.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkMonitor(private val connectivityManager: ConnectivityManager) {

    companion object {
        private var instance: NetworkMonitor? = null

        fun getInstance(context: Context): NetworkMonitor {
            return instance ?: NetworkMonitor(
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            ).also { instance = it }
        }
    }

    fun getIsOnline(): Boolean {
        // From Q on, the result is true only when the active network's capabilities include
        // INTERNET. A missing network or missing capabilities gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            ) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            // Below Q, the deprecated NetworkInfo connected flag is used, and no active info gives
            // false.
            networkInfo?.isConnected ?: false
        }
    }
}
