/*
 * Offers factory methods for navigation actions toward feature screens. Five of them return
 * ActionOnlyNavDirections that carry a fixed action id and no arguments. toFeatureAction wraps an
 * optional StoryItem array in a private NavDirections, which packs the array into a Bundle when
 * navigation reads its arguments.
 */
package com.calvaren.b2CFinancialApp.ui.notifications

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.StoryItem

public abstract class FeatureNavigationDirections private constructor() {
    private data class ActionToFeature(
        val storyList: Array<StoryItem>?
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_to_feature

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The array is stored under "storyList" as a parcelable array, so StoryItem has to
                // be a Parcelable for this call to compile; a null list is stored as a null entry
                // under that key.
                result.putParcelableArray("storyList", this.storyList)
                return result
            }
    }

    public companion object {
        public fun toCreditAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_credit)

        public fun toMyCardsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_myCardsFragment)

        public fun toMyAnalysisAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_myAnalysisFragment)

        public fun toMyTransactionsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_myTransactionsFragment)

        public fun toMyCampaignsAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_myCampaignsFragment)

        public fun toFeatureAction(storyList: Array<StoryItem>?): NavDirections =
                ActionToFeature(storyList)
    }
}
