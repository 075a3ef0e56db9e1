/*
 * Four levels from WEAK to VERYSTRONG, each carrying a Turkish text label in value.
 */
package com.calvaren.b2CFinancialApp.models.signup

enum class SignUpState(val value:String) {
    WEAK("Zayıf"),
    MEDIUM("Orta"),
    STRONG("Güçlü"),
    VERYSTRONG("Çok Güçlü")
}
