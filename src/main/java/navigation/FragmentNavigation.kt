package navigation

import androidx.navigation.NavDirections
import ui.fragments.BaseFragment

/**
 * Navigates like navigateWithOptionalReset with its default: this fragment's ViewModels are
 * cleared first, and nothing happens while there is no view.
 */
fun BaseFragment.navigateTo(action: NavDirections) = navigateWithOptionalReset(action)
