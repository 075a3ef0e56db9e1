/*
 * Maps two known login failure reasons to their numeric response codes.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.login

enum class LoginFailureResponseModel(val code: Int){
    CONSUMER_NOT_FOUND(11003),
    CONSUMER_FROZEN(11001)
}
