/*
 * Nests a list of FeedbackSections, so sections form a list of lists, empty by default.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.givefeedback

import java.io.Serializable

data class GetFeedbackSectionsResponseModel (
    val listOfFeedbackSections: List<FeedbackSections> = emptyList()
): Serializable
