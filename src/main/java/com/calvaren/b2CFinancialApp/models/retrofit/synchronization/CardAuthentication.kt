/*
 * Groups tckn, password, accessMethodId, consumerToken and isPhoneNumberChange; every field is
 * mutable and nullable.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.synchronization

data class CardAuthentication(
    var tckn:String?,
    var password:String?,
    var accessMethodId:Int?,
    var consumerToken:String?,
    var isPhoneNumberChange:Int?,
)
