package mobile.banking.presentation.deposit.open.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import kotlin.reflect.KClass
import cheque.deposit.sheet.OpenDepositRequestRoute
import app.deposit.result.OpenDepositResultRoute
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader

/**
 * Bundle key shared by sender and result screen.
 */
const val OPEN_DEPOSIT_RESULT_ARG = "OpenDepositResultArg"

fun NavGraphBuilder.openDepositNavigation(
    navController: NavController,
    route: KClass<*> = MobileScreens.OpenDeposit::class,
    startDestination: Any = OpenDepositScreens.Request(),
    navigateToIssueNewCard: (String?) -> Unit
) {
    // Nested graph: callers navigate to route and land on startDestination, which defaults to the
    // request screen. The routes are the typed OpenDepositScreens: the result screen's view model
    // reads its model from the typed Result route.
    navigation(
        route = route,
        startDestination = startDestination,
        typeMap = emptyMap(),
    ) {
        composable<OpenDepositScreens.Request> {
            OpenDepositRequestRoute(
                // The form (its kind, branch and deposit fields) calls no guide.
                navigateToOpenDepositGuide = {},
                navigateToOpenDepositResult = { uiModel ->
                    navController.navigate(
                        OpenDepositScreens.Result(
                            OpenDepositNavigationModel(uiModel.transactionDate, uiModel.depositNumber, uiModel.iban, uiModel.depositTypeName)
                        )
                    )
                }
            )
        }
        composable<OpenDepositScreens.Result>(typeMap = OpenDepositScreens.Result.typeMap) {
            OpenDepositResultRoute(
                navigateToIssueNewCard = { depositNumber, _ -> navigateToIssueNewCard(depositNumber) },
                navigateToIssueNewCardGuide = {
                    navController.navigate(OpenDepositScreens.IssueNewCardGuide)
                },
                onCloseButtonClicked = { (navController.context as ComposeActivity).finish() }
            )
        }
        composable<OpenDepositScreens.IssueNewCardGuide> {
            // The card rules page, as the typed graph's guide (NavComposableSingletons 7).
            JCLoadHtmlFileWithHeader(stringResource(R.string.issue_new_card_guide_title), "issue_card_rules")
        }
    }
}
