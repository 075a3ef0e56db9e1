/*
 * Each constant pairs an authentication outcome with a text label; NONE's label is empty.
 */
package com.calvaren.b2CFinancialApp.models.login.normal

enum class AuthenticationResultState(val state : String) {
    SUCCESS("Success"),
    RETRY("Retry Login"),
    CAPTCHA("Captcha"),
    FROZEN("Frozen Account"),
    NOT_FOUND("Account Not Found"),
    NONE(""),
}
