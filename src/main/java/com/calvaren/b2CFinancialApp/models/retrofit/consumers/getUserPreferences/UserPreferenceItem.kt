/*
 * Serializable preference entry carrying an icon and selection state; every field is required.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences

import java.io.Serializable

data class UserPreferenceItem(
    var id: Int,
    var name: String,
    var icon: String,
    var selected: Boolean
) : Serializable
