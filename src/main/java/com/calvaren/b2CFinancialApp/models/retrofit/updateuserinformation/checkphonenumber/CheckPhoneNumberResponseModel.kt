/*
 * Holds the same two nullable fields as the request, but they can be reassigned.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.checkphonenumber

data class CheckPhoneNumberResponseModel(
    var consumerToken: String?,
    var phoneNumber: String?
)
