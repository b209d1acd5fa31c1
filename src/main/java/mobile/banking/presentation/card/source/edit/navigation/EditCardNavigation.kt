/*
 * Registers a nested navigation graph whose start destination shows the edit-card form, and adds a
 * NavController shortcut that opens that graph.
 */
package mobile.banking.presentation.card.source.edit.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import mobile.banking.presentation.card.source.edit.ui.EditCardFormRoute
import mobile.banking.viewmodel.ComposeActivityViewModel

/**
 * Navigates to the graph's route, so its start destination opens. This works only while the graph
 * keeps its default route.
 */
fun NavController.navigateToEditCard(navOptions: NavOptions? = null) {
    navigate("EditSourceCard", navOptions)
}

fun NavGraphBuilder.editCardNavigation(
    activityViewModel: ComposeActivityViewModel?,
    route: String = "EditSourceCard",
    startDestination: String = "EditCard",
) {
    navigation(
        startDestination = startDestination,
        route = route
    ){
        // The start destination must match this name, or the graph has no screen to open.
        composable("EditCard") {
            EditCardFormRoute(
                activityViewModel = activityViewModel
            )
        }
    }
}
