/*
 * Serializable request body carrying a user's name, surname and email, with each field defaulting
 * to an empty string.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateUserContactData

import java.io.Serializable

data class UpdateUserContactDataRequestModel(

    var name: String = "",
    var surname: String = "",
    var email: String = ""

) : Serializable
