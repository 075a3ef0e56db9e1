/*
 * Holds name, surname and email; each is nullable and null by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.getUserContactData

data class UserContactData(
    var name: String? = null,
    var surname: String? = null,
    var email: String? = null
)
