/*
 * Reports isNotificationConfirmed as an Int, alongside a return code and message.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.synchronization

data class SynchronizationStatusResponseModel(
    var isNotificationConfirmed:Int?,
    var returnCode:Int?,
    var returnMessage:String?,
)
