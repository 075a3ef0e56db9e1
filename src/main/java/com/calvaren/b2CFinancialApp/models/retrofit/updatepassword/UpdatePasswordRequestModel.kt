/*
 * Mutable password-change payload whose three strings all default to empty, so it can be built
 * with no arguments.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.updatepassword

import com.calvaren.b2CFinancialApp.models.retrofit.BaseResponseModel

data class UpdatePasswordRequestModel(
    var oldPassword: String = "",

    var newPassword: String = "",

    var consumerToken: String = ""
): BaseResponseModel()
