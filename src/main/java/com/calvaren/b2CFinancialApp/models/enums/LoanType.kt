/*
 * Lists the loan types, which hold the single constant IHTIYAC.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class LoanType{
    IHTIYAC
}
