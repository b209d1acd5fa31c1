package app.navigation

import android.content.Intent
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.loan.navigation.navigateToPayInstallment
import mobile.banking.presentation.notebook.symenex.navigation.navigateToUpsertCard
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToUpsertAlsaVio
import mobile.banking.presentation.notebook.destiban.navigation.navigateToUpsertBelneLix
import mobile.banking.presentation.notebook.lannora.navigation.navigateToUpsert
import mobile.banking.presentation.transfer.card.navigation.navigateToInquiry
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ComposeActivityViewModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import app.notebook.model.NumberProvider

/**
 * Utility object for handling navigation and routing within the mobile banking application.
 *
 * This object provides functions to navigate to different screens based on user actions
 * and the data involved, such as card transfers, deposits, and other loan-related operations.
 */
object NavigationUtils {
    /**
     * Composable function for defining the Mobile navigation host of the application.
     *
     * This function sets up the navigation graph using [NavHost] with custom screen transitions.
     * It also observes destination changes and triggers corresponding actions in the view model.
     *
     * @param navController The [NavHostController] used to control navigation actions and retrieve the current destination.
     * @param startDestination The starting destination route, as defined in [MobileScreens].
     * @param arguments Arguments passed on to the navigation graph.
     * @param viewModel The [ComposeActivityViewModel] notified about navigation-related events.
     * @param onStartFirstActivity Callback passed on to the navigation graph.
     * @param onChangeTopLevelDestination Callback passed on to the navigation graph.
     * @param onClose Callback passed on to the navigation graph.
     */
    @Composable
    fun MobileNavigation(
        navController: NavHostController,
        startDestination: MobileScreens,
        arguments: Any?,
        viewModel: ComposeActivityViewModel,
        onStartFirstActivity: (parameters: Any?) -> Unit,
        onChangeTopLevelDestination: (parameters: Any?) -> Unit,
        onClose: (parameters: Any?) -> Unit
    ) {

        // The effect is keyed on the destination read during this composition, so it restarts only
        // when that value differs on recomposition.
        val currentDestination = navController.currentBackStackEntryAsState().value?.destination
        // Runs again whenever the current destination changes.
        LaunchedEffect(currentDestination) {
            // The body never suspends, so it runs to its end without a continuation of its own.
            RouteTrackingSuspendLambda(viewModel, navController, null).invoke(this, null)
        }

        // Forward navigation slides in from a third of the width over 200 ms. The other three
        // transitions take 100 ms. Each offset's sign matches its direction, so pop reverses the
        // motion of a push.
        val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 200),
                initialOffsetX = { fullWidth -> fullWidth / 3 }
            ) + fadeIn()
        }

        val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = {
            slideOutHorizontally(
                animationSpec = tween(durationMillis = 100),
                targetOffsetX = { fullWidth -> -(fullWidth / 3) }
            ) + fadeOut()
        }

        val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 100),
                initialOffsetX = { fullWidth -> -(fullWidth / 3) }
            ) + fadeIn()
        }

        val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = {
            slideOutHorizontally(
                animationSpec = tween(durationMillis = 100),
                targetOffsetX = { fullWidth -> fullWidth / 3 }
            ) + fadeOut()
        }

        // Set up the NavHost with the configured graph, using [NavGraphBuilder] to manage composable destinations.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition,
            builder = remember(
                navController,
                arguments,
                onClose,
                startDestination,
                viewModel,
                onChangeTopLevelDestination,
                onStartFirstActivity
            ) {
                // The graph is rebuilt only when one of the keys passed to remember changes.
                // Passing a new lambda instance as a callback on each recomposition forces a
                // rebuild.
                mobileNavGraphConfigurator(navController, arguments, startDestination, viewModel, onClose, onChangeTopLevelDestination, onStartFirstActivity)
            }
        )
    }

    /**
     * Opens [CardTransferActivity] for the item when [AppUtils.isLoggedIn] is true,
     * otherwise navigates to the matching transfer or loan payment screen.
     *
     * @param item The destination item for the transfer.
     * @param navController The [NavController] used to navigate to the transfer screen.
     */
    fun navigateToTransfer(
        item: NumberProvider,
        navController: NavController
    ) {
        // When logged in, transfers use CardTransferActivity, with the item passed as a Parcelable
        // under a key chosen by its type. Otherwise the in-graph inquiry screens are used.
        if (AppUtils.isLoggedIn())
            (navController.context as ComposeActivity).startActivity(
                Intent(
                    navController.context as ComposeActivity,
                    CardTransferActivity::class.java
                ).apply {
                    // An other-loan item, or any unmatched type, gets no extra here, so the
                    // activity starts without one.
                    when (item) {
                        is DestinationCardDomainEntity -> putExtra(
                            "key_transfer_card",
                            item as Parcelable
                        )

                        is CydeRexDomainEntity -> putExtra(
                            "key_transfer_deposit",
                            item as Parcelable
                        )

                        is BelneLixDomainEntity -> putExtra(
                            "key_transfer_sheba",
                            item as Parcelable
                        )

                        else -> null
                    }
                }
            )
        else when (item) {
            is DestinationCardDomainEntity -> navController.navigateToInquiry(
                sourceCard = null,
                selectableCard = true,
                fromNotebook = true,
                transferCard = item
            )

            is CydeRexDomainEntity -> navController.navigateToInquiryScreen(
                alsaVio = item
            )

            is BelneLixDomainEntity -> navController.navigateToInquiryScreen(
                destIban = item
            )

            is LannoRaDomainEntity -> navController.navigateToPayInstallment(
                loanNumber = item.loanNumber,
                loanName = item.loanName,
                payForOther = true,
                defaultAmount = null
            )
        }
    }

    /**
     * Navigates to the upsert screen for a notebook item based on its type (card, deposit, IBAN, or other loan).
     *
     * @param item The notebook item to navigate to.
     * @param navController The [NavController] used for navigation.
     */
    fun navigateToNotebookItem(
        item: NumberProvider,
        navController: NavController
    ) {
        // A NumberProvider that matches none of the four types causes no navigation.
        when (item) {
            is DestinationCardDomainEntity -> navigateToUpsertCard(
                navController, card = item
            )

            is CydeRexDomainEntity -> navController.navigateToUpsertAlsaVio(
                entity = item
            )

            is BelneLixDomainEntity -> navController.navigateToUpsertBelneLix(
                belneLixDomainEntity = item
            )

            is LannoRaDomainEntity -> navController.navigateToUpsert(
                loanDetail = item
            )
        }
    }
}
