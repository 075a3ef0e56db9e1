package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

/**
 * Global actions of the navigation graph.
 */
abstract class NavGraphDirections private constructor() {
    companion object {
        /**
         * A plain action with no arguments.
         */
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home)
    }
}
