/*
 * Groups FeedbackSection items, defaulting to an empty list, and is Serializable like its
 * elements.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.givefeedback

import java.io.Serializable

data class FeedbackSections (
    val feedbackSection: List<FeedbackSection> = emptyList()
): Serializable
