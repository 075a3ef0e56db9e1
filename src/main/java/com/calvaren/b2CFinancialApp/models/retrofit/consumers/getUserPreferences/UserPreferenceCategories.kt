/*
 * Serializable wrapper around the list of preference items, with no default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences

import java.io.Serializable

data class UserPreferenceCategories(
    var categories: List<UserPreferenceItem>
) : Serializable
