/*
 * Serializable data class holding one nullable, mutable account deletion reason.
 */
package com.calvaren.b2CFinancialApp.models.deletereasons

import java.io.Serializable

data class DeleteAccountReasons(
    var deleteReason: String?
) : Serializable
