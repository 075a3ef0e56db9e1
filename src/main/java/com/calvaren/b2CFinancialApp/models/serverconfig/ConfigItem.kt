/*
 * Serializable holder of two flags; useNewServer can be reassigned after construction,
 * useNewCertificate cannot.
 */
package com.calvaren.b2CFinancialApp.models.serverconfig

import java.io.Serializable

data class ConfigItem(
        val useNewCertificate: Boolean,
        var useNewServer: Boolean) : Serializable
