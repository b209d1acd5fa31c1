package callbacks

import androidx.navigation.NavController
import mobile.banking.presentation.common.navigation.back

/**
 * Written from its caller (NavGraphScreenLambda, the other-loan select screen's close, kind 6):
 * goes back one screen, and when nothing is left to pop runs the graph's own close, as
 * lannoRaNavigation's select destination does.
 */
class NavigatorAction(
    private val kind: Int,
    private val navController: NavController,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!navController.back()) onClose()
    }
}
