/*
 * A single callback that performs one of two navigation actions, chosen by field.
 */
package app.composables2

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab

class NavCallback(private val state: MobileBankAppState, private val field: Int) : Function1<Any?, Unit> {
    override fun invoke(navOptionsBuilder: Any?) {
        when(field) {
            // When field is 0 the argument must be a TopLevelTab; any other field needs a
            // NavOptionsBuilder, and any other argument type fails the cast.
            0 -> state.navigateToTopLevelDestination(navOptionsBuilder as TopLevelTab)
            else -> with(navOptionsBuilder as NavOptionsBuilder) {
                // Pops back to the graph's start destination while saving the state of the popped
                // entries.
                popUpTo(state.navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
            }
        }
    }
}
