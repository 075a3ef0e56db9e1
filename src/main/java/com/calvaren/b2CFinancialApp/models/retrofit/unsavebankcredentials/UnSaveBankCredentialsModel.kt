/*
 * Carries a possibly null consumer token as its only field.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.unsavebankcredentials

data class UnSaveBankCredentialsModel(
    val consumerToken: String?
)
