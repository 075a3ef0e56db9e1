/*
 * Result of a resend request: a nullable numeric code and a message.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.synchronization.resend

data class ResendCodeResponseModel(
    val returnCode: Int?,
    val returnMessage: String

)
