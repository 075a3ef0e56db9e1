/*
 * Reads FeatureFragment's story list argument out of a navigation Bundle into a typed holder.
 */
package com.calvaren.b2CFinancialApp.ui.newFeatures

import android.os.Bundle
import com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.StoryItem

data class FeatureFragmentArgs(
    val storyList: Array<StoryItem>?,
) {
    companion object {
        fun fromBundle(bundle: Bundle): com.calvaren.b2CFinancialApp.ui.newFeatures.FeatureFragmentArgs {
            // Sets the class loader so the Parcelable elements can be unmarshalled into the app's
            // StoryItem class.
            bundle.setClassLoader(com.calvaren.b2CFinancialApp.ui.newFeatures.FeatureFragmentArgs::class.java.classLoader)
            val __de_results__ = com.calvaren.b2CFinancialApp.ui.newFeatures.FeatureFragmentArgs(
                    storyList =
                            if (bundle.containsKey("storyList")) {
                                val __array__ = bundle.getParcelableArray("storyList")
                                if (__array__ != null) {
                                    val __dest__ =
                                            __array__.map { __item__ ->
                                                __item__ as com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.StoryItem
                                            }.toTypedArray()
                                    __dest__
                                } else null
                            } else null)
            return __de_results__
        }
    }
}
