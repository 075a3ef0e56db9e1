package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Finds the NavController of the navigation host that holds the given view. Throws if the view is
 * not inside one.
 */
object NavControllerFinder {

    fun findNavController(view: View): NavController = Navigation.findNavController(view)
}
