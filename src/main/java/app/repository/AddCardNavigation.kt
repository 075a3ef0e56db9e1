/*
 * Builds the navigation action from home into the add-card graph, which carries no arguments.
 */
package app.repository

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.maslak.calvaren.R

abstract class AddCardNavigation {
    companion object {
        fun toAddCardGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_home_to_add_card_graph)
    }
}
