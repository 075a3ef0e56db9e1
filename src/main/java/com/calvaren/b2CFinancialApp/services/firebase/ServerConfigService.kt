/*
 * Contract for fetching the server configuration, reading the current ConfigItem, applying it to
 * AppConfig, and telling whether the fetch has finished.
 */
package com.calvaren.b2CFinancialApp.services.firebase

import com.calvaren.b2CFinancialApp.models.serverconfig.ConfigItem
import app.network.listener.RefreshListener

interface ServerConfigService {
    fun getServerAndCertificate(listener: RefreshListener)
    fun getConfigItem(): ConfigItem
    val isRequestCompleted: Boolean
    fun applyServerConfig()
}
