package com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns

import java.io.Serializable

/**
 * Data class representing the data of a bank list from the cloud.
 *
 * @property bankName The name of the bank.
 * @property creditCardType The type of credit card associated with the bank.
 * @property creditCardId The ID of the credit card associated with the bank.
 * @property bankId The ID of the bank.
 * @property selected Indicates whether the bank is selected or not.
 */
data class BankListDataCloud(
    val bankName: String?,
    val creditCardType: String?,
    val creditCardId: String?,
    val bankId: Int?,
    var selected: Boolean = false
) : Serializable
