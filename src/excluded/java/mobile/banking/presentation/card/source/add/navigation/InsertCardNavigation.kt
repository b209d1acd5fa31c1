package mobile.banking.presentation.card.source.add.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import app.card.compose.InsertNewCardFormRoute
import mobile.banking.viewmodel.ComposeActivityViewModel

/**
 * Nested navigation graph holding the insert card form.
 */
fun NavGraphBuilder.insertCardNavigation(
    activityViewModel: ComposeActivityViewModel?,
    route: String = "CardOption",
    startDestination: String = "InsertCard",
    onFinish: (String) -> Unit,
) {
    // The default route must stay "CardOption" to match navigateToInsertCard. Navigating to the
    // graph route opens startDestination, so a custom startDestination other than "InsertCard"
    // names no destination in this graph.
    navigation(startDestination = startDestination, route = route) {
        composable("InsertCard") {
            InsertNewCardFormRoute(
                activityViewModel = activityViewModel,
                onFinish = onFinish,
            )
        }
    }
}

/**
 * Targets the nested graph's route rather than "InsertCard" directly, so it only resolves when
 * insertCardNavigation was registered with its default route.
 */
fun NavController.navigateToInsertCard(navOptions: NavOptions? = null) =
    navigate(route = "CardOption", navOptions = navOptions)
