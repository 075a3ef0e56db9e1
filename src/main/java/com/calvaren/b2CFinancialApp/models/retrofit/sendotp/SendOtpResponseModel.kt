/*
 * Holds a message and an Int return code, and either one may be null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.sendotp

data class SendOtpResponseModel(val message:String?,val returnCode:Int?)
