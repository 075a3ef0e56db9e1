/*
 * Fetches a ConfigItem from the config endpoint and keeps it in memory. When the new item differs
 * from the stored one, it pushes the matching set of AppConfig values. getServerAndCertificate
 * tells its RefreshListener whether anything changed and then sets isRequestCompleted, which
 * callers can read to see that the fetch is done. applyServerConfig can also be called on its own
 * to apply whichever item is currently held.
 */
package com.calvaren.b2CFinancialApp.services.firebase

import com.calvaren.b2CFinancialApp.models.serverconfig.ConfigItem
import com.calvaren.b2CFinancialApp.models.serverconfig.ConfigResponseModel
import com.calvaren.b2CFinancialApp.retrofit.ConfigInterface
import logging.AppLogger
import app.util.AppUtils
import app.repository.AppConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.listener.RefreshListener

class ServerConfigServiceImpl(
    private val client: ConfigInterface,
    ) : ServerConfigService {
    /**
     * Becomes true once the first fetch ends by any path. It is never reset, so later fetches
     * never make it false again.
     */
    override var isRequestCompleted = false
        private set
    /**
     * Starting value compared against the first response. A response equal to it reports no change
     * and applies nothing.
     */
    private var configItem = ConfigItem(true, true)

    override fun getConfigItem(): ConfigItem = configItem

    override fun getServerAndCertificate(listener: RefreshListener) {
        try {
            client.getServerAndCertificateStatus().enqueue(object : Callback<ConfigResponseModel> {
                override fun onResponse(
                    call: Call<ConfigResponseModel>,
                    response: Response<ConfigResponseModel>,
                ) {
                    if (AppUtils.isResponseSuccessful(response)) {
                        // If the body or its data is null, the listener is not called at all,
                        // although isRequestCompleted is still set below.
                        response.body()?.data?.let { newConfig ->
                            val isChanged = configItem != newConfig
                            if (isChanged) {
                                configItem = newConfig
                                applyServerConfig()
                            }
                            listener.onResult(isChanged)
                        }
                    } else {
                        listener.onResult(false)
                    }
                    isRequestCompleted = true
                }

                override fun onFailure(
                    call: Call<ConfigResponseModel>,
                    t: Throwable,
                ) {
                    listener.onResult(false)
                    isRequestCompleted = true
                }
            })
        } catch (e: Exception) {
            listener.onResult(false)
            AppLogger.error("error : ${e.message}")
            isRequestCompleted = true
        }
    }

    override fun applyServerConfig() {
        with(AppConfig) {
            when {
                // Only useNewServer picks the branch. Each branch assigns fixed values to the same
                // five AppConfig properties, with baseUrl built by backendUrl from that branch's
                // gateway address.
                !configItem.useNewServer -> {
                    phoneNumber = "oldgateuser"
                    userEmail = "HNNt9Ql5zj01qqu1HQ0OsICgg7rMx4hiKsRp8P+PuQUQDq2SuUFYr6RmVpinAXIk"
                    kippRestApiTokenKey = "B7PE4T0DZCLVSxrI5Fz++LTT7yIFVBrmjfWad/93/XpbPiYg9EEst/hKepF2fE+k"
                    baseUrl = backendUrl("https://gateway.fintech.example/")
                    countryCode = "3vV4pzpupZ7P5BMG"
                }

                else -> {
                    phoneNumber = "newgateuser"
                    userEmail = "mzJIlZ+ZLy867HhgFoYY2hNZO+aZPiGf4KEYFQvOpQ8PFj1PvrvkCOhA9F6uzChf"
                    kippRestApiTokenKey = "wN4mIEppb+QrW97eiYhRlWXmAVVmQ/5XRlM0SHPMroDTw79Pi24HUgtQQZM9BYgg"
                    baseUrl = backendUrl("https://gatewaydt.fintech.example/")
                    countryCode = "3)72KWMr1eUr5Y0"
                }
            }
        }
    }
}
