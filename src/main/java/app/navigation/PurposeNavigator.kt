/*
 * Runs two-argument navigation callbacks chosen by index. A notebook pick either starts a transfer
 * or returns its number to the previous screen, and the card issuing routes get string arguments.
 * Arguments are cast when used, so a wrong type for the index throws.
 */
package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.core.model.notebook.NotebookSearchPurpose
import app.notebook.model.NumberProvider

/**
 * Handles navigation actions that receive two values; [index] selects the action.
 */
class PurposeNavigator(
    private val navController: NavHostController,
    private val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> when (p2 as NotebookSearchPurpose) {
                NotebookSearchPurpose.Normal -> NavigationUtils.navigateToTransfer(
                    item = p1 as NumberProvider,
                    navController = navController
                )

                NotebookSearchPurpose.Convert -> {
                    val item = p1 as NumberProvider
                    // The number is written to the previous entry before popping, because after
                    // the pop that entry becomes current and previousBackStackEntry points further
                    // back.
                    navController.previousBackStackEntry
                        ?.savedStateHandle?.set(
                            key = "selected_note_book_item_number_to_convert_key",
                            value = item.number
                        )
                    navController.popBackStack()
                }
            }

            1 -> {
                // launchSingleTop keeps a repeated request from stacking a second copy when this
                // route is already on top.
                val options = navOptions { launchSingleTop = true }
                navController.navigate(IssueNewCardScreens.Request(p1 as String, p2 as String), options)
            }

            else -> navController.navigate(
                MobileScreens.IssueCardDelivery(p1 as String, true),
                p2 as NavOptions
            )
        }
    }

}
