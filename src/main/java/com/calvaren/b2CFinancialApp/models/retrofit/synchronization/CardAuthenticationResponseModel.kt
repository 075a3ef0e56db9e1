/*
 * Mutable, nullable result made of a return code, message, SCAType and session id.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.synchronization

data class CardAuthenticationResponseModel(
    var returnCode:Int?,
    var returnMessage:String?,
    var SCAType:String?,
    var sessionId:String?,
)
