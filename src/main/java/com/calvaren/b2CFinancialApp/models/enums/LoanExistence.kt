/*
 * Lists three loan existence outcomes, two of which split on whether a credit card is present.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class LoanExistence {
    EXISTS,
    NOT_EXISTS_AND_NO_CREDIT_CARD,
    NOT_EXISTS_BUT_CREDIT_CARD_EXISTS
}
