/*
 * Lists password check outcomes, from exception through the rule errors to NO_ERROR.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class PasswordErrorEnum {
    EXCEPTION,
    SEQUENTIAL_NUMBER,
    SAME_NUMBER,
    LENGTH,
    NO_ERROR
}
