/*
 * Holds one mutable consumerRefreshToken string and implements Serializable, so Java serialization
 * can carry it.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.refreshToken

import java.io.Serializable

data class RefreshTokenModel(var consumerRefreshToken: String):Serializable
