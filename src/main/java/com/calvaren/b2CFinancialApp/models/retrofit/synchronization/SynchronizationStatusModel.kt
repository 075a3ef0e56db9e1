/*
 * Wraps a single nullable, mutable sessionId in its own data class.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.synchronization

data class SynchronizationStatusModel(
    var sessionId:String?,
)
