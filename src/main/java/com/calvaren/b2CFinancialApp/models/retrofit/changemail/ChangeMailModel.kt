/*
 * Carries a consumer token and new e-mail; both fields nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.changemail

import java.io.Serializable

data class ChangeMailModel(
    val consumerToken: String?,
    val eMail: String?
) : Serializable
