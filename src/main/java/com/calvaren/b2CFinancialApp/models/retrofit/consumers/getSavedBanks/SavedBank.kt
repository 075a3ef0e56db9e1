/*
 * Serializable bank record; all fields default, allowing construction with no arguments.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getSavedBanks

import java.io.Serializable

data class SavedBank(
    var name: String = "",
    var accessId: String = "",
    var isAutoSync: Boolean = false,
    var isSavePassword: Boolean = false
) : Serializable
