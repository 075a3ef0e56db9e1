/*
 * Serializable request body that describes a device and its Firebase notification token; every
 * field defaults to an empty string except consumerId, which is nullable and starts as null.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.consumers.updateFirebaseToken

import java.io.Serializable

data class UpdateFirebaseTokenRequestModel(

    var deviceId: String = "",
    var firebaseNotificationToken: String = "",
    var consumerId: String? = null,
    var brand: String = "",
    var model: String = "",
    var osVersion: String = ""

): Serializable
