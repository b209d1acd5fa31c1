package mobile.banking.presentation.card.source.add.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import app.card.compose.InsertNewCardFormRoute
import androidx.compose.ui.platform.LocalContext
import app.navigation.ScreenNavigator
import mobile.banking.activity.ComposeActivity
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
            // The route's scan opens through the hosting activity's controller (ScreenNavigator 5,
            // as the graph builder hands it); the new card's number goes to onFinish.
            InsertNewCardFormRoute(
                model = activityViewModel,
                navigator = ScreenNavigator((LocalContext.current as ComposeActivity).navHostController, 5),
                resultNavigator = { onFinish(it as String) },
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
