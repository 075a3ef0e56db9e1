/*
 * Wraps a list of CreditCardModel entries that defaults to an empty ArrayList.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.smartnotification

import java.io.Serializable

data class CreditCardList (
    var creditCardList: List<CreditCardModel> =  ArrayList()
    ): Serializable
