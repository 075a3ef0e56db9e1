/*
 * Serializable, Gson-mapped holder of a nullable loginId and password, both mutable var
 * properties.
 */
package com.calvaren.b2CFinancialApp.models.mycards.cardaddauthentication

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardAddAuthenticationCredentialsModel(
    @SerializedName("loginId")
    var loginId : String?,
    @SerializedName("password")
    var password: String?
):Serializable
