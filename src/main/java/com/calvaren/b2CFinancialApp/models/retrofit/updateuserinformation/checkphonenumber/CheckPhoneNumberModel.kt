/*
 * Pairs a nullable consumer token with a nullable phone number to check.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.checkphonenumber

data class CheckPhoneNumberModel(
    val consumerToken: String?,
    val phoneNumber: String?
)
