/*
 * Serializable wrapper pairing nullable credentials with a nullable Int flag, isSavePassword.
 */
package com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication

import java.io.Serializable

data class CardAddAuthenticationModel(
    val credentialsModel: CardAddAuthenticationCredentialsModel?,
    val isSavePassword : Int?
) : Serializable
