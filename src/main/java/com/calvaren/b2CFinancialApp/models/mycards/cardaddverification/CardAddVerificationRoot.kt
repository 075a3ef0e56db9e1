/*
 * Each constant carries a state string; NONE and NULL share "NONE", and SMS_OTP's is "OTP".
 */
package com.calvaren.b2CFinancialApp.models.mycards.cardaddverification

enum class CardAddVerificationRoot(var state : String){
    SMS_OTP("OTP"),
    MOBILEKEY("MOBILEKEY"),
    NOTIFICATION("NOTIFICATION"),
    NONE("NONE"),
    NULL("NONE"),
}
