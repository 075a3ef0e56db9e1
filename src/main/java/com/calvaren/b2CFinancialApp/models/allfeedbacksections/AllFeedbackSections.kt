/*
 * Serializable data class holding one nullable, mutable feedback section string.
 */
package com.calvaren.b2CFinancialApp.models.allfeedbacksections

import java.io.Serializable

data class AllFeedbackSections(
    var feedbackSection: String?
) : Serializable
