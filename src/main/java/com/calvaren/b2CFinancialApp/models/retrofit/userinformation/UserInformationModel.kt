/*
 * Wraps one nullable consumer token and implements java.io.Serializable so instances can be
 * serialized.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.userinformation

import java.io.Serializable

data class UserInformationModel (
    val consumerToken: String?
):Serializable
