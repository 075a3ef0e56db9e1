/*
 * Holds a result string and e-mail; both fields may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.changemail

import java.io.Serializable

data class ChangeMailResponseModel(
    val result: String?,
    val eMail: String?
) : Serializable
