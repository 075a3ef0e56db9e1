/*
 * A plain class, not a data class, holding a nullable card type, number and holder.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

class CreditCardModelNew (
        val creditCardType: String?,
        val creditCardNumber: String?,
        val creditCardHolder: String?
)
