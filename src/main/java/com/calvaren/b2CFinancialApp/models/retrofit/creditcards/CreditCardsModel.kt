/*
 * Gson-mapped payload that joins the session, access-method and institution IDs, the nested
 * credentials, a save-password flag and the Consent block.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.creditcards

import com.google.gson.annotations.SerializedName
import com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication.CardAddAuthenticationCredentialsModel

import java.io.Serializable

data class CreditCardsModel(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("accessMethodId") val accessMethodId: Int?,
    @SerializedName("consumerToken") var consumerToken: String?,
    @SerializedName("financialInstitutionId") val financialInstitutionId: Int?,
    @SerializedName("credentials") val credentials: CardAddAuthenticationCredentialsModel?,
    @SerializedName("isSavePassword") val isSavePassword: Int?,
    @SerializedName("consent") val consent: Consent?
) : Serializable
