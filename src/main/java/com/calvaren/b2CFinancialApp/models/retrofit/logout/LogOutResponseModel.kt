package com.calvaren.b2CFinancialApp.models.retrofit.logout

/**
 * Data class representing the response model for logout requests.
 *
 * @property token The token associated with the user.
 */
data class LogOutResponseModel(val token: String?)
