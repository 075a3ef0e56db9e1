/*
 * Request to read or delete all notifications of one consumer; status defaults to READ_ALL's code
 * "1".
 */
package com.calvaren.b2CFinancialApp.models.retrofit.notification

import java.io.Serializable

data class NotificationSetAllReadOrDeleteRequest(
    var consumerId: String,
    var status: String = ReadOrDeleteStatus.READ_ALL.statusType
) : Serializable
