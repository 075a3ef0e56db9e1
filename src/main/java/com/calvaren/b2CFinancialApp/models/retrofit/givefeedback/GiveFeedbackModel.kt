/*
 * Bundles a nullable token, category id, section id and text; feedbackSectionId is Int here but
 * String in FeedbackSection, so it needs converting.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.givefeedback

data class GiveFeedbackModel
    (
    val consumerToken: String?,
    val feedbackCategoryId: Int?,
    val feedbackSectionId: Int?,
    val feedbackContent: String?

)
