/*
 * Nested data holders that need no Models instance, built as Models.X(). Each has pk defaulting to
 * 0 and a default for every other field, so it can be created with no arguments and filled through
 * its var properties.
 */
package com.calvaren.b2CFinancialApp.models.room

class Models {
    data class LoginResultResponseModel(
        var pk: Int = 0,
        var result: String? = null,
        var token: String? = null,
        var tokenExpiration: String? = null,
    )

    /**
     * Birth date, identity number and income are all strings that start empty, not null.
     */
    data class FastCreditModel(
        var pk: Int = 0,
        var nationalIdentityNumber: String = "",
        var dateOfBirth: String = "",
        var gsmNumber: String = "",
        var email: String = "",
        var name: String = "",
        var monthlyIncome: String = ""//aylik gelir
    )

    data class UserResponseModel(
        var pk: Int = 0,
        var phoneNumber: String? = null
    )

    data class CardCredentialsModel(
        var pk: Int = 0,
        var cardId: String? = null,
        var accountNumber: String? = null,
        var nationalSecurityNumber: String? = null,
        var password: String? = null,
        var isChecked: Boolean = false
    )

    /**
     * expiresIn is a nullable Long, so a missing value stays null instead of 0.
     */
    data class TokenResponseModel(
        var pk: Int = 0,
        var accessToken: String? = null,
        var refreshToken: String? = null,
        var tokenType: String? = null,
        var expiresIn: Long? = null,
    )

    data class LoginCheckBoxModel(
        var pk: Int = 0,
        var isChecked: Boolean = false,
        var phoneNumber: String? = null,
    )

    /**
     * selectedMonth stays an empty string until it is set.
     */
    data class MyAnalysisBottomModel(
        var pk: Int = 0,
        var selectedMonth: String = ""
    )

}
