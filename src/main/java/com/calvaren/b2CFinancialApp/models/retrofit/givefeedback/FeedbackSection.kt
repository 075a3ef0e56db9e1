/*
 * Pairs a nullable description with a nullable string id and is Serializable, since both fields
 * are strings.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.givefeedback

import java.io.Serializable

data class FeedbackSection (
    val feedbackSectionDescription: String?,
    val feedbackSectionId: String?

): Serializable
