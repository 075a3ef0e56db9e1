/*
 * Data for one feature entry, with a title, a cover image, a star flag and a story list that
 * starts empty.
 */
package com.calvaren.b2CFinancialApp.models.retrofit.newFeatures

import java.io.Serializable

data class FeatureItem(
    val title: String,
    val storyImage: String,
    var starFeature: Boolean,
    var imageList: List<StoryItem> = emptyList()
) : Serializable
