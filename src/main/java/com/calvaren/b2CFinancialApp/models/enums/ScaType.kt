/*
 * Lists the three ScaType values: OTP, notification and mobile key.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class ScaType(){
    OTP,
    NOTIFICATION,
    MOBILEKEY
}
