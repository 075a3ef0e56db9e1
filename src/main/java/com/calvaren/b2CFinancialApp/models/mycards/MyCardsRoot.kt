/*
 * Three-constant enum; Cards and BankAdd use mixed case, while NONE is upper case.
 */
package com.calvaren.b2CFinancialApp.models.mycards

enum class MyCardsRoot{
    Cards,
    BankAdd,
    NONE,
}
