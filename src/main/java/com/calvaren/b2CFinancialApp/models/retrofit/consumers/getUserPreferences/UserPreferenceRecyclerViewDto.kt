/*
 * Row model without an icon, not serializable; selection defaults to false.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserPreferences

data class UserPreferenceRecyclerViewDto(
    var id: Int,
    var name: String,
    var selected: Boolean = false
)
