package mobile.banking.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * The fragment's nav controller, or null when the fragment is not (or no longer) inside a nav
 * host, so a late dialog click does nothing instead of throwing.
 */
fun Fragment.findNavControllerSafely(): NavController? =
    try {
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }

/**
 * Navigates only while the action is still reachable from the current destination, so a second
 * tap after the move (the target already active) does not navigate twice.
 */
fun NavController.navigateIfNotActive(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
