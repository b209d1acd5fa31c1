package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.callbacks.SwitchLambda
import app.callbacks2.ComposeContentLambda
import app.dispatch.ActivityActionHandler
import app.loan.insurance.LifeInsuranceConfirmRoute
import app.loan.select.ActionLambda
import app.loan.settlement.confirmRoute
import app.presentation.loanpay.LoanPayInstallmentRoute
import app.torvito.TorviToConfirmRoute
import compose.screens.TorviToReportListRoute
import mobile.banking.activity.ComposeActivity
import navigation.actions.NavActionHandler
import navigation.actions.NavigationAction

// Screen content of the sim card charge and loan destinations, chosen by kind
fun NavGraphScreens(navController: NavController, graphBuilder: NavGraphBuilder, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        when(kind){
            // Kinds 0 and 1 pass their own kind to PopBackStackAction, so back keeps the graph's
            // start destination.
            0 -> TorviToConfirmRoute(onSuccess = PopBackStackAction(navController, graphBuilder, 0))
            // A report opens through NavActionHandler's details branch (14), which takes the cache id.
            1 -> TorviToReportListRoute(
                navigateToDetails = { report -> NavActionHandler(
                    navController,
                    14
                )(report.cacheId) },
                onBackPressed = PopBackStackAction(navController, graphBuilder, 1)
            )
            // Kind 2 hands its actions to ComposeContentLambda with selector 17 (report cache id, and
            // the pay-for-other flag, as flow7 ActionLambda 5 passes them).
            2 -> LoanPayInstallmentRoute(onFinish = { success, uiModel ->
                ComposeContentLambda(17, navController, graphBuilder)(success?.cacheId, uiModel.payForOther) })
            // Kind 3 shows the settlement confirm screen, with snackbar and back handlers picked
            // by selector numbers.
            3 -> confirmRoute(
                    null,
                    onSnackBarShowEvent = ActionLambda(
                        8,
                        navController,
                        graphBuilder
                    ),
                    onBackClicked = NavigationAction(
                        navController,
                        25
                    )
                )
            else -> {
                // The cast throws if the controller's context is not a ComposeActivity; the
                // activity is needed for the document terms handler.
                val activity = navController.context as ComposeActivity
                // Here the snackbar event pops the graph inclusively, leaving it entirely.
                // (The route's correction goes back; its close after the success message is that event. Its
                // contract link hands a Context: SwitchLambda 27 reads the insurance web view's title from it
                // for ActivityActionHandler 0.)
                LifeInsuranceConfirmRoute(
                    onCorrectionClicked = { NavigationAction(navController, 26)() },
                    navigateToContractFile = { context -> SwitchLambda(27, ActivityActionHandler(activity, 0), context)() },
                    onClose = PopBackStackAction(navController, graphBuilder, 2)
                )
            }
        }
}
