package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.calvaren.b2CFinancialApp.utils.navigateSafely

/**
 * Navigates with this fragment's NavController, only when its current destination has the action
 * (see NavController.navigateSafely).
 */
fun Fragment.navigateSafely(direction: NavDirections) {
    findNavController().navigateSafely(direction)
}
